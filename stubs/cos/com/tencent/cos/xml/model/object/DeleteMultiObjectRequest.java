// Stand-in for Tencent COS's DeleteMultiObjectRequest (com.tencent.cos.xml.model.object): delete several objects.
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlRequest;

import java.util.List;

public class DeleteMultiObjectRequest extends CosXmlRequest {
    private final List<String> objectList;
    private boolean quiet;

    public DeleteMultiObjectRequest(String bucket, List<String> objectList) {
        super(bucket);
        this.objectList = objectList;
    }

    public List<String> getObjectList() {
        return objectList;
    }

    /** Quiet mode reports only the keys that failed. */
    public void setQuiet(boolean quiet) {
        this.quiet = quiet;
    }

    public boolean isQuiet() {
        return quiet;
    }
}
