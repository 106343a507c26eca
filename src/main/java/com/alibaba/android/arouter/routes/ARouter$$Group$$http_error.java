/*
 * Fills the http_error route group when ARouter first resolves a path in that group. The common
 * root table maps the group name to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bralaro.androidbaseframemvvm.common.di.Non200ErrorNotificationImpl;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table written by hand in the form ARouter's annotation processor generates. */
public class ARouter$$Group$$http_error implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The one entry is a PROVIDER route. The map key keeps its mixed case, while the stored path
    // is lowercased.
    atlas.put("/http_error/Non200ErrorNotification", RouteMeta.build(RouteType.PROVIDER, Non200ErrorNotificationImpl.class, "/http_error/non200errornotification", "http_error", null, -1, -2147483648));
  }
}
