// Stand-in for the lucksiege uCrop fork (com.yalantis.ucrop): crops the source to the aspect ratio around its centre, with no crop screen.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_OUTPUT_OFFSET_X = "com.yalantis.ucrop.OffsetX";
    public static final String EXTRA_OUTPUT_OFFSET_Y = "com.yalantis.ucrop.OffsetY";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Uri source;
    private final Uri destination;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    /** The fork's form; the other sources are for moving between images on the crop screen, which this stand-in has not. */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public void setImageEngine(UCropImageEngine engine) {
        // there is no crop screen to show images on
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    /** Crops on the main looper's next turn and hands the answer to the fragment as a crop screen would. */
    public void start(Activity activity, Fragment fragment, int requestCode) {
        ContentResolver resolver = activity.getContentResolver();
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent data = new Intent();
            int resultCode;
            try {
                Bitmap bitmap;
                try (InputStream in = resolver.openInputStream(source)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                if (bitmap == null) throw new IllegalArgumentException("cannot decode " + source);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                if (options.aspectRatioX > 0 && options.aspectRatioY > 0) {
                    float ratio = options.aspectRatioX / options.aspectRatioY;
                    if (width / (float) height > ratio) {
                        width = Math.round(height * ratio);
                    } else {
                        height = Math.round(width / ratio);
                    }
                }
                int offsetX = (bitmap.getWidth() - width) / 2;
                int offsetY = (bitmap.getHeight() - height) / 2;
                Bitmap cropped = Bitmap.createBitmap(bitmap, offsetX, offsetY, width, height);
                try (OutputStream out = resolver.openOutputStream(destination)) {
                    cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                data.putExtra(EXTRA_OUTPUT_URI, destination)
                        .putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, width / (float) height)
                        .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, width)
                        .putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, height)
                        .putExtra(EXTRA_OUTPUT_OFFSET_X, offsetX)
                        .putExtra(EXTRA_OUTPUT_OFFSET_Y, offsetY);
                resultCode = Activity.RESULT_OK;
            } catch (Exception e) {
                data.putExtra(EXTRA_ERROR, e);
                resultCode = RESULT_ERROR;
            }
            fragment.onActivityResult(requestCode, resultCode, data);
        });
    }

    /** Crop settings; those for the crop screen's look have no effect without one. */
    public static class Options {
        float aspectRatioX;
        float aspectRatioY;

        public void withAspectRatio(float x, float y) {
            aspectRatioX = x;
            aspectRatioY = y;
        }

        public void setHideBottomControls(boolean hide) {
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
        }

        public void setShowCropFrame(boolean show) {
        }

        public void setShowCropGrid(boolean show) {
        }

        public void setCircleDimmedLayer(boolean circle) {
        }

        public void isLockAspectRatio(boolean lock) {
        }

        public void isCropDragSmoothToCenter(boolean smooth) {
        }

        public void setCropOutputPathDir(String dir) {
        }

        public void isForbidSkipMultipleCrop(boolean forbid) {
        }

        public void setStatusBarColor(int color) {
        }

        public void setToolbarColor(int color) {
        }

        public void setToolbarWidgetColor(int color) {
        }
    }
}
