/*
 * Builds a layered 2D sprite scene of a horse head with background, leaves, body, rays, petal and
 * night particles, and animates it frame by frame with blinks, ear twitches, a flickering nose,
 * sounds, touch handling and sleep hours. a() creates every sprite and texture once, after running
 * the preference listener so the type fields are set, and ends by raising needsRebuild and
 * isInitialized. Each onSurfaceCreated rebuilds the sprite set when asked and swaps in any texture
 * whose type field differs from its last* partner. onDrawFrame advances the per-frame counters
 * that drive blinking, twitching, sounds and the animation shaders. Surface size comes from
 * onSurfaceChanged, and touches arrive through a(MotionEvent) and a(b_2).
 */
package com.valvadex.arabian.horse;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.opengl.GLES20;
import android.provider.Settings;
import android.text.format.Time;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.a.a.a.a.t;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import rajawali.b_2;

/**
 * Implements rajawali.util.d and is registered with mTouchController as both its owner and its
 * second argument in a(). All scene state lives in instance fields that the surface, frame and
 * touch callbacks share.
 */
public class HorseWallpaperRenderer extends rajawali.h.c implements rajawali.util.d {

	/**
	 * A negative value makes onDrawFrame call addLightSprite once and makes onSurfaceCreated set
	 * e(true) on lightSprite. A positive value makes onSurfaceCreated set e(false) on it. The
	 * default 0 leaves lightSprite unbuilt, so it stays null.
	 */
	int lightMode = 0;

	private rajawali.e.e bridleTexture;
	private rajawali.g.b bridleSprite;


	private rajawali.e.e maneTexture;
	private rajawali.g.b maneSprite;
	private rajawali.g.b frontSprite;
	private rajawali.g.b shoeSprite;
	private rajawali.g.b backgroundSprite;
	private rajawali.e.e tempTexture;

	private rajawali.e.e markTexture;
	private rajawali.e.e leafBackTexture;
	private rajawali.e.e leafFrontTexture;
	private rajawali.g.b markSprite;

	private PetalSpriteType petalSprite;

	private rajawali.e.e raysTexture;
	private rajawali.g.b raysSprite;
	private ScrollingTextureMaterial raysMaterial;

	private FallingParticles nightSprite;
	private ParticleGrid leafBackSprite;
	private LeafFrontSpriteType leafFrontSprite;

	private rajawali.g.b lightSprite;

	private rajawali.g.b overlaySprite;

	private BodySpriteType bodySprite;

	private rajawali.e.e eyeTexture;
	private rajawali.g.b eyeSprite;
	private rajawali.e.e earTexture;
	private rajawali.g.b earSprite;

	private rajawali.e.e noseTexture;
	private rajawali.g.b noseSprite;

	private rajawali.e.e coatTexture;
	private rajawali.g.b coatSprite;
	private rajawali.e.e eyelidTexture;
	private rajawali.g.b eyelidSprite;

	private rajawali.a.d earTwitchSequence;
	private rajawali.a.a_2 earTwitchAnim;

	/**
	 * highResOptions always decode at full size. lowResOptions switch to inSampleSize 2 when a()
	 * clears highQuality, so each texture decoded with them depends on the device check.
	 */
	private BitmapFactory.Options highResOptions;
	private BitmapFactory.Options lowResOptions;

	/**
	 * Each of these is the k() result of its sprite, cast in a() to the matching type. onDrawFrame
	 * hands them the frame counters and tintColor on every drawn frame.
	 */
	private LeafFrontAnimType leafFrontAnim;
	private GridParticleShader leafBackAnim;
	private FallingParticlesAnimType nightAnim;

	private PetalMaterial petalAnim;
	private BodyAnimType bodyAnim;

	private rajawali.util.b mTouchController;
	/**
	 * Replaced in a() by getTintColor(7), which gives {1, 1, 1, 1}. It is shared by the leaf,
	 * petal and night animations and is not changed again in this class.
	 */
	private float[] tintColor = new float[4];

	private Time time;
	
	// settings
	private Intent mSettingsIntent;

	/**
	 * The last* fields record which image each texture currently holds, and onSurfaceCreated
	 * reloads only when a type differs. Their starting values must match the drawables a() loads:
	 * coat 1 is hc_bay, mane 3 is mane_a3, mark 1 is markn_1, eye 1 is eye_1, bridle 2 is hb_s2 and
	 * nose 1 is nose1.
	 */
	private int lastCoatType = 1;
	/**
	 * The package-private type fields are the wanted choices, and onSurfaceCreated compares each
	 * with its private last* partner. Writing a type field has no effect until the next surface
	 * creation.
	 */
	int coatType = 1;
	int maneType = 3;
	private int lastManeType = 3;
	int markType = 1;
	private int lastMarkType = 1;
	int eyeType = 1;
	private int lastEyeType = 1;
	int bridleType = 2;
	private int lastBridleType = 2;
	int noseType = 1;
	private int lastNoseType = 1;
	
	/**
	 * Starts at 0, so the first drawn frame is always more than frameGapMs after it and counts as
	 * a return from hiding.
	 */
	private long lastFrameTime = 0;
	private long frameTime = 0;

	
	/**
	 * Each flag gates one sound. holdSoundEnabled covers the long-press sound, startSoundEnabled
	 * the sound in refreshScene, and tapSoundEnabled the sound for the shoe tap.
	 */
	boolean holdSoundEnabled = true;
	boolean startSoundEnabled = true;
	boolean tapSoundEnabled = true;
	
	
	/**
	 * Starts at 1 to match leaf_bg_1, which a() loads. lastLeafFrontType starts at 0 while a()
	 * loads leaf_fg_3, so a leafFrontType of 3 differs from 0 and reloads leaf_fg_3 on the first
	 * surface creation.
	 */
	private int lastLeafBackType = 1;
	int leafBackType = 1;
	
	private int lastLeafFrontType = 0;
	int leafFrontType = 0;

	/**
	 * isSleepHour treats these as a half-open range from start up to, but not including, end. With
	 * the default 1 and 1 the range is empty, so no hour counts as a sleep hour.
	 */
	int sleepStartHour = 1;
	int sleepEndHour = 1;

	/**
	 * Starts at 1, matching the rays drawable that a() loads into raysTexture.
	 */
	int raysType = 1;
	private int lastRaysType = 1;

	/**
	 * The default 4 selects the bodySprite group.
	 */
	int foregroundType = 4;

	/**
	 * A gap between frames larger than this many milliseconds makes onDrawFrame treat the
	 * wallpaper as having been hidden.
	 */
	int frameGapMs = 1000 ;
	
	/**
	 * Passed to c in the constructor.
	 */
	private int targetFps = 20;

	private float horizonOffset = 0;
	
	private boolean isInitialized = false;

	private MediaPlayer mMediaPlayer;

	private Context context;
	/**
	 * Wrapping counters for the petal and night animations. onDrawFrame resets petalFrame after
	 * 320 and nightFrame after 140.
	 */
	private int petalFrame = 0;
	private int nightFrame = 0;
	private float scrollOffset = 1.0f;

	// Interactions
	private float touchX = 1.0f;
	private float touchY = 1.0f;

	/**
	 * These start at 1, so until onSurfaceChanged stores the real size, the divisions in
	 * a(MotionEvent) and onDrawFrame have a nonzero divisor.
	 */
	private int screenWidth = 1;
	private int screenHeight = 1;

	/**
	 * Set at the end of a() and cleared by rebuildScene. onSurfaceCreated calls rebuildScene
	 * whenever this is true.
	 */
	boolean needsRebuild = false;

	/**
	 * Cleared by checkVisibility when the wallpaper becomes hidden. While false, onDrawFrame skips
	 * super.onDrawFrame and every counter freezes.
	 */
	private boolean isDrawing = true;
	private boolean needsSceneRefresh = true;

	/**
	 * Set by addLightSprite. rebuildScene and onSurfaceCreated touch lightSprite only after this
	 * is true, so the null sprite is never used before then.
	 */
	private boolean lightShown = false;
	/**
	 * Both stay null until the first onSurfaceCreated. refreshScene reuses them only when both are
	 * set.
	 */
	private GL10 glContext;
	private EGLConfig eglConfig;


