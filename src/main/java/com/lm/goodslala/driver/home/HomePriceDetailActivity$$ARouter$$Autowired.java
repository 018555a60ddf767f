/*
 * Copies the "order_id" intent extra into the public order_id field of the HomePriceDetailActivity
 * passed to inject. A target of any other type fails the cast.
 */
package com.lm.goodslala.driver.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomePriceDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomePriceDetailActivity substitute = (HomePriceDetailActivity)target;
    substitute.order_id = substitute.getIntent().getStringExtra("order_id");
  }
}
