/*
 * Copies every setting from the shared preferences into fields of the renderer whenever any key
 * changes, ignoring which key it was. It also derives the nose, front-leaf, and rays or body
 * values from the stored choices. Each call sets needsRebuild on the renderer.
 */
package com.valvadex.arabian.horse;

import android.content.SharedPreferences;

class PreferenceSyncListener implements SharedPreferences.OnSharedPreferenceChangeListener{
	
	final HorseWallpaperRenderer renderer;
	private HorseWallpaperRenderer target;
	
	public PreferenceSyncListener(HorseWallpaperRenderer renderer, HorseWallpaperRenderer target)
	{
		this.renderer = renderer; 
		this.target = target;
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs,
			String key) {
		// Every field is reread on each change, so the defaults here apply to any key that has
		// never been saved.
		renderer.holdSoundEnabled = prefs.getBoolean("sound_toch", true);
		renderer.startSoundEnabled = prefs.getBoolean("sound_wake", true);
		renderer.silentInSleepHours = prefs.getBoolean("night_nosound", true);
		renderer.sleepsInSleepHours = prefs.getBoolean("night_sleep", true);
		renderer.showOverlay = prefs.getBoolean("night_light", false);
		renderer.tapSoundEnabled = prefs.getBoolean("sound_settings", true);
		renderer.needsRebuild = true;
		// List values are stored as strings, and Integer.valueOf throws NumberFormatException on a
		// non-numeric one.
		renderer.coatType = Integer.valueOf(prefs.getString("hcolorlist", "1"));
		renderer.maneType = Integer.valueOf(prefs.getString("hmanelist", "3"));
		renderer.markType = Integer.valueOf(prefs.getString("hmarklist", "1"));
		renderer.eyeType = Integer.valueOf(prefs.getString("heyelist", "1"));
		renderer.bridleType = Integer.valueOf(prefs.getString("hbridlelist", "2"));
		renderer.foregroundType = Integer.valueOf(prefs.getString("listPref3", "4"));
		renderer.leafBackType = Integer.valueOf(prefs.getString("listPrefbe", "1"));

		// Nose type follows the coat, shifted by 10 for marks 5, 7 and 8 or by 20 for mark 4. For
		// example, coat 2 with mark 7 gives 12.
		renderer.noseType = renderer.coatType;
		if (renderer.markType == 5 || renderer.markType == 7 || renderer.markType == 8)
			renderer.noseType += 10;
		if (renderer.markType == 4)
			renderer.noseType += 20;
		renderer.sleepStartHour = Integer.valueOf(prefs.getString("listns", "21"));
		renderer.sleepEndHour = Integer.valueOf(prefs.getString("listne", "21"));
		
		// Backgrounds 0, 1, 2 and 7 give front leaves 0, and 3 to 6 give the same number. Any
		// other value keeps the previous front value.
		switch (renderer.leafBackType)
		{
		case 0:
			renderer.leafFrontType = 0;
			break;
		case 1:
			renderer.leafFrontType = 0;
			break;
		case 2:
			renderer.leafFrontType = 0;
			break;
		case 3:
			renderer.leafFrontType = 3;
			break;
		case 4:
			renderer.leafFrontType = 4;
			break;
		case 5:
			renderer.leafFrontType = 5;
			break;
		case 6:
			renderer.leafFrontType = 6;
			break;
		case 7:
			renderer.leafFrontType = 0;
			break;
		default:
			break;
		}

		// This must run after the switch, which needs the unmerged value. For example, background
		// 5 first yields front 5, then becomes back 3.
		if (renderer.leafBackType == 4 || renderer.leafBackType == 5)
		{
			renderer.leafBackType = 3;
		}
        // Values 1 to 3 set raysType, while 4 and 5 set bodyParam to 0 or 20. Anything else leaves
        // both at their previous values.
        switch (renderer.foregroundType) { 
        case 0:
                break;
        case 1:
                renderer.raysType = 1;
                break;
        case 2:
                renderer.raysType = 2;
                break;
        case 3:
                renderer.raysType = 3;
                break;
        case 4:
                renderer.bodyParam = 0;
                break;
        case 5:
                renderer.bodyParam = 20;
                break;
        default:
                break;
        }
	}
}
