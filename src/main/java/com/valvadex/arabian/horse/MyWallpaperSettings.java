/*
 * Shows the wallpaper's preference screen, backed by a named shared-preferences file. It pairs
 * seven custom preferences with list preferences that are taken off the screen but handed to them.
 * The change listener registered in onCreate is unregistered in onDestroy. gomarket opens the
 * app's store page.
 */
package com.valvadex.arabian.horse;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.view.View;

import com.valvadex.arabian.horse.pref.E_bg;
import com.valvadex.arabian.horse.pref.E_fg;
import com.valvadex.arabian.horse.pref.Hbridle;
import com.valvadex.arabian.horse.pref.Hcolor;
import com.valvadex.arabian.horse.pref.Heye;
import com.valvadex.arabian.horse.pref.Hmane;
import com.valvadex.arabian.horse.pref.Hmark;

public class MyWallpaperSettings extends PreferenceActivity implements
SharedPreferences.OnSharedPreferenceChangeListener{

	private Hcolor colorPreference;
	private ListPreference colorListPreference;
	private Hmane manePreference;
	private ListPreference maneListPreference;
	private Hmark markPreference;

	private ListPreference markListPreference;
	private Heye eyePreference;
	private ListPreference eyeListPreference;
	private Hbridle bridlePreference;

	private ListPreference bridleListPreference;
	private E_fg foregroundPreference;
	private E_bg backgroundPreference;
	private ListPreference foregroundListPreference;
	private ListPreference backgroundListPreference;

	private PreferenceScreen preferenceScreen;

	@Override
	protected void onCreate(Bundle savedInstances){
		super.onCreate(savedInstances);
		// The file name must be set before addPreferencesFromResource so the inflated preferences
		// read and write that file. The keys saved there, such as hcolorlist, are the ones
		// PreferenceSyncListener reads.
		getPreferenceManager().setSharedPreferencesName("rajawalisharedprefs");
		addPreferencesFromResource(R.xml.settings);
		// The custom layout is set after the preferences are added. A PreferenceActivity's custom
		// layout must contain a ListView with id android.R.id.list.
		setContentView(R.layout.prefholderd);
		getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
		preferenceScreen = getPreferenceScreen();

		// Each key must exist in R.xml.settings: findPreference returns null for an unknown key,
		// and the call on a missing custom preference throws NullPointerException. The list
		// preference is removed from the screen but kept, so its value stays stored under its key.
		colorPreference = (Hcolor) findPreference("hcm");
		colorListPreference = (ListPreference) findPreference("hcolorlist");
		preferenceScreen.removePreference(colorListPreference);
		colorPreference.setListPreference(colorListPreference);

		manePreference = (Hmane) findPreference("hmanem");
		maneListPreference = (ListPreference) findPreference("hmanelist");
		preferenceScreen.removePreference(maneListPreference);
		manePreference.setListPreference(maneListPreference);

		markPreference = (Hmark) findPreference("hmarkm");
		markListPreference = (ListPreference) findPreference("hmarklist");
		preferenceScreen.removePreference(markListPreference);
		markPreference.setListPreference(markListPreference);

		eyePreference = (Heye) findPreference("heyem");
		eyeListPreference = (ListPreference) findPreference("heyelist");
		preferenceScreen.removePreference(eyeListPreference);
		eyePreference.setListPreference(eyeListPreference);

		bridlePreference = (Hbridle) findPreference("hbridlem");
		bridleListPreference = (ListPreference) findPreference("hbridlelist");
		preferenceScreen.removePreference(bridleListPreference);
		bridlePreference.setListPreference(bridleListPreference);

		// The background and foreground lists use the keys listPrefbe and listPref3. These match
		// the keys PreferenceSyncListener reads for leafBackType and foregroundType.
		backgroundPreference = (E_bg) findPreference("hebgm");
		backgroundListPreference = (ListPreference) findPreference("listPrefbe");
		preferenceScreen.removePreference(backgroundListPreference);
		backgroundPreference.setListPreference(backgroundListPreference);

		foregroundPreference = (E_fg) findPreference("hefgm");
		foregroundListPreference = (ListPreference) findPreference("listPref3");
		preferenceScreen.removePreference(foregroundListPreference);
		foregroundPreference.setListPreference(foregroundListPreference);

	}

	@Override
	protected void onDestroy() {
		// Unregisters before super.onDestroy, pairing the registration in onCreate so the
		// destroyed activity is not kept as a listener.
		getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
	}

	public void t2(View view){

	}

	/**
	 * The public (View) signature is the form an android:onClick layout attribute needs.
	 * startActivity throws ActivityNotFoundException if nothing handles the store link.
	 */
	public void gomarket(View view){
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=com.valvadex.arabian.horse"));
		startActivity(intent);
	}
}
