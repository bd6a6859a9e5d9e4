/*
 * Reports network and parsing exceptions. handleError prints the stack trace and, at most once
 * every two seconds, shows a centred toast for unknown-host errors, or for HttpException messages
 * when isAlert is true. getErrorCustomerMsg maps an exception to fixed message text.
 */
package com.tordato.sixsixpunchcard.common;

import com.tordato.sixsixpunchcard.remote.HttpException;
import com.google.gson.JsonSyntaxException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class NetErrorUtils {

    private static long showTime;

    public static void handleError(Throwable e) {
        handleError(e,true);
    }

    public static void handleError(Throwable e,boolean isAlert) {
        e.printStackTrace();
        long time = System.currentTimeMillis();
        // Throttle window: with showTime at 10000, a call at 11500 returns silently, while one at
        // 12000 proceeds and becomes the new reference.
        if ((time - showTime) < 2000) {
            return;
        }
        showTime = time;
        // The timestamp is updated before this check, so an error with no message still starts a
        // new two-second window.
        if (e.getMessage() == null) return;
        if (e instanceof SocketTimeoutException) {// 网络超时
            
        } else if (e instanceof JsonSyntaxException) {
            
        } else if (e instanceof UnknownHostException) {// 网络连接异常，请检查您的网络
            ToastCenter.init().showCenter("好像没有网络");
        } else if (e instanceof ConnectException) {// 网络连接异常，请检查您的网络
            
        } else if (e instanceof HttpException) {
            if (isAlert) {
                ToastCenter.init().showCenter(e.getMessage());
            }

        }
    }


    public static String getErrorCustomerMsg(Throwable e) {
        if (e instanceof SocketTimeoutException) {// 网络超时
            return "网络连接超时,请稍后重试";
        } else if (e instanceof UnknownHostException) {// 网络连接异常，请检查您的网络
            return "网络连接异常,请检查您的网络";
        } else if (e instanceof HttpException) {// 数据异常,请重试
            return "数据异常,请重试";
        }else{
            return "数据异常,请重试";
        }

    }
}
