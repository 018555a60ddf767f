/*
 * Registers two activity routes under the goodsLaLa prefix by putting their route metadata into
 * the map that the caller passes to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lm.goodslala.driver.home.MainActivity;
import com.lm.goodslala.driver.wiget.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$goodsLaLa implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/goodsLaLa/mainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/goodslala/mainactivity", "goodslala", null, -1, -2147483648));
    // Unlike the main route, this one declares a single parameter, url, with type code 8; its
    // stored path and group are lowercase forms of the map key.
    atlas.put("/goodsLaLa/webViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/goodslala/webviewactivity", "goodslala", new HashMap<String, Integer>() {{put("url", 8); }}, -1, -2147483648));
  }
}
