/*
 * Checks that MyWallpaperPicker, once set up, asks the system to change the live wallpaper to rwps
 * in this package. It also checks that the picker stays open until that request's result comes
 * back.
 */
package com.valvadex.arabian.horse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The launcher picker, run from its start. */
@RunWith(RobolectricTestRunner.class)
public class PickerTest {
	@Test
	public void asksForThisWallpaperAndFinishesOnTheResult() {
		MyWallpaperPicker activity = Robolectric.buildActivity(MyWallpaperPicker.class).setup().get();
		ShadowActivity.IntentForResult sent = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, sent.intent.getAction());
		ComponentName wallpaper = sent.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
		// The component must name WallpaperHost.PACKAGE and the rwps class exactly, because
		// ComponentName equality compares both parts.
		assertEquals(new ComponentName(WallpaperHost.PACKAGE, rwps.class.getName()), wallpaper);
		assertFalse(activity.isFinishing());
		// The assertFalse before this line shows that setup alone does not finish the activity, so
		// the finishing seen next is caused by the RESULT_OK delivered here.
		shadowOf(activity).receiveResult(sent.intent, Activity.RESULT_OK, null);
		assertTrue(activity.isFinishing());
	}
}
