/*
 * Marks a method with the permission strings it needs. Runtime retention keeps them readable by
 * reflection when the method is called.
 */
package com.belsatra.huoladuosiji.other.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 权限申请
 *
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Permissions {

    String[] value();
}
