/*
 * Holds mutable static settings shared across the app: ad unit keys, storage folder paths, file
 * names and asset folder prefixes. MyFile.ini may overwrite both path fields at startup.
 */
package com.velmero.photo.collage.art;

public class Config {
	public static String keyAdmob="ca-app-pub-0000000000000000/0000000000";
	public static String keyAdmobFullBanner="ca-app-pub-0000000000000000/1111111111";
	public static String PATH_FILE_ROOT = "mnt/sdcard/Picture_FlowerPhotoCollageArt/";
	public static String PATH_FILE_TMP = "mnt/sdcard/PhotoLOG/";
	public static String NAME_FILE_SHARE="PhotoShare.png";
	public static String NAME_PHOTO_SAVE="Photo";
	public static String DEVELOPER="ExampleDeveloper";
	public static String FOLDER_FRAME="frame/frame";
	public static String FOLDER_FRAME_THUMB="thumb/frame";
}
