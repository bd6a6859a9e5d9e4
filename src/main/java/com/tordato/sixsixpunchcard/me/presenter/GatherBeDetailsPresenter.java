/*
 * Loads paged GatherDetailsEntity data and changes follow state through NetFactory.SERVICE_API_2.
 * Each method sends one request, subscribes an anonymous observer and routes the reply by its
 * state field, where only 1 counts as success. Detail results and most errors go to the
 * GatherBeDetailsContract view. Follow and unfollow results go to the separate FollowContract
 * view, so the constructor needs both views. The two detail loaders read the current user's
 * consumer_id from LoginManager, so a user must be logged in before they run.
 */
package com.tordato.sixsixpunchcard.me.presenter;

import android.app.Activity;

import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.ToastCenter;
import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.observer.BDialogObserver;
import com.tordato.sixsixpunchcard.common.observer.DialogObserver;
import com.tordato.sixsixpunchcard.me.contract.GatherBeDetailsContract;
import com.tordato.sixsixpunchcard.message.contract.FollowContract;
import com.tordato.sixsixpunchcard.model.entity.me.CancelFollowEntity;
import com.tordato.sixsixpunchcard.model.entity.me.FollowIsEntity;
import com.tordato.sixsixpunchcard.model.entity.me.GatherDetailsEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;

public class GatherBeDetailsPresenter extends BaseNPresenter implements GatherBeDetailsContract.Presenter, FollowContract.Presenter {
    private GatherBeDetailsContract.View view;
    private Activity mActivity;
    private FollowContract.View mFollow;

    /**
     * Keeps the activity for the observers and both views. Nothing is checked for null, so a null
     * view only fails when a response arrives.
     */
    public GatherBeDetailsPresenter(Activity activity, GatherBeDetailsContract.View view, FollowContract.View follow) {
        this.mActivity = activity;
        this.view = view;
        this.mFollow = follow;
    }

    @Override
    public void getBGatherDetails(String be_consumer_id,int page ,int number) {
        // The caller's own id goes first and be_consumer_id second. page and number pass through
        // unchanged, so the caller decides the paging. getUserInfo() is dereferenced directly, so
        // it must return a user.
        NetFactory.SERVICE_API_2.getBGatherDetails(LoginManager.getInstance().getUserInfo().getConsumer_id(),be_consumer_id, page,number).subscribe(new BDialogObserver<BaseResultEntity<GatherDetailsEntity>>(this,mActivity) {
            @Override
            public void onSuccess(BaseResultEntity<GatherDetailsEntity> entity) {
                // Any state other than 1, for example 0, sends the server message to onError and
                // then to a centered toast.
                if (entity.getState() == 1) {
                    view.retGatherDetails(entity.getData());
                } else {
                    view.onError(entity.getMsg());
                    ToastCenter.init().showCenter(entity.getMsg());
                }

            }
        });
    }

    @Override
    public void getGatherDetails(String targetId,int page,int number) {
        // Same flow as getBGatherDetails, but it calls the getGatherDetails endpoint with
        // targetId. Both methods deliver through retGatherDetails, so the view cannot tell which
        // request answered.
        NetFactory.SERVICE_API_2.getGatherDetails(LoginManager.getInstance().getUserInfo().getConsumer_id(),targetId,page,number).subscribe(new BDialogObserver<BaseResultEntity<GatherDetailsEntity>>(this,mActivity) {
            @Override
            public void onSuccess(BaseResultEntity<GatherDetailsEntity> entity) {
                if (entity.getState() == 1) {
                    view.retGatherDetails(entity.getData());
                } else {
                    view.onError(entity.getMsg());
                    ToastCenter.init().showCenter(entity.getMsg());
                }

            }
        });
    }

    //关注
    @Override
    public void updateFollowState(String consumer_id, String number) {
        // consumer_id is sent as given instead of being read from LoginManager, so the caller
        // chooses which id goes out.
        NetFactory.SERVICE_API_2.updateFollowState(consumer_id,number).subscribe(new BDialogObserver<BaseResultEntity<FollowIsEntity>>(this, mActivity) {
            @Override
            public void onSuccess(BaseResultEntity<FollowIsEntity> entity) {
                if (entity.getState() == 1) {
                    // On both branches the toast comes before the callback, so the server message
                    // shows whether or not the follow succeeded.
                    ToastCenter.init().showCenter(entity.getMsg());
                    mFollow.retUpdateFollowState(entity.getData());
                } else {
                    ToastCenter.init().showCenter(entity.getMsg());
                    view.onError(entity.getMsg());
                }
            }
        });
    }

    //取消关注
    @Override
    public void cancelFollowState(String consumer_id, String number) {
        // Unlike the other requests, this observer is built from the activity alone, without the
        // presenter.
        NetFactory.SERVICE_API_2.cancelFollowState(consumer_id,number).subscribe(new DialogObserver<BaseResultEntity<CancelFollowEntity>>(mActivity) {
            @Override
            public void onSuccess(BaseResultEntity<CancelFollowEntity> entity) {
                // Only states 1 and 0 are handled. Any other state produces no toast and no
                // callback, so neither view hears of it.
                if (entity.getState() == 1){
                    ToastCenter.init().showCenter(entity.getMsg());
                    mFollow.retCancelFollowState(entity.getData());
                }else if (entity.getState() == 0){
                    ToastCenter.init().showCenter(entity.getMsg());
                    // The error callback receives the response payload here, not the message
                    // string.
                    view.onError(entity.getData());
                }
            }
        });
    }


}
