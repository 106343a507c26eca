/*
 * Route group module_sporty, which the sporty root table maps to this class. loadInto adds eight
 * routes, six activities and two fragments, the first time ARouter resolves a path under
 * module_sporty. Navigation then finds a route by its exact key and builds the target from the
 * RouteMeta's type and class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brivoro.sportsguide.sporty.ui.activity.SportyActivity;
import com.brivoro.sportsguide.sporty.ui.activity.SportyCommunityVideoPlayActivity;
import com.brivoro.sportsguide.sporty.ui.activity.SportyDynamicDetailsActivity;
import com.brivoro.sportsguide.sporty.ui.activity.SportyFriendPageNewActivity;
import com.brivoro.sportsguide.sporty.ui.activity.SportyListDetailActivity;
import com.brivoro.sportsguide.sporty.ui.activity.SportyStartBgActivity;
import com.brivoro.sportsguide.sporty.ui.fragment.SportyCommunityFragment;
import com.brivoro.sportsguide.sporty.ui.fragment.SportyFragmentV2;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * ARouter route table in arouter-compiler's generated form, written by hand (no annotation processor runs). */
public class ARouter$$Group$$module_sporty implements IRouteGroup {
  /**
   * loadInto only adds entries. Calling it twice replaces the same keys with new but identical
   * RouteMeta values, because Map.put overwrites.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_sporty/SportyActivity", RouteMeta.build(RouteType.ACTIVITY, SportyActivity.class, "/module_sporty/sportyactivity", "module_sporty", null, -1, -2147483648));
    // Fragment routes are fetched rather than started: navigating to one returns a new instance of
    // the class.
    atlas.put("/module_sporty/SportyCommunityFragment", RouteMeta.build(RouteType.FRAGMENT, SportyCommunityFragment.class, "/module_sporty/sportycommunityfragment", "module_sporty", null, -1, -2147483648));
    atlas.put("/module_sporty/SportyCommunityVideoPlayActivity", RouteMeta.build(RouteType.ACTIVITY, SportyCommunityVideoPlayActivity.class, "/module_sporty/sportycommunityvideoplayactivity", "module_sporty", null, -1, -2147483648));
    atlas.put("/module_sporty/SportyDynamicDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, SportyDynamicDetailsActivity.class, "/module_sporty/sportydynamicdetailsactivity", "module_sporty", null, -1, -2147483648));
    // The route named SportyFragment targets SportyFragmentV2, so callers keep using this path and
    // get the newer fragment.
    atlas.put("/module_sporty/SportyFragment", RouteMeta.build(RouteType.FRAGMENT, SportyFragmentV2.class, "/module_sporty/sportyfragment", "module_sporty", null, -1, -2147483648));
    atlas.put("/module_sporty/SportyFriendPageNewActivity", RouteMeta.build(RouteType.ACTIVITY, SportyFriendPageNewActivity.class, "/module_sporty/sportyfriendpagenewactivity", "module_sporty", null, -1, -2147483648));
    atlas.put("/module_sporty/SportyListDetailActivity", RouteMeta.build(RouteType.ACTIVITY, SportyListDetailActivity.class, "/module_sporty/sportylistdetailactivity", "module_sporty", null, -1, -2147483648));
    // The entries are in key order, which does not affect lookup because each is read by its key.
    atlas.put("/module_sporty/SportyStartBgActivity", RouteMeta.build(RouteType.ACTIVITY, SportyStartBgActivity.class, "/module_sporty/sportystartbgactivity", "module_sporty", null, -1, -2147483648));
  }
}
