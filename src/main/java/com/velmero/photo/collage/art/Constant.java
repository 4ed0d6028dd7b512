/*
 * Shared constants for touch action codes and a feedback address.
 */
package com.velmero.photo.collage.art;

public class Constant {
	public static final int ACTION_DOWN=0;
	public static final int ACTION_UP=1;
	public static final String EMAIL_FEEDBACK="feedback@mail.example";
}
