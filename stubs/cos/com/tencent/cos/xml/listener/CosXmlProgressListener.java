// Stand-in for Tencent COS's CosXmlProgressListener (com.tencent.cos.xml.listener): bytes done of a transfer.
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
