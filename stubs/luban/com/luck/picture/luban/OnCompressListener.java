// Stand-in for PictureSelector's OnCompressListener (com.luck.picture.luban): results by index, as top.zibin.luban gives them.
package com.luck.picture.luban;

import java.io.File;

public interface OnCompressListener extends top.zibin.luban.OnCompressListener {
    void onStart();

    void onSuccess(int index, File compressFile);

    void onError(int index, Throwable e);
}
