/*
 * Presenter-bound RxJava observer with no dialog. onStart registers it with the presenter through
 * addSubscribe, onNext forwards items to onSuccess, and errors reach NetErrorUtils along with the
 * result of onFail.
 */
package com.tordato.sixsixpunchcard.common.observer;

import com.tordato.sixsixpunchcard.common.NetErrorUtils;
import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.remote.HttpException;

import io.reactivex.observers.DisposableObserver;

public abstract class BSuccessObserver<M> extends DisposableObserver<M> {

  private BaseNPresenter mPresenter;

  public BSuccessObserver(BaseNPresenter mPresenter) {
    this.mPresenter = mPresenter;
  }

  public abstract void onSuccess(M m);

  @Override
  public void onNext(M m) {
    // An exception thrown by onSuccess is caught and printed here, so it does not reach onError.
    try {
      onSuccess(m);
    }catch (Exception e){
      e.printStackTrace();
    }
  }

  @Override
  public void onError(Throwable e) {
    if (e instanceof HttpException) {
      HttpException httpException = (HttpException) e;
      NetErrorUtils.handleError(e,onFail(httpException.getCode(), httpException.getMessage()));
    } else {
      NetErrorUtils.handleError(e,onFail("-9999", e.getMessage()));
    }
  }

  @Override
  public void onComplete() {

  }

  @Override
  protected void onStart() {
    super.onStart();
    mPresenter.addSubscribe(this);
  }

  protected boolean onFail(String code, String msg) {
    return true;
  }
}
