/*
 * AspectJ advice that wraps methods annotated with @CheckNet. Before the body runs, it checks
 * connectivity through the application context. When no connected network is found, it shows a
 * short hint toast and returns without running the method.
 */
package com.belsatra.huoladuosiji.other.aop;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.utils.ActivityManager;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * 网络检测切面
 */
@Aspect
public class CheckNetAspect {

    @Pointcut("execution(@com.belsatra.huoladuosiji.other.aop.CheckNet * *(..))")
    public void method() {}

    @Around("method() && @annotation(checkNet)")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, CheckNet checkNet) throws Throwable {
        Application application = ActivityManager.getInstance().getApplication();
        // If the application or the ConnectivityManager is unavailable, the check is skipped and
        // the method runs anyway.
        if (application != null) {
            ConnectivityManager manager = ContextCompat.getSystemService(application, ConnectivityManager.class);
            if (manager != null) {
                NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                if (networkInfo == null || !networkInfo.isConnected()) {
                    ToastUtils.showShort(R.string.common_network_hint);
                    return;
                }
            }
        }
        joinPoint.proceed();
   }
}
