// Stand-in for Tencent COS's DeleteObjectRequest (com.tencent.cos.xml.model.object): delete one object.
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlRequest;

public class DeleteObjectRequest extends CosXmlRequest {
    private final String cosPath;

    public DeleteObjectRequest(String bucket, String cosPath) {
        super(bucket);
        this.cosPath = cosPath;
    }

    public String getCosPath() {
        return cosPath;
    }
}
