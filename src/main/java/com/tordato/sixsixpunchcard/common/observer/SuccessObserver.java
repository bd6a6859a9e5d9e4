/*
 * Minimal RxJava Observer that forwards each item to onSuccess and routes errors to NetErrorUtils
 * along with the result of onFail. It shows no dialog, registers with no presenter, and ignores
 * both the Disposable and completion.
 */
package com.tordato.sixsixpunchcard.common.observer;

import com.tordato.sixsixpunchcard.common.NetErrorUtils;
import com.tordato.sixsixpunchcard.remote.HttpException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class SuccessObserver<M> implements Observer<M> {

  public SuccessObserver() {
  }

  public abstract void onSuccess(M m);

  @Override
  public void onSubscribe(Disposable d) {
  }

  @Override
  public void onNext(M m) {
    onSuccess(m);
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

  /**
   * Returns true unless a subclass overrides it. The value is passed as the second argument of
   * NetErrorUtils.handleError.
   */
  protected boolean onFail(String code,String msg) {
    return true;
  }
}
