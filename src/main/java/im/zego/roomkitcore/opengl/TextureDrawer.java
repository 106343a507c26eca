package im.zego.roomkitcore.opengl;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * 把 OES 或 2D 纹理按变换矩阵画到当前 surface 的指定区域
 */
public class TextureDrawer {
    private static final String VERTEX = "uniform mat4 texMatrix;\n"
            + "attribute vec4 position;\nattribute vec4 texCoord;\nvarying vec2 vTexCoord;\n"
            + "void main() {\n  gl_Position = position;\n  vTexCoord = (texMatrix * texCoord).xy;\n}\n";
    private static final String FRAGMENT_OES = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\nvarying vec2 vTexCoord;\nuniform samplerExternalOES tex;\n"
            + "void main() {\n  gl_FragColor = texture2D(tex, vTexCoord);\n}\n";
    private static final String FRAGMENT_RGB = "precision mediump float;\nvarying vec2 vTexCoord;\nuniform sampler2D tex;\n"
            + "void main() {\n  gl_FragColor = texture2D(tex, vTexCoord);\n}\n";
    private static final FloatBuffer VERTICES = buffer(new float[]{-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f});
    private static final FloatBuffer TEX_COORDS = buffer(new float[]{0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f});

    private int oesProgram;
    private int rgbProgram;

    private static FloatBuffer buffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    public void drawOesTexture(int textureId, float[] texMatrix, int frameWidth, int frameHeight,
                               int viewportX, int viewportY, int viewportWidth, int viewportHeight) {
        if (oesProgram == 0) {
            oesProgram = GlUtils.createProgram(VERTEX, FRAGMENT_OES);
        }
        draw(oesProgram, GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId, texMatrix, viewportX, viewportY, viewportWidth, viewportHeight);
    }

    public void drawTexture(int textureId, float[] texMatrix, int frameWidth, int frameHeight,
                            int viewportX, int viewportY, int viewportWidth, int viewportHeight) {
        if (rgbProgram == 0) {
            rgbProgram = GlUtils.createProgram(VERTEX, FRAGMENT_RGB);
        }
        draw(rgbProgram, GLES20.GL_TEXTURE_2D, textureId, texMatrix, viewportX, viewportY, viewportWidth, viewportHeight);
    }

    private void draw(int program, int target, int textureId, float[] texMatrix, int x, int y, int width, int height) {
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(target, textureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "tex"), 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "texMatrix"), 1, false, texMatrix, 0);
        int position = GLES20.glGetAttribLocation(program, "position");
        int texCoord = GLES20.glGetAttribLocation(program, "texCoord");
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, VERTICES);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, TEX_COORDS);
        GLES20.glViewport(x, y, width, height);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
        GLES20.glBindTexture(target, 0);
    }
}
