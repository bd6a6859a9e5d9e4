/*
 * Reads and edits the current user's profile. Profile data is fetched, copied onto the stored
 * LoginEntity and saved with LoginManager.loginIn. After an avatar upload or a profile edit
 * succeeds, the profile is fetched again. The local copy is updated before the view hears of the
 * success, so screens that read LoginManager see fresh values. If that follow-up fetch does not
 * return state 1, the view gets no callback at all.
 */
package com.tordato.sixsixpunchcard.me.presenter;

import android.app.Activity;

import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.observer.BDialogObserver;
import com.tordato.sixsixpunchcard.common.observer.BSuccessObserver;
import com.tordato.sixsixpunchcard.me.contract.PersonalDataContract;
import com.tordato.sixsixpunchcard.model.entity.LoginEntity;
import com.tordato.sixsixpunchcard.model.entity.me.PersonalDataEntity;
import com.tordato.sixsixpunchcard.model.entity.me.UpdataPersonalDataEntity;
import com.tordato.sixsixpunchcard.model.entity.targetsign.UpImageNewStateEntity;
import com.tordato.sixsixpunchcard.model.entity.targetsign.UpImageStateEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalDataPresenter extends BaseNPresenter implements PersonalDataContract.Presenter {

    private PersonalDataContract.View view;
    private Activity mActivity;

    public PersonalDataPresenter(Activity activity, PersonalDataContract.View view) {
        this.view = view;
        this.mActivity = activity;
    }

    //个人资料
    @Override
    public void getPersonalData(String consumer_id) {
        // Same copy-and-save sequence as a plain profile load. It refreshes nickname, portrait,
        // VIP flag and days remaining, among other fields, then calls view.onSuccess.
        NetFactory.SERVICE_API_2.getPersonalData(consumer_id).subscribe(new BSuccessObserver<BaseResultEntity<PersonalDataEntity>>(this) {
            @Override
            public void onSuccess(BaseResultEntity<PersonalDataEntity> entity) {
                if (entity.getState() == 1) {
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
                    // String.valueOf turns the days-remaining value into the stored text, for
                    // example 7 becomes "7".
                    loginEntity.setVip_days_remaining(String.valueOf(entity.getData().getVip_days_remaining()));
                    //保存用户信息
                    LoginManager.getInstance().loginIn(loginEntity);
                    view.onSuccess();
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

    //更改头像
    @Override
    public void targetSignUpImage(HashMap<String, RequestBody> part, MultipartBody.Part filePart) {
        // Uploads the avatar through SERVICE_API rather than SERVICE_API_2, passing the form
        // fields and the file part unchanged.
        NetFactory.SERVICE_API.targetSignUpIcon(part, filePart).subscribe(new BSuccessObserver<UpImageStateEntity>(this) {

            @Override
            public void onSuccess(UpImageStateEntity model) {
            // Upload state 1 starts a second request. Any other state skips it and reports a fixed
            // message instead of the server's.
            if (model.getState() == 1) {
                NetFactory.SERVICE_API_2.getPersonalData(LoginManager.getInstance().getUserInfo().getConsumer_id())
                        .subscribe(new BDialogObserver<BaseResultEntity<PersonalDataEntity>>(PersonalDataPresenter.this, mActivity) {
                            @Override
                            public void onSuccess(BaseResultEntity<PersonalDataEntity> entity) {
                                if (entity.getState() == 1) {
                                    // Only consumer_id and portrait are refreshed after an avatar
                                    // change; every other stored field keeps its old value.
                                    LoginEntity loginEntity = LoginManager.getInstance().getUserInfo();
                                    loginEntity.setConsumer_id(entity.getData().getConsumer_id());
                                    loginEntity.setPortrait(entity.getData().getPortrait());
                                    LoginManager.getInstance().loginIn(loginEntity);
                                    // The view receives the original upload reply captured from
                                    // the outer callback, not the refreshed profile.
                                    view.retTargetSignUpImage(model);
                                }
                            }
                        });
                } else {
                view.onError("头像更换失败");
                }
            }
         });
    }

    //更改头像 new
    @Override
    public void targetSignUpImageNew(String consumer_id, int number,MultipartBody.Part[] files) {
        // Single request with no profile refresh. The stored LoginEntity is left unchanged and the
        // view gets the upload reply or its message.
        NetFactory.SERVICE_API_2.targetSignUpIconNew(consumer_id,number,files).subscribe(new BDialogObserver<UpImageNewStateEntity>(this,mActivity) {
            @Override
            public void onSuccess(UpImageNewStateEntity entity) {
                if (entity.getState() == 1) {
                    view.retTargetSignUpImageNew(entity);
                }else{
                    view.onError(entity.getMsg());
                }
            }
        });
    }

    //更改信息
    @Override
    public void updatePersonalData(HashMap<String, RequestBody> params) {
        // The params map is sent as multipart parts. Success triggers a profile fetch so the
        // stored user matches what the server saved.
        NetFactory.SERVICE_API_2.updatePersonalData(params).subscribe(new BDialogObserver<BaseResultEntity<UpdataPersonalDataEntity>>(this,mActivity) {

            @Override
            public void onSuccess(BaseResultEntity<UpdataPersonalDataEntity> updateModel) {
                if (updateModel.getState() == 1) {
                    // The consumer_id is read from LoginManager again here, not taken from params.
                    NetFactory.SERVICE_API_2.getPersonalData(LoginManager.getInstance().getUserInfo().getConsumer_id())
                            .subscribe(new BDialogObserver<BaseResultEntity<PersonalDataEntity>>(PersonalDataPresenter.this,mActivity) {
                                @Override
                                public void onSuccess(BaseResultEntity<PersonalDataEntity> entity) {
                                    if (entity.getState() == 1) {
                                        // This copy covers the editable profile fields but not vip
                                        // or days remaining, so those keep their previously stored
                                        // values.
                                        LoginEntity loginEntity = LoginManager.getInstance().getUserInfo();
                                        loginEntity.setTag(entity.getData().getTag());
                                        loginEntity.setConsumer_id(entity.getData().getConsumer_id());
                                        loginEntity.setIdentity(entity.getData().getIdentity());
                                        loginEntity.setBirthday(entity.getData().getBirthday());
                                        loginEntity.setSex(entity.getData().getSex());
                                        loginEntity.setPortrait(entity.getData().getPortrait());
                                        loginEntity.setNick_name(entity.getData().getNick_name());
                                        loginEntity.setAge(entity.getData().getAge());
                                        loginEntity.setCity(entity.getData().getCity());
                                        loginEntity.setInfo(entity.getData().getInfo());
                                        //保存用户信息
                                        LoginManager.getInstance().loginIn(loginEntity);
                                        // The view receives the update reply captured from the
                                        // outer callback. A refetch with a state other than 1 ends
                                        // without any callback.
                                        view.retupdatePersonalData(updateModel);
                                    }
                                }
                                @Override
                                protected boolean onFail(String errorCode, String errorMessage) {
                                    view.onError(errorMessage);
                                    return false;
                                }
                            });
                } else {
                    // The server rejected the update, so no refetch happens and its message goes
                    // to the view.
                    view.onError(updateModel.getMsg());
                }
            }

        });
    }
}
