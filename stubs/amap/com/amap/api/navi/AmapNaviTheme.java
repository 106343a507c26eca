// Stand-in for Amap navi's AmapNaviTheme (com.amap.api.navi): the colours of the route screen.
package com.amap.api.navi;

public enum AmapNaviTheme { BLUE, WHITE, BLACK }
