/*
 * Route group module_integral, which the integral root table maps to this class. It adds one
 * fragment route and one activity route the first time ARouter resolves a path under
 * module_integral.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brivoro.sportsguide.integral.ui.activity.IntegralTaskActivity;
import com.brivoro.sportsguide.integral.ui.fragment.IntegralFragment;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table written by hand in the form ARouter's annotation processor generates. */
public class ARouter$$Group$$module_integral implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each RouteMeta carries the type, target class, lowercased path and group, no parameter map,
    // then priority -1 and extra Integer.MIN_VALUE.
    atlas.put("/module_integral/IntegralFragment", RouteMeta.build(RouteType.FRAGMENT, IntegralFragment.class, "/module_integral/integralfragment", "module_integral", null, -1, -2147483648));
    atlas.put("/module_integral/IntegralTaskActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralTaskActivity.class, "/module_integral/integraltaskactivity", "module_integral", null, -1, -2147483648));
  }
}
