// Stand-in for RxBus (gorden.rxbus2): marks a method of a registered object that receives the
// events sent with its code (or, without a code, the events sent without one that fit its parameter).
package gorden.rxbus2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    int code() default RxBus.NO_CODE;

    ThreadMode threadMode() default ThreadMode.MAIN;
}