	/**
	 * soundTimer drives the nose flicker: playSound(2) sets it to 51, and onDrawFrame runs the
	 * flicker while it is above 50. soundCooldown starts at 40, above playSound's limit of 20, so
	 * the first sound can play at once. A hold sound, which needs more than 50, first waits 11
	 * drawn frames.
	 */
	private int soundTimer = 0;
	private int blinkTimer = 0;
	private int nextBlinkDelay = 0;
	private int touchHoldTime = 0;
	private int noseTimer = 0;
	private int earTwitchTimer = 0;
	private int soundCooldown = 40;
	/**
	 * isTouchHeld is set on ACTION_DOWN and cleared on up, cancel or outside, and onDrawFrame
	 * ramps touchHoldTime from it. isTouching and touchedObject are written by the touch
	 * callbacks.
	 */
	private boolean isTouchHeld = false;
	private boolean isTouching = false;
	private b_2 touchedObject;

	// State
	private boolean isVisible = true;
	/**
	 * Set on each return to view from the sleep-hour check. It is cleared once a hold lasts more
	 * than 20 drawn frames.
	 */
	private boolean isSleeping = false;
	
	/**
	 * silentInSleepHours makes playSound drop sounds during sleep hours. sleepsInSleepHours
	 * decides whether a return to view in a sleep hour puts the horse to sleep, and whether
	 * refreshScene skips the start sound.
	 */
	boolean silentInSleepHours = true;
	boolean sleepsInSleepHours = true;
	
	/**
	 * Lets the first hide after start pass without stopping drawing.
	 */
	private boolean firstVisibleCheck = true;
	/**
	 * Cleared in a() by a small heap, a low memory class or a short screen. Once cleared,
	 * lowResOptions decode at half size.
	 */
	private boolean highQuality = true;
	private PreferenceSyncListener prefsListener;
	
	/**
	 * When true, overlaySprite is set e(true) during sleep hours.
	 */
	boolean showOverlay= false;

	/**
	 * Passed unchanged to bodyAnim.a on every drawn frame.
	 */
	int bodyParam = 0;
	
	
	private com.google.android.vending.licensing.LicenseCheckerCallback mLicenseCheckerCallback;

	/**
	 * a(mLicenseCheckerCallback) is called once in a() and again on every onSurfaceCreated after
	 * initialisation.
	 */
	private com.a.a.a.a.i mChecker;
	private String prefsKey = "wpi";
	
	/**
	 * Starts at 100, is reset to 0 by onSurfaceCreated, and climbs by one per drawn frame up to
	 * 100. A pending refresh waits until it passes 25.
	 */
	private int sceneAge = 100;
	private boolean pendingFlag = true;
	
	
	
	private static final byte[] SALT = new byte[20];
	
	

	/**
	 * Stores the context, which is used later to create the settings intent, look up system
	 * services and start the settings activity. targetFps is passed to c.
	 */
	public HorseWallpaperRenderer(Context context) {
		super(context);

		this.context = context;

		this.c(targetFps);
	}

