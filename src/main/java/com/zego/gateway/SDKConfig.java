/*
 * Holds one package-private constant, the SDK name ZegoGateway, for code in this package.
 */
package com.zego.gateway;

final class SDKConfig {
    static final String SDK_NAME = "ZegoGateway";
}
