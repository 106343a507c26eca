// Stand-in for Tencent COS's CosXmlResult (com.tencent.cos.xml.model): the answer to a request.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public final int httpCode;

    public CosXmlResult(int httpCode) {
        this.httpCode = httpCode;
    }

    public String printResult() {
        return "httpCode=" + httpCode;
    }
}
