/*
 * Draws falling petals: the vertex shader offsets each petal by a per-vertex plane position that
 * drifts down, sways sideways and wraps to the top, and the fragment shader whitens it with
 * height-dependent alpha. setTimeParams stores the clocks, the bind methods attach the attribute
 * buffers, and a() uploads the stored values.
 */
package com.valvadex.arabian.horse;

import android.opengl.GLES20;

import rajawali.e.b;

public class PetalMaterial extends b {
	/**
	 * In the vertex shader y falls by uTime*0.05 and gains 16 once below -8, so plane y 0 at uTime
	 * 200 reaches -10 and wraps to 6; z then grows by 5 - y, and x swings by cos(uTime2*0.01 +
	 * aRotationSpeed), a phase set by each speed.
	 */
	public PetalMaterial() {
		// Fragment alpha is capped at col.a/(8.1-y)/(1.1-y/8)*0.6*(speed²/10+1), then zeroed below
		// 0.1; with speed 0 the factor is about 2.4 at y 7, so texture alpha passes, but about
		// 0.067 at y 0, so the petal vanishes.
		super(
				"uniform mat4 uMVPMatrix;\n"
						+ "uniform vec3 uCamPos;\n"
                        + "uniform float uTime;"
                        + "uniform float uTime2;"
						+ "attribute vec4 aPosition;\n"
						+ "attribute vec2 aTextureCoord;\n"
						+ "attribute vec4 aColor;\n"
						+ "attribute vec4 aPlanePosition;\n"
						+ "attribute float aRotationSpeed;\n"
						+ "varying vec2 vTextureCoord;\n"
						+ "varying float vRs;\n"
                        + "varying vec4 vP;\n"
						+ "void main() {\n"
						+ "	float rotation = uTime * aRotationSpeed; vRs=aRotationSpeed;\n"
                        + "	vec4 cPos = aPlanePosition ;"
                        + "cPos.y = cPos.y - uTime*.05;"
                        + "if (cPos.y<-8.0) {cPos.y=cPos.y+16.0;};"
						+ "cPos.z = cPos.z+ 5.0-cPos.y;"
                        + "cPos.x = cPos.x + 1.0*cos(uTime2*.01+aRotationSpeed); vP=cPos;\n"
                        + "	vec4 rotPos = aPosition ;"
						+ "	gl_Position = uMVPMatrix * (rotPos + cPos);\n"
						+ "	vTextureCoord = aTextureCoord;\n" + "}\n",
				"precision lowp float;\n" + "varying vec2 vTextureCoord;\n"
						+ "uniform sampler2D uDiffuseTexture;\n"
                        + "uniform float colf[4];"
						+ "varying float vRs;\n"
                        + "varying vec4 vP;\n"
						+ "void main() {\n" +
                    " float y = vP.y;\n"
                    +"vec4 col =  texture2D(uDiffuseTexture,vTextureCoord).rgba;\n"
                    + "   vec4 emptColor = vec4(0.0, 0.0, 0.0, 0.0);\n"
                    +"float delta = 0.6*(vRs*vRs/10.0+1.0);\n"

                    +"float alfn =  col.a/(8.1-vP.y)/(1.1-vP.y/8.0)*delta;\n"
                    +"if(col.a>alfn){col.a=alfn;}\n"


                    +"if(col.a<0.1){col.a=0.0;}\n"
                    +"col.r =  1.0;\n"
                    +"col.g =  1.0;\n"
                    +"col.b =  1.0;\n"
					+"gl_FragColor = col;\n"
						+ "}\n", false);
		// compile the shaders handed to the superclass
		a(y, z);
	}

    private float[] colf = new float[4];
    private float time_;
    private float time2_;
    protected float[] camPos = new float[3];

	@Override
	public void a() {
		super.a();
		GLES20.glUniform1f(timeHandle, time_);
		GLES20.glUniform1f(time2Handle, time2_);
        GLES20.glUniform1fv(colfHandle, colf.length,colf,0);
	}

	/**
	 * Keeps the caller's cf array itself, so later writes to it change what a() uploads, and a
	 * null cf throws there.
	 */
	public void setTimeParams(float time, float time2, float[] cf) {
		time_ = time;
		time2_ = time2;
        colf=cf;
	}

	/**
	 * Binds buf first because glVertexAttribPointer reads the currently bound GL_ARRAY_BUFFER;
	 * each vertex takes 3 packed floats from offset 0.
	 */
	public void bindPlanePositionBuffer(int buf) {
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buf);
		GLES20.glEnableVertexAttribArray(planePositionHandle);
        fix.android.opengl.GLES20.glVertexAttribPointer(planePositionHandle, 3,
				GLES20.GL_FLOAT, false, 0, 0);
	}

    protected int colfHandle;
	protected int timeHandle;
	protected int time2Handle;
	protected int camPosHandle;
	protected int planePositionHandle;
	protected int rotationSpeedHandle;

	/**
	 * Run through the constructor's call, so every handle stays 0 until then; the looked-up names
	 * must match the shader source exactly.
	 */
	@Override
	public void a(String vertexShader, String fragmentShader) {
		super.a(vertexShader, fragmentShader);

		timeHandle = this.a("uTime");
		time2Handle = this.a("uTime2");
		camPosHandle = this.a("uCamPos");
		planePositionHandle = this.b("aPlanePosition");
		rotationSpeedHandle = this.b("aRotationSpeed");

        colfHandle = this.a("colf");
	}

	public void bindRotationSpeedBuffer(int buf) {
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buf);
		GLES20.glEnableVertexAttribArray(rotationSpeedHandle);
        fix.android.opengl.GLES20.glVertexAttribPointer(rotationSpeedHandle, 1,
				GLES20.GL_FLOAT, false, 0, 0);
	}

}
