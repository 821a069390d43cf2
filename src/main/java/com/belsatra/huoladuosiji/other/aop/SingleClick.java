/*
 * Declares a method annotation kept at runtime, so reflection can read its interval value, 1000 by
 * default.
 */
package com.belsatra.huoladuosiji.other.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
// 运行时注解
@Retention(RetentionPolicy.RUNTIME)
public @interface SingleClick {

    /** 点击间隔时间 */
    long value() default 1000;
}
