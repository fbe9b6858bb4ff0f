package com.valvadex.arabian.horse;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.text.format.Time;
import android.view.MotionEvent;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** Runs the wallpaper as the system does: the service, its engine, a 480x800 surface, frames. */
final class WallpaperHost {
	static final String PACKAGE = "com.valvadex.arabian.horse";

	final rwps service;
	final WallpaperService.Engine engine;
	final HorseWallpaperRenderer renderer;

	WallpaperHost() {
		for (int sound : new int[] { R.raw.go2, R.raw.bo2, R.raw.ph2 })
			ShadowMediaPlayer.addMediaInfo(source(sound), new ShadowMediaPlayer.MediaInfo(100, 0));
		service = Robolectric.setupService(rwps.class);
		engine = service.onCreateEngine();
		renderer = ReflectionHelpers.getField(service, "renderer_");
	}

	static DataSource source(int sound) {
		return DataSource.toDataSource("android.resource://" + PACKAGE + "/" + sound);
	}

	/** The preferences file the settings screen writes. */
	static SharedPreferences prefs() {
		return org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("rajawalisharedprefs", 0);
	}

	/** The current hour as the renderer's clock reads it. */
	static int hour() {
		Time time = new Time();
		time.setToNow();
		return time.hour;
	}

	/** Moves the clock forward to the given hour of the given day of January 1970. */
	static void setClock(int day, int hour) {
		java.util.Calendar calendar = java.util.Calendar.getInstance();
		calendar.clear();
		calendar.set(1970, 0, day, hour, 30);
		SystemClock.setCurrentTimeMillis(calendar.getTimeInMillis());
	}

	WallpaperHost surface() {
		engine.onSurfaceCreated(null);
		engine.onSurfaceChanged(null, PixelFormat.RGBA_8888, 480, 800);
		return this;
	}

	/** The wallpaper comes into view; the first frame is drawn. */
	WallpaperHost show() {
		ReflectionHelpers.setField(engine, "mReportedVisible", true);
		engine.onVisibilityChanged(true);
		shadowOf(Looper.getMainLooper()).idle();
		return this;
	}

	/** The wallpaper goes out of view. */
	WallpaperHost hide() {
		ReflectionHelpers.setField(engine, "mReportedVisible", false);
		engine.onVisibilityChanged(false);
		return this;
	}

	/** Draws n more frames at the renderer's 20 frames a second. */
	WallpaperHost frames(int n) {
		for (int i = 0; i < n; i++)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		return this;
	}

	void touch(int action, float x, float y) {
		engine.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	<T> T field(String name) {
		return ReflectionHelpers.getField(renderer, name);
	}

	boolean inScene(String sprite) {
		java.util.List<?> scene = ReflectionHelpers.getField(renderer, "children");
		return scene.contains(field(sprite));
	}

	boolean shown(String sprite) {
		return ((rajawali.b_2) field(sprite)).isVisible();
	}

	/** The last sound played, or null. */
	DataSource sound() {
		MediaPlayer player = field("mMediaPlayer");
		return player == null ? null : shadowOf(player).getDataSource();
	}

	/** Whether the texture holds the drawable's image, decoded with either of the renderer's options. */
	boolean holds(String texture, int drawable) {
		android.graphics.Bitmap held = ((rajawali.e.e) field(texture)).b();
		for (String options : new String[] { "lowResOptions", "highResOptions" })
			if (held.sameAs(BitmapFactory.decodeResource(service.getResources(), drawable, field(options))))
				return true;
		return false;
	}
}
