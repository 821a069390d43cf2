/*
 * AspectJ around-advice for methods annotated with Permissions. It finds an Activity and asks
 * XXPermissions for the permissions listed in the annotation. The original method then runs from
 * the grant callback, not inline, so it never runs before the advice returns and its return value
 * is dropped. When no usable Activity is found, the method is skipped silently.
 */
package com.belsatra.huoladuosiji.other.aop;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.permissions.XXPermissions;
import com.belsatra.huoladuosiji.utils.ActivityManager;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

import java.util.List;

/**
 * 权限申请切面
 */
@Aspect
public class PermissionsAspect {

    /**
     * Matches the execution of any method that carries the Permissions annotation, in any class.
     */
    @Pointcut("execution(@com.belsatra.huoladuosiji.other.aop.Permissions * *(..))")
    public void method() {}

    @Around("method() && @annotation(permissions)")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, Permissions permissions) throws Throwable {
        // The request needs an Activity: the annotated method's own Activity or Fragment host,
        // else the activity on top.
        Activity activity = null;
        // getThis is null for a static method, which then falls through to the top activity.
        Object target = joinPoint.getThis();
        if (target instanceof Activity) {
            activity = (Activity) target;
        } else if (target instanceof Fragment) {
            // getActivity is null for a detached Fragment; that case also falls back to the top
            // activity.
            activity = ((Fragment) target).getActivity();
        }
        if (activity == null) {
            activity = ActivityManager.getInstance().getTopActivity();
        }
        // 如果当前 Activity 已经销毁了，就不进行申请
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        requestPermissions(joinPoint, activity, permissions.value());
    }

    private void requestPermissions(ProceedingJoinPoint joinPoint, Activity activity, String[] permissions) {
        XXPermissions.with(activity)
                .permission(permissions)
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The method runs only once every listed permission is granted; a
                        // partial grant leaves it unrun, and PermissionCallback handles denials.
                        if (all) {
                            try {
                                // Runs inside the callback after aroundJoinPoint has returned. The
                                // caller therefore gets no result, and any exception is only
                                // logged, never rethrown.
                                joinPoint.proceed();
                            } catch (Throwable e) {
                                LogUtils.e(e.getMessage());
                            }
                        }
                    }
                });
    }
}
