/*
 * Presenter base that collects RxJava subscriptions in one CompositeDisposable, so subclasses can
 * dispose them all together.
 */
package com.tordato.sixsixpunchcard.common.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseNPresenter {
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public void addSubscribe(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }
}
