package rajawali.i;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import rajawali.h.c;

/**
 * Stand-in for the 3D engine's wallpaper engine (obfuscated name); not the engine. It hands the
 * renderer the surface, offset and touch events and, while visible, draws frames at the
 * renderer's frame rate on the main looper, in place of a GL thread. Like the GL surface view it
 * stands in for, it does not keep the GL context while hidden: the next show makes it again
 * (onSurfaceCreated, then onSurfaceChanged with the last size) before frames resume.
 */
public class d extends WallpaperService.Engine {
	private final c renderer;
	private boolean contextLost;
	private int width, height;
	// what the GL surface view hands its renderer; GL calls go to GLES20 here, none to these
	private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, (proxy, method, args) -> null);
	private final EGLConfig config = new EGLConfig() {
	};
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable drawFrame = new Runnable() {
		@Override
		public void run() {
			renderer.onDrawFrame(gl);
			handler.postDelayed(this, 1000 / renderer.getFrameRate());
		}
	};

	public d(WallpaperService service, SharedPreferences preferences, Context context, c renderer,
			boolean onlyUseLauncherParallax) {
		service.super();
		this.renderer = renderer;
		renderer.setEngine(this, preferences);
	}

	@Override
	public void onSurfaceCreated(SurfaceHolder holder) {
		super.onSurfaceCreated(holder);
		contextLost = false;
		renderer.onSurfaceCreated(gl, config);
	}

	@Override
	public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		super.onSurfaceChanged(holder, format, width, height);
		this.width = width;
		this.height = height;
		renderer.onSurfaceChanged(gl, width, height);
	}

	@Override
	public void onSurfaceDestroyed(SurfaceHolder holder) {
		handler.removeCallbacks(drawFrame);
		super.onSurfaceDestroyed(holder);
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		handler.removeCallbacks(drawFrame);
		if (visible && contextLost) {
			renderer.onSurfaceCreated(gl, config);
			renderer.onSurfaceChanged(gl, width, height);
		}
		contextLost = !visible;
		if (visible)
			handler.post(drawFrame);
	}

	@Override
	public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
			int xPixels, int yPixels) {
		renderer.a(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixels, yPixels);
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		renderer.a(event);
	}
}
