// Stand-in for Amap navi's AmapNaviType (com.amap.api.navi): how the user travels.
package com.amap.api.navi;

public enum AmapNaviType { DRIVER, WALK, RIDE }
