/*
 * Shows the saved photos screen. It sizes the top bar from the screen height and hosts
 * FragmentMyPhoto in the container. A trash button, after confirmation, deletes the files the
 * fragment's adapter has collected and then swaps in a fresh fragment. The trash button starts
 * hidden, and setVisiableTrash lets other code show it. showDialogShowImage opens one image in a
 * dialog.
 */
package com.velmero.photo.collage.art;

import admob.libs.MyLibUtil;
import admob.libs.myinterface.IDoBackGround;
import admob.libs.util.UtilActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baselib.myconfig.ConfigScreen;
import com.velmero.photo.collage.art.dialog.DialogConfirmDelete;
import com.velmero.photo.collage.art.dialog.DialogShowImage;
import com.velmero.photo.collage.art.myinterface.IDialogDelete;

import java.io.File;
import java.util.ArrayList;

public class MyPhoto extends Activity implements View.OnClickListener{
	FragmentMyPhoto mFragmentMyPhoto;
	ImageView image_trash;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MyLibUtil.setAdmob(true);
		super.onCreate(savedInstanceState);
		UtilActivity.requestWindowFeature(this);
		setContentView(R.layout.activity_myphoto);
		
		RelativeLayout layoutTop = (RelativeLayout) findViewById(R.id.layoutTop);
		// The bar is one fourteenth of the screen height. With 1920 px that is 137, so the title
		// is 137/3 = 45 high and 45*130/29 = 201 wide.
		int layoutTopH = ConfigScreen.SCREENHEIGHT/14;
		layoutTop.getLayoutParams().height = layoutTopH;

		ImageView title_myphoto = (ImageView) findViewById(R.id.title_myphoto);
		int title_myphotoH = layoutTopH/3;
		int title_myphotoW = title_myphotoH*130/29;

		title_myphoto.getLayoutParams().width = title_myphotoW;
		title_myphoto.getLayoutParams().height = title_myphotoH;

		ImageView btn_back = (ImageView) findViewById(R.id.btn_back);
		btn_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		// The back and trash buttons share this square size, four fifths of the bar: 137/5*4 =
		// 108.
		int pWH=layoutTopH/5*4;
		btn_back.getLayoutParams().width = pWH;
		btn_back.getLayoutParams().height = pWH;
		
		mFragmentMyPhoto=new FragmentMyPhoto(this);
		// On a fresh start the new fragment is added. After recreation the manager already holds
		// one, so the field points at it and the instance made above is dropped.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction()
			.add(R.id.container, mFragmentMyPhoto).commit();
		} else {
			mFragmentMyPhoto=(FragmentMyPhoto)getFragmentManager().findFragmentById(R.id.container);
		}
		
		image_trash=(ImageView)findViewById(R.id.image_trash);
		setVisiableTrash(View.GONE);
		image_trash.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DialogConfirmDelete mDialogConfirmDelete=new DialogConfirmDelete(MyPhoto.this, new IDialogDelete() {
					@Override
					public void OnYesClick() {
						// The list is read when Yes is pressed, from whichever fragment the field
						// holds at that moment.
						deleteListFile(mFragmentMyPhoto
								.getmAdapterMyPhoto().getListFileDelete());
					}
					
					@Override
					public void OnNoClieck() {
						
					}
				});
				mDialogConfirmDelete.setTitleAndMessage("Delete", "Do you want delete all image?");
				mDialogConfirmDelete.show();
			}
		});
		image_trash.getLayoutParams().width=pWH;
		image_trash.getLayoutParams().height=pWH;
		
		MyLibUtil.addAdmobBanner(this, R.id.layoutAdmob, Config.keyAdmob, true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.list_item_myphoto, menu);
		return true;
	}

	public void setVisiableTrash(int visiable){
		image_trash.setVisibility(visiable);
	}
	@Override
	public void onBackPressed() {
		finish();
	}
	/**
	 * Files are deleted off the main thread behind a loading indicator, and paths that no longer
	 * exist are skipped.
	 */
	public void deleteListFile(final ArrayList<String> listFileDelete){
		MyLibUtil.showLoading(this);
		MyLibUtil.doBackGround(new IDoBackGround() {
			@Override
			public void onDoBackGround(boolean isCancelled) {
				for (String linkFile: listFileDelete) {
					File mFile=new File(linkFile);
					if(mFile.exists()){
						mFile.delete();
					}
				}
			}
			
			@Override
			public void onComplelted() {
				// Hidden again because the replacement fragment below starts with a new adapter.
				setVisiableTrash(View.GONE);
				// A new fragment replaces the old one in the container, so the grid is rebuilt from
				// the files left on disk.
				mFragmentMyPhoto=new FragmentMyPhoto(MyPhoto.this);
				getFragmentManager().beginTransaction()
				.replace(R.id.container, mFragmentMyPhoto).commit();
				MyLibUtil.hideLoading();
			}
		});
	}
	/**
	 * Each call replaces the fragment in container with a new one.
	 */
	public void refresh(){
		mFragmentMyPhoto=new FragmentMyPhoto(this);
		getFragmentManager().beginTransaction()
		.replace(R.id.container, mFragmentMyPhoto).commit();
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}
	
	/**
	 * position and pathImageSave are passed to DialogShowImage unchanged.
	 */
	public void showDialogShowImage(int position,String pathImageSave){
		DialogShowImage mDialogShowImage=new DialogShowImage(this, position, pathImageSave);
		mDialogShowImage.show();
	}
}
