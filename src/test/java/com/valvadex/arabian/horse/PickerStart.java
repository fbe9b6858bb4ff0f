/*
 * Launches MyWallpaperPicker under Robolectric and prints the intent it started for a result,
 * together with its live-wallpaper component extra, so the picker's request can be read by hand
 * instead of being asserted.
 */
package com.valvadex.arabian.horse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Starts the launcher picker in its host: mvn -q test -Dtest=PickerStart */
@RunWith(RobolectricTestRunner.class)
public class PickerStart {
	@Test
	public void start() {
		MyWallpaperPicker activity = Robolectric.buildActivity(MyWallpaperPicker.class).setup().get();
		android.content.Intent sent = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
		System.out.println("picker sent: " + sent + " naming " + sent.getExtras().get(
				android.app.WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
	}
}
