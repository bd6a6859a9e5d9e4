package com.tordato.sixsixpunchcard.utils;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class RXJavaUtils {
    /** 网络请求线程 */
    public static Scheduler network = Schedulers.io();
}
