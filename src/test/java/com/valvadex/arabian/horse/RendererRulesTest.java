/*
 * Exercises single rules of HorseWallpaperRenderer and ModeListener directly: tint lookup by
 * index, the sleep-hour window, the sound throttle, the mapping from preferences to renderer
 * fields, and the licence callbacks. Some tests build a bare renderer from the application
 * context. Others go through WallpaperHost so that the service, engine and surface exist and
 * frames can be advanced. The clock and the preferences are set through WallpaperHost helpers
 * before the renderer reads them.
 */
package com.valvadex.arabian.horse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the wallpaper's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RendererRulesTest {

	@Test
	public void tintColorHalvesTheTableAndFallsBackToHalfGrey() {
		HorseWallpaperRenderer renderer = new HorseWallpaperRenderer(RuntimeEnvironment.getApplication());
		assertArrayEquals(new float[] { 0.9f, 0.85f, 0.5f, 1f }, renderer.getTintColor(0), 0f);
		// The test expects index 8 to give opaque black and index 9 to give the half-grey fallback
		// rather than throwing.
		assertArrayEquals(new float[] { 0f, 0f, 0f, 1f }, renderer.getTintColor(8), 0f);
		assertArrayEquals(new float[] { 0.5f, 0.5f, 0.5f, 1f }, renderer.getTintColor(9), 0f);
	}

	@Test
	public void sleepHoursWrapPastMidnightAndEqualHoursMeanNone() {
		HorseWallpaperRenderer renderer = new WallpaperHost().surface().renderer;
		renderer.sleepStartHour = 22;
		renderer.sleepEndHour = 6;
		// setClock always puts the minute at 30. With a 22-to-6 window, 21:30 on day 1 is outside,
		// 23:30 is inside, 02:30 on day 2 is still inside because the window wraps past midnight,
		// and 06:30 is outside, so the end hour is excluded.
		WallpaperHost.setClock(1, 21);
		assertFalse(renderer.isSleepHour());
		WallpaperHost.setClock(1, 23);
		assertTrue(renderer.isSleepHour());
		WallpaperHost.setClock(2, 2);
		assertTrue(renderer.isSleepHour());
		WallpaperHost.setClock(2, 6);
		assertFalse(renderer.isSleepHour());
		// Once the start hour equals the end hour (6 and 6), the test expects no hour at all to
		// count as sleep.
		renderer.sleepStartHour = 6;
		assertFalse(renderer.isSleepHour());
	}

	@Test
	public void soundsWithin21FramesOfTheLastAreDropped() {
		WallpaperHost host = new WallpaperHost().surface().show();
		host.renderer.playSound(1);
		MediaPlayer first = host.field("mMediaPlayer");
		host.renderer.playSound(3);
		// The first playSound is accepted and the two after it are ignored, the second one 20
		// frames of 50 ms later, so the MediaPlayer stays the same object. One more frame makes
		// 21, and the next call switches the source to ph2.
		host.frames(20);
		host.renderer.playSound(3);
		assertSame(first, host.field("mMediaPlayer"));
		host.frames(1);
		host.renderer.playSound(3);
		assertEquals(WallpaperHost.source(R.raw.ph2), host.sound());
	}

	@Test
	public void preferencesMapToTheRendererState() {
		WallpaperHost.prefs().edit().putString("hcolorlist", "2").putString("hmarklist", "4")
				.putString("listPrefbe", "5").putString("listPref3", "2").commit();
		WallpaperHost host = new WallpaperHost().surface().show();
		HorseWallpaperRenderer renderer = host.renderer;
		// The expected values show that the stored strings are not copied straight into fields:
		// these four strings give noseType 22, leafFrontType 5, leafBackType 3 and raysType 2.
		assertEquals(22, renderer.noseType);
		assertEquals(5, renderer.leafFrontType);
		assertEquals(3, renderer.leafBackType);
		assertEquals(2, renderer.raysType);
		// A second onSurfaceCreated rebuilds the scene, after which the rays sprite must be in it,
		// holding the rayg image.
		host.engine.onSurfaceCreated(null);
		assertTrue(host.inScene("raysSprite"));
		assertTrue(host.holds("raysTexture", R.drawable.rayg));
		// These values are committed after the renderer already exists, so the test expects the
		// renderer to pick up preference writes as they happen, without a new host.
		WallpaperHost.prefs().edit().putString("hmarklist", "7").putString("listPref3", "5").commit();
		assertEquals(12, renderer.noseType);
		assertEquals(20, renderer.bodyParam);
	}

	@Test
	public void licenceAnswersSetTheLightMode() {
		HorseWallpaperRenderer renderer = new HorseWallpaperRenderer(RuntimeEnvironment.getApplication());
		ModeListener listener = new ModeListener(renderer);
		// Each callback overwrites lightMode. The test expects different dontAllow codes to give
		// different modes, applicationError to give 7, and allow to bring the mode back to 1.
		listener.dontAllow(0x231);
		assertEquals(-1, renderer.lightMode);
		listener.dontAllow(291);
		assertEquals(1, renderer.lightMode);
		listener.applicationError(3);
		assertEquals(7, renderer.lightMode);
		listener.allow(0x100);
		assertEquals(1, renderer.lightMode);
	}
}