	/**
	 * Runs once to build everything. The order matters: the preferences come first because the
	 * optional-sprite checks read the type fields, and isInitialized is set last, so the draw and
	 * touch handlers ignore calls until every sprite and texture exists.
	 */
	@Override
	public void a() {
		
		time = new Time();
		
		prefsListener = new PreferenceSyncListener(this,this);
		h.registerOnSharedPreferenceChangeListener(prefsListener);
		// The listener is run once directly, before any sprite is built, because the checks below
		// read leafBackType, leafFrontType, foregroundType, markType and bridleType.
		prefsListener.onSharedPreferenceChanged(h, null);

		// The option sets start out identical. Both use ARGB_8888 and inScaled false, so bitmaps
		// keep their stored pixel size instead of being scaled for screen density.
		highResOptions = new BitmapFactory.Options();
		highResOptions.inSampleSize = 1;
		highResOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
		highResOptions.inScaled = false;
		highResOptions.inDither = false;
		highResOptions.inPurgeable = true;

		lowResOptions = new BitmapFactory.Options();
		lowResOptions.inSampleSize = 1;
		lowResOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
		lowResOptions.inScaled = false;
		lowResOptions.inDither = false;
		lowResOptions.inPurgeable = true;

		mSettingsIntent = new Intent(context, MyWallpaperSettings.class);
		mSettingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		// little memory or a small screen: the low-res bitmaps are decoded at half size
		Runtime rt = Runtime.getRuntime();
		// maxMemory is in bytes, so two divisions by 1024 give megabytes. A 24 MB heap gives 24
		// and clears highQuality, while a 256 MB heap gives 256 and leaves it.
		long maxMemory = rt.maxMemory();
		long maxMemoryMB = maxMemory / 1024 / 1024;
		if (maxMemoryMB < 30) {
			highQuality = false;
		}

		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// getMemoryClass reports the per-app memory class in megabytes. It is compared with the
		// same limit of 30.
		int memoryClass = activityManager.getMemoryClass();
		if (memoryClass < 30) {
			highQuality = false;
		}
		
		WindowManager w = (WindowManager) context  
		        .getSystemService(Context.WINDOW_SERVICE);  
		Display display = w.getDefaultDisplay();  
		// These are the default display's pixel dimensions. Only the longer of the two is kept
		// below.
		int width = display.getWidth();  
		int height = display.getHeight();
		
		// the longer side of the screen decides
		if(height>width)width=height;
		// A 480x800 screen keeps 800, which passes. A 320x480 screen keeps 480, which is under 500
		// and clears highQuality.
		if(width<500)highQuality = false;

		if (!highQuality) {
			// Sample size 2 halves each dimension, so a 1024x1024 drawable decodes to 512x512, a
			// quarter of the pixels.
			lowResOptions.inSampleSize = 2;
		}
		
		
		// licence
		String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
		mLicenseCheckerCallback = new ModeListener(this);
		// Construct the LicenseChecker with a policy.
		mChecker = new com.a.a.a.a.i(context, new t(context, new com.a.a.a.a.a_2(
				SALT, context.getPackageName(), androidId)),
				"YOUR_BASE64_PUBLIC_KEY");
		

		// Passes the callback to mChecker. onSurfaceCreated repeats this call on each new surface.
		mChecker.a(mLicenseCheckerCallback);

		// The controller is built with this renderer and then given it again through a(this).
		// Later, a(MotionEvent) feeds it raw touch coordinates, and shoeSprite is registered with
		// it.
		mTouchController = new rajawali.util.b(this);
		mTouchController.a(this);

		
		d(Color.BLACK);
		a(true);

		// The background comes first. rebuildScene hands sprites to b in the same order as here,
		// except that petalSprite comes before nightSprite there.
		tempTexture = TextureHelper.createTexture(BitmapFactory.decodeResource(
				c.getResources(), R.drawable.a_bg2, highResOptions));
		rajawali.e.d mTextureMaterial = new rajawali.e.d();
		mTextureMaterial.b(false);
		backgroundSprite = new rajawali.g.b(8f, 10f, 1, 1);
		backgroundSprite.a(mTextureMaterial);
		backgroundSprite.c(true);
		backgroundSprite.a(tempTexture);
		backgroundSprite.c(3.5f);
		backgroundSprite.b(0.0f);
		backgroundSprite.a(0.0f);
		
		b(backgroundSprite);

		// Mode 7 is (2, 2, 2, 1) before halving, so the tint is (1, 1, 1, 1).
		tintColor = getTintColor(7);


		
		// ParticleGrid, LeafFrontSpriteType, BodySpriteType, FallingParticles and PetalSpriteType
		// follow one pattern: build the sprite, take k(), cast it to its animation type and keep
		// it for onDrawFrame.
		leafBackSprite = new ParticleGrid(0);
		leafBackAnim = (GridParticleShader) leafBackSprite.k();
		leafBackSprite.b(true);
		leafBackSprite.c(true);
		leafBackSprite.c(1f);
		leafBackSprite.b(0.8f);
		
		// leaf_bg_1 is decoded with lowResOptions, matching lastLeafBackType 1, so no reload
		// happens on the first surface unless the preference differs.
		leafBackTexture = TextureHelper
				.createTexture(BitmapFactory.decodeResource(c.getResources(),
						R.drawable.leaf_bg_1, lowResOptions));
		
		leafBackSprite.a(leafBackTexture);
		
		// Each optional sprite is built whatever its type, so rebuildScene can include it later.
		// Only its handing to b depends on the current type, using the same tests as rebuildScene.
		if(leafBackType>0)b(leafBackSprite);
		
		
		leafFrontSprite = new LeafFrontSpriteType(0);
		leafFrontAnim = (LeafFrontAnimType) leafFrontSprite.k();
		leafFrontSprite.b(true);
		leafFrontSprite.c(true);
		leafFrontSprite.c(1f);
		leafFrontSprite.b(0.8f);
		
		leafFrontTexture = TextureHelper
				.createTexture(BitmapFactory.decodeResource(c.getResources(),
						R.drawable.leaf_fg_3, highResOptions));
		
		leafFrontSprite.a(leafFrontTexture);

		if(leafFrontType>0)b(leafFrontSprite);

		
		// bodySprite is built and given g2 even when foregroundType picks another group.
		// rebuildScene adds it only for types 4 and 5.
		bodySprite = new BodySpriteType(0);
		bodyAnim = (BodyAnimType) bodySprite.k();
		bodySprite.c(true);
		bodySprite.c(0.0f);
		
		tempTexture = TextureHelper
					.createTexture(BitmapFactory.decodeResource(c.getResources(),
							R.drawable.g2, highResOptions));
			
			bodySprite.a(tempTexture);

			// foregroundType selects one of three groups: 4 or 5 uses bodySprite, 1 to 3 uses
			// raysSprite, and 6 uses petalSprite.
			if(foregroundType==4 || foregroundType==5)b(bodySprite);

		// earTexture is also reloaded when coatType changes, so the ear tracks the coat.
		earTexture = TextureHelper.createTexture(BitmapFactory.decodeResource(
				c.getResources(), R.drawable.ear1, highResOptions));

		mTextureMaterial = new rajawali.e.d();
		mTextureMaterial.b(false);
		earSprite = new rajawali.g.b(2f, 2f, 1, 1);
		earSprite.a(mTextureMaterial);
		earSprite.c(true);
		earSprite.a(earTexture);
		earSprite.c(3.0f);
		earSprite.b(2.85f);
		earSprite.a(1.5f);
		// premultiplied alpha blending
		earSprite.a(GLES20.GL_ONE,
				GLES20.GL_ONE_MINUS_SRC_ALPHA);
		b(earSprite);

		rajawali.f.c mRotationAxis = new rajawali.f.c(0f, 0f, 1f);
		mRotationAxis.a();
		
		// two short rotations of the ear, played at random in onDrawFrame
		earTwitchSequence = new rajawali.a.d();

		// Both twitch steps share mRotationAxis and earSprite and are added to earTwitchSequence
		// in this order. Afterwards earTwitchAnim refers to the second step.
		earTwitchAnim = new rajawali.a.e(mRotationAxis, 0,
				-30f);
		earTwitchAnim.a(100L);
		earTwitchAnim.a(earSprite);
		earTwitchSequence.d(earTwitchAnim);

		earTwitchAnim = new rajawali.a.e(mRotationAxis,
				-15, 30f);
		earTwitchAnim.a(100L);
		earTwitchAnim.a(earSprite);
		earTwitchSequence.d(earTwitchAnim);

		eyeTexture = TextureHelper.createTexture(BitmapFactory.decodeResource(
				c.getResources(), R.drawable.eye_1, highResOptions));
		mTextureMaterial = new rajawali.e.d();
		mTextureMaterial.b(false);
		// eyeTexture starts as eye_1, matching lastEyeType 1.
		eyeSprite = new rajawali.g.b(0.95f, 0.95f, 2, 2);
		eyeSprite.a(mTextureMaterial);
		eyeSprite.c(true);
		eyeSprite.a(eyeTexture);
		eyeSprite.c(3.0f);
		eyeSprite.b(1.30f);
		eyeSprite.a(0.19f);
		eyeSprite.a(GLES20.GL_ONE,
				GLES20.GL_ONE_MINUS_SRC_ALPHA);
		b(eyeSprite);
		
		

		// hc_bay is decoded with lowResOptions, matching lastCoatType 1. Coat changes in
		// onSurfaceCreated also decode with lowResOptions.
		coatTexture = TextureHelper.createTexture(BitmapFactory.decodeResource(
				c.getResources(), R.drawable.hc_bay, lowResOptions));
		mTextureMaterial = new rajawali.e.d();
		mTextureMaterial.b(false);
		coatSprite = new rajawali.g.b(8f, 8f, 2, 2);
		coatSprite.a(mTextureMaterial);
		coatSprite.c(true);
		coatSprite.a(coatTexture);
		coatSprite.c(3.0f);
		coatSprite.b(0.5f);
		coatSprite.a(0.3f);
		coatSprite.a(GLES20.GL_ONE,
				GLES20.GL_ONE_MINUS_SRC_ALPHA);

		b(coatSprite);

		eyelidTexture = TextureHelper
				.createTexture(BitmapFactory.decodeResource(c.getResources(),
						R.drawable.eyec_1, lowResOptions));
		mTextureMaterial = new rajawali.e.d();
		mTextureMaterial.b(false);
		// eyelidTexture starts as eyec_1, the partner of coat type 1.
		eyelidSprite = new rajawali.g.b(0.9f, 0.9f, 1,1);
		eyelidSprite.a(mTextureMaterial);
		eyelidSprite.c(true);
		eyelidSprite.a(eyelidTexture);
		eyelidSprite.c(3.0f);
		eyelidSprite.b(1.39f);
		eyelidSprite.a(0.20f);
		eyelidSprite.a(GLES20.GL_ONE,
				GLES20.GL_ONE_MINUS_SRC_ALPHA);
		// eyelidSprite starts with e(false). onDrawFrame switches it to true while sleeping and
		// briefly in each blink cycle. noseSprite and nightSprite follow the same pattern.
		eyelidSprite.e(false);

		b(eyelidSprite);

		markTexture = TextureHelper.createTexture(BitmapFactory.decodeResource(
				c.getResources(), R.drawable.markn_1, highResOptions));
		mTextureMaterial = new rajawali.e.d();
		mTextureMaterial.b(false);
		// markTexture starts as markn_1, matching lastMarkType 1. The sprite is handed to b only
		// when markType is above 0.
		markSprite = new rajawali.g.b(2.75f, 5.5f, 2, 2);
		markSprite.a(mTextureMaterial);
		markSprite.c(true);
		markSprite.a(markTexture);
		markSprite.c(3.0f);
		markSprite.b(-0.0f);
		markSprite.a(1.1500001f);
		markSprite.a(GLES20.GL_ONE,
				GLES20.GL_ONE_MINUS_SRC_ALPHA);

		if(markType>0)b(markSprite);

		

		// nose1 matches lastNoseType 1. While soundTimer is above 50, onDrawFrame switches
		// noseSprite between e(true) and e(false).
		noseTexture = TextureHelper.createTexture(BitmapFactory.decodeResource(
				c.getResources(), R.drawable.nose1, lowResOptions));
		mTextureMaterial = new rajawali.e.d();
		mTextureMaterial.b(false);
		noseSprite = new rajawali.g.b(2f, 2f, 1, 1);
		noseSprite.a(mTextureMaterial);
		noseSprite.c(true);
		noseSprite.a(noseTexture);
		noseSprite.c(3.0f);
		noseSprite.b(-1.9f);
		noseSprite.a(1.84f);
		noseSprite.a(GLES20.GL_ONE,
				GLES20.GL_ONE_MINUS_SRC_ALPHA);
		noseSprite.e(false);
		b(noseSprite);

		// hb_s2 matches lastBridleType 2. A bridleType of 0 leaves the sprite out.
		bridleTexture = TextureHelper.createTexture(BitmapFactory
				.decodeResource(c.getResources(),
						R.drawable.hb_s2, lowResOptions));
		mTextureMaterial = new rajawali.e.d();
		mTextureMaterial.b(false);
		bridleSprite = new rajawali.g.b(4f, 8f, 2, 2);
		bridleSprite.a(mTextureMaterial);
		bridleSprite.c(true);
		bridleSprite.a(bridleTexture);
		bridleSprite.c(3.0f);
		bridleSprite.b(0.5f);
		bridleSprite.a(0.5f);
		bridleSprite.a(GLES20.GL_ONE,
				GLES20.GL_ONE_MINUS_SRC_ALPHA);
		if(bridleType>0)b(bridleSprite);

		
		// mane_a3 matches lastManeType 3. onSurfaceCreated decodes the mane again on every call in
		// any case.
		maneTexture = TextureHelper.createTexture(BitmapFactory.decodeResource(
				c.getResources(), R.drawable.mane_a3, highResOptions));
		mTextureMaterial = new rajawali.e.d();
		mTextureMaterial.b(false);
		maneSprite = new rajawali.g.b(8f, 8f, 2, 2);
		maneSprite.a(mTextureMaterial);
		maneSprite.c(true);
		maneSprite.a(maneTexture);
		maneSprite.c(3.0f);
		maneSprite.b(0.5f);
		maneSprite.a(0.3f);
		maneSprite.a(GLES20.GL_ONE,
				GLES20.GL_ONE_MINUS_SRC_ALPHA);
		
		b(maneSprite);

		// The shoe is the touch target that opens the settings. The sprite is registered with
		// mTouchController further down.
		tempTexture = TextureHelper
				.createTexture(BitmapFactory.decodeResource(c.getResources(),
						R.drawable.a_shoe, highResOptions));
		mTextureMaterial = new rajawali.e.d();
		mTextureMaterial.b(false);
		shoeSprite = new rajawali.g.b(1f, 1f, 1, 1);
		shoeSprite.a(mTextureMaterial);
		shoeSprite.c(true);
		shoeSprite.a(tempTexture);
		shoeSprite.c(3.0f);
		shoeSprite.b(3.7f);
		shoeSprite.a(-2.2f);
		shoeSprite.a(GLES20.GL_ONE,
				GLES20.GL_ONE_MINUS_SRC_ALPHA);
		
		b(shoeSprite);


		
		tempTexture = TextureHelper
				.createTexture(BitmapFactory.decodeResource(c.getResources(),
						R.drawable.a_fg2, highResOptions));
		mTextureMaterial = new rajawali.e.d();
		mTextureMaterial.b(false);
		frontSprite = new rajawali.g.b(8f, 2f, 1, 1);
		frontSprite.a(mTextureMaterial);
		frontSprite.c(true);
		frontSprite.a(tempTexture);
		frontSprite.c(3.5f);
		frontSprite.b(-4.2f);
		frontSprite.a(0.0f);
		frontSprite.a(GLES20.GL_ONE,
				GLES20.GL_ONE_MINUS_SRC_ALPHA);
		
		b(frontSprite);

		// z2 is decoded without an options object, so BitmapFactory's default density scaling
		// applies to it, unlike the other textures.
		nightSprite = new FallingParticles(0);
		nightAnim = (FallingParticlesAnimType) nightSprite.k();
		nightSprite.c(true);
		nightSprite.c(3.0f);
		nightSprite.b(1.5f);
		nightSprite.a(1.9f);
		nightSprite.a(TextureHelper
				.createTexture(BitmapFactory.decodeResource(c.getResources(),
						R.drawable.z2)));
		nightSprite.e(false);

		b(nightSprite);
		

		// This is the one sprite built without a texture, and its material gets b(true) where the
		// others get b(false). It starts at e(false), and onDrawFrame sets e(true) only while
		// showOverlay is true during a sleep hour.
		mTextureMaterial = new rajawali.e.d();
		mTextureMaterial.b(true);
		overlaySprite = new rajawali.g.b(10f, 10f, 1, 1);
		overlaySprite.a(mTextureMaterial);
		overlaySprite.c(true);
		overlaySprite.c(3.0f);
		overlaySprite.b(0.0f);
		overlaySprite.a(0.0f);
		overlaySprite.b(0x80080008);
		overlaySprite.e(false);


		b(overlaySprite);

		// raysMaterial receives n through setTime on every drawn frame. rebuildScene includes
		// raysSprite only for foreground types 1 to 3.
		raysTexture = TextureHelper
				.createTexture(BitmapFactory.decodeResource(c.getResources(),
						R.drawable.rays, highResOptions));
		raysMaterial = new ScrollingTextureMaterial();
		raysMaterial.b(false);
		raysSprite = new rajawali.g.b(20f, 3f, 1, 1);
		raysSprite.a(raysMaterial);
		raysSprite.c(true);
		raysSprite.b(true);
		raysSprite.a(raysTexture);
		raysSprite.c(3.0f);
		raysSprite.b(3.0f);
		raysSprite.a(2.5f);

		raysSprite.f(-110f);
		raysSprite.d(-50f);


		if(foregroundType==1 || foregroundType==2 || foregroundType==3)b(raysSprite);


		// tapping the shoe opens the settings
		mTouchController.a(shoeSprite);

		// petalAnim receives petalFrame, n and tintColor on each drawn frame. The sprite is
		// included only for foregroundType 6.
		petalSprite = new PetalSpriteType(0);
		petalAnim = (PetalMaterial) petalSprite
				.k();
		petalSprite.c(true);

		tempTexture = TextureHelper
					.createTexture(BitmapFactory.decodeResource(c.getResources(),
							R.drawable.s2, highResOptions));
			
			petalSprite.a(tempTexture);

			if(foregroundType==6)b(petalSprite);


		v.a(0, 0, -9.0f);
		// needsRebuild makes the next onSurfaceCreated run rebuildScene. That call matches the
		// sprite set to the type fields in case they change before the surface is ready.
		isInitialized = true;
		needsRebuild = true;
	}


