/*
 * Copies the "order_id" string extra from the launching intent into the OrderConfirmCertification
 * activity's order_id field when ARouter autowiring injects that activity.
 */
package com.lm.goodslala.driver.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderConfirmCertification$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderConfirmCertification substitute = (OrderConfirmCertification)target;
    // getStringExtra returns null when the intent has no "order_id" extra, so order_id stays null
    // then.
    substitute.order_id = substitute.getIntent().getStringExtra("order_id");
  }
}
