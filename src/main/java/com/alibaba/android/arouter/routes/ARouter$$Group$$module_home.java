/*
 * Route group module_home, which the home root table maps to this class. ARouter loads it the
 * first time it resolves a path whose first segment is module_home, and after that finds routes by
 * their exact map key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brivoro.sportsguide.home.ui.activity.HomeMsgMainActivity;
import com.brivoro.sportsguide.home.ui.fragment.HomeNewMainFragment;
import com.brivoro.sportsguide.home.ui.fragment.HomeNewMainFragmentV2;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table written by hand in the form ARouter's annotation processor generates. */
public class ARouter$$Group$$module_home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_home/HomeMsgMainActivity", RouteMeta.build(RouteType.ACTIVITY, HomeMsgMainActivity.class, "/module_home/homemsgmainactivity", "module_home", null, -1, -2147483648));
    atlas.put("/module_home/HomeNewMainFragment", RouteMeta.build(RouteType.FRAGMENT, HomeNewMainFragment.class, "/module_home/homenewmainfragment", "module_home", null, -1, -2147483648));
    // The key ends in a lowercase "v2", while the class is HomeNewMainFragmentV2. Lookup is by
    // this string, so callers must spell the key exactly as written here.
    atlas.put("/module_home/HomeNewMainFragmentv2", RouteMeta.build(RouteType.FRAGMENT, HomeNewMainFragmentV2.class, "/module_home/homenewmainfragmentv2", "module_home", null, -1, -2147483648));
  }
}