	/**
	 * Stores the horizontal wallpaper offset after super. On a landscape surface, onDrawFrame
	 * replaces it with 0.5 on every drawn frame.
	 */
	@Override
	public void a(float xOffset, float yOffset, float xOffsetStep,
			float yOffsetStep, int xPixelOffset, int yPixelOffset) {
		super.a(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);

		scrollOffset = xOffset;
	}

	
	/**
	 * Checks are made in order: a sleep-hour mute, then the cooldown. Only then is the previous
	 * player reset and released and a new one created, so at most one MediaPlayer is held. i = 2
	 * also sets soundTimer to 51, which starts the nose flicker, and any i other than 1, 2 or 3
	 * plays go2.
	 */
	protected void playSound(int i){
		
		// no sound in the sleep hours when silentInSleepHours is set, nor while the cooldown runs
		if(isSleepHour()){
			if(silentInSleepHours)return;
			}

		// onDrawFrame raises soundCooldown by one per drawn frame, so a sound needs 21 drawn
		// frames since the last one that played. A dropped call leaves the cooldown untouched.
		if(soundCooldown<=20)return;
		

		// The old player is reset and released before the field is reassigned. Otherwise each
		// sound would leave a player holding its resources.
		if (mMediaPlayer != null) {
		 mMediaPlayer.reset();
         mMediaPlayer.release();
		}
		
		switch(i){
		case 1:
		mMediaPlayer = MediaPlayer.create(k(),
				R.raw.go2);
		break;
		case 2:
		mMediaPlayer = MediaPlayer.create(k(),
				R.raw.bo2);
		soundTimer = 51;
		break;
		case 3:
		mMediaPlayer = MediaPlayer.create(k(),
				R.raw.ph2);
		break;
		default:
			mMediaPlayer = MediaPlayer.create(k(),
					R.raw.go2);	
			break;
		}
		mMediaPlayer.start();
		// This reset restarts both the 20-frame limit checked here and the 50-frame limit for hold
		// sounds.
		soundCooldown = 0;
	}


	/**
	 * Ignores every event until a() has finished. Otherwise it maps the touch to -1..1 on both
	 * axes, updates the hold flags, then passes the event to super.
	 */
	@Override
	public void a(MotionEvent event) {
		if (!isInitialized)
			return;

		// On a 480x800 surface a touch at (120, 0) gives touchX = 0.25 * 2 - 1 = -0.5 and touchY =
		// 1 - 0 = 1. The y axis is flipped, so the top edge is +1.
		touchX = (event.getX() / screenWidth) * 2 - 1;
		touchY = 1.0f - (event.getY() / screenHeight) * 2;

		switch (event.getAction()) {
		// The raw pixel coordinates, not the normalised ones, go to mTouchController. Setting
		// isTouchHeld starts the hold ramp in onDrawFrame.
		case MotionEvent.ACTION_DOWN:
			mTouchController.a(event.getX(),
					event.getY());
			isTouchHeld = true;
			break;
		// Outside, cancel and up all end a touch the same way. ACTION_MOVE has no case, so a drag
		// keeps the hold running.
		case MotionEvent.ACTION_OUTSIDE:
			touchedObject = null;
			isTouching = false;
			isTouchHeld = false;
			break;
		case MotionEvent.ACTION_CANCEL:
			touchedObject = null;
			isTouching = false;
			isTouchHeld = false;
			break;
		case MotionEvent.ACTION_UP:
			touchedObject = null;
			isTouching = false;
			isTouchHeld = false;
			break;
		}

		super.a(event);
	}

