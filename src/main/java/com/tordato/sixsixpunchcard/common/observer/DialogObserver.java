/*
 * Plain RxJava Observer that shows a loading dialog from subscription until the stream ends,
 * without registering with any presenter. Each item goes to onSuccess. An error first dismisses
 * the dialog, then reaches NetErrorUtils with the result of onFail, using "-9999" as the code for
 * any throwable that is not an HttpException.
 */
package com.tordato.sixsixpunchcard.common.observer;

import android.app.Activity;

import com.tordato.sixsixpunchcard.common.NetErrorUtils;
import com.tordato.sixsixpunchcard.common.dialog.CustomDialog;
import com.tordato.sixsixpunchcard.remote.HttpException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class DialogObserver<M> implements Observer<M> {

  private Activity mActivity;
  private CustomDialog dialog;


  public DialogObserver(Activity mActivity) {
    this.mActivity = mActivity;
    // A dialog is always requested here, unlike the three-argument BDialogObserver constructor.
    // onSubscribe then shows it without checking whether the activity is finishing.
    dialog = CustomDialog.getInstance(mActivity);
  }

  public abstract void onSuccess(M m);

  @Override
  public void onSubscribe(Disposable d) {
    if (dialog != null && !dialog.isShowing() && mActivity != null) {
      dialog.show();
    }
  }

  @Override
  public void onNext(M m) {
    onSuccess(m);
  }

  @Override
  public void onError(Throwable e) {
    if (dialog != null && dialog.isShowing() && mActivity != null) {
      dialog.dismiss();
    }
    // 发生错误
    if (e instanceof HttpException) {
      HttpException httpException = (HttpException) e;
      NetErrorUtils.handleError(e,onFail(httpException.getCode(), httpException.getMessage()));
    } else {
      NetErrorUtils.handleError(e,onFail("-9999", e.getMessage()));
    }
  }

  @Override
  public void onComplete() {
    if (dialog != null && dialog.isShowing() && mActivity != null) {
      dialog.dismiss();
    }
  }

  protected boolean onFail(String code,String msg) {
    return true;
  }
}
