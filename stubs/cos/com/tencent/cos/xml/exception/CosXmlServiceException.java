// Stand-in for Tencent COS's CosXmlServiceException (com.tencent.cos.xml.exception): a failure reported by the service.
package com.tencent.cos.xml.exception;

/**
 * Only a message here; the SDK's service exception also reports status code, error code and
 * request id.
 */
public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
