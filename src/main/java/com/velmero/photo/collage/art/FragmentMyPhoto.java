/*
 * Fills a grid with the saved photos through AdapterMyPhoto for the MyPhoto activity. It exposes
 * that adapter so MyPhoto can read its list of files to delete.
 */
package com.velmero.photo.collage.art;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.velmero.photo.collage.art.adapter.AdapterMyPhoto;

public class FragmentMyPhoto extends Fragment implements View.OnClickListener{
	GridView gridView;
	AdapterMyPhoto mAdapterMyPhoto;
	MyPhoto mMyPhoto;
	
	public FragmentMyPhoto(){
	}
	public FragmentMyPhoto(MyPhoto mMyPhoto){
		this.mMyPhoto = mMyPhoto;
	}
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Covers the no-argument constructor, which leaves mMyPhoto unset. The cast throws
		// ClassCastException if the host is not a MyPhoto.
		mMyPhoto = (MyPhoto) activity;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_image, null);
		gridView = (GridView) v.findViewById(R.id.gridView);

		mAdapterMyPhoto = new AdapterMyPhoto(mMyPhoto);
		gridView.setAdapter(mAdapterMyPhoto);
		
		return v;
	}
	@Override
	public void onClick(View v) {
		
	}
	public AdapterMyPhoto getmAdapterMyPhoto() {
		return mAdapterMyPhoto;
	}
	public void setmAdapterMyPhoto(AdapterMyPhoto mAdapterMyPhoto) {
		this.mAdapterMyPhoto = mAdapterMyPhoto;
	}
	
}
