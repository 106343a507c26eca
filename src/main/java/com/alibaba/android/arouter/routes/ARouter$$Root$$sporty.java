package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * ARouter route table in arouter-compiler's generated form, written by hand (no annotation processor runs). */
public class ARouter$$Root$$sporty implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The group name also appears in every RouteMeta of ARouter$$Group$$module_sporty, and all
    // copies must agree.
    routes.put("module_sporty", ARouter$$Group$$module_sporty.class);
  }
}
