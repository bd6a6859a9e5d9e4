/*
 * Handles the same four requests for the GatherDetailsContract screen. Detail pages arrive through
 * retGatherDetails on the main view. Follow changes report to a second FollowContract view, and
 * errors report to the main view. A reply with state 1 is success; other states surface the server
 * message as an error and a centered toast.
 */
package com.tordato.sixsixpunchcard.me.presenter;

import android.app.Activity;

import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.ToastCenter;
import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.observer.BDialogObserver;
import com.tordato.sixsixpunchcard.common.observer.DialogObserver;
import com.tordato.sixsixpunchcard.me.contract.GatherDetailsContract;
import com.tordato.sixsixpunchcard.message.contract.FollowContract;
import com.tordato.sixsixpunchcard.model.entity.me.CancelFollowEntity;
import com.tordato.sixsixpunchcard.model.entity.me.FollowIsEntity;
import com.tordato.sixsixpunchcard.model.entity.me.GatherDetailsEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;

public class GatherDetailsPresenter extends BaseNPresenter implements GatherDetailsContract.Presenter, FollowContract.Presenter {
    private GatherDetailsContract.View view;
    private Activity mActivity;
    private FollowContract.View mFollow;

    /**
     * Both views and the activity are kept for the lifetime of the presenter. Every callback
     * dereferences them, so they must be non-null.
     */
    public GatherDetailsPresenter(Activity activity, GatherDetailsContract.View view, FollowContract.View follow) {
        this.mActivity = activity;
        this.view = view;
        this.mFollow = follow;
    }

    @Override
    public void getBGatherDetails(String be_consumer_id,int page ,int number) {
        // Sends the current user's consumer_id together with be_consumer_id, page and number. The
        // logged-in user from LoginManager must exist, or this line throws before any request is
        // made.
        NetFactory.SERVICE_API_2.getBGatherDetails(LoginManager.getInstance().getUserInfo().getConsumer_id(),be_consumer_id, page,number).subscribe(new BDialogObserver<BaseResultEntity<GatherDetailsEntity>>(this,mActivity) {
            @Override
            public void onSuccess(BaseResultEntity<GatherDetailsEntity> entity) {
                // For a reply with state 1, only the data reaches retGatherDetails. For other
                // states, the message goes to onError first and then to the toast.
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
        // Identical handling to getBGatherDetails. Only the endpoint and the meaning of the second
        // id differ.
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
        // Reports success to mFollow but failure to view, so the two views must both be ready to
        // react.
        NetFactory.SERVICE_API_2.updateFollowState(consumer_id,number).subscribe(new BDialogObserver<BaseResultEntity<FollowIsEntity>>(this, mActivity) {
            @Override
            public void onSuccess(BaseResultEntity<FollowIsEntity> entity) {
                if (entity.getState() == 1) {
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
        // DialogObserver gets only the activity, while the other observers here also receive the
        // presenter.
        NetFactory.SERVICE_API_2.cancelFollowState(consumer_id,number).subscribe(new DialogObserver<BaseResultEntity<CancelFollowEntity>>(mActivity) {
            @Override
            public void onSuccess(BaseResultEntity<CancelFollowEntity> entity) {
                // States other than 1 and 0 fall through silently, with no toast and no callback.
                if (entity.getState() == 1){
                    ToastCenter.init().showCenter(entity.getMsg());
                    mFollow.retCancelFollowState(entity.getData());
                }else if (entity.getState() == 0){
                    ToastCenter.init().showCenter(entity.getMsg());
                    // On state 0, onError is given entity.getData() instead of the message.
                    view.onError(entity.getData());
                }
            }
        });
    }
}
