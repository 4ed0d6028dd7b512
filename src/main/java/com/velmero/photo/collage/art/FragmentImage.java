/*
 * Shows a grid of images for the SelectImage activity. It shows a loading indicator, builds the
 * AdapterImage in a background step, then sets it on the grid and hides the indicator when the
 * work completes.
 */
package com.velmero.photo.collage.art;

import admob.libs.MyLibUtil;
import admob.libs.myinterface.IDoBackGround;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.velmero.photo.collage.art.adapter.AdapterImage;

public class FragmentImage extends Fragment {
	GridView gridView;
	AdapterImage mAdapterImage;
	Context mContext;
	SelectImage mSelectImage;
	public FragmentImage(Context mContext){
		this.mContext = mContext;
		mSelectImage=(SelectImage) mContext;
	}
	public FragmentImage(){
	}
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host is re-read on attach because the no-argument constructor leaves mSelectImage
		// unset. The cast throws if the host is not a SelectImage.
		mSelectImage=(SelectImage) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_image, null);
		gridView = (GridView) v.findViewById(R.id.gridView);
		
		MyLibUtil.showLoading(mSelectImage);
		MyLibUtil.doBackGround(new IDoBackGround() {
			
			@Override
			public void onDoBackGround(boolean isCancelled) {
				mAdapterImage = new AdapterImage(mSelectImage);
			}
			
			@Override
			public void onComplelted() {
				gridView.setAdapter(mAdapterImage);
				MyLibUtil.hideLoading();
			}
		});
		
		return v;
	}
}
