/*
 * Hosts the image-choice screen. It sizes the top bar, title and back button from the screen
 * height and stores an eighth of the screen height in pH for other code to read. It places
 * FragmentImage in the container, reusing the existing one after recreation. Its setButtonClick
 * uses the same press-and-release touch handling as MyMenu's.
 */
package com.velmero.photo.collage.art;

import admob.libs.MyLibActionBarActivity;
import admob.libs.MyLibUtil;
import admob.libs.util.UtilActivity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baselib.myconfig.ConfigScreen;
import com.velmero.photo.collage.art.myinterface.IButtonClick;

public class SelectImage extends MyLibActionBarActivity implements View.OnClickListener {
	FragmentImage mFragmentImage;
	/**
	 * Set in onCreate to SCREENHEIGHT / 8, for example 240 for 1920; it is 0 before that.
	 */
	public int pH = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MyLibUtil.setAdmob(true);
		super.onCreate(savedInstanceState);
		UtilActivity.requestWindowFeature(this);
		setContentView(R.layout.activity_selectimage);

		RelativeLayout layoutTop = (RelativeLayout) findViewById(R.id.layoutTop);
		int layoutTopH = ConfigScreen.SCREENHEIGHT / 14;
		layoutTop.getLayoutParams().height = layoutTopH;

		ImageView title = (ImageView) findViewById(R.id.title_chooseframe);
		int title_H = layoutTopH / 3;
		// The title is a third of the bar at a 206:29 aspect, so a 137 px bar gives 45 by
		// 45*206/29 = 319.
		int title_W = title_H * 206 / 29;

		title.getLayoutParams().width = title_W;
		title.getLayoutParams().height = title_H;

		ImageView btn_back = (ImageView) findViewById(R.id.btn_back);
		setButtonClick(btn_back, new IButtonClick() {
			@Override
			public void onUpButtonClick() {
				onBackPressed();
			}
		});
		btn_back.getLayoutParams().width = layoutTopH / 5 * 4;
		btn_back.getLayoutParams().height = layoutTopH / 5 * 4;

		pH = ConfigScreen.SCREENHEIGHT / 8;

		mFragmentImage = new FragmentImage(this);
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.container, mFragmentImage).commit();
		} else {
			// After recreation the manager already holds the fragment, so the field points at it
			// instead of the new instance.
			mFragmentImage = (FragmentImage) getSupportFragmentManager().findFragmentById(R.id.container);
		}
		
		MyLibUtil.addAdmobBanner(this, R.id.layoutAdmob, Config.keyAdmob, true);
	}
	
	public void setButtonClick(final View view,final IButtonClick mIButtonClick){
		view.setOnTouchListener(new View.OnTouchListener() {
			private Rect rect;
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					view.setAlpha(0.7f);
					rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom()); 
				}
				else if(!rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())){
					view.setAlpha(1f);
					view.setRotation(0f);
					return false;
				}
				else if (event.getAction() == MotionEvent.ACTION_UP) {
					view.setAlpha(1f);
					if(mIButtonClick!=null)mIButtonClick.onUpButtonClick(); 
				}
				return true;
			}
		});
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onBackPressed() {
		finish();
	}
}
