package rajawali.g;

import rajawali.b_2;

/** Stand-in for the 3D engine's plane primitive (obfuscated name); not the engine. */
public class b extends b_2 {
	private final float width, height;

	/** A width x height plane facing the camera, split into segmentsW x segmentsH quads. */
	public b(float width, float height, int segmentsW, int segmentsH) {
		this.width = width;
		this.height = height;
		int columns = segmentsW + 1, rows = segmentsH + 1;
		float[] vertices = new float[columns * rows * 3];
		float[] normals = new float[columns * rows * 3];
		float[] textureCoords = new float[columns * rows * 2];
		float[] colors = new float[columns * rows * 4];
		int[] indices = new int[segmentsW * segmentsH * 6];
		for (int j = 0, v = 0; j < rows; j++) {
			for (int i = 0; i < columns; i++, v++) {
				vertices[v * 3] = (i / (float) segmentsW - 0.5f) * width;
				vertices[v * 3 + 1] = (j / (float) segmentsH - 0.5f) * height;
				normals[v * 3 + 2] = 1;
				textureCoords[v * 2] = i / (float) segmentsW;
				textureCoords[v * 2 + 1] = 1 - j / (float) segmentsH;
				for (int k = 0; k < 4; k++)
					colors[v * 4 + k] = 1;
			}
		}
		for (int j = 0, n = 0; j < segmentsH; j++) {
			for (int i = 0; i < segmentsW; i++) {
				int corner = j * columns + i;
				int[] quad = { corner, corner + 1, corner + columns, corner + 1, corner + columns + 1, corner + columns };
				System.arraycopy(quad, 0, indices, n, 6);
				n += 6;
			}
		}
		a(vertices, normals, textureCoords, colors, indices);
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
