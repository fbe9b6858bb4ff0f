/*
 * Wallpaper engine that passes the service, preferences, context, renderer and parallax flag to
 * its superclass and keeps the service in wallpaperService; its surface-destroyed and visibility
 * callbacks only delegate upward.
 */
package com.valvadex.arabian.horse;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.SurfaceHolder;

import rajawali.h.c;
import rajawali.i.d;

class WallpaperEngine extends d {
        final rwps wallpaperService;
         public WallpaperEngine(rwps service, SharedPreferences iPreferences, Context iContext, c renderer, boolean onlyUseLauncherParallax) {
            super(service, iPreferences, iContext, renderer, onlyUseLauncherParallax);
            wallpaperService  = service;
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
        }
    }
