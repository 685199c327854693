package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brireno.modelpropertypayment.ui.activity.PropertyPaymentActivity;

import java.util.Map;

/**
 * Route table of group "propertyPayment" (payment module), in the form the ARouter annotation
 * processor generates; written by hand as no processor runs here.
 */
public class ARouter$$Group$$propertyPayment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/propertyPayment/propertyPaymentActivity", RouteMeta.build(RouteType.ACTIVITY, PropertyPaymentActivity.class, "/propertypayment/propertypaymentactivity", "propertypayment", null, -1, -2147483648));
  }
}
