package rajawali;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

/**
 * Stand-in for the 3D engine's geometry (its shipped name is not used by the project); not the
 * engine. Holds an object's vertex data in GL buffers.
 */
public class Geometry3D {
	private final c_2[] infos = { new c_2(), new c_2(), new c_2(), new c_2(), new c_2() };
	private final Buffer[] buffers = new Buffer[5];

	public void setData(float[] vertices, float[] normals, float[] textureCoords, float[] colors, int[] indices) {
		float[][] data = { vertices, normals, textureCoords, colors };
		for (int i = 0; i < data.length; i++) {
			FloatBuffer buffer = ByteBuffer.allocateDirect(data[i].length * 4)
					.order(ByteOrder.nativeOrder()).asFloatBuffer();
			buffer.put(data[i]).position(0);
			buffers[i] = buffer;
		}
		IntBuffer indexBuffer = ByteBuffer.allocateDirect(indices.length * 4)
				.order(ByteOrder.nativeOrder()).asIntBuffer();
		indexBuffer.put(indices).position(0);
		buffers[4] = indexBuffer;
		reload();
	}

	/** Creates the GL buffers again from the kept data. */
	public void reload() {
		for (int i = 0; i < 4; i++)
			a(infos[i], h_2.FLOAT_BUFFER, buffers[i], GLES20.GL_ARRAY_BUFFER);
		a(infos[4], h_2.INT_BUFFER, buffers[4], GLES20.GL_ELEMENT_ARRAY_BUFFER);
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
		GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
	}

	/** Creates a GL buffer from the data, leaves it bound to target and puts its handle in info.a. */
	public void a(c_2 info, h_2 type, Buffer buffer, int target) {
		int[] handles = new int[1];
		GLES20.glGenBuffers(1, handles, 0);
		info.a = handles[0];
		buffer.position(0);
		GLES20.glBindBuffer(target, info.a);
		// floats and ints are both four bytes
		GLES20.glBufferData(target, buffer.capacity() * 4, buffer, GLES20.GL_STATIC_DRAW);
	}
}
