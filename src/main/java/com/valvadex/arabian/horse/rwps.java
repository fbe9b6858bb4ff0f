/*
 * Wallpaper service whose onCreateEngine builds a new HorseWallpaperRenderer on each call,
 * replacing renderer_, and wraps it in a WallpaperEngine using private preferences named
 * rajawalisharedprefs.
 */
package com.valvadex.arabian.horse;

import android.service.wallpaper.WallpaperService;

import rajawali.i.a_2;

public class rwps extends a_2 {

    private HorseWallpaperRenderer renderer_;
	
	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public WallpaperService.Engine onCreateEngine() {
        super.onCreateEngine();
        renderer_ = new HorseWallpaperRenderer(this);
        return new WallpaperEngine(this, getSharedPreferences(
                "rajawalisharedprefs", MODE_PRIVATE),
                getBaseContext(), renderer_, false);
	}


}
