/*
 * Pairs each of four Android Bitmap.Config values with a texture format constant of type a.
 * getConfig and getTextureFormat read the pair, and fromTextureFormat maps a constant back to its
 * entry.
 */
package org.anddev.andengine.opengl.texture.bitmap;

import android.graphics.Bitmap.Config;

import org.anddev.andengine.opengl.texture.a;

public enum BitmapTextureFormat {
	/**
	 * The texture names say RGBA while the paired Android configs say ARGB, for example RGBA_8888
	 * with Config.ARGB_8888.
	 */
	RGBA_8888(Config.ARGB_8888, a.RGBA_8888),
	RGB_565(Config.RGB_565, a.RGB_565),
	RGBA_4444(Config.ARGB_4444, a.RGBA_4444),
	A_8(Config.ALPHA_8, a.A_8);
	
	// ===========================================================
	// Fields
	// ===========================================================

	private final Config config;
	private final a textureFormat;
	
	// ===========================================================
	// Constructors
	// ===========================================================

	private BitmapTextureFormat(final Config pConfig, final a pTextureFormat) {
		this.config = pConfig;
		this.textureFormat = pTextureFormat;
	}
	
	// ===========================================================
	// Getter & Setter
	// ===========================================================

	public Config getConfig() {
		return this.config;
	}
	public a getTextureFormat() {
		return this.textureFormat;
	}

	// ===========================================================
	// Methods
	// ===========================================================

	public static BitmapTextureFormat fromTextureFormat(final a pTextureFormat) {
		// Maps each supported a constant to the entry of the same name. Switching on a null
		// argument throws NullPointerException.
		switch(pTextureFormat) {
			case A_8:
				return A_8;
			case RGBA_4444:
				return RGBA_4444;
			case RGBA_8888:
				return RGBA_8888;
			case RGB_565:
				return RGB_565;
			default:
				// Any other a constant lands here, and the message names the type and the rejected
				// value.
				throw new IllegalArgumentException("Unsupported " + a.class.getName() + ": '" + pTextureFormat + "'.");
		}
	}
}
