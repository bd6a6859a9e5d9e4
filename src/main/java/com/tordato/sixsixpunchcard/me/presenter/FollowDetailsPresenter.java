/*
 * Serves two view contracts from one presenter: a paged follow-details list through
 * FollowDetailsContract.View, and follow or unfollow actions through FollowContract.View. The list
 * request takes its consumer id from ChatApp.consumer_id. The follow and unfollow calls take the
 * consumer id from their caller. The list and follow calls use BDialogObserver built from this
 * presenter and the activity. Unfollow uses DialogObserver built from the activity alone. Replies
 * with state 1 are treated as success, and the other states are handled differently in each
 * method.
 */
package com.tordato.sixsixpunchcard.me.presenter;

import android.app.Activity;

import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.MapFactory;
import com.tordato.sixsixpunchcard.common.ParamsUtils;
import com.tordato.sixsixpunchcard.common.ToastCenter;
import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.observer.BDialogObserver;
import com.tordato.sixsixpunchcard.common.observer.DialogObserver;
import com.tordato.sixsixpunchcard.me.contract.FollowDetailsContract;
import com.tordato.sixsixpunchcard.message.contract.FollowContract;
import com.tordato.sixsixpunchcard.model.entity.me.CancelFollowEntity;
import com.tordato.sixsixpunchcard.model.entity.me.FollowDetailsEntity;
import com.tordato.sixsixpunchcard.model.entity.me.FollowIsEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;

import java.util.HashMap;

/**
 * com.tordato.sixsixpunchcard.me.presenter.FollowDetailsPresenter
 * 关注粉丝列表
 */
public class FollowDetailsPresenter extends BaseNPresenter implements FollowDetailsContract.Presenter ,FollowContract.Presenter{
    private Activity mActivity;
    /**
     * Receives the list results and the error reports, including the error branch of
     * cancelFollowState.
     */
    private FollowDetailsContract.View view;
    /**
     * Receives the follow-state results from updateFollowState and cancelFollowState.
     */
    private FollowContract.View mFollowView;

    public FollowDetailsPresenter(Activity mActivity, FollowDetailsContract.View view, FollowContract.View mFollowView) {
        this.mActivity = mActivity;
        this.view = view;
        this.mFollowView = mFollowView;
    }


    @Override
    public void getFollowDetails(String otherId, int type, int page, int pageSize) {
        HashMap<String, Object> map= MapFactory.ofObjectMap();
        // The requester id is read from the static ChatApp.consumer_id, not passed in, so that
        // field must be set before this is called.
        map.put("consumerId", ChatApp.consumer_id);
        map.put("otherId",otherId);
        map.put("type",type);
        map.put("page",page);
        map.put("pageSize",pageSize);
        // The object map is converted by ParamsUtils.requestBody and cast to a raw HashMap to
        // match the service method.
        NetFactory.SERVICE_API_2.getFollowDetails((HashMap) ParamsUtils.requestBody(map))
                .subscribe(new BDialogObserver<BaseResultEntity<FollowDetailsEntity>>(this,mActivity) {
                    @Override
                    public void onSuccess(BaseResultEntity<FollowDetailsEntity> followDetailsEntityBaseResultEntity) {
                        if (followDetailsEntityBaseResultEntity.getState() == 1){
                            view.retFollowDetails(followDetailsEntityBaseResultEntity.getData());
                        }else {
                            // On failure the message goes both to the view's onError and to a
                            // centered toast.
                            view.onError(followDetailsEntityBaseResultEntity.getMsg() );
                            ToastCenter.init().showCenter(followDetailsEntityBaseResultEntity.getMsg());
                        }
                    }
                });
    }

    @Override
    public void updateFollowState(String consumerId, String otherId) {
        NetFactory.SERVICE_API_2.updateFollowState(consumerId,otherId)
                .subscribe(new BDialogObserver<BaseResultEntity<FollowIsEntity>>(this,mActivity){

                    @Override
                    public void onSuccess(BaseResultEntity<FollowIsEntity> followIsEntityBaseResultEntity) {
                        if (followIsEntityBaseResultEntity.getState() == 1){
                            // On success the server message is toasted before the FollowIsEntity
                            // data is passed to mFollowView.
                            ToastCenter.init().showCenter(followIsEntityBaseResultEntity.getMsg());
                            mFollowView.retUpdateFollowState(followIsEntityBaseResultEntity.getData());
                        }else{
                            // On failure only a toast is shown, and neither view is notified.
                            ToastCenter.init().showCenter(followIsEntityBaseResultEntity.getMsg());
                        }
                    }
                });
    }

    @Override
    public void cancelFollowState(String consumerId, String otherId) {
        // DialogObserver is given only the activity, not this presenter.
        NetFactory.SERVICE_API_2.cancelFollowState(consumerId,otherId)
                .subscribe(new DialogObserver<BaseResultEntity<CancelFollowEntity>>(mActivity){

                    @Override
                    public void onSuccess(BaseResultEntity<CancelFollowEntity> cancelFollowEntityBaseResultEntity) {
                        if (cancelFollowEntityBaseResultEntity.getState() == 1){
                            ToastCenter.init().showCenter(cancelFollowEntityBaseResultEntity.getMsg());
                            mFollowView.retCancelFollowState(cancelFollowEntityBaseResultEntity.getData());
                        }else if (cancelFollowEntityBaseResultEntity.getState() == 0) {
                            view.onError(cancelFollowEntityBaseResultEntity.getData());
                        }
                    }
                });
    }
}
