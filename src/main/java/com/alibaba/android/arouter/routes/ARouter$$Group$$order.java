/*
 * Fills the caller's route map with six activity routes in the order group: five of them declare
 * an order_id parameter and one declares none. Each map key keeps its mixed case, while the path
 * stored in the metadata is the same string lowercased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lm.goodslala.driver.home.HomePriceDetailActivity;
import com.lm.goodslala.driver.order.DriverOrderData;
import com.lm.goodslala.driver.order.OrderCanceledActivity;
import com.lm.goodslala.driver.order.OrderConfirmCertification;
import com.lm.goodslala.driver.order.OrderDetailActivity;
import com.lm.goodslala.driver.order.OrderEvaluationActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each parameter map is an anonymous HashMap subclass filled in its initializer block, so
    // every route gets its own map. The keys are all distinct, and Map.put would replace an
    // earlier entry that has an equal key.
    atlas.put("/order/confirmCertificationActivity", RouteMeta.build(RouteType.ACTIVITY, OrderConfirmCertification.class, "/order/confirmcertificationactivity", "order", new HashMap<String, Integer>() {{put("order_id", 8); }}, -1, -2147483648));
    atlas.put("/order/dataActivity", RouteMeta.build(RouteType.ACTIVITY, DriverOrderData.class, "/order/dataactivity", "order", new HashMap<String, Integer>() {{put("order_id", 8); }}, -1, -2147483648));
    // The evaluation route passes null instead of a parameter map, like the routes without
    // arguments in the other groups.
    atlas.put("/order/evaluationActivity", RouteMeta.build(RouteType.ACTIVITY, OrderEvaluationActivity.class, "/order/evaluationactivity", "order", null, -1, -2147483648));
    atlas.put("/order/orderCancelActivity", RouteMeta.build(RouteType.ACTIVITY, OrderCanceledActivity.class, "/order/ordercancelactivity", "order", new HashMap<String, Integer>() {{put("order_id", 8); }}, -1, -2147483648));
    atlas.put("/order/orderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/order/orderdetailactivity", "order", new HashMap<String, Integer>() {{put("order_id", 8); }}, -1, -2147483648));
    // This key uses the order prefix even though the target class sits in the home package, so a
    // key and its package need not match.
    atlas.put("/order/priceDetailActivity", RouteMeta.build(RouteType.ACTIVITY, HomePriceDetailActivity.class, "/order/pricedetailactivity", "order", new HashMap<String, Integer>() {{put("order_id", 8); }}, -1, -2147483648));
  }
}
