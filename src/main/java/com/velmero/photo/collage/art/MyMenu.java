/*
 * Runs the start menu. It sets up storage and screen values, then sizes the title and buttons from
 * the screen size. Four buttons rate the app, start MainGame, open the saved photos and list the
 * developer's apps. A strip is filled with app icons once its height is known. Ad banners are set
 * up at the end of onCreate, and back opens a more-apps dialog instead of leaving.
 */
package com.velmero.photo.collage.art;

import admob.libs.MyLibActivity;
import admob.libs.MyLibUtil;
import admob.libs.myinterface.IHandler;
import admob.libs.util.UtilActivity;
import admob.libs.util.UtilLib;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baselib.myconfig.ConfigScreen;
import com.velmero.photo.collage.art.myinterface.IButtonClick;

import java.io.File;

import libs.dialogmoreappoffline.ershipst.DialogMoreAppViewPage;

public class MyMenu extends MyLibActivity{
	ImageView btnStart,btnMyGallery,btnMore,btnRate;
	DialogMoreAppViewPage mDialogMoreAppViewPage;

	/**
	 * Icon side and strip height in pixels, set in onGlobalLayout; both stay zero until the first
	 * layout pass.
	 */
	int pWHicon,pWHbg;
	/**
	 * icon[i] pairs with package_app[i] by index. The loop in addListMoreApp runs over icon, so
	 * only the first icon.length package names are used.
	 */
	int[] icon={R.drawable.icon1,R.drawable.icon2,R.drawable.icon3,R.drawable.icon4,R.drawable.icon5,
			R.drawable.icon6,R.drawable.icon7,R.drawable.icon8,R.drawable.icon9,R.drawable.icon10,
			R.drawable.icon11,R.drawable.icon12,R.drawable.icon13,R.drawable.icon14,R.drawable.icon15,
			R.drawable.icon16,R.drawable.icon17,R.drawable.icon18,R.drawable.icon19,R.drawable.icon20,
			R.drawable.icon21,R.drawable.icon22,R.drawable.icon23,R.drawable.icon24,R.drawable.icon25};
	
	String[] package_app={"com.autumnframes.autumncollage","com.beachphotoframe.photoframe"
			,"com.beautiful.photo.frames","com.birthdaycollage.birthday"
			,"com.collageart.collagecreator.collage","com.squareframe.collagesquare"
			,"com.cuteframe.cutecollage.cute","com.simplecollage.cuteframe.cutecollage"
			,"com.flowerphotoframe.photoframe","com.forestframes.forestcollage"
			,"com.green.hill.photo.frame","com.loveframe.lovecollage.love"
			,"com.lovephoto.weddingphoto","com.oceanframe.photo.frame"
			,"com.photocollage.photoframe.newframe","com.photocollageframe.photoframe.photocollage"
			,"com.loveframe.lovecollage","com.picturecollageart.collage.frame"
			,"com.picturegridframe.gridframe","com.picturesgridphotocollage.gridcollage"
			,"com.picturesgridcpllage.gridcollage","com.roseframes.rosecollage"
			,"com.seaframes.seacollage","com.selfiecollage.selfieframe"
			,"com.summerframes.summercollage","com.weddingframe.photowedding"};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MyLibUtil.setAdmob(true);
		UtilActivity.requestWindowFeature(this);
		super.onCreate(savedInstanceState);
		ConfigScreen.ini(this);
		// Runs before any screen work so Config's paths are settled before nextMyPhoto lists
		// PATH_FILE_ROOT.
		MyFile.ini(this);
		
		setContentView(R.layout.activity_menu);
		btnStart=(ImageView) findViewById(R.id.btn_start);
		btnMyGallery =(ImageView) findViewById(R.id.btn_myphoto);
		btnMore=(ImageView) findViewById(R.id.btn_moreapp);
		btnRate=(ImageView) findViewById(R.id.btn_rate);
		// Needs the four button fields looked up just above.
		setSizeButton();
		handlerButtonClick();
		addListMoreApp();
		
		MyLibUtil.iniAdmobFullBanner(this, Config.keyAdmobFullBanner);
		MyLibUtil.addAdmobBanner(this, R.id.AdMob, Config.keyAdmob, true);
		
