/*
 * Observer whose methods are all empty, so callers override only the events they need. The dialogs
 * here use these four methods as plain click callbacks.
 */
package com.tordato.sixsixpunchcard.common.base;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 空实现的 Observer，页面间当回调用，按需覆写
 */
public class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
