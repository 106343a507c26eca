package im.zego.roomkit.videostream.videoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import im.zego.roomkit.R;

/**
 * Draws the sound wave bitmap stretched to the view width and centred vertically.
 */
public class SoundWaveView extends View {

    private Bitmap waveBitmap;
    private int waveWidth;
    private int waveHeight;

    private int parentWidth;
    private int viewHeight;

    private Rect dstRect;
    private int left, top, right, bottom;

    private int dstWidth;
    private int dstHeight;

    private float ratio;


    public SoundWaveView(Context context) {
        this(context, null);
    }

    public SoundWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoundWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        waveBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.roomkit_sound_wave);
        waveWidth = waveBitmap.getWidth();
        waveHeight = waveBitmap.getHeight();

        dstRect = new Rect();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        parentWidth = getWidth();
        viewHeight = getHeight();
        // Scale is view width over bitmap width; with zero width (before layout) the result is
        // zero and nothing visible is drawn.
        ratio = parentWidth * 1.0f / waveWidth;
        dstWidth = parentWidth;
        // The height is multiplied by parentWidth/waveWidth to keep the aspect ratio, so a 200 px
        // bitmap in a 400 px view gets double its height.
        dstHeight = (int) (waveHeight * ratio);

        left = 0;
        // Centred with top and bottom at equal offsets; for a 100 px view and 40 px bitmap height
        // that is 30 to 70.
        top = (viewHeight - dstHeight) / 2;
        right = parentWidth;
        bottom = (viewHeight + dstHeight) / 2;

        dstRect.set(0, top, dstWidth, bottom);
        canvas.drawBitmap(waveBitmap, null, dstRect, null);
    }
}
