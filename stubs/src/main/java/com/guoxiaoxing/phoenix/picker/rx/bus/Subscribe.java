// Stand-in for the Phoenix picker's RxBus @Subscribe: marks a one-argument method that receives posted events.
package com.guoxiaoxing.phoenix.picker.rx.bus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    ThreadMode threadMode() default ThreadMode.MAIN;
}