	/**
	 * Records the touched object. Only shoeSprite triggers an action: the tap sound, if enabled
	 * and allowed by playSound, followed by the settings activity.
	 */
	@Override
	public void a(b_2 touchedObject) {
		isTouching = true;
		this.touchedObject = touchedObject;

		if (touchedObject == shoeSprite) {
			
			if(tapSoundEnabled)playSound(3);
			// mSettingsIntent carries FLAG_ACTIVITY_NEW_TASK from a(), which starting an activity
			// from a non-activity context requires.
			context.startActivity(mSettingsIntent);
		}

	}


	/**
	 * onDrawFrame calls this only while lightShown is false, so it runs at most once. The texture
	 * goes on the material instead of the sprite, and the sprite starts at e(false).
	 * onSurfaceCreated then sets e from lightMode, and rebuildScene includes the sprite from then
	 * on.
	 */
	public void addLightSprite() {
		
		tempTexture = TextureHelper
				.createTexture(BitmapFactory.decodeResource(c.getResources(),
						R.drawable.lc, highResOptions));
		
		rajawali.e.d mTextureMaterial = new rajawali.e.d();
		mTextureMaterial.a(tempTexture);
		
		 // A square of side 5 in the same units as the other sprite sizes.
		 final int width = 5;
        lightSprite = new rajawali.g.b(width, width, 1, 1);
        lightSprite.c(true);
        lightSprite.a(mTextureMaterial);
        lightSprite.b(0f);
		
        lightSprite.e(false);
        
		b(lightSprite);

		lightShown = true;
		
	}

	/**
	 * Returns a new four-element array on each call. Modes 0 to 8 pick a preset, anything else
	 * gives (1, 1, 1, 1), and the red, green and blue parts are then halved.
	 */
	public float[] getTintColor(int mode) {


		float[] bgColorArray = new float[4];
		
		switch(mode){
		case 0:
			bgColorArray[0] = 1.8f;
			bgColorArray[1] = 1.7f;
			bgColorArray[2] = 1.0f;
			bgColorArray[3] = 1.0f;
			break;

		case 1:
			bgColorArray[0] = 2.0f;
			bgColorArray[1] = 0.5f;
			bgColorArray[2] = 0.5f;
			bgColorArray[3] = 1.0f;
			break;
		case 2:
			bgColorArray[0] = 0.5f;
			bgColorArray[1] = 2.0f;
			bgColorArray[2] = 0.5f;
			bgColorArray[3] = 1.0f;
			break;
		case 3:
			bgColorArray[0] = 0.5f;
			bgColorArray[1] = 0.5f;
			bgColorArray[2] = 2.0f;
			bgColorArray[3] = 1.0f;
			break;
		case 4:
			bgColorArray[0] = 2.0f;
			bgColorArray[1] = 0.5f;
			bgColorArray[2] = 2.0f;
			bgColorArray[3] = 1.0f;	
			break;

		case 5:
			bgColorArray[0] = 2.0f;
			bgColorArray[1] = 1.5f;
			bgColorArray[2] = 0.5f;
			bgColorArray[3] = 1.0f;	
			break;
		case 6:
			bgColorArray[0] = 0.5f;
			bgColorArray[1] = 2.0f;
			bgColorArray[2] = 2.0f;
			bgColorArray[3] = 1.0f;	
			break;
		case 7:
			bgColorArray[0] = 2.0f;
			bgColorArray[1] = 2.0f;
			bgColorArray[2] = 2.0f;
			bgColorArray[3] = 1.0f;	
			break;
		case 8:
			bgColorArray[0] = 0.0f;
			bgColorArray[1] = 0.0f;
			bgColorArray[2] = 0.0f;
			bgColorArray[3] = 1.0f;	
			break;
		default:
			bgColorArray[0] = 1.0f;
			bgColorArray[1] = 1.0f;
			bgColorArray[2] = 1.0f;
			bgColorArray[3] = 1.0f;
			break;
		}
			
			
			// Alpha is left at 1. Mode 1 goes from (2.0, 0.5, 0.5, 1.0) to (1.0, 0.25, 0.25, 1.0),
			// and the default becomes (0.5, 0.5, 0.5, 1.0).
			bgColorArray[0] = bgColorArray[0]/2;
			bgColorArray[1] = bgColorArray[1]/2;
			bgColorArray[2] = bgColorArray[2]/2;

			return bgColorArray;

	}

	/**
	 * Must use the same conditions as a() for the optional sprites. A change to leafBackType,
	 * leafFrontType, foregroundType, markType or bridleType changes which sprites are included only
	 * through this method. lightSprite is included only after addLightSprite has run. Clearing
	 * needsRebuild makes onSurfaceCreated call this once per request.
	 */
	public void rebuildScene() {

		// m() runs before any sprite is handed to b. Every sprite that should remain must be
		// listed below, and each optional one under the same test that a() uses.
		m();

		b(backgroundSprite);

		if(leafBackType>0) b(leafBackSprite);

		if(leafFrontType>0) b(leafFrontSprite);
		
		if (foregroundType == 4 || foregroundType == 5) b(bodySprite);



		b(earSprite);

		b(eyeSprite);

		b(coatSprite);

		b(eyelidSprite);

		if(markType>0)b(markSprite);

		b(noseSprite);

		if(bridleType>0)b(bridleSprite);

		b(maneSprite);
		

		

		b(shoeSprite);


		b(frontSprite);


		if(foregroundType==6)b(petalSprite);

		b(nightSprite);
		
		b(overlaySprite);

		if(foregroundType==1 || foregroundType==2 || foregroundType==3)b(raysSprite);

		// lightSprite stays null until addLightSprite runs, so it is handed to b only once
		// lightShown is true.
		if(lightShown)b(lightSprite);

		needsRebuild = false;
		
	}

	
	/**
	 * Reads the current local hour and walks the range from sleepStartHour up to sleepEndHour, not
	 * including the end. With start 22 and end 6 it checks 22, 23 and 0 to 5, so 06:00 onwards is
	 * awake. Equal hours check nothing and return false. sleepEndHour must lie in 0 to 23, since
	 * the loop stops only when h reaches it.
	 */
	public boolean isSleepHour(){
		boolean result = false;
		time.setToNow();
		// walk the hours from sleepStartHour up to sleepEndHour, wrapping at midnight
		int h = sleepStartHour;
		while(h!=sleepEndHour){
			if(time.hour==h){
				result = true;
				break;
			}
		h++;
		// Wrapping at 24 lets a range cross midnight.
		if(h==24)h=0;
		}
		return result;
	}

	
	/**
	 * Sets the surface up again through super, using the GL objects kept from the last
	 * onSurfaceCreated, and may play the start sound. onDrawFrame calls this once
	 * needsSceneRefresh is set and sceneAge has passed 25.
	 */
	public void refreshScene() {
		
		// Both fields are null until onSurfaceCreated has run at least once. Until then, the
		// surface setup is skipped and only the sound and flag steps run.
		if(glContext!=null && eglConfig!=null){
		super.onSurfaceCreated(glContext,eglConfig);
		}

		// The start sound is skipped during a sleep hour while sleepsInSleepHours is set. Otherwise
		// playSound(1) runs, and its own checks may still drop it. needsSceneRefresh is cleared
		// either way.
		if(startSoundEnabled){
		if(isSleepHour() && sleepsInSleepHours){
			
		}else{
			playSound(1);
		}
		}
		// Clearing this stops onDrawFrame from calling refreshScene again until the next return to
		// view.
		needsSceneRefresh = false;
	}

	

	
	/**
	 * Acts only on transitions. Becoming visible raises needsSceneRefresh and puts the horse to
	 * sleep if it is a sleep hour with sleepsInSleepHours set. Becoming hidden stops drawing,
	 * except on the first hide. isDrawing is set back to true only in onSurfaceCreated.
	 */
	public void checkVisibility() {


		// Visibility tracking starts only once a() has built the scene, matching the guard in
		// onDrawFrame.
		if (!isInitialized) {
			return;
		}

		// isVisible holds the last known state, so each branch acts once per change and not on
		// every frame.
		if (j().isVisible()) {

			if (!isVisible) {
				isVisible = true;
				needsSceneRefresh = true;
				// The sleep state is decided only here, on a return to view. Crossing into or out
				// of the sleep hours while visible does not change isSleeping.
				if(isSleepHour() && sleepsInSleepHours){
					isSleeping = true;
				}else{
					isSleeping = false;
				}
				
			}
		} else {
			if (isVisible) {
				// The first hide after start only consumes firstVisibleCheck. Each later hide
				// clears isDrawing, which stays false until onSurfaceCreated.
				if (firstVisibleCheck) {
					firstVisibleCheck = false;
				} else {
					isDrawing = false;
				}
				isVisible = false;
			}
		}

	}


