// Stand-in for Tencent COS's DeleteObjectResult (com.tencent.cos.xml.model.object): the answer to a delete.
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlResult;

public class DeleteObjectResult extends CosXmlResult {
    public DeleteObjectResult(int httpCode) {
        super(httpCode);
    }
}
