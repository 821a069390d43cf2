package com.belsatra.huoladuosiji.other.aop;

import android.os.SystemClock;

import com.blankj.utilcode.util.LogUtils;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.CodeSignature;

/**
 * 防重复点击切面
 */
@Aspect
public class SingleClickAspect {

    /** 最近一次点击的时间 */
    private long mLastTime;

    /** 最近一次点击的标记 */
    private String mLastTag;

    @Pointcut("execution(@com.belsatra.huoladuosiji.other.aop.SingleClick * *(..))")
    public void method() {}

    @Around("method() && @annotation(singleClick)")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, SingleClick singleClick) throws Throwable {
        // The tag is the method plus its arguments, so taps on two different views handled by
        // the same method are not merged.
        CodeSignature signature = (CodeSignature) joinPoint.getSignature();
        StringBuilder builder = new StringBuilder(signature.getDeclaringTypeName() + "." + signature.getName());
        builder.append("(");
        Object[] args = joinPoint.getArgs();
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(args[i]);
        }
        builder.append(")");
        String tag = builder.toString();

        // Uptime, not the wall clock, so a clock change cannot swallow or let through a tap.
        long currentTime = SystemClock.uptimeMillis();
        if (currentTime - mLastTime < singleClick.value() && tag.equals(mLastTag)) {
            LogUtils.d("SingleClick", singleClick.value() + " 毫秒内发生快速点击：" + tag);
            return;
        }
        mLastTime = currentTime;
        mLastTag = tag;
        // Like CheckNetAspect, the advice returns void: @SingleClick is only put on void methods.
        joinPoint.proceed();
    }
}