	/**
	 * Runs the visibility check, then, while isDrawing, draws through super and steps every
	 * animation counter once. All timing here counts drawn frames, so a frozen frame also freezes
	 * the blink, sound and sleep logic.
	 */
	@Override
	public void onDrawFrame(GL10 gl) {
		if (!isInitialized) return;



		// addLightSprite runs on the first drawn or skipped frame after lightMode goes negative,
		// whatever isDrawing is.
		if(lightMode<0 && (lightShown == false)){
		addLightSprite();
		}

		frameTime = System.currentTimeMillis();

		// a gap of more than a second between frames counts as having been hidden
		if(frameTime>(lastFrameTime + frameGapMs)){
			isVisible = false;
		}
		// Updated on every call, including skipped frames, so only a real pause between calls
		// trips the gap test.
		lastFrameTime = frameTime;

		// Runs after the gap test, so a forced isVisible of false becomes a hidden-to-visible
		// change when the surface still reports visible. That raises needsSceneRefresh.
		checkVisibility();


		if (isDrawing) {
			super.onDrawFrame(gl);

			// Capped at 500 so the counter stays bounded while no twitch fires.
			if (earTwitchTimer < 500)
				earTwitchTimer++;

			// Once at least 101 frames have been drawn since the last twitch, each frame has a 5%
			// chance (random above 0.95) of starting earTwitchSequence. On average about 20 more
			// frames pass before it fires.
			if (earTwitchTimer > 100 && Math.random() * 100 > 95) {
				earTwitchSequence.a();
				earTwitchTimer = 0;
			}

			// Capped at 1000. While sleeping it climbs to that cap. On the first awake frame 1000
			// exceeds nextBlinkDelay + 5, so the lid goes through e(true) and straight to
			// e(false), and a new delay is drawn.
			if (blinkTimer < 1000)
				blinkTimer++;


			if (isSleeping) {
				eyelidSprite.e(true);
			} else {
				// Outside sleep, eyelidSprite is switched on once blinkTimer passes
				// nextBlinkDelay and off again five frames later. With nextBlinkDelay 70 it is on
				// from frame 71 until frame 76, where the timer resets and a new delay of 50 to 99
				// frames is drawn. nextBlinkDelay starts at 0, so the first blink comes on the
				// first drawn frame.
				if (blinkTimer > nextBlinkDelay) {

					eyelidSprite.e(true);
					

					if (blinkTimer > (nextBlinkDelay + 5)) {

						blinkTimer = 0;
						eyelidSprite.e(false);
						nextBlinkDelay = (int) (50 + Math.random() * 50);
					}

				}
			}

			// playSound(2) sets soundTimer to 51, so this block runs from then on. noseTimer
			// counts 1, 2, 3, 4, then resets to 0, so noseSprite has e(true) on one frame in every
			// four.
			if (soundTimer > 50) {
				soundTimer++;
				noseTimer++;
				if (noseTimer < 2) {
					noseSprite.e(true);
					
				} else {
					noseSprite.e(false);
					
					if (noseTimer > 3)
						noseTimer = 0;
				}

				// From 51 the timer reaches 82 after 31 drawn frames. It then resets, ends the
				// flicker and leaves the nose at e(false).
				if (soundTimer > 81) {
					soundTimer = 0;
					noseSprite.e(false);
					
					
				}
			}

			// Capped at 100. Only the 20 and 50 limits are ever checked against it.
			if (soundCooldown < 100) {
				soundCooldown++;
			}

			// Rises by one per frame while the touch is held, up to 30, and falls by one per frame
			// after release. A release after a long hold therefore takes up to 30 frames to drain.
			if (isTouchHeld) {
				if (touchHoldTime < 30)
					touchHoldTime++;
			} else {
				if (touchHoldTime > 0)
					touchHoldTime--;
			}

			// Each time the hold sound plays, playSound resets soundCooldown to 0. While the hold
			// continues, it therefore repeats at most every 51 frames.
			if (touchHoldTime > 20 && soundCooldown > 50 && holdSoundEnabled) {
				playSound(2);
			}

			// A hold of at least 21 drawn frames wakes the horse. checkVisibility can put it back
			// to sleep only on a later return to view.
			if (touchHoldTime > 20) {
				isSleeping = false;
			}

			// The night particles track isSleeping directly, so waking hides them on the same
			// frame.
			if (isSleeping) {
				nightSprite.e(true);
			} else {
				nightSprite.e(false);
			}

			// isSleepHour is called here on every drawn frame while showOverlay is set, so the
			// overlay follows the clock, unlike isSleeping.
			if (showOverlay && isSleepHour()) {
				overlaySprite.e(true);
			} else {
				overlaySprite.e(false);
			}

			if(sceneAge<100) sceneAge++;

			// A refresh requested on a return to view waits until 26 frames have been drawn since
			// the last onSurfaceCreated.
			if(needsSceneRefresh && sceneAge>25){
				refreshScene();
			}


			// n is incremented once per drawn frame and given to the rays, body, leaf, petal and
			// night animations as a shared time value.
			n++;
			raysMaterial.setTime(n);
			bodyAnim.a(n, bodyParam);
			leafBackAnim.a(n, tintColor);
			leafFrontAnim.a(n, tintColor);
			// petalAnim receives petalFrame values 0 to 320, a 321-frame loop. nightAnim receives
			// nightFrame values 0 to 140. Both counters advance only while isDrawing is true.
			petalAnim.setTimeParams(petalFrame++, n,tintColor);
			
			nightAnim.a(nightFrame++, n,tintColor);
			if(nightFrame>140)nightFrame=0;
			
			if(petalFrame>320)petalFrame=0;

			
			// On a 480x800 portrait surface: (10 - 6) / 2 = 2.0. On 800x480: (10 - 16.67) / 2 ≈
			// -3.33. Landscape also forces scrollOffset to 0.5 on every frame, replacing the value
			// set from the offset callback.
			horizonOffset = (10.0f - screenWidth * 10.0f / screenHeight) / 2.0f;
			
			if(screenWidth>screenHeight){
				scrollOffset = 0.5f;
			}

		}

	}

	/**
	 * Stores the size before passing it to super, for the touch mapping and horizonOffset.
	 */
	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		screenWidth = width;
		screenHeight = height;

