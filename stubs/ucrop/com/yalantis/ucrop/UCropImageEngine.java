// Stand-in for the uCrop fork's UCropImageEngine (com.yalantis.ucrop): how the crop screen loads its images.
package com.yalantis.ucrop;

import android.content.Context;
import android.widget.ImageView;

public interface UCropImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
