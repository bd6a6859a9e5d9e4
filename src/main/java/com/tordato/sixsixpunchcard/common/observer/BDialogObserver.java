/*
 * Base RxJava observer that ties each subscription to a presenter and can show a loading dialog
 * while it runs. onStart registers the observer through addSubscribe and shows the dialog unless
 * the activity is finishing. onNext hands each item to onSuccess, and onError and onComplete
 * dismiss the dialog. Errors go to NetErrorUtils together with the boolean returned by onFail,
 * which subclasses may override.
 */
package com.tordato.sixsixpunchcard.common.observer;

import android.app.Activity;

import com.tordato.sixsixpunchcard.common.NetErrorUtils;
import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.dialog.CustomDialog;
import com.tordato.sixsixpunchcard.remote.HttpException;

import io.reactivex.observers.DisposableObserver;

import org.jetbrains.annotations.NotNull;

public abstract class BDialogObserver<M> extends DisposableObserver<M> {

  private Activity mActivity;
  private CustomDialog dialog;
  private BaseNPresenter mPresenter;


  /**
   * With showDialog false the dialog stays null, so every dialog check below is skipped.
   */
  protected BDialogObserver(BaseNPresenter mPresenter, Activity mActivity, boolean showDialog) {
    this.mPresenter = mPresenter;
    this.mActivity = mActivity;
    if (showDialog) {
      dialog = CustomDialog.getInstance(mActivity);
    }
  }

  protected BDialogObserver(BaseNPresenter mPresenter,Activity mActivity) {
    this.mPresenter = mPresenter;
    this.mActivity = mActivity;
    dialog = CustomDialog.getInstance(mActivity);
  }

  public abstract void onSuccess(M m);

  @Override
  public void onNext(M m) {
    onSuccess(m);
  }

  @Override
  public void onError(@NotNull Throwable e) {
    if (mActivity != null && dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
    // 发生错误
    if (e instanceof HttpException) {
      HttpException httpException = (HttpException) e;
      // An HttpException passes its own code and message to onFail. Any other throwable gets the
      // code "-9999" with its own message.
      NetErrorUtils.handleError(e,onFail(httpException.getCode(), httpException.getMessage()));
    } else {
      NetErrorUtils.handleError(e,onFail("-9999", e.getMessage()));
    }
  }

  @Override
  public void onComplete() {
    if (mActivity != null) {
      if (dialog != null && dialog.isShowing()) {
        dialog.dismiss();
      }
      // Clearing the activity releases it once the stream completes. onError leaves it set.
      mActivity = null;
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    mPresenter.addSubscribe(this);
    try {
      if (mActivity != null && !mActivity.isFinishing() && dialog != null && !dialog.isShowing()) {
        dialog.show();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  protected boolean onFail(String code,String msg) {
    return true;
  }
}
