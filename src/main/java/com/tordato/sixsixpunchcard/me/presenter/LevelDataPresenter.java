/*
 * Fetches a user's profile and writes it into the stored login info. The refreshed fields are
 * copied one by one onto the LoginEntity from LoginManager, which is then handed back to loginIn.
 * After that the view gets a data-less retPersonalData signal. Server-side rejection and transport
 * failure both end in view.onError.
 */
package com.tordato.sixsixpunchcard.me.presenter;

import android.app.Activity;

import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.observer.BSuccessObserver;
import com.tordato.sixsixpunchcard.me.contract.LevelDataContract;
import com.tordato.sixsixpunchcard.model.entity.LoginEntity;
import com.tordato.sixsixpunchcard.model.entity.me.PersonalDataEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;

public class LevelDataPresenter extends BaseNPresenter implements LevelDataContract.Presenter {

    private LevelDataContract.View view;
    private Activity mActivity;

    /**
     * The activity is stored, but the request below passes only the presenter to its observer.
     */
    public LevelDataPresenter(Activity activity, LevelDataContract.View view) {
        this.view = view;
        this.mActivity = activity;
    }

    //个人资料
    @Override
    public void getPersonalData(String consumer_id) {
        // BSuccessObserver takes just the presenter, so this request is not tied to the activity.
        NetFactory.SERVICE_API_2.getPersonalData(consumer_id).subscribe(new BSuccessObserver<BaseResultEntity<PersonalDataEntity>>(this) {
            @Override
            public void onSuccess(BaseResultEntity<PersonalDataEntity> entity) {
                if (entity.getState() == 1) {
                    // getUserInfo() must return a non-null entity, because its setters are called
                    // directly.
                    LoginEntity loginEntity = LoginManager.getInstance().getUserInfo();
                    loginEntity.setConsumer_id(entity.getData().getConsumer_id());
                    loginEntity.setTag(entity.getData().getTag());
                    loginEntity.setIdentity(entity.getData().getIdentity());
                    loginEntity.setBirthday(entity.getData().getBirthday());
                    loginEntity.setSex(entity.getData().getSex());
                    loginEntity.setPortrait(entity.getData().getPortrait());
                    loginEntity.setNick_name(entity.getData().getNick_name());
                    loginEntity.setAge(entity.getData().getAge());
                    loginEntity.setCity(entity.getData().getCity());
                    loginEntity.setInfo(entity.getData().getInfo());
                    loginEntity.setVip(entity.getData().getVip());
                    loginEntity.setV_time(entity.getData().getV_time());
                    // The days-remaining value is turned into text with String.valueOf, so 30
                    // becomes "30" before it is stored.
                    loginEntity.setVip_days_remaining(String.valueOf(entity.getData().getVip_days_remaining()));
                    //保存用户信息
                    LoginManager.getInstance().loginIn(loginEntity);
                    // Called only after loginIn, so the view can read the refreshed data straight
                    // from LoginManager.
                    view.retPersonalData();
                } else {
                    view.onError(entity.getMsg());
                }
            }

            @Override
            protected boolean onFail(String errorCode, String errorMessage) {
                view.onError(errorMessage);
                return false;
            }
        });
    }
}
