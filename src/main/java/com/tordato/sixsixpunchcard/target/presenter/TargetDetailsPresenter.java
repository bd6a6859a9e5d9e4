/*
 * Backs the target details screen: it loads a target, submits a sign-in for it, sends an exchange
 * request carrying courier and address details, changes the reminder time and fetches sign data
 * for a date. Detail loading forwards the entity unchanged. The other four calls unwrap a result
 * envelope: state 1 sends the message or data to the matching view callback, and any other state
 * sends the message to mView.onError. The sign and exchange calls build a string-keyed map that
 * ParamsUtils.requestBody turns into the request body, while the reminder and date calls pass
 * their values as separate arguments.
 */
package com.tordato.sixsixpunchcard.target.presenter;

import android.app.Activity;

import com.tordato.sixsixpunchcard.common.MapFactory;
import com.tordato.sixsixpunchcard.common.ParamsUtils;
import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.observer.BSuccessObserver;
import com.tordato.sixsixpunchcard.model.entity.targetdetails.DateRiLiEntity;
import com.tordato.sixsixpunchcard.model.entity.targetdetails.TargetDetailsEntity;
import com.tordato.sixsixpunchcard.model.entity.targetdetails.TargetExChangeEntity;
import com.tordato.sixsixpunchcard.model.entity.user.UserTargetSignEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;
import com.tordato.sixsixpunchcard.target.contract.TargetDetailsContract;

import java.util.HashMap;

public class TargetDetailsPresenter extends BaseNPresenter implements TargetDetailsContract.Presenter {
    private TargetDetailsContract.View mView;
    private Activity mActivity;

    public TargetDetailsPresenter(Activity activity, TargetDetailsContract.View view) {
        this.mView = view;
        this.mActivity = activity;
    }

    @Override
    public void getTargetDetailsData(String id) {
        // As with the other details calls, the string id is parsed first, so a non-numeric id
        // throws NumberFormatException before the request is made.
        NetFactory.SERVICE_API.getTargetDetailsData(Integer.parseInt(id))
                .subscribe(new BSuccessObserver<TargetDetailsEntity>(this) {
                    @Override
                    public void onSuccess(TargetDetailsEntity entity) {
                        mView.retTargetDetails(entity);
                    }
                });

    }

    @Override
    public void setTargetSign(String targetId, String content, String localMedia, String genre) {
        // The keys must match the names the service reads. imgUrls carries the image paths as one
        // string, and genre is passed through as a string.
        HashMap<String, Object> hashMap = MapFactory.ofObjectMap();//请求参数
        hashMap.put("targetId", targetId);//目标id
        hashMap.put("content", content);//内容
        hashMap.put("imgUrls", localMedia);//字符数组路径
        hashMap.put("genre", genre);//纯文字标记
        NetFactory.SERVICE_API_2.signTarget((HashMap) ParamsUtils.requestBody(hashMap))
                .subscribe(new BSuccessObserver<BaseResultEntity<UserTargetSignEntity>>(this) {
                    @Override
                    public void onSuccess(BaseResultEntity<UserTargetSignEntity> entity) {
                        // On state 1 the view receives only the server message, not the returned
                        // sign entity.
                        if (entity.getState()==1){
                            mView.retTargetSign(entity.getMsg());
                        }else {
                            mView.onError(entity.getMsg());
                        }


                    }
                });
    }

    @Override
    public void setExChangeHoliday(String consumerId, String expressCompanyName, String expressNumber, int coin, String detailAddress, String phone, String targetId) {
        HashMap<String, Object> hashMap = MapFactory.ofObjectMap();//请求参数
        hashMap.put("consumerId", consumerId);//用户id
        hashMap.put("name", expressCompanyName);//快递公司名字
        hashMap.put("code", expressNumber);//快递单号
        // coin goes in boxed as an Integer, unlike the other values, which are strings.
        hashMap.put("coin", coin);
        hashMap.put("address", detailAddress);//详细地址
        hashMap.put("phone", phone);//手机号
        hashMap.put("targetId", targetId);//目标id
        // Same envelope handling as the sign call: on success only the message is passed to
        // retExChange.
        NetFactory.SERVICE_API_2.setExChangeHoliday((HashMap) ParamsUtils.requestBody(hashMap))
                .subscribe(new BSuccessObserver<BaseResultEntity<TargetExChangeEntity>>(this) {
                    @Override
                    public void onSuccess(BaseResultEntity<TargetExChangeEntity> entity) {
                        if (entity.getState()==1){
                            mView.retExChange(entity.getMsg());
                        }else {
                            mView.onError(entity.getMsg());
                        }

                    }
                });
    }

    @Override
    public void setReminders(String attendanceConfigId,String reminderTime) {
        HashMap<String, Object> hashMap = MapFactory.ofObjectMap();//请求参数
        hashMap.put("id", attendanceConfigId);//目标提醒设置的主键id
        hashMap.put("reminderTime", reminderTime);//催促提醒时间
        // The config id is parsed to an int here, so a non-numeric id throws NumberFormatException
        // before any request. The reminder time string is sent as given.
        NetFactory.SERVICE_API_2.setReminders(Integer.parseInt(attendanceConfigId),reminderTime)
                .subscribe(new BSuccessObserver<BaseResultEntity<TargetDetailsEntity>>(this) {
                    @Override
                    public void onSuccess(BaseResultEntity<TargetDetailsEntity> entity) {
                        if (entity.getState()==1){
                            mView.retReminders(entity.getMsg());
                        }else {
                            mView.onError(entity.getMsg());
                        }

                    }
                });

    }

    @Override
    public void getTargetSignDate(String targetId,String date) {
        // Unlike the other envelope calls, success here hands the view the DateRiLiEntity payload
        // from getData() rather than the message.
        NetFactory.SERVICE_API_2.getTargetSignDate(Integer.parseInt(targetId),date)
                .subscribe(new BSuccessObserver<BaseResultEntity<DateRiLiEntity>>(this) {
                    @Override
                    public void onSuccess(BaseResultEntity<DateRiLiEntity> entity) {
                        if (entity.getState()==1){
                            mView.retSignData(entity.getData());
                        }else {
                            mView.onError(entity.getMsg());
                        }

                    }
                });

    }


}
