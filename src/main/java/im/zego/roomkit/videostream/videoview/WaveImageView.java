/*
 * Draws a microphone volume wave: the background drawable shows the empty or disabled wave, and
 * onDraw overlays the lower part of a "full" bitmap whose height grows with the sound level.
 * Callers push a level and threshold through updateSoundLevel, which clamps and invalidates.
 * onDraw draws the overlay only while the wave is enabled and the level reaches the threshold.
 * Image resources and the top and bottom wave offsets come from XML attributes, with defaults when
 * no attributes are given.
 */
package im.zego.roomkit.videostream.videoview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import im.zego.roomkit.R;

/**
 * 凸的样式，因为边缘需要有凸起波浪的效果出来
 */
public class WaveImageView extends View {


    // 两张图，一张有背景的作为底图，然后通过srcRect和desRect 进行绘制需要更新的波浪（只绘制到波浪处 会导致边缘的波浪边缘与之前不一样）

    private boolean waveEnable = true;
    private Bitmap waveBitmapFull;
    private Bitmap waveBitmapEmpty;
    private Bitmap waveBitmapDisable;
    private int waveTop;
    private int left, top, right, bottom;
    private Rect fullSrc;
    private Rect fullDst;
    private float ratio;
    private float delta;

    /**
     * Upper bound of the level scale; levels above it are clamped so the ratio in
     * drawForegroundBmp never exceeds 1.
     */
    private static final int MAX_SOUND_LEVEL = 50;
    private int mFullResId = R.drawable.roomkit_soundwave_full2;
    private int mEmptyResId = R.drawable.roomkit_soundwave2;
    private int mDisableResId = R.drawable.roomkit_soundwave_disable2;
    private float mWaveLevel;
    private float mThreshHold;
    /**
     * mBottom and mTop bound the drawn strip height in bitmap pixels: level 0 shows the bottom
     * mBottom rows and MAX_SOUND_LEVEL shows the bottom mTop rows.
     */
    private float mTop = 34;
    private float mBottom = 14;

    public WaveImageView(Context context) {
        this(context, null);
    }

    public WaveImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A view built in code has no attributes and keeps the field defaults.
        if (null != attrs) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WaveImageView);
            mTop = a.getDimension(R.styleable.WaveImageView_wave_top, 34);
            mBottom = a.getDimension(R.styleable.WaveImageView_wave_bottom, 14);
            mFullResId = a.getResourceId(R.styleable.WaveImageView_wave_full_image, R.drawable.roomkit_soundwave_full2);
            mEmptyResId = a.getResourceId(R.styleable.WaveImageView_wave_empty_image, R.drawable.roomkit_soundwave2);
            mDisableResId = a.getResourceId(R.styleable.WaveImageView_wave_disable, R.drawable.roomkit_soundwave_disable2);
            a.recycle();
        }

        // Bitmaps are decoded once per view instance here; onDraw only reads them.
        if (waveBitmapFull == null) {
            waveBitmapFull = BitmapFactory.decodeResource(getResources(), mFullResId);
        }
        if (waveBitmapEmpty == null) {
            waveBitmapEmpty = BitmapFactory.decodeResource(getResources(), mEmptyResId);
        }
        if (waveBitmapDisable == null) {
            waveBitmapDisable = BitmapFactory.decodeResource(getResources(), mDisableResId);
        }
        fullSrc = new Rect();
        fullDst = new Rect();
        // Applies the initial enabled state so the empty-wave background is in place before the
        // first draw.
        setWaveEnable(waveEnable);
    }

    public void setWaveEnable(boolean enable){
        waveEnable = enable;
        if (enable){
            // The background carries the unlit wave, and the strip drawn in onDraw is layered on
            // top of it.
            setBackground(this.getResources().getDrawable(mEmptyResId));
        }else {
            setBackground(this.getResources().getDrawable(mDisableResId));
        }
    }

    public void updateSoundLevel(float level) {
        // A zero threshold lets any non-negative level pass the check in onDraw.
        updateSoundLevel(level, 0.0F);
    }

    public void updateSoundLevel(float level, float threshhold) {
        mWaveLevel = level;
        mThreshHold = threshhold;
        // For example, a level of 80 becomes 50, so the full strip height is reached and not
        // exceeded.
        mWaveLevel = Math.min(mWaveLevel, MAX_SOUND_LEVEL);
        // Every update makes the view visible, even if it was hidden before.
        setVisibility(VISIBLE);
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Below the threshold or while disabled, only the background shows.
        if (waveEnable && mWaveLevel >= mThreshHold){
            drawForegroundBmp(canvas);
        }
    }

    /**
     * 绘制波浪区域，底部波浪不变，只画出上面会动的部分
     */
    private void drawForegroundBmp(Canvas canvas) {
        // With defaults, level 25 gives ratio 0.5 and delta (34-14)*0.5 = 10; for a 60 px tall
        // bitmap, waveTop = 60-14-10 = 36, so rows 36 to 60 are drawn.
        ratio = mWaveLevel / MAX_SOUND_LEVEL;
        delta = (mTop - mBottom) * ratio; //当前  根据音量变化

        //这里做了一个顶部的波浪条
        //往上抬时，底部的波浪条也跟着抬起
        waveTop = (int) (waveBitmapFull.getHeight() - mBottom - delta);
        fullSrc.set(0, waveTop,
                waveBitmapFull.getWidth(),
                waveBitmapFull.getHeight());
        // The destination centres the whole bitmap in the view and then starts waveTop rows lower,
        // so the cropped strip lands where it sits in the full image, lined up with the
        // background.
        left = (getWidth() - waveBitmapFull.getWidth()) / 2;
        top = (getHeight() - waveBitmapFull.getHeight()) / 2 + waveTop;
        right = left + waveBitmapFull.getWidth();
        bottom = (getHeight() + waveBitmapFull.getHeight()) / 2;
        fullDst.set(left, top, right, bottom);
        canvas.drawBitmap(waveBitmapFull, fullSrc, fullDst, null);
    }
}
