/*
 * Turns license-check results into a mode code in the renderer's lightMode field: 1 when allowed,
 * -1 when refused, 7 on an application error.
 */
package com.valvadex.arabian.horse;

import com.google.android.vending.licensing.LicenseCheckerCallback;

class ModeListener implements LicenseCheckerCallback
{
	final HorseWallpaperRenderer renderer;
	
	ModeListener(HorseWallpaperRenderer rnd)
	{
		this.renderer = rnd; 
	}
	@Override
	public void allow(int state)
	{
		renderer.lightMode = 1;
	}

	@Override
	public void dontAllow(int state) {
		renderer.lightMode = -1;
		// A refusal with state 291 is still treated as allowed.
		if (291 == state)
		{
			renderer.lightMode = 1;
		}
	}
	
	@Override
	public void applicationError(int state) {
		renderer.lightMode = 7;
	}
		
}
