package com.valvadex.arabian.horse;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

/**
 * Uploads bitmaps into GL textures for the sprites.
 */
public class TextureHelper {

	public static rajawali.e.e createTexture(Bitmap bitmap) {
		int[] textures = new int[1];
		GLES20.glGenTextures(1, textures, 0);
		rajawali.e.e texture = new rajawali.e.e(textures[0]);
		updateTexture(texture, bitmap);
		return texture;
	}

	/**
	 * Replaces the image an existing texture holds; the sprites using it show the new image.
	 */
	public static void updateTexture(rajawali.e.e texture, Bitmap bitmap) {
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture.a());
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
		GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
		texture.a(bitmap);
	}
}
