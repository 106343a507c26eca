/*
 * Stand-in for libZegoExpressEngine, which ZegoGatewaySDK loads beside libZegoGateway. The
 * engine's Java side is the stand-in in stubs/zegoexpress, so this library holds nothing.
 */
