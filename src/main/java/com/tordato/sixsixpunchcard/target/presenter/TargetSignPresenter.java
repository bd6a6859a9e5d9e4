/*
 * Drives the sign-in screen for one target: it loads the target's details, uploads images in an
 * older single-part form, and submits a sign-in either directly or after a new multi-file upload.
 * The new path is a two-step chain: the sign request starts only after the upload reports state 1,
 * and it uses the returned image paths. Upload failures and a rejected direct sign go to onError,
 * while a rejected sign in the chained path goes to onErrorSign instead.
 */
package com.tordato.sixsixpunchcard.target.presenter;

import android.app.Activity;

import com.tordato.sixsixpunchcard.common.MapFactory;
import com.tordato.sixsixpunchcard.common.ParamsUtils;
import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.observer.BDialogObserver;
import com.tordato.sixsixpunchcard.common.observer.BSuccessObserver;
import com.tordato.sixsixpunchcard.model.entity.targetdetails.TargetDetailsEntity;
import com.tordato.sixsixpunchcard.model.entity.targetsign.UpImageNewStateEntity;
import com.tordato.sixsixpunchcard.model.entity.targetsign.UpImageStateEntity;
import com.tordato.sixsixpunchcard.model.entity.user.UserTargetSignEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;
import com.tordato.sixsixpunchcard.target.contract.TargetSignContract;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TargetSignPresenter extends BaseNPresenter implements TargetSignContract.Presenter {
    private TargetSignContract.View mView;
    private Activity mActivity;


    public TargetSignPresenter(Activity activity, TargetSignContract.View view) {
        this.mView = view;
        this.mActivity = activity;
    }

    /**
     * 获取目标详情页面
     */
    @Override
    public void getTargetDetailsData(String id) {

        HashMap<String, Object> hashMap = MapFactory.ofObjectMap();
        hashMap.put("id", id);
        // The id is parsed before the call, so a non-numeric id throws NumberFormatException.
        NetFactory.SERVICE_API.getTargetDetailsData(Integer.parseInt(id))
                .subscribe(new BSuccessObserver<TargetDetailsEntity>(this) {
                    @Override
                    public void onSuccess(TargetDetailsEntity targetDetailsEntity) {
                        mView.retTargetDetails(targetDetailsEntity);

                    }
                });
    }

    /**
     * 旧版签到的图片上传
     */

    @Override
    public void targetSignUpImage(HashMap<String, RequestBody> photos, MultipartBody.Part part) {

        // The photo map and the file part go to the first service. On state 1 the whole state
        // entity, not just a message, is passed to the view.
        NetFactory.SERVICE_API.targetSignUpIcon(photos, part)
                .subscribe(new BSuccessObserver<UpImageStateEntity>(this) {
                    @Override
                    public void onSuccess(UpImageStateEntity stateEntity) {
                        if (stateEntity.getState()==1){
                            mView.retTargetSignUpImage(stateEntity);
                        }else {
                            mView.onError(stateEntity.getMsg());
                        }
                    }
                });
    }

    /**
     * 上传签到图片，成功后再提交目标签到
     */
    @Override
    public void targetSignUpImageNew(String imageType, int type, MultipartBody.Part[] fileUrls,
                                     String targetSignId, String targetSignText) {

        // The upload goes through a BDialogObserver built with the activity, as does the sign
        // request it triggers.
        NetFactory.SERVICE_API_2.targetSignUpIconNew(imageType, type, fileUrls)
                .subscribe(new BDialogObserver<UpImageNewStateEntity>(this,mActivity) {
                    @Override
                    public void onSuccess(UpImageNewStateEntity stateEntity) {
                        // Only a state-1 upload starts the sign request. Otherwise the upload's
                        // message goes to onError and nothing is signed.
                        if (stateEntity.getState()==1) {
                            HashMap<String, Object> hashMap = MapFactory.ofObjectMap();//请求参数
                            hashMap.put("targetId", targetSignId);//目标id
                            hashMap.put("content", targetSignText);//内容
                            // imgUrls takes the upload response's data as returned, so the sign
                            // refers to the files just uploaded.
                            hashMap.put("imgUrls", stateEntity.getData());//字符数组路径
                            // genre is always the Integer 1 on this path, whereas signTarget
                            // passes the caller's string.
                            hashMap.put("genre", 1);//纯文字标记 false

                            Observable<BaseResultEntity<UserTargetSignEntity>> observable = NetFactory.SERVICE_API_2.signTarget((HashMap) ParamsUtils.requestBody(hashMap));
                            // TargetSignPresenter.this is needed because a bare this here would be
                            // the enclosing upload observer, not the presenter.
                            observable.subscribe(new BDialogObserver<BaseResultEntity<UserTargetSignEntity>>(TargetSignPresenter.this,mActivity) {
                                        @Override
                                        public void onSuccess(BaseResultEntity<UserTargetSignEntity> entity) {


                                            if (entity.getState() == 1) {
                                                mView.retSignTarget(entity);
                                            } else {
                                                // A rejected sign after a good upload reports
                                                // through onErrorSign rather than onError.
                                                mView.onErrorSign(entity.getMsg());
                                            }
                                        }
                                    });

                        }else {
                            mView.onError(stateEntity.getMsg());
                        }
                    }
                });
    }

    /**
     * 目标签到
     */
    @Override
    public void signTarget(String targetSignId,String targetSignText,String imgUrl,String genre) {

        // Signs directly when the image URLs are already known; the caller supplies imgUrl and
        // genre as strings.
        HashMap<String, Object> hashMap = MapFactory.ofObjectMap();//请求参数

        hashMap.put("targetId", targetSignId);//目标id
        hashMap.put("content", targetSignText);//内容
        hashMap.put("imgUrls", imgUrl);//字符数组路径
        hashMap.put("genre", genre);//纯文字标记

        NetFactory.SERVICE_API_2.signTarget((HashMap) ParamsUtils.requestBody(hashMap))
                .subscribe(new BDialogObserver<BaseResultEntity<UserTargetSignEntity>>(TargetSignPresenter.this,mActivity) {
                    @Override
                    public void onSuccess(BaseResultEntity<UserTargetSignEntity> entity) {


                        if (entity.getState()==1) {
                            mView.retSignTarget(entity);
                        } else {
                            // Unlike the chained path, a rejection here goes to onError.
                            mView.onError(entity.getMsg());
                        }
                    }
                });
    }


}
