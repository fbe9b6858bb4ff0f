/*
 * Launches the system live-wallpaper picker and closes itself as soon as the picker returns. From
 * Jelly Bean on, the request preselects the rwps component. On older releases it opens the general
 * chooser and shows a toast built from three string resources.
 */
package com.valvadex.arabian.horse;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

public class MyWallpaperPicker extends Activity{

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Finishing on any result, whatever the code, keeps this otherwise empty activity off the
		// back stack.
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Intent intent = new Intent();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
		{
			intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			// The component is named from rwps's package and canonical class name.
			String pkg = rwps.class.getPackage().getName();	
			String cls = rwps.class.getCanonicalName();
			intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(pkg, cls));
		}
		else
		{
			intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			Resources resources = getResources();
			Toast.makeText(
					this, 
					resources.getString(R.string.picker_toast_prefix) + 
					resources.getString(R.string.lwp_name) + 
					resources.getString(R.string.picker_toast_suffix), 
					Toast.LENGTH_LONG).show();
		}
		startActivityForResult(intent, 0);
	}
}
