/*
 * Draws a texture that seems to flow sideways: the fragment shader samples it twice, one copy
 * drifting left and one right at half that speed, averages them and fades alpha toward both
 * horizontal edges. setTime stores the clock, a() uploads it with colst, and the a(String, String)
 * override fills the handles those uploads use.
 */
package com.valvadex.arabian.horse;

import android.opengl.GLES20;

import rajawali.e.d;

public class ScrollingTextureMaterial extends d {
	
	protected int timeHandle;
    protected int colstHandle;
	
	public ScrollingTextureMaterial() {
		// With t = uTime*0.03 the copies shift u by -t*0.1 and +t*0.05, so at uTime 100 they move
		// -0.3 and +0.15; alpha scales by 5*u below u 0.2 and by 5*(1-u) above 0.8, so u 0.1 keeps
		// half its alpha.
		super(
                "uniform mat4 uMVPMatrix;\n"
						+ "uniform float uTime;"
						+ "attribute vec4 aPosition;\n"
						+ "attribute vec2 aTextureCoord;\n"
						+ "attribute vec4 aColor;\n"
						+ "varying float vTime;\n"
						+ "varying vec2 vTextureCoord;\n"
						+ "varying vec4 vColor;\n"
						+ "void main() {\n"
                    +" vTime=uTime;\n"
						+ "	gl_Position = uMVPMatrix * aPosition;\n"
						+ "	vTextureCoord = aTextureCoord;\n"
						+ "	vColor = aColor;\n" + "}\n",


				"precision mediump float;\n"
                    + "uniform float colst[4];"
						+ "varying vec2 vTextureCoord;\n"
						+ "uniform sampler2D uDiffuseTexture;\n"
                        + "varying vec4 vColor;\n"
						+ "varying float vTime;\n"
						+ "void main() {\n"
						+ " vec2 uv1;\n"
						+ " vec2 uv2;\n"
						+ " float defx = vTextureCoord.x;\n"
						+ " float alpham = 1.0;\n"
						+ "if(defx<0.2){alpham=defx*5.0;};\n"
						+ "if(defx>0.8){alpham=(1.0-defx)*5.0;};\n"

                        + " float t = vTime*0.03;\n"

						+"uv1.x = vTextureCoord.x-t*.1;\n"
						+"uv1.y =vTextureCoord.y;\n"
						+"uv2.x = vTextureCoord.x+t*.05;\n"
						+"uv2.y =vTextureCoord.y;\n"


                        +"vec4 col1 =  texture2D(uDiffuseTexture,uv1);\n"
                        + "vec4 col2 =  texture2D(uDiffuseTexture,uv2);\n"

                    + "col1 =  col1.rgba;\n"
                    + "col2 =  col2.rgba;\n"
                    + "col1.a =  col1.a*alpham;\n"
                    +"col2.a =  col2.a*alpham;\n"




                    + "gl_FragColor =mix(col1, col2, 0.5);\n"
						+ "}\n");


		
		e();
	}

	@Override
	public void a() {
		super.a();
		GLES20.glUniform1f(timeHandle, time_);
        GLES20.glUniform1fv(colstHandle, colst.length,colst,0);
	}

	private float time_;
    private float[] colst = new float[4];

	public void setTime(float time){
		time_ = time;
	}
	
	@Override
	public void a(String vertexShader, String fragmentShader) {
		super.a(vertexShader, fragmentShader);
		
		timeHandle = this.a("uTime");
        colstHandle = this.a("colst");
	}
}
