// Stand-in for Amap navi's INaviInfoCallback (com.amap.api.navi): navigation events; nothing sends any here.
package com.amap.api.navi;

public interface INaviInfoCallback {
}
