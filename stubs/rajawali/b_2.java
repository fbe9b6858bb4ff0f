package rajawali;

/**
 * Stand-in for the 3D engine's scene object (shipped under this obfuscated name); not the engine.
 * Keeps what the project sets on its sprites; the renderer stand-in visits it each frame.
 */
public class b_2 {
	/** The material that draws this object. */
	protected rajawali.e.b F;
	/** The geometry: vertices, normals, texture coordinates, colours and indices in GL buffers. */
	protected Geometry3D H = new Geometry3D();

	private float x, y, z, rotationX, rotationZ;
	private boolean visible = true;
	private boolean transparent, doubleSided;
	private int color, blendSource, blendDestination;

	public b_2() {
	}

	/** Sets the geometry and creates its buffers. */
	protected void a(float[] vertices, float[] normals, float[] textureCoords, float[] colors, int[] indices) {
		H.setData(vertices, normals, textureCoords, colors, indices);
	}

	/** The engine's per-draw hook: uses the material, which uploads its uniforms. */
	protected void a(d_2 camera) {
		if (F != null)
			F.a();
	}

	/** The engine's visit of this object in a frame; the stand-in runs the hook and draws nothing. */
	public void render(d_2 camera) {
		a(camera);
	}

	/** Reloads the GL buffers after the GL context was lost. */
	public void b() {
		H.reload();
	}

	public void a(rajawali.e.b material) {
		F = material;
	}

	/** Adds a texture to this object's material. */
	public void a(rajawali.e.e texture) {
		F.a(texture);
	}

	public rajawali.e.b k() {
		return F;
	}

	public void a(float x) {
		this.x = x;
	}

	public void b(float y) {
		this.y = y;
	}

	public void c(float z) {
		this.z = z;
	}

	public void d(float degrees) {
		rotationX = degrees;
	}

	public void f(float degrees) {
		rotationZ = degrees;
	}

	public void e(boolean visible) {
		this.visible = visible;
	}

	public void b(boolean transparent) {
		this.transparent = transparent;
	}

	public void c(boolean doubleSided) {
		this.doubleSided = doubleSided;
	}

	public void b(int color) {
		this.color = color;
	}

	public void a(int blendSource, int blendDestination) {
		this.blendSource = blendSource;
		this.blendDestination = blendDestination;
	}

	public boolean isVisible() {
		return visible;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getZ() {
		return z;
	}
}
