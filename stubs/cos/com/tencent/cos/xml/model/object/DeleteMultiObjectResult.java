// Stand-in for Tencent COS's DeleteMultiObjectResult (com.tencent.cos.xml.model.object): deleted and failed keys.
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlResult;

import java.util.List;

/**
 * Keys are plain string lists here; the SDK's result holds a deleteResult with deleted and error
 * entries.
 */
public class DeleteMultiObjectResult extends CosXmlResult {
    public final List<String> deleted;
    public final List<String> errors;

    public DeleteMultiObjectResult(List<String> deleted, List<String> errors) {
        super(200);
        this.deleted = deleted;
        this.errors = errors;
    }

    @Override
    public String printResult() {
        return super.printResult() + " deleted=" + deleted + " errors=" + errors;
    }
}
