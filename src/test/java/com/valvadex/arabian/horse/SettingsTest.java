/*
 * Drives MyWallpaperSettings as a user would, through the ListView that shows its preferences. The
 * helpers find a preference's row by matching adapter items against findPreference, build or click
 * that row, and collect every CheckBox under a view. Stored values are read back from the
 * preferences file named by WallpaperHost.prefs(). The tests cover which rows appear, the
 * one-choice checkbox rows, the fallback for stored values out of range, settings that reach a
 * running renderer, and the store button.
 */
package com.valvadex.arabian.horse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen's jobs, run from its start. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	/**
	 * Keys of the rows built from checkboxes. Each row writes one of the list keys that are hidden
	 * from the list, paired as in the cases of the one-choice test.
	 */
	private static final String[] ROWS = { "hcm", "hmanem", "hmarkm", "heyem", "hbridlem", "hebgm", "hefgm" };

	private static MyWallpaperSettings open() {
		return Robolectric.buildActivity(MyWallpaperSettings.class).setup().get();
	}

	/**
	 * Compares by identity with the Preference object. It returns -1 when the key is unknown or
	 * hidden from the list, and callers that build a view from -1 would fail.
	 */
	private static int position(MyWallpaperSettings activity, String key) {
		ListAdapter adapter = activity.getListView().getAdapter();
		for (int i = 0; i < adapter.getCount(); i++)
			if (adapter.getItem(i) == activity.findPreference(key))
				return i;
		return -1;
	}

	/** The row's view as the settings list builds it. */
	private static View row(MyWallpaperSettings activity, String key) {
		ListView list = activity.getListView();
		// Asking the adapter with a null convertView builds a fresh row, bound as the list would
		// bind it, with no need for the ListView to be laid out.
		return list.getAdapter().getView(position(activity, key), null, list);
	}

	private static void click(MyWallpaperSettings activity, String key) {
		ListView list = activity.getListView();
		int position = position(activity, key);
		// The position is passed again as the item id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	private static List<CheckBox> boxes(View view) {
		List<CheckBox> boxes = new ArrayList<>();
		// Walks the view tree depth first. A CheckBox is treated as a leaf, and any other view
		// that is not a group adds nothing.
		if (view instanceof CheckBox)
			boxes.add((CheckBox) view);
		else if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				boxes.addAll(boxes(((ViewGroup) view).getChildAt(i)));
		return boxes;
	}

	private static String stored(String key) {
		// The null default lets a key that was never written read as null, which is distinct from
		// any stored string.
		return WallpaperHost.prefs().getString(key, null);
	}

	@Test
	public void showsEveryRowAndHidesTheListsBehindTheCustomRows() {
		MyWallpaperSettings activity = open();
		for (String key : ROWS)
			assertTrue(key, position(activity, key) >= 0);
		for (String key : new String[] { "sound_toch", "sound_wake", "sound_settings", "night_nosound",
				"night_sleep", "night_light", "listns", "listne" })
			assertTrue(key, position(activity, key) >= 0);
		for (String key : new String[] { "hcolorlist", "hmanelist", "hmarklist", "heyelist", "hbridlelist",
				"listPrefbe", "listPref3" })
			assertEquals(key, -1, position(activity, key));
		// header1, header2, footer_main and footer_sleep
		assertEquals(19, activity.getListView().getAdapter().getCount());
	}

	@Test
	public void eachRowsBoxesActAsOneChoiceAndStoreItsNumber() {
		MyWallpaperSettings activity = open();
		// Each case holds the row key, the box to click, the preference key it writes, and the
		// string expected to be stored. The string is not always the box's suffix: hmanem box 3
		// stores "13", and hbridlem box 7 stores "10".
		Object[][] cases = { { "hcm", R.id.checkBoxhc3, "hcolorlist", "3" },
				{ "hmanem", R.id.checkBoxhmc3, "hmanelist", "13" },
				{ "hmarkm", R.id.checkBoxhmrk0, "hmarklist", "0" },
				{ "heyem", R.id.checkBoxheye5, "heyelist", "5" },
				{ "hbridlem", R.id.checkBoxhbw7, "hbridlelist", "10" },
				{ "hebgm", R.id.checkBoxe_bg7, "listPrefbe", "7" },
				{ "hefgm", R.id.checkBoxe_fg0, "listPref3", "0" } };
		for (Object[] c : cases) {
			View row = row(activity, (String) c[0]);
			CheckBox box = row.findViewById((Integer) c[1]);
			assertFalse(c[0] + " starts on its default", box.isChecked());
			box.performClick();
			assertEquals(c[3], stored((String) c[2]));
			// A second click would normally uncheck the box, but the row's listener rechecks the
			// selected option, so the box stays checked and the stored value does not change.
			box.performClick();
			assertTrue(box.isChecked());
			assertEquals(c[3], stored((String) c[2]));
			// Exactly one box per row may end up checked, so selecting one must clear the others.
			int checked = 0;
			for (CheckBox each : boxes(row))
				checked += each.isChecked() ? 1 : 0;
			assertEquals((String) c[0], 1, checked);
		}
	}

	@Test
	public void storedValuesOutOfRangeFallBack() {
		// Every value here is outside the range of its row.
		WallpaperHost.prefs().edit().putString("hcolorlist", "9").putString("hmanelist", "16")
				.putString("hmarklist", "9").putString("heyelist", "6").putString("hbridlelist", "99")
				.putString("listPrefbe", "8").putString("listPref3", "7").commit();
		MyWallpaperSettings activity = open();
		// The rows' views are built before the reads because building a row is what the test
		// expects to correct the stored value. All the keys fall back to "1" except hbridlelist,
		// which falls back to "21".
		for (String key : ROWS)
			row(activity, key);
		assertEquals("1", stored("hcolorlist"));
		assertEquals("1", stored("hmanelist"));
		assertEquals("1", stored("hmarklist"));
		assertEquals("1", stored("heyelist"));
		assertEquals("21", stored("hbridlelist"));
		assertEquals("1", stored("listPrefbe"));
		assertEquals("1", stored("listPref3"));
	}

	@Test
	public void soundNightAndHourSettingsReachTheRunningWallpaper() {
		// The renderer is created before the settings screen so that it is already running when
		// the screen writes to the shared file.
		HorseWallpaperRenderer renderer = new WallpaperHost().surface().renderer;
		MyWallpaperSettings activity = open();
		click(activity, "sound_wake");
		click(activity, "night_light");
		click(activity, "listns");
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// Picks index 22 of the dialog's list, which the test expects to store "22" under listns.
		shadowOf(dialog).clickOnItem(22);
		// the dismissal the preference posts to the dialog's window
		dialog.dismiss();
		// Runs the main looper so that the posted dismissal and the preference change it causes
		// finish before the assertions.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(WallpaperHost.prefs().getBoolean("sound_wake", true));
		assertEquals("22", stored("listns"));
		// The renderer follows the same writes: sound_wake off clears startSoundEnabled,
		// night_light on sets showOverlay, listns sets sleepStartHour, and sleepEndHour stays at
		// 21 because listne was not touched.
		assertFalse(renderer.startSoundEnabled);
		assertTrue(renderer.showOverlay);
		assertEquals(22, renderer.sleepStartHour);
		assertEquals(21, renderer.sleepEndHour);
	}

	@Test
	public void marketButtonOpensTheStorePage() {
		MyWallpaperSettings activity = open();
		ViewGroup content = (ViewGroup) activity.getListView().getParent();
		// The store button is taken as the second child of the list's parent, so a layout change
		// that moves it breaks this lookup.
		content.getChildAt(1).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.valvadex.arabian.horse", intent.getDataString());
	}
}
