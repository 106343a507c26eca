package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table written by hand in the form ARouter's annotation processor generates. */
public class ARouter$$Root$$my implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Only the group class is recorded here. Its routes are read when a /module_my path is first
    // navigated to.
    routes.put("module_my", ARouter$$Group$$module_my.class);
  }
}
