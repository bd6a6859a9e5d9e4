/*
 * Drives a person's profile page: header info, a paged list of their entries, and adding them to
 * or removing them from the signed-in consumer's blacklist. The reads go through SERVICE_API,
 * while both blacklist calls use SERVICE_API_2. Blacklist replies carry a state field, and only
 * state 1 is passed on to the view.
 */
package com.tordato.sixsixpunchcard.home.presenter;

import android.app.Activity;

import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.MapFactory;
import com.tordato.sixsixpunchcard.common.ParamsUtils;
import com.tordato.sixsixpunchcard.common.ToastCenter;
import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.observer.BDialogObserver;
import com.tordato.sixsixpunchcard.common.observer.BSuccessObserver;
import com.tordato.sixsixpunchcard.home.contract.PersonalContract;
import com.tordato.sixsixpunchcard.model.entity.PersonalEntity;
import com.tordato.sixsixpunchcard.model.entity.PersonalHeaderEntity;
import com.tordato.sixsixpunchcard.model.entity.me.BlackRemoveEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;

import java.util.HashMap;

public class PersonalPresenter extends BaseNPresenter implements PersonalContract.Presenter {
    private PersonalContract.View view;
    private Activity activity;

    public PersonalPresenter(PersonalContract.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    /**
     * 首页头部数据
     *
     * @param targetId
     */
    @Override
    public void loadData(String targetId) {
        // The header uses a BSuccessObserver with no activity, while the entry list below passes
        // the activity to a BDialogObserver.
        NetFactory.SERVICE_API.getPersonalHeadInfo(ChatApp.consumer_id, targetId).subscribe(new BSuccessObserver<PersonalHeaderEntity>(this) {
            @Override
            public void onSuccess(PersonalHeaderEntity personalHeaderEntity) {
                view.onSuccess(personalHeaderEntity);
            }
        });
    }

    /**
     * 信息列表
     *
     * @param targetId
     */
    @Override
    public void loadClockData(String targetId, int pageIndex, int pageSize) {
        NetFactory.SERVICE_API.getPersonalTargetPage(ChatApp.consumer_id, targetId, pageIndex, pageSize).subscribe(new BDialogObserver<PersonalEntity>(this, activity) {
            @Override
            public void onSuccess(PersonalEntity personalEntity) {
                view.dealPersonalData(personalEntity);
            }
        });
    }

    /**
     * 添加黑名单
     *
     * @param nameList
     */
    @Override
    public void getBlacklist(String nameList) {
        HashMap<String, Object> map = MapFactory.ofObjectMap();
        map.put("consumerId", ChatApp.consumer_id);
        // The key is the all-lowercase "namelist"; the caller's nameList is sent unchanged.
        map.put("namelist", nameList);
        NetFactory.SERVICE_API_2.dealBlacklist((HashMap) ParamsUtils.requestBody(map)).subscribe(new BSuccessObserver<BaseResultEntity<Object>>(this) {
            @Override
            public void onSuccess(BaseResultEntity<Object> baseResultEntity) {
                // On state 1 only the view receives the server message; for any other state the
                // message is shown only as a centered toast.
                if (baseResultEntity.getState() == 1) {
                    view.dealBlack(baseResultEntity.getMsg());
                } else {
                    ToastCenter.init().showCenter(baseResultEntity.getMsg());
                }
            }
        });
    }

    /**
     * 移除黑名单
     *
     * @param tageId
     */
    public void removeAt(String tageId) {
        NetFactory.SERVICE_API_2.removeAt(ChatApp.consumer_id, tageId).subscribe(new BDialogObserver<BaseResultEntity<BlackRemoveEntity>>(this, activity) {
            @Override
            public void onSuccess(BaseResultEntity<BlackRemoveEntity> blackRemoveEntityBaseResultEntity) {
                // The view is notified only on state 1, but the toast below is shown for every
                // successful response, state 1 included.
                if (blackRemoveEntityBaseResultEntity.getState() == 1) {
                    view.dealRemoveAt(blackRemoveEntityBaseResultEntity.getMsg());
                }
                ToastCenter.init().showCenter(blackRemoveEntityBaseResultEntity.getMsg());
            }
        });
    }
}
