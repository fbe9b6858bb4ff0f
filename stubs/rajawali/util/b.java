package rajawali.util;

import java.util.ArrayList;
import java.util.List;

import rajawali.d_2;
import rajawali.h.c;

/**
 * Stand-in for the 3D engine's object picker (obfuscated name); not the engine. In place of a
 * colour-picking pass it finds the registered plane under a screen point from the plane's position
 * and size, the camera and the surface size.
 */
public class b {
	private final c renderer;
	private final List<rajawali.g.b> objects = new ArrayList<>();
	private d listener;

	public b(c renderer) {
		this.renderer = renderer;
	}

	public void a(d listener) {
		this.listener = listener;
	}

	public void a(rajawali.g.b object) {
		objects.add(object);
	}

	/** Reports the visible registered plane nearest the camera under pixel (x, y), if any. */
	public void a(float x, float y) {
		d_2 camera = renderer.getCamera();
		float width = renderer.getViewportWidth(), height = renderer.getViewportHeight();
		rajawali.g.b picked = null;
		float pickedDepth = Float.MAX_VALUE;
		for (rajawali.g.b object : objects) {
			float depth = object.getZ() - camera.z;
			if (!object.isVisible() || depth <= 0 || depth >= pickedDepth)
				continue;
			float halfHeight = depth * (float) Math.tan(Math.toRadians(camera.fieldOfView / 2));
			float halfWidth = halfHeight * width / height;
			// the camera looks toward +z, so world x grows to the left of the screen
			float worldX = camera.x - (2 * x / width - 1) * halfWidth;
			float worldY = camera.y + (1 - 2 * y / height) * halfHeight;
			if (Math.abs(worldX - object.getX()) <= object.getWidth() / 2
					&& Math.abs(worldY - object.getY()) <= object.getHeight() / 2) {
				picked = object;
				pickedDepth = depth;
			}
		}
		if (picked != null && listener != null)
			listener.a(picked);
	}
}
