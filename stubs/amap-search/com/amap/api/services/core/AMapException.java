// Stand-in for Amap's AMapException (com.amap.api.services.core): the error a search may throw.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }
}
