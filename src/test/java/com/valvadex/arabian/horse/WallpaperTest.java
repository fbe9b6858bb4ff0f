/*
 * Runs the wallpaper end to end through WallpaperHost: the service, its engine, a 480x800 surface,
 * and frames of 50 ms each. A test that needs settings other than the defaults commits preferences
 * before building its host, then checks renderer fields, scene membership, textures and started
 * activities by reflection and shadows. The tests cover the default scene, sprites that settings
 * turn off, settings applied when the wallpaper comes back into view, taps and holds, sleep hours,
 * the timing of the return sound, home-screen scrolling and the licence sprite.
 */
package com.valvadex.arabian.horse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallpaper's jobs, run from its start: the service, its engine, a surface and frames. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
	/** Where the horseshoe lies on a 480x800 surface. */
	private static final float SHOE_X = 417, SHOE_Y = 102;

	/**
	 * Returns null when no activity was started, which the tap tests use to show that a touch
	 * missed the shoe.
	 */
	private static Intent nextActivity() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void buildsTheSceneFromDefaultsAndDrawsTheShaders() {
		// show() draws the first frame and frames(30) draws thirty more, so the counter should
		// read 31.
		WallpaperHost host = new WallpaperHost().surface().show().frames(30);
		for (String sprite : new String[] { "backgroundSprite", "leafBackSprite", "bodySprite", "earSprite",
				"eyeSprite", "coatSprite", "eyelidSprite", "markSprite", "noseSprite", "bridleSprite", "maneSprite",
				"shoeSprite", "frontSprite", "nightSprite", "overlaySprite" })
			assertTrue(sprite, host.inScene(sprite));
		// Under the default settings the front leaves, the rays and the petals are expected to be
		// absent.
		for (String sprite : new String[] { "leafFrontSprite", "raysSprite", "petalSprite" })
			assertFalse(sprite, host.inScene(sprite));
		assertTrue(host.holds("coatTexture", R.drawable.hc_bay));
		assertTrue(host.holds("maneTexture", R.drawable.mane_a3));
		// the frame-driven shaders follow the frame count
		int frames = host.field("n");
		assertEquals(31, frames);
		// The shader time values follow the frame counter: rays and back leaves hold n (31 here),
		// while the night animation's frame lags by one and holds 30.
		assertEquals((float) frames, (float) (Float) org.robolectric.util.ReflectionHelpers
				.getField(host.field("raysMaterial"), "time_"), 0f);
		assertEquals((float) frames, (float) (Float) org.robolectric.util.ReflectionHelpers
				.getField(host.field("leafBackAnim"), "time_"), 0f);
		assertEquals(frames - 1, (float) (Float) org.robolectric.util.ReflectionHelpers
				.getField(host.field("nightAnim"), "frame_"), 0f);
	}

	@Test
	public void leavesOutTheOptionalSpritesTheSavedSettingsTurnOff() {
		// Together these four values are expected to leave out the mark, the bridle, both leaf
		// layers, the body and the rays, while the petals and the coat stay.
		WallpaperHost.prefs().edit().putString("hmarklist", "0").putString("hbridlelist", "0")
				.putString("listPrefbe", "0").putString("listPref3", "6").commit();
		WallpaperHost host = new WallpaperHost().surface().show().frames(2);
		for (String sprite : new String[] { "markSprite", "bridleSprite", "leafBackSprite", "leafFrontSprite",
				"bodySprite", "raysSprite" })
			assertFalse(sprite, host.inScene(sprite));
		assertTrue(host.inScene("petalSprite"));
		assertTrue(host.inScene("coatSprite"));
	}

	@Test
	public void appliesASettingsChangeOnTheReturnToView() {
		// The settings are written while the wallpaper is hidden, and the test expects them to
		// take effect on the next show, so the textures must match the new values after two
		// frames.
		WallpaperHost host = new WallpaperHost().surface().show().frames(5).hide();
		WallpaperHost.prefs().edit().putString("hcolorlist", "3").putString("heyelist", "4")
				.putString("hmanelist", "13").putString("hbridlelist", "10").putString("hmarklist", "5")
				.putString("listPref3", "6").putString("listPrefbe", "4").commit();
		host.show().frames(2);
		assertTrue(host.holds("coatTexture", R.drawable.hc_black));
		assertTrue(host.holds("earTexture", R.drawable.ear3));
		assertTrue(host.holds("eyelidTexture", R.drawable.eyec_3));
		assertTrue(host.holds("eyeTexture", R.drawable.eye_4));
		assertTrue(host.holds("maneTexture", R.drawable.mane_c3));
		assertTrue(host.holds("bridleTexture", R.drawable.hb_w7));
		assertTrue(host.holds("markTexture", R.drawable.markn_5));
		assertTrue(host.holds("noseTexture", R.drawable.nose3r));
		// background 4 is the leaves of type 3 behind and of type 4 in front
		assertTrue(host.holds("leafBackTexture", R.drawable.leaf_bg_3));
		assertTrue(host.holds("leafFrontTexture", R.drawable.leaf_fg_4));
		assertTrue(host.inScene("leafFrontSprite"));
		assertTrue(host.inScene("petalSprite"));
		// listPref3 "6" again leaves the body out while adding petals, as in the previous test.
		assertFalse(host.inScene("bodySprite"));
	}

	@Test
	public void tapOnTheShoeOpensTheSettingsWithTheTapSound() {
		WallpaperHost host = new WallpaperHost().surface().show().frames(2);
		// A tap at 100,700 is away from the shoe, so it must neither open an activity nor play a
		// sound.
		host.touch(MotionEvent.ACTION_DOWN, 100, 700);
		host.touch(MotionEvent.ACTION_UP, 100, 700);
		assertNull(nextActivity());
		assertNull(host.sound());

		// Pressing and releasing on the shoe opens MyWallpaperSettings and plays ph2.
		host.touch(MotionEvent.ACTION_DOWN, SHOE_X, SHOE_Y);
		host.touch(MotionEvent.ACTION_UP, SHOE_X, SHOE_Y);
		Intent intent = nextActivity();
		assertEquals(MyWallpaperSettings.class.getName(), intent.getComponent().getClassName());
		assertEquals(WallpaperHost.source(R.raw.ph2), host.sound());
	}

	@Test
	public void noTapSoundWhenItIsOff() {
		// With sound_settings off, the tap still opens the settings but plays nothing.
		WallpaperHost.prefs().edit().putBoolean("sound_settings", false).commit();
		WallpaperHost host = new WallpaperHost().surface().show().frames(2);
		host.touch(MotionEvent.ACTION_DOWN, SHOE_X, SHOE_Y);
		assertNotNull(nextActivity());
		assertNull(host.sound());
	}

	@Test
	public void sleepsInSleepHoursWithTheNightLight() {
		int hour = WallpaperHost.hour();
		// The sleep window starts at the current hour and ends two hours later. The % 24 keeps the
		// end valid near midnight, so hour 23 gives an end of 1.
		WallpaperHost.prefs().edit().putString("listns", "" + hour).putString("listne", "" + (hour + 2) % 24)
				.putBoolean("night_light", true).commit();
		// After 40 frames, the eyelid, the night sprite and the overlay are expected to be shown.
		WallpaperHost host = new WallpaperHost().surface().show().frames(40);
		assertTrue(host.shown("eyelidSprite"));
		assertTrue(host.shown("nightSprite"));
		assertTrue(host.shown("overlaySprite"));
		// night_sleep skips the return-to-view sound; night_nosound drops the tap sound
		assertNull(host.sound());
		host.touch(MotionEvent.ACTION_DOWN, SHOE_X, SHOE_Y);
		assertNotNull(nextActivity());
		assertNull(host.sound());
	}

	@Test
	public void staysAwakeOutsideSleepHours() {
		int hour = WallpaperHost.hour();
		// Starting the window two hours ahead keeps the present hour outside it (hour 23 gives 1
		// to 3), so the return sound go2 plays within the 40 frames.
		WallpaperHost.prefs().edit().putString("listns", "" + (hour + 2) % 24)
				.putString("listne", "" + (hour + 4) % 24).putBoolean("night_light", true).commit();
		WallpaperHost host = new WallpaperHost().surface().show().frames(40);
		assertFalse(host.shown("nightSprite"));
		assertFalse(host.shown("overlaySprite"));
		assertEquals(WallpaperHost.source(R.raw.go2), host.sound());
	}

	@Test
	public void holdPlaysTheHoldSoundFlickersTheNoseAndWakesTheHorse() {
		int hour = WallpaperHost.hour();
		WallpaperHost.prefs().edit().putString("listns", "" + hour).putString("listne", "" + (hour + 2) % 24)
				.putBoolean("night_nosound", false).commit();
		WallpaperHost host = new WallpaperHost().surface().show().frames(30);
		assertTrue(host.shown("nightSprite"));
		// The press is never released. No sound is expected after 20 frames, then bo2 within the
		// next ten, so the hold is expected to be recognised 21 to 30 frames after the press. By
		// then the nose must have shown at least once and the night sprite must be hidden.
		host.touch(MotionEvent.ACTION_DOWN, 240, 700);
		host.frames(20);
		assertNull(host.sound());
		boolean noseShown = false;
		for (int i = 0; i < 10; i++)
			noseShown |= host.frames(1).shown("noseSprite");
		assertEquals(WallpaperHost.source(R.raw.bo2), host.sound());
		assertTrue(noseShown);
		assertFalse(host.shown("nightSprite"));
	}

	@Test
	public void playsTheReturnSoundOnce26FramesAfterTheSurfaceIsCreated() {
		// show() plus 24 frames makes 25 frames with no sound. The 26th frame plays go2, and 60
		// more frames keep the same player, so the sound plays only once.
		WallpaperHost host = new WallpaperHost().surface().show().frames(24);
		assertNull(host.sound());
		host.frames(1);
		assertEquals(WallpaperHost.source(R.raw.go2), host.sound());
		MediaPlayer played = host.field("mMediaPlayer");
		host.frames(60);
		assertSame(played, host.field("mMediaPlayer"));
	}

	@Test
	public void noReturnSoundWhenItIsOff() {
		WallpaperHost.prefs().edit().putBoolean("sound_wake", false).commit();
		WallpaperHost host = new WallpaperHost().surface().show().frames(40);
		assertNull(host.sound());
	}

	@Test
	public void homeScreenScrollingReachesTheRenderer() {
		WallpaperHost host = new WallpaperHost().surface().show();
		// Passes an xOffset of 0.75 with a step of 0.25 and a pixel offset of -360. After one
		// frame the renderer's scrollOffset should equal the xOffset.
		host.engine.onOffsetsChanged(0.75f, 0f, 0.25f, 0f, -360, 0);
		host.frames(1);
		assertEquals(0.75f, (float) (Float) host.field("scrollOffset"), 0f);
	}

	@Test
	public void refusedLicenceShowsTheLicenceSprite() {
		WallpaperHost host = new WallpaperHost().surface().show().frames(2);
		// The test expects the licence check here to end in lightMode -1. The light sprite is
		// added to the scene but stays hidden until a hide and show, after which it is shown.
		assertEquals(-1, host.renderer.lightMode);
		assertTrue(host.inScene("lightSprite"));
		assertFalse(host.shown("lightSprite"));
		host.hide().show();
		assertTrue(host.inScene("lightSprite"));
		assertTrue(host.shown("lightSprite"));
	}
}
