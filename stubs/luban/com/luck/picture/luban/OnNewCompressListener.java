// Stand-in for PictureSelector's OnNewCompressListener (com.luck.picture.luban): results by source path, as top.zibin.luban gives them.
package com.luck.picture.luban;

import java.io.File;

public interface OnNewCompressListener extends top.zibin.luban.OnNewCompressListener {
    void onStart();

    void onSuccess(String source, File compressFile);

    void onError(String source, Throwable e);
}
