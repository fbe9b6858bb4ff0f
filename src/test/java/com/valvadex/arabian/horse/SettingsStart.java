/*
 * Renders MyWallpaperSettings with native graphics on a 480x1400dp configuration and writes its
 * decor view to target/settings.png for inspection by eye. The bitmap is sized to the view as
 * setup() laid it out. The target directory must already exist, or FileOutputStream throws.
 */
package com.valvadex.arabian.horse;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Starts the settings screen in its host and saves target/settings.png: mvn -q test -Dtest=SettingsStart */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h1400dp")
public class SettingsStart {
	@Test
	public void start() throws Exception {
		View screen = Robolectric.buildActivity(MyWallpaperSettings.class).setup().get().getWindow().getDecorView();
		// A zero width or height after layout would make createBitmap throw.
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		try (FileOutputStream out = new FileOutputStream("target/settings.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("settings screen saved to target/settings.png");
	}
}
