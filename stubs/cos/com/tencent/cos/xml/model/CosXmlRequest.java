// Stand-in for Tencent COS's CosXmlRequest (com.tencent.cos.xml.model): a request on one bucket.
package com.tencent.cos.xml.model;

public class CosXmlRequest {
    private final String bucket;

    public CosXmlRequest(String bucket) {
        this.bucket = bucket;
    }

    public String getBucket() {
        return bucket;
    }
}
