/*
 * Runs the wallpaper through WallpaperHost for 60 frames after the first one. It prints the frame
 * counter, lightMode, the last sound, and each renderer field that is in the scene, marking the
 * hidden ones. It then taps 417,102, where the horseshoe lies, and prints the activity that
 * started and the sound that played. Nothing is asserted.
 */
package com.valvadex.arabian.horse;

import android.view.MotionEvent;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Starts the wallpaper in its host: mvn -q test -Dtest=WallpaperStart */
@RunWith(RobolectricTestRunner.class)
public class WallpaperStart {
	@Test
	public void start() throws Exception {
		WallpaperHost host = new WallpaperHost().surface().show().frames(60);
		System.out.println("frames drawn: " + host.field("n") + ", licence mode: " + host.renderer.lightMode
				+ ", sound played: " + sound(host));
		// Reflection over the declared fields finds every scene field without a hand-kept list. A
		// field counts only if its type is assignable to rajawali.b_2 and its value is in the
		// scene.
		for (Field field : HorseWallpaperRenderer.class.getDeclaredFields())
			if (rajawali.b_2.class.isAssignableFrom(field.getType())
					&& host.inScene(field.getName()))
				System.out.println("in the scene: " + field.getName() + (host.shown(field.getName()) ? "" : " (hidden)"));
		host.touch(MotionEvent.ACTION_DOWN, 417, 102);
		System.out.println("tap on the horseshoe started "
				+ Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
				+ " and played " + sound(host));
	}

	private static String sound(WallpaperHost host) {
		// The resource ids are looked up by name so the sound prints as go2, bo2 or ph2. "none"
		// covers both no sound and any other source.
		for (String name : new String[] { "go2", "bo2", "ph2" })
			if (WallpaperHost.source(host.service.getResources().getIdentifier(name, "raw", WallpaperHost.PACKAGE))
					.equals(host.sound()))
				return name;
		return "none";
	}
}
