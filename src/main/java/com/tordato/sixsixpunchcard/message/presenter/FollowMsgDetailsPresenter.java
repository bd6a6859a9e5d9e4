/*
 * Serves a follow-message screen and its follow buttons from one presenter that implements two
 * contracts. getFollowMsgDetails sends paging parameters as a request body built from a map and
 * routes the page to the details view. updateFollowState and cancelFollowState send two user ids
 * and report their results to the follow view. All three calls go through the second service API
 * and choose their branch from the reply's state code.
 */
package com.tordato.sixsixpunchcard.message.presenter;

import android.app.Activity;

import com.tordato.sixsixpunchcard.common.MapFactory;
import com.tordato.sixsixpunchcard.common.ParamsUtils;
import com.tordato.sixsixpunchcard.common.ToastCenter;
import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.observer.BDialogObserver;
import com.tordato.sixsixpunchcard.common.observer.DialogObserver;
import com.tordato.sixsixpunchcard.message.contract.FollowContract;
import com.tordato.sixsixpunchcard.message.contract.FollowMsgDetailsContract;
import com.tordato.sixsixpunchcard.model.entity.me.CancelFollowEntity;
import com.tordato.sixsixpunchcard.model.entity.me.FollowDetailsEntity;
import com.tordato.sixsixpunchcard.model.entity.me.FollowEntity;
import com.tordato.sixsixpunchcard.model.entity.me.FollowIsEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;

import java.util.HashMap;

public class FollowMsgDetailsPresenter extends BaseNPresenter implements FollowMsgDetailsContract.Presenter, FollowContract.Presenter {
    private Activity mActivity;
    /**
     * Details view; it also receives the error message when updateFollowState fails.
     */
    private FollowMsgDetailsContract.View view;
    /**
     * Follow view, the target for the results of follow and unfollow requests.
     */
    private FollowContract.View mFollowView;

    public FollowMsgDetailsPresenter(Activity activity, FollowMsgDetailsContract.View followMsgDetailsView, FollowContract.View followView) {
        this.mActivity = activity;
        this.view = followMsgDetailsView;
        this.mFollowView = followView;
    }

    @Override
    public void getFollowMsgDetails(String consumerId, int type, int page, int size) {
        FollowEntity followEntity = new FollowEntity();
        followEntity.setConsumerId(consumerId);
        followEntity.setType(type);
        followEntity.setPage(page);
        followEntity.setPageSize(size);

        // This map is what the request carries: consumerId, otherId, type, page and pageSize.
        // ParamsUtils turns it into the body.
        HashMap<String, Object> params = MapFactory.ofObjectMap();
        params.put("consumerId", consumerId);
        // otherId takes consumerId's value, so for consumerId "7" both keys carry "7".
        params.put("otherId", consumerId);
        params.put("type", type);
        params.put("page", page);
        params.put("pageSize", size);

        NetFactory.SERVICE_API_2.getFollowDetails(
                ParamsUtils.<HashMap<String, Object>>requestBody(params)
        )
                .subscribe(new BDialogObserver<BaseResultEntity<FollowDetailsEntity>>(this, mActivity) {
                    @Override
                    public void onSuccess(BaseResultEntity<FollowDetailsEntity> bRet) {
                        // State 1 sends the page to retFollowMsgDetails. Any other state goes to
                        // onError and is also shown as a centered toast.
                        if (bRet.getState() == 1) {
                            view.retFollowMsgDetails(bRet.getData());
                        } else {
                            view.onError(bRet.getMsg());
                            ToastCenter.init().showCenter(bRet.getMsg());
                        }
                    }
                });
    }

    @Override
    public void updateFollowState(String consumerId, String otherId) {
        // The two ids are sent as separate arguments, not in a request body.
        NetFactory.SERVICE_API_2.updateFollowState(
                consumerId, otherId
        )
                .subscribe(new BDialogObserver<BaseResultEntity<FollowIsEntity>>(this, mActivity) {
                    @Override
                    public void onSuccess(BaseResultEntity<FollowIsEntity> bRet) {
                        // The server message is toasted on both branches. Success data goes to the
                        // follow view, while a failure is reported to the details view.
                        if (bRet.getState() == 1) {
                            ToastCenter.init().showCenter(bRet.getMsg());
                            mFollowView.retUpdateFollowState(bRet.getData());
                        } else {
                            ToastCenter.init().showCenter(bRet.getMsg());
                            view.onError(bRet.getMsg());
                        }
                    }
                });
    }

    @Override
    public void cancelFollowState(String consumerId, String otherId) {
        NetFactory.SERVICE_API_2.cancelFollowState(
                consumerId, otherId
        )
                .subscribe(new DialogObserver<BaseResultEntity<CancelFollowEntity>>(mActivity) {
                    @Override
                    public void onSuccess(BaseResultEntity<CancelFollowEntity> bRet) {
                        // State 1 toasts and forwards the data, and state 0 forwards the data
                        // without a toast. Any other state produces no callback, so the follow
                        // view hears nothing.
                        if (bRet.getState() == 1) {
                            ToastCenter.init().showCenter(bRet.getMsg());
                            mFollowView.retCancelFollowState(bRet.getData());
                        } else if (bRet.getState() == 0) {
                            mFollowView.retCancelFollowState(bRet.getData());
                        }
                    }
                });
    }
}
