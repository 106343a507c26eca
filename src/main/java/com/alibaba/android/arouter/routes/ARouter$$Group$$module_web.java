/*
 * Route group module_web, which the web root table maps to this class. Two activity routes carry a
 * parameter map, which ARouter's autowiring uses to read extras by name and type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brivoro.sportsguide.web.ui.activity.WebH5Activity;
import com.brivoro.sportsguide.web.ui.activity.WebSplashH5Activity;
import com.brivoro.sportsguide.web.ui.fragment.WebH5Fragment;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table written by hand in the form ARouter's annotation processor generates. */
public class ARouter$$Group$$module_web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map is built with an anonymous HashMap initializer. Its names must match the extra keys
    // callers set, because values are read by these names.
    atlas.put("/module_web/WebH5Activity", RouteMeta.build(RouteType.ACTIVITY, WebH5Activity.class, "/module_web/webh5activity", "module_web", new java.util.HashMap<String, Integer>(){{put("url", 8); put("isLoadToken", 0); }}, -1, -2147483648));
    atlas.put("/module_web/WebH5Fragment", RouteMeta.build(RouteType.FRAGMENT, WebH5Fragment.class, "/module_web/webh5fragment", "module_web", null, -1, -2147483648));
    atlas.put("/module_web/WebSplashH5Activity", RouteMeta.build(RouteType.ACTIVITY, WebSplashH5Activity.class, "/module_web/websplashh5activity", "module_web", new java.util.HashMap<String, Integer>(){{put("url", 8); }}, -1, -2147483648));
  }
}
