/*
 * Declares the sign flow for a target: the presenter fetches details and then signs without
 * images, with one multipart file plus named form fields, or with an array of files. The view
 * receives one result callback for each request, plus onErrorSign with a String and onError and
 * onFailed with any object.
 */
package com.tordato.sixsixpunchcard.target.contract;

import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.model.entity.targetdetails.TargetDetailsEntity;
import com.tordato.sixsixpunchcard.model.entity.targetsign.UpImageNewStateEntity;
import com.tordato.sixsixpunchcard.model.entity.targetsign.UpImageStateEntity;
import com.tordato.sixsixpunchcard.model.entity.user.UserTargetSignEntity;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface TargetSignContract {

    interface Presenter {

        void getTargetDetailsData(String targetId);

        //无图片时
        void signTarget(String targetId, String userId, String signPlanTime, String signType);

        //有图片时
        void targetSignUpImage(HashMap<String, RequestBody> map, MultipartBody.Part file
        );

        //有图片时，支持多张
        void targetSignUpImageNew(String targetId, int attachmentNum, MultipartBody.Part[] files, String signPlanTime, String userId
        );
    }

    interface View {

        void retTargetDetails(TargetDetailsEntity detailsEntity);

        void onErrorSign(String msg);

        void onError(Object msg);

        void onFailed(Object msg);

        //打卡接口
        void retSignTarget(BaseResultEntity<UserTargetSignEntity> dataResultEntity);

        //签到  文件
        void retTargetSignUpImage(UpImageStateEntity stateEntity);

        //签到  文件 list
        void retTargetSignUpImageNew(UpImageNewStateEntity entity);

    }

}
