package rajawali.h;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import rajawali.b_2;
import rajawali.d_2;

/**
 * Stand-in for the 3D engine's renderer base (obfuscated name); not the engine. It builds the
 * scene through a() on the first surface creation, keeps the scene's objects and, on each frame,
 * runs the draw hooks of the visible ones.
 */
public abstract class c implements GLSurfaceView.Renderer {
	/** The context. */
	protected Context c;
	/** The wallpaper's preferences, handed in by the engine. */
	protected SharedPreferences h;
	/** The camera. */
	protected d_2 v = new d_2();
	/** Frames drawn. */
	protected int n;

	private final List<b_2> children = new ArrayList<>();
	private WallpaperService.Engine engine;
	private int frameRate = 60;
	private int backgroundColor = Color.BLACK;
	private boolean depthTest;
	private int viewportWidth = 1, viewportHeight = 1;
	private boolean sceneBuilt;

	public c(Context context) {
		c = context;
	}

	/** Builds the scene. */
	public abstract void a();

	/** Called by the engine that draws this renderer. */
	public void setEngine(WallpaperService.Engine engine, SharedPreferences preferences) {
		this.engine = engine;
		h = preferences;
	}

	public WallpaperService.Engine j() {
		return engine;
	}

	public Context k() {
		return c;
	}

	public void c(int frameRate) {
		this.frameRate = frameRate;
	}

	public int getFrameRate() {
		return frameRate;
	}

	public void d(int color) {
		backgroundColor = color;
	}

	public void a(boolean depthTest) {
		this.depthTest = depthTest;
	}

	public void b(b_2 child) {
		children.add(child);
	}

	public void m() {
		children.clear();
	}

	public d_2 getCamera() {
		return v;
	}

	public int getViewportWidth() {
		return viewportWidth;
	}

	public int getViewportHeight() {
		return viewportHeight;
	}

	/** Wallpaper offsets from home-screen scrolling. */
	public void a(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixels, int yPixels) {
	}

	public void a(MotionEvent event) {
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		if (!sceneBuilt) {
			sceneBuilt = true;
			a();
		} else {
			// a new GL context, or the renderer's refresh: the objects' buffers are made again
			for (b_2 child : children)
				child.b();
		}
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		viewportWidth = width;
		viewportHeight = height;
		GLES20.glViewport(0, 0, width, height);
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		GLES20.glClearColor(Color.red(backgroundColor) / 255f, Color.green(backgroundColor) / 255f,
				Color.blue(backgroundColor) / 255f, 1);
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
		if (depthTest)
			GLES20.glEnable(GLES20.GL_DEPTH_TEST);
		for (b_2 child : new ArrayList<>(children))
			if (child.isVisible())
				child.render(v);
	}
}