		super.onSurfaceChanged(gl, width, height);
	}

	/**
	 * Keeps the GL objects, rebuilds the sprite set if asked, sets lightSprite's e state, and
	 * calls super. It then resets sceneAge, restarts drawing, repeats the licence call and reloads
	 * each texture whose type differs from its last* value. Every reload records the new type
	 * first, so a type without a case keeps the old image but is not tried again.
	 */
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {

		// kept for refreshScene, which sets the surface up again on a return to view
		glContext = gl;
		eglConfig = config;
		
		// The rebuild happens before super.onSurfaceCreated, so the new sprite set is in place
		// when super runs.
		if (needsRebuild) {
			rebuildScene();
		}
		
		if (lightMode<0 && lightShown) {
			lightSprite.e(true);
			}
		
		if (lightMode>0 && lightShown) {
			lightSprite.e(false);
			}
		
		super.onSurfaceCreated(gl, config);
		// Restarting sceneAge delays any pending refreshScene by 26 drawn frames.
		sceneAge = 0;
		isDrawing = true;
		
		// isInitialized is false only before a() has finished. Then no licence call is made here.
		if (isInitialized)
			mChecker.a(mLicenseCheckerCallback);

		
		// update textures
		if (raysType != lastRaysType) {
			// Types 1 to 3 choose rays, rayg or rayr, all decoded with lowResOptions. Any other
			// value keeps the current image.
			lastRaysType = raysType;
			switch (raysType) {
			case 1:
				TextureHelper
				.updateTexture(
						raysTexture,
						BitmapFactory.decodeResource(
								c.getResources(),
								R.drawable.rays,
								lowResOptions));
				break;
			case 2:
				TextureHelper
				.updateTexture(
						raysTexture,
						BitmapFactory.decodeResource(
								c.getResources(),
								R.drawable.rayg,
								lowResOptions));
				break;
			case 3:
				TextureHelper
				.updateTexture(
						raysTexture,
						BitmapFactory.decodeResource(
								c.getResources(),
								R.drawable.rayr,
								lowResOptions));
				break;
				
			}

		}

		// update textures
		if (leafBackType != lastLeafBackType) {
			// Handled types are 1, 2, 3, 6 and 7. Others, such as 4 or 5, are recorded but keep
			// the current image. Type 0 is left out of the scene by rebuildScene.
			lastLeafBackType = leafBackType;
			switch (leafBackType) {
			case 1:
				TextureHelper
					.updateTexture(
							leafBackTexture,
							BitmapFactory.decodeResource(
									c.getResources(),
									R.drawable.leaf_bg_1,
									lowResOptions));
				break;
				
			case 2:
				TextureHelper
				.updateTexture(
						leafBackTexture,
						BitmapFactory.decodeResource(
								c.getResources(),
								R.drawable.leaf_bg_23,
								lowResOptions));
				break;
				
			case 3:
				TextureHelper
				.updateTexture(
						leafBackTexture,
						BitmapFactory.decodeResource(
								c.getResources(),
								R.drawable.leaf_bg_3,
								lowResOptions));	
				break;
				
				
			case 6:
				TextureHelper
					.updateTexture(
							leafBackTexture,
							BitmapFactory.decodeResource(
									c.getResources(),
									R.drawable.leaf_bg_6,
									lowResOptions));	
				break;

			case 7:
				TextureHelper
					.updateTexture(
							leafBackTexture,
							BitmapFactory.decodeResource(
									c.getResources(),
									R.drawable.leaf_bg_72,
									lowResOptions));
				break;
			
			}


		}
		

		// update textures
		if (leafFrontType != lastLeafFrontType) {
			// Handled types are 3 to 6, decoded with highResOptions. Types 1 and 2 are recorded
			// without a reload.
			lastLeafFrontType = leafFrontType;
			switch (leafFrontType) {
			case 3:
				TextureHelper
					.updateTexture(
							leafFrontTexture,
							BitmapFactory.decodeResource(
									c.getResources(),
									R.drawable.leaf_fg_3,
									highResOptions));
				break;
				
			case 4:
				TextureHelper
				.updateTexture(
						leafFrontTexture,
						BitmapFactory.decodeResource(
								c.getResources(),
								R.drawable.leaf_fg_4,
								highResOptions));
				break;
			
				
				
			case 5:
				TextureHelper
					.updateTexture(
							leafFrontTexture,
							BitmapFactory.decodeResource(
									c.getResources(),
									R.drawable.leaf_fg_5,
									highResOptions));	
				break;
				
				
			case 6:
				TextureHelper
					.updateTexture(
							leafFrontTexture,
							BitmapFactory.decodeResource(
									c.getResources(),
									R.drawable.leaf_fg_61,
									highResOptions));	
				break;

			}


		}
		
		

		// update textures
if (noseType != lastNoseType) {
			
			// Nose types come in groups of ten: 1 to 4, 11 to 14 and 21 to 24. The ones digit
			// picks drawable 1 to 4 within the group. Any other value falls back to nose1.
			lastNoseType = noseType;
			switch (noseType) {
			case 1:
				TextureHelper
						.updateTexture(
								noseTexture,
								BitmapFactory.decodeResource(
										c.getResources(),
										R.drawable.nose1,
										highResOptions));
				break;
				
			case 2:
				TextureHelper
				.updateTexture(
						noseTexture,
						BitmapFactory.decodeResource(
								c.getResources(),
								R.drawable.nose2,
								highResOptions));
				break;
				
			case 3:
				TextureHelper
				.updateTexture(
						noseTexture,
						BitmapFactory.decodeResource(
								c.getResources(),
								R.drawable.nose3,
								highResOptions));
				break;
				
				
			case 4:
				TextureHelper
				.updateTexture(
						noseTexture,
						BitmapFactory.decodeResource(
								c.getResources(),
								R.drawable.nose4,
								highResOptions));
				break;
				
			
			case 11:
				TextureHelper
						.updateTexture(
								noseTexture,
								BitmapFactory.decodeResource(
										c.getResources(),
										R.drawable.nose1r,
										highResOptions));
				break;
				
			case 12:
				TextureHelper
				.updateTexture(
						noseTexture,
						BitmapFactory.decodeResource(
								c.getResources(),
								R.drawable.nose2r,
								highResOptions));
				break;
				
			case 13:
				TextureHelper
				.updateTexture(
						noseTexture,
						BitmapFactory.decodeResource(
								c.getResources(),
								R.drawable.nose3r,
								highResOptions));
				break;
				
				
			case 14:
				TextureHelper
				.updateTexture(
						noseTexture,
						BitmapFactory.decodeResource(
								c.getResources(),
								R.drawable.nose4r,
								highResOptions));
				break;

				
			case 21:
				TextureHelper
				.updateTexture(
						noseTexture,
						BitmapFactory.decodeResource(
								c.getResources(),
								R.drawable.nose1rm,
								highResOptions));
				break;
				
			case 22:
				TextureHelper
				.updateTexture(
						noseTexture,
						BitmapFactory.decodeResource(
								c.getResources(),
								R.drawable.nose2rm,
								highResOptions));
				break;
				
			case 23:
				TextureHelper
				.updateTexture(
						noseTexture,
						BitmapFactory.decodeResource(
								c.getResources(),
								R.drawable.nose3rm,
								highResOptions));
				break;
				
				
			case 24:
				TextureHelper
				.updateTexture(
						noseTexture,
						BitmapFactory.decodeResource(
								c.getResources(),
								R.drawable.nose4rm,
								highResOptions));
				break;

				
				
			default:
				TextureHelper
				.updateTexture(
						noseTexture,
						BitmapFactory.decodeResource(
								c.getResources(),
								R.drawable.nose1,
								highResOptions));
				break;


			}



		}
		
		// update textures
				if (coatType != lastCoatType) {
					
					// Types 1 to 4 each pick a coat, ear and eyelid image. Any other value falls
					// back to the type 1 set.
					lastCoatType = coatType;
					// A coat change swaps three textures together, so the ear and eyelid
					// always follow the coat type.
					switch (coatType) {
					case 1:
						TextureHelper
								.updateTexture(
										coatTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.hc_bay,
												lowResOptions));
						
						TextureHelper
				.updateTexture(
						earTexture,
						BitmapFactory.decodeResource(
								c.getResources(),
								R.drawable.ear1,
								highResOptions));
				
						TextureHelper
				.updateTexture(
						eyelidTexture,
						BitmapFactory.decodeResource(
								c.getResources(),
								R.drawable.eyec_1,
								highResOptions));
				break;
				
					case 2:
						TextureHelper
								.updateTexture(
										coatTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.hc_sorrel,
												lowResOptions));
						TextureHelper
				.updateTexture(
						earTexture,
						BitmapFactory.decodeResource(
								c.getResources(),
								R.drawable.ear2,
								highResOptions));
				
						TextureHelper
				.updateTexture(
						eyelidTexture,
						BitmapFactory.decodeResource(
								c.getResources(),
								R.drawable.eyec_2,
								highResOptions));
				break;
				
				
					case 3:
						TextureHelper
								.updateTexture(
										coatTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.hc_black,
												lowResOptions));
						TextureHelper
				.updateTexture(
						earTexture,
						BitmapFactory.decodeResource(
								c.getResources(),
								R.drawable.ear3,
								highResOptions));
				
						TextureHelper
				.updateTexture(
						eyelidTexture,
						BitmapFactory.decodeResource(
								c.getResources(),
								R.drawable.eyec_3,
								highResOptions));
				break;

				
					case 4:
						TextureHelper
								.updateTexture(
										coatTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.hc_gray,
												lowResOptions));
						TextureHelper
						.updateTexture(
								earTexture,
								BitmapFactory.decodeResource(
										c.getResources(),
										R.drawable.ear4,
										highResOptions));
						
						
						TextureHelper
				.updateTexture(
						eyelidTexture,
						BitmapFactory.decodeResource(
								c.getResources(),
								R.drawable.eyec_4,
								highResOptions));
				break;
				

					default:
						TextureHelper
								.updateTexture(
										coatTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.hc_bay,
												lowResOptions));
						
						TextureHelper
				.updateTexture(
						earTexture,
						BitmapFactory.decodeResource(
								c.getResources(),
								R.drawable.ear1,
								highResOptions));
				
						TextureHelper
				.updateTexture(
						eyelidTexture,
						BitmapFactory.decodeResource(
								c.getResources(),
								R.drawable.eyec_1,
								highResOptions));
				break;

					
					}

				}
				
				
				// update textures
				if (eyeType != lastEyeType) {
					
					// Types 1 to 5 map to eye_1 to eye_5, and any other value falls back to eye_1.
					lastEyeType = eyeType;
					switch (eyeType) {
					case 1:
						TextureHelper
								.updateTexture(
										eyeTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.eye_1,
												highResOptions));
				break;
				
					case 2:
						TextureHelper
								.updateTexture(
										eyeTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.eye_2,
												highResOptions));
				break;
				
					case 3:
						TextureHelper
								.updateTexture(
										eyeTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.eye_3,
												highResOptions));
				break;
				
					case 4:
						TextureHelper
								.updateTexture(
										eyeTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.eye_4,
												highResOptions));
				break;
				
					case 5:
						TextureHelper
								.updateTexture(
										eyeTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.eye_5,
												highResOptions));
				break;
					default:
						TextureHelper
								.updateTexture(
										eyeTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.eye_1,
												highResOptions));
				break;

					
					}

				}
				
				

				// the mane texture is reloaded on every surface creation
				if (maneType != lastManeType) {
					
					lastManeType = maneType;
				}
					// There are fifteen mane images in three groups of five: 1 to 5 for a1 to a5,
					// 6 to 10 for b1 to b5, and 11 to 15 for c1 to c5. Any other value uses
					// mane_a1.
					switch (maneType) {
					case 1:
						TextureHelper
								.updateTexture(
										maneTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.mane_a1,
												highResOptions));
				break;
				
					case 2:
						TextureHelper
								.updateTexture(
										maneTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.mane_a2,
												highResOptions));
				break;
				
					case 3:
						TextureHelper
								.updateTexture(
										maneTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.mane_a3,
												highResOptions));
				break;
				
					case 4:
						TextureHelper
								.updateTexture(
										maneTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.mane_a4,
												highResOptions));
				break;
				
					case 5:
						TextureHelper
								.updateTexture(
										maneTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.mane_a5,
												highResOptions));
				break;

					case 6:
						TextureHelper
								.updateTexture(
										maneTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.mane_b1,
												highResOptions));
				break;
				
					case 7:
						TextureHelper
								.updateTexture(
										maneTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.mane_b2,
												highResOptions));
				break;
				
					case 8:
						TextureHelper
								.updateTexture(
										maneTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.mane_b3,
												highResOptions));
				break;
				
					case 9:
						TextureHelper
								.updateTexture(
										maneTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.mane_b4,
												highResOptions));
				break;
				
					case 10:
						TextureHelper
								.updateTexture(
										maneTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.mane_b5,
												highResOptions));
				break;

					case 11:
						TextureHelper
								.updateTexture(
										maneTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.mane_c1,
												highResOptions));
				break;
				
					case 12:
						TextureHelper
								.updateTexture(
										maneTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.mane_c2,
												highResOptions));
				break;
				
					case 13:
						TextureHelper
								.updateTexture(
										maneTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.mane_c3,
												highResOptions));
				break;
				
					case 14:
						TextureHelper
								.updateTexture(
										maneTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.mane_c4,
												highResOptions));
				break;
				
					case 15:
						TextureHelper
								.updateTexture(
										maneTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.mane_c5,
												highResOptions));
				break;

					default:
						TextureHelper
								.updateTexture(
										maneTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.mane_a1,
												highResOptions));
				break;

					
					}

				

		
				// update textures
				if (markType != lastMarkType) {
					
					// markType 0 is recorded but keeps the old image, and rebuildScene leaves
					// markSprite out. A later nonzero type still differs from 0 and reloads. Types
					// 1 to 8 map to markn_1 to markn_8, and others fall back to markn_1.
					lastMarkType = markType;
					
					if(markType==0){

					}else{
					
						switch (markType) {
					case 1:
						TextureHelper
								.updateTexture(
										markTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.markn_1,
												highResOptions));
				break;
				
					case 2:
						TextureHelper
								.updateTexture(
										markTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.markn_2,
												highResOptions));
				break;
				
					case 3:
						TextureHelper
								.updateTexture(
										markTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.markn_3,
												highResOptions));
				break;
				
					case 4:
						TextureHelper
								.updateTexture(
										markTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.markn_4,
												highResOptions));
				break;
				
					case 5:
						TextureHelper
								.updateTexture(
										markTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.markn_5,
												highResOptions));
				break;
				
					case 6:
						TextureHelper
								.updateTexture(
										markTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.markn_6,
												highResOptions));
				break;
				
					case 7:
						TextureHelper
								.updateTexture(
										markTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.markn_7,
												highResOptions));
				break;
					
					case 8:
						TextureHelper
								.updateTexture(
										markTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.markn_8,
												highResOptions));
				break;
					
					default:
						TextureHelper
								.updateTexture(
										markTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.markn_1,
												highResOptions));
				break;
					}
					}

				}
				
		
				// update textures
				if (bridleType != lastBridleType) {
					
					// Same pattern as the mark: 0 is recorded without a reload. Types 1 to 3 give
					// hb_s1 to hb_s3, 4 to 14 give hb_w1 to hb_w11, and 15 to 24 give hb_h1 to
					// hb_h10, all with lowResOptions. Any other value uses hb_s1.
					lastBridleType = bridleType;
					
					if(bridleType==0){
						
					}else{
					
						switch (bridleType) {
					case 1:
						TextureHelper
								.updateTexture(
										bridleTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.hb_s1,
												lowResOptions));
				break;
				
					case 2:
						TextureHelper
								.updateTexture(
										bridleTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.hb_s2,
												lowResOptions));
				break;
				
					case 3:
						TextureHelper
								.updateTexture(
										bridleTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.hb_s3,
												lowResOptions));
				break;
				
					case 4:
						TextureHelper
								.updateTexture(
										bridleTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.hb_w1,
												lowResOptions));
				break;
				
					case 5:
						TextureHelper
								.updateTexture(
										bridleTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.hb_w2,
												lowResOptions));
				break;
				
					case 6:
						TextureHelper
								.updateTexture(
										bridleTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.hb_w3,
												lowResOptions));
				break;
				
					case 7:
						TextureHelper
								.updateTexture(
										bridleTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.hb_w4,
												lowResOptions));
				break;
					
					case 8:
						TextureHelper
								.updateTexture(
										bridleTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.hb_w5,
												lowResOptions));
				break;
					
					case 9:
						TextureHelper
								.updateTexture(
										bridleTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.hb_w6,
												lowResOptions));
				break;
					
					case 10:
						TextureHelper
								.updateTexture(
										bridleTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.hb_w7,
												lowResOptions));
				break;
					
					case 11:
						TextureHelper
								.updateTexture(
										bridleTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.hb_w8,
												lowResOptions));
				break;
					
					case 12:
						TextureHelper
								.updateTexture(
										bridleTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.hb_w9,
												lowResOptions));
				break;
					
					case 13:
						TextureHelper
								.updateTexture(
										bridleTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.hb_w10,
												lowResOptions));
				break;
					
					case 14:
						TextureHelper
								.updateTexture(
										bridleTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.hb_w11,
												lowResOptions));
				break;
					

					case 15:
						TextureHelper
								.updateTexture(
										bridleTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.hb_h1,
												lowResOptions));
				break;
				
					case 16:
						TextureHelper
								.updateTexture(
										bridleTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.hb_h2,
												lowResOptions));
				break;
				
					case 17:
						TextureHelper
								.updateTexture(
										bridleTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.hb_h3,
												lowResOptions));
				break;
				
					case 18:
						TextureHelper
								.updateTexture(
										bridleTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.hb_h4,
												lowResOptions));
				break;
				
					case 19:
						TextureHelper
								.updateTexture(
										bridleTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.hb_h5,
												lowResOptions));
				break;
				
					case 20:
						TextureHelper
								.updateTexture(
										bridleTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.hb_h6,
												lowResOptions));
				break;
				
					case 21:
						TextureHelper
								.updateTexture(
										bridleTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.hb_h7,
												lowResOptions));
				break;
					
					case 22:
						TextureHelper
								.updateTexture(
										bridleTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.hb_h8,
												lowResOptions));
				break;
					
					case 23:
						TextureHelper
								.updateTexture(
										bridleTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.hb_h9,
												lowResOptions));
				break;
					
					case 24:
						TextureHelper
								.updateTexture(
										bridleTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.hb_h10,
												lowResOptions));
				break;

					default:
						TextureHelper
								.updateTexture(
										bridleTexture,
										BitmapFactory.decodeResource(
												c.getResources(),
												R.drawable.hb_s1,
												lowResOptions));
					break;
					
					
					}					
					}
				}
	}

}
