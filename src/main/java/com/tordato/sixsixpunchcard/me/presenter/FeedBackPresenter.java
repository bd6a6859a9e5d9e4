/*
 * Checks user-entered text with the server and uploads feedback with multipart image parts.
 * checkInputContent subscribes with a BSuccessObserver given only this presenter.
 * feedbackUpImageNew uses a BDialogObserver given this presenter and the stored activity. In both,
 * a reply state of 1 is success and any other state goes to the view's error callback.
 */
package com.tordato.sixsixpunchcard.me.presenter;

import android.app.Activity;

import com.tordato.sixsixpunchcard.common.ToastCenter;
import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.observer.BDialogObserver;
import com.tordato.sixsixpunchcard.common.observer.BSuccessObserver;
import com.tordato.sixsixpunchcard.me.contract.FeedBackContract;
import com.tordato.sixsixpunchcard.model.entity.targetsign.UpImageNewStateEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;

import okhttp3.MultipartBody;

/**
 * com.tordato.sixsixpunchcard.me.presenter.FeedBackPresenter
 * 意见反馈业务逻辑
 */

public class FeedBackPresenter extends BaseNPresenter implements FeedBackContract.Presenter {

    //意见反馈
    private FeedBackContract.View mView;
    /**
     * Read only by feedbackUpImageNew, which passes it to its BDialogObserver.
     */
    private Activity mActivity;

    public FeedBackPresenter(Activity mActivity, FeedBackContract.View mView){
        this.mView = mView;
        this.mActivity = mActivity;
    }

    @Override
    public void feedback(String consumerId,String types,String otherContact,String contents) {
    }

    //检测输入敏感词等
    @Override
    public void checkInputContent(String content,int type) {
        // The content and its type code are sent as given.
        NetFactory.SERVICE_API_2.checkContent(content,type)
                .subscribe(new BSuccessObserver<BaseResultEntity<String>>(this){
                    @Override
                    public void onSuccess(BaseResultEntity<String> t) {
                        if (t.getState() == 1){
                            mView.onSuccess();
                        }else {
                            // On a non-1 state the server message is shown as a toast, and then
                            // the view's no-argument onError is called, so the view itself does
                            // not receive the message.
                            ToastCenter.init().showCenter(t.getMsg());
                            mView.onError();
                        }

                    }

                });
    }

    @Override
    public void feedbackUpImageNew(String consumerId, String types, MultipartBody.Part[] body) {
        // The consumer id, the types string and the array of multipart parts are passed straight
        // to the upload call.
        NetFactory.SERVICE_API_2.feedbackUpData(consumerId,types,body)
                .subscribe(new BDialogObserver<BaseResultEntity<UpImageNewStateEntity>>(this,mActivity) {
                    @Override
                    public void onSuccess(BaseResultEntity<UpImageNewStateEntity> result) {
                        if (result.getState() == 1) {
                            // Success forwards only the server message through
                            // retFeedbacvkUpImageNew.
                            mView.retFeedbacvkUpImageNew(result.getMsg());
                        } else {
                            mView.onError(result.getMsg());
                        }
                    }
                });
    }

}