		mDialogMoreAppViewPage=new DialogMoreAppViewPage(this);
	}
	
	public void setSizeButton(){
		ImageView title = (ImageView) findViewById(R.id.title);
		// The title is two thirds of the screen width at a 525:60 aspect. For a width of 1080 this
		// gives 1080/3*2 = 720 wide and 720*60/525 = 82 high after integer division.
		int title_W=ConfigScreen.SCREENWIDTH/3*2;
		int title_H=title_W*60/525;
		title.getLayoutParams().width=title_W;
		title.getLayoutParams().height=title_H;
		
		LinearLayout moreFrame=(LinearLayout) findViewById(R.id.moreFrame);
		int moreFrameH=ConfigScreen.SCREENHEIGHT/5;
		moreFrame.getLayoutParams().height=moreFrameH;
		
		ImageView txt_moreframe = (ImageView) findViewById(R.id.txt_moreframe);
		// For a screen height of 1920, moreFrameH is 384, the text height is 384/14 = 27 and its
		// width is 27*209/23 = 245.
		int txt_moreframeH=moreFrameH/14;
		int txt_moreframeW=txt_moreframeH*209/23;
		txt_moreframe.getLayoutParams().width=txt_moreframeW;
		txt_moreframe.getLayoutParams().height=txt_moreframeH;
		
		// Each button is two fifths of the screen width at a 261:87 aspect, so a width of 1080
		// gives 432 by 144.
		int pW=ConfigScreen.SCREENWIDTH/5*2;
		int pH=pW*87/261;
		btnStart.getLayoutParams().width=pW;
		btnStart.getLayoutParams().height=pH;
		btnMyGallery.getLayoutParams().width=pW;
		btnMyGallery.getLayoutParams().height=pH;
		btnMore.getLayoutParams().width=pW;
		btnMore.getLayoutParams().height=pH;
		btnRate.getLayoutParams().width=pW;
		btnRate.getLayoutParams().height=pH;
	}
	
	public void handlerButtonClick(){
		setButtonClick(btnRate, new IButtonClick() {
			@Override
			public void onUpButtonClick() {
				UtilLib.showDetailApp(MyMenu.this, getPackageName());
			}
		});
		
		setButtonClick(btnStart, new IButtonClick() {
			@Override
			public void onUpButtonClick() {
				UtilActivity.nextActivity(MyMenu.this, false, MainGame.class);
			}
		});
		
		setButtonClick(btnMyGallery, new IButtonClick() {
			@Override
			public void onUpButtonClick() {
				nextMyPhoto();
			}
		});
		
		setButtonClick(btnMore, new IButtonClick() {
			@Override
			public void onUpButtonClick() {
				UtilLib.nextMyListAppOnGooglePlay(MyMenu.this, Config.DEVELOPER);
			}
		});
	}
	
	/**
	 * Makes a view act as a press-and-release button. Down dims it and records its bounds. A later
	 * event outside those bounds restores it and returns false. An up inside restores it and fires
	 * onUpButtonClick. Bounds are in parent coordinates, so the touch offsets are shifted by the
	 * view's left and top before the test.
	 */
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
	
	@SuppressWarnings("deprecation")
	public void addListMoreApp(){
		final LinearLayout listMoreApp=(LinearLayout) findViewById(R.id.listMoreApp);
		
		// Icons are sized from the strip's height, which is only known after layout, so the work
		// waits for a global layout pass.
		ViewTreeObserver vto = listMoreApp.getViewTreeObserver(); 
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() { 
			@Override 
			public void onGlobalLayout() {
				pWHbg=listMoreApp.getHeight();
				// Icons take nine tenths of the strip height; for example, 200 px gives 200/10*9 =
				// 180.
				pWHicon=pWHbg/10*9;
				for (int i = 0; i < icon.length; i++) {
					// A final copy of i is captured so each icon's click opens its own package
					// name.
					final int index = i;
					final View mView = View.inflate(MyMenu.this, R.layout.item_moreapp, null);
					ImageView img_icon=(ImageView) mView.findViewById(R.id.icon);
					img_icon.getLayoutParams().width=pWHicon;
					img_icon.getLayoutParams().height=pWHicon;
					img_icon.setImageResource(icon[i]);
					
					setButtonClick(mView, new IButtonClick() {
						@Override
						public void onUpButtonClick() {
							UtilLib.showDetailApp(MyMenu.this, package_app[index]);
						}
					});
					// Views are added through post, so they join the strip after this layout
					// callback returns rather than during it.
					listMoreApp.post(new Runnable() {
						@Override
						public void run() {
							listMoreApp.addView(mView);
						}
					});
				}
				// The listener removes itself so the icons are added only once. Older API levels
				// offer only the older method name.
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
					listMoreApp.getViewTreeObserver().removeOnGlobalLayoutListener(this); 
				} else{
					listMoreApp.getViewTreeObserver().removeGlobalOnLayoutListener(this); 
				}
			} 
		});
	}
	
	public void nextMyPhoto(){
		// A missing or empty root folder (listFiles null or zero length) shows a toast instead of
		// opening MyPhoto. The full-screen ad is shown only on the way into MyPhoto.
		MyLibUtil.handlerDoWork(new IHandler() {
			@Override
			public void doWork() {
				File mFile=new File(Config.PATH_FILE_ROOT);
				File[] files=mFile.listFiles();
				if(files==null||files.length==0){
					UtilLib.showToast(MyMenu.this, "My Photo is empty!");
				}else{
					MyLibUtil.showAdMobFullBanner();
					Intent mIntent=new Intent(MyMenu.this, MyPhoto.class);
					startActivity(mIntent);
				}
			}
		});
		
	}
	
	@Override
	public void onBackPressed() {
		mDialogMoreAppViewPage.show();
	}
}
