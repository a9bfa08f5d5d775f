/*
 * Draws the attached stream's latest video frame on a GLES 2.0 surface. The constructor installs
 * itself as the view's renderer in continuous mode. onSurfaceCreated builds the program and
 * texture, and onSurfaceChanged keeps the size. onDrawFrame then clears to black, uploads a new
 * frame into the texture, chooses texture corners by the source's quarter turns and a viewport by
 * aspect and scale mode, and draws one quad. stream and framesDrawn are volatile because other
 * threads set and read them while the GL thread draws.
 */
package com.veldano.streaming.view;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;

import com.veldano.streaming.R5Stream;
import com.veldano.streaming.source.R5VideoSource;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * R5VideoViewRenderer - draws the latest frame of the attached stream's video source on a GLES 2.0 surface,
 * turned by the source's orientation and placed by the stream's scale mode.
 */
public class R5VideoViewRenderer implements GLSurfaceView.Renderer {

    /**
     * Positions pass through unchanged, and vTex carries each corner's texture coordinate to the
     * fragment shader, which samples texture unit 0.
     */
    private static final String VERTEX_SHADER =
            "attribute vec2 aPos; attribute vec2 aTex; varying vec2 vTex;"
            + "void main() { gl_Position = vec4(aPos, 0.0, 1.0); vTex = aTex; }";
    private static final String FRAGMENT_SHADER =
            "precision mediump float; varying vec2 vTex; uniform sampler2D uTex;"
            + "void main() { gl_FragColor = texture2D(uTex, vTex); }";

    // Triangle-strip corners: bottom-left, bottom-right, top-left, top-right.
    private static final float[] POSITIONS = {-1, -1, 1, -1, -1, 1, 1, 1};
    // Texture corners in the same order (bitmap rows run top down), turned a quarter per step.
    private static final float[][] TEX_COORDS = {
            {0, 1, 1, 1, 0, 0, 1, 0},
            {1, 1, 1, 0, 0, 1, 0, 0},
            {1, 0, 0, 0, 1, 1, 0, 1},
            {0, 0, 0, 1, 1, 0, 1, 1}};

    /**
     * When true, the stream's frames are not drawn here: a subclass draws in its own onDrawFrame.
     */
    public boolean overrideCoreRenderer;

    protected final GLSurfaceView glView;
    /**
     * onDrawFrame copies this into a local once, so one frame uses one stream even if attachStream
     * runs meanwhile.
     */
    protected volatile R5Stream stream;

    private int program;
    private int texture;
    /**
     * Compared by reference to skip uploading a bitmap the texture already holds.
     */
    private Bitmap uploadedFrame;
    private int surfaceWidth;
    private int surfaceHeight;
    /**
     * Written only on the GL thread.
     */
    private volatile int framesDrawn;

    public R5VideoViewRenderer(GLSurfaceView glView) {
        this.glView = glView;
        // setRenderMode needs the render thread that setRenderer starts, so this order matters.
        glView.setRenderer(this);
        glView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
    }

    public void attachStream(R5Stream stream) {
        this.stream = stream;
    }

    public GLSurfaceView getGLView() {
        return glView;
    }

    /**
     * GLSurfaceView expects these to follow the host's resume and pause; after a pause the context
     * may be rebuilt, which runs onSurfaceCreated again.
     */
    public void start() {
        glView.onResume();
    }

    public void stop() {
        glView.onPause();
    }

    /**
     * Frames drawn so far.
     */
    public int getFramesDrawn() {
        return framesDrawn;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Runs for every new GL context, since program and texture handles do not outlive it.
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        texture = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        // Linear filtering without mipmaps plus clamp-to-edge lets GLES 2.0 sample frames whose
        // sizes are not powers of two.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // A new context has no texture content yet.
        uploadedFrame = null;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Clearing first leaves black bars around a fitted picture, and a black screen when
        // nothing is drawn.
        GLES20.glClearColor(0, 0, 0, 1);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        R5Stream current = stream;
        if (overrideCoreRenderer || current == null) {
            return;
        }
        R5VideoSource source = current.getVideoSource();
        Bitmap frame = source != null ? source.getFrame() : null;
        if (frame == null) {
            return;
        }

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        if (frame != uploadedFrame) {
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, frame, 0);
            uploadedFrame = frame;
        }
        // Orientation becomes 0 to 3 quarter turns, negatives included: -90 gives (-1 % 4 + 4) % 4
        // = 3, and 450 gives 1.
        int turns = ((source.getOrientation() / 90) % 4 + 4) % 4;
        // On odd turns the picture lies sideways, so the aspect flips: 16:9 (1.78) turned 90
        // becomes 0.5625.
        float aspect = turns % 2 == 0 ? source.getDisplayAspect() : 1 / source.getDisplayAspect();
        int[] viewport = viewport(surfaceWidth, surfaceHeight, aspect, current.getScaleMode());
        GLES20.glViewport(viewport[0], viewport[1], viewport[2], viewport[3]);

        GLES20.glUseProgram(program);
        int pos = GLES20.glGetAttribLocation(program, "aPos");
        int tex = GLES20.glGetAttribLocation(program, "aTex");
        GLES20.glEnableVertexAttribArray(pos);
        GLES20.glVertexAttribPointer(pos, 2, GLES20.GL_FLOAT, false, 0, buffer(POSITIONS));
        GLES20.glEnableVertexAttribArray(tex);
        GLES20.glVertexAttribPointer(tex, 2, GLES20.GL_FLOAT, false, 0, buffer(TEX_COORDS[turns]));
        // Unit 0 is the default active unit, where the texture was bound above.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTex"), 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Counts only frames that drew a quad, not empty or overridden ones.
        framesDrawn++;
    }

    /**
     * Where the picture goes on a width x height surface, as {x, y, w, h}, centred. Scale 0 covers the
     * surface (the overflow is cut off), 1 fits inside it, 2 or more stretches over it.
     */
    static int[] viewport(int width, int height, float aspect, int scale) {
        // The size check also keeps surfaceAspect from dividing by zero.
        if (scale >= 2 || width == 0 || height == 0) {
            return new int[]{0, 0, width, height};
        }
        float surfaceAspect = (float) width / height;
        int w = width, h = height;
        // On a 1080x1920 surface (0.5625) with a 1.78 picture, fit (1) gives h = 608 and {0, 656,
        // 1080, 608}; cover (0) gives w = 3413 and x = -1166, so the overflow falls off both
        // sides.
        if ((scale == 0) == (surfaceAspect > aspect)) {
            h = Math.round(width / aspect);
        } else {
            w = Math.round(height * aspect);
        }
        return new int[]{(width - w) / 2, (height - h) / 2, w, h};
    }

    private static int loadShader(int type, String code) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, code);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static FloatBuffer buffer(float[] values) {
        // GL reads from direct buffers in native byte order, 4 bytes per float; position goes back
        // to 0 so reading starts at the first value.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
