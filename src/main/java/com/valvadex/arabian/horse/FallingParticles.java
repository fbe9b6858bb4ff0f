/*
 * Builds a batch of randomly placed, coloured, textured square quads and hands their arrays to the
 * inherited b_2 methods, along with two extra per-vertex float streams: the quad's random point
 * repeated on its four corners, and one scalar offset. The constructor stores the count and calls
 * buildGeometry, which fills every array, wraps the two extra streams in direct buffers and
 * uploads them. The override of a then hands the a fields of both c_2 objects to the shader, and b
 * uploads the streams again.
 */
package com.valvadex.arabian.horse;

import android.graphics.Color;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import rajawali.b_2;
import rajawali.c_2;
import rajawali.d_2;
import rajawali.h_2;
import rajawali.util.BufferUtil;

public class FallingParticles extends b_2 {
		private int particleCount = 0;
		
		protected c_2 positionObject = new c_2();
		protected c_2 offsetObject = new c_2();

		protected FloatBuffer positions;
		protected FloatBuffer offsets;
		
		protected FallingParticlesAnimType shader;
		
		public FallingParticles(int particleCount)
		{
			super();
			// The count must be set before buildGeometry, which reads it. The field initialisers
			// have already created both c_2 objects that uploadBuffers uses.
			this.particleCount = particleCount; 
			buildGeometry();
		}
		private void uploadBuffers() {
			H.a(positionObject, h_2.FLOAT_BUFFER, positions, GLES20.GL_ARRAY_BUFFER);
			// Binding 0 after each upload leaves no GL_ARRAY_BUFFER bound, so later array-buffer
			// calls cannot write into these buffers.
			GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
			H.a(offsetObject, h_2.FLOAT_BUFFER, offsets, GLES20.GL_ARRAY_BUFFER);
			GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
		}
		public void buildGeometry()
		{
			shader = new FallingParticlesAnimType();
			F = shader;
			// Fifteen quads more than requested are built. For example, a count of 100 gives 115
			// quads, 460 vertices and 690 indices.
			int particles = particleCount + 15;
			float vertices[] = new float[particles*4*3];
			float textureCoords[] = new float[particles*4*2];
			float normals[] = new float[particles*4*3];
			float positionBuffer[] = new float[particles*4*3];
			float offsetBuffer[] = new float[particles*4];
			float colors[] = new float[particles*4*4];
			int indices[] = new int[particles*6];
			double startX =-2.0;
			double startY =-7.0;
			double startz = 0;
			double spaceX = 4.0;
			double spaceY = 14.0;
			// Each quad's point falls in x [-2, 2) and y [-7, 7), with z fixed at 0.
			for(int i=0; i<particles; i++)  {
				rajawali.f.c pos = new rajawali.f.c(startX + spaceX*Math.random(),
						startY + spaceY*Math.random(),
						startz);
				// Subtracting 0x1000000 from a value below 0x1000000 sets the top byte to 0xFF.
				// For example, random 0.5 gives 0x7FFFFF, stored as 0xFF7FFFFF; its red byte 0x7F
				// becomes 127/255, about 0.5, below. Alpha is written as 1 anyway.
				int color = (int) (0xFFFFFF * Math.random()) - 0x1000000;
				float scale = (float) (Math.random());				
				int src = i*4*3;
				// Corners run top-left, top-right, bottom-right, bottom-left around the origin.
				// The half-size is 0.6 times a scale in [0, 1), so a quad is at most 1.2 units
				// wide.
				vertices[src + 0] = -0.6f*scale;
				vertices[src + 1] = 0.6f*scale;
				vertices[src + 2] = 0;
				vertices[src + 3] = 0.6f*scale;
				vertices[src + 4] = 0.6f*scale;
				vertices[src + 5] = 0;
				vertices[src + 6] = 0.6f*scale;
				vertices[src + 7] = -0.6f*scale;
				vertices[src + 8] = 0;
				vertices[src + 9] = -0.6f*scale;
				vertices[src + 10] = -0.6f*scale;
				vertices[src + 11] = 0;
				
				for(int j=0; j<12; j+=3) {
					normals[src+j] = 0;
					normals[src+j+1] = 0;
					normals[src+j+2] = 1;
					positionBuffer[src + j] = (float)pos.a;
					positionBuffer[src + j + 1] = (float)pos.b;
					positionBuffer[src + j + 2] = (float)pos.c;
				} 
				int colorPtr = i*4*4;
				for(int j=0; j<4*4; j+=4)
				{
					colors[colorPtr + j] = Color.red(color) / 255f;
					colors[colorPtr + j + 1] = Color.green(color) / 255f;
					colors[colorPtr + j + 2] = Color.blue(color) / 255f;
					colors[colorPtr + j + 3] = 1;
				}
				
				int tex =  i*4*2;
				// Each offset is 0 or 0.5, so every quad samples one of the four quadrants of the
				// texture. For example, random 0.7 gives floor(1.4) = 1, so 0.5.
				float texleft = 0.5f* (float)Math.floor(2.0*Math.random());
				float texBot = 0.5f* (float)Math.floor(2.0*Math.random());
				float texRight = texleft + 0.5f;
				float texTop = texBot + 0.5f;
				
				textureCoords[tex + 0] = texRight;
				textureCoords[tex + 1] = texBot;
				textureCoords[tex + 2] = texleft;
				textureCoords[tex + 3] = texBot;
				textureCoords[tex + 4] = texleft;
				textureCoords[tex + 5] = texTop;
				textureCoords[tex + 6] = texRight;
				textureCoords[tex + 7] = texTop;
				
				int index = i*4;
				int idx = i*6;
				// Two triangles, (0,1,3) and (1,2,3), cover the quad using indices local to its
				// own four vertices.
				indices[idx + 0] = (short) (index + 0);
				indices[idx + 1] = (short) (index + 1);
				indices[idx + 2] = (short) (index + 3);
				
				indices[idx + 3] = (short) (index + 1);
				indices[idx + 4] = (short) (index + 2);
				indices[idx + 5] = (short) (index + 3);
				
				// One offset in [-10, 10) per quad, written once for each of its four vertices.
				float offset = -10f + (float)(20.0*Math.random());
				offsetBuffer[index + 0] = offset;
				offsetBuffer[index + 1] = offset;
				offsetBuffer[index + 2] = offset;
				
				offsetBuffer[index + 3] = offset;
			}

			super.a(vertices, normals, textureCoords, colors, indices);
			positions =
	                   ByteBuffer.allocateDirect(positionBuffer.length * 4)
	                               .order(ByteOrder.nativeOrder())
	                               .asFloatBuffer();
	                BufferUtil.a(positionBuffer, positions, positionBuffer.length, 0);
	        offsets =
	                       ByteBuffer.allocateDirect(offsetBuffer.length * 4)
	                                   .order(ByteOrder.nativeOrder())
	                                   .asFloatBuffer();
	        BufferUtil.a(offsetBuffer, offsets, offsetBuffer.length, 0);
	        uploadBuffers();
		}
		@Override
		protected void a(d_2 scene)
		{
			super.a(scene);
			shader.setPositionBufferHandle(positionObject.a);
			shader.setOffsetBufferHandle(offsetObject.a);
		}
        @Override
        public void b() {
                super.b();
                uploadBuffers();
        }        
}
