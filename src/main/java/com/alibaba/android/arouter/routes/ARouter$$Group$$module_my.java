/*
 * Route group module_my, which the my root table maps to this class. loadInto adds eight routes,
 * six activities and two fragments, the first time ARouter resolves a path under module_my. Keys
 * are case-sensitive and are what callers pass to ARouter, so renaming a key breaks every caller
 * that uses the old string, even if the target class stays the same.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brivoro.sportsguide.my.ui.activity.MyFansAndFollowersActivity;
import com.brivoro.sportsguide.my.ui.activity.MyLeaderCertificationActivity;
import com.brivoro.sportsguide.my.ui.activity.MyMainNewPageActivity;
import com.brivoro.sportsguide.my.ui.activity.MyPrivacySetActivity;
import com.brivoro.sportsguide.my.ui.activity.MySetActivity;
import com.brivoro.sportsguide.my.ui.activity.MyViewCertificatesActivity;
import com.brivoro.sportsguide.my.ui.fragment.MyNewFragment;
import com.brivoro.sportsguide.my.ui.fragment.MyNewFragmentV2;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table written by hand in the form ARouter's annotation processor generates. */
public class ARouter$$Group$$module_my implements IRouteGroup {
  /**
   * Each group argument must equal the first path segment of its key, because ARouter takes the
   * group from the path to find this table.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_my/MyFansAndFollowersActivity", RouteMeta.build(RouteType.ACTIVITY, MyFansAndFollowersActivity.class, "/module_my/myfansandfollowersactivity", "module_my", null, -1, -2147483648));
    atlas.put("/module_my/MyLeaderCertificationActivity", RouteMeta.build(RouteType.ACTIVITY, MyLeaderCertificationActivity.class, "/module_my/myleadercertificationactivity", "module_my", null, -1, -2147483648));
    atlas.put("/module_my/MyMainNewPageActivity", RouteMeta.build(RouteType.ACTIVITY, MyMainNewPageActivity.class, "/module_my/mymainnewpageactivity", "module_my", null, -1, -2147483648));
    atlas.put("/module_my/MyNewFragment", RouteMeta.build(RouteType.FRAGMENT, MyNewFragment.class, "/module_my/mynewfragment", "module_my", null, -1, -2147483648));
    // This key ends in "2" but targets MyNewFragmentV2. The route named MyNewFragment stays on the
    // older class, so both fragments can be reached by separate paths.
    atlas.put("/module_my/MyNewFragment2", RouteMeta.build(RouteType.FRAGMENT, MyNewFragmentV2.class, "/module_my/mynewfragment2", "module_my", null, -1, -2147483648));
    atlas.put("/module_my/MyPrivacySetActivity", RouteMeta.build(RouteType.ACTIVITY, MyPrivacySetActivity.class, "/module_my/myprivacysetactivity", "module_my", null, -1, -2147483648));
    atlas.put("/module_my/MySetActivity", RouteMeta.build(RouteType.ACTIVITY, MySetActivity.class, "/module_my/mysetactivity", "module_my", null, -1, -2147483648));
    // Each stored path is the key in lowercase, while the map key keeps its original case.
    atlas.put("/module_my/MyViewCertificatesActivity", RouteMeta.build(RouteType.ACTIVITY, MyViewCertificatesActivity.class, "/module_my/myviewcertificatesactivity", "module_my", null, -1, -2147483648));
  }
}
