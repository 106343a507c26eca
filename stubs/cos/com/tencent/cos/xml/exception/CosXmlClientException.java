// Stand-in for Tencent COS's CosXmlClientException (com.tencent.cos.xml.exception): a failure on the client side.
package com.tencent.cos.xml.exception;

/**
 * Only a message here; the SDK's client exception also carries an error code.
 */
public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message) {
        super(message);
    }

    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
