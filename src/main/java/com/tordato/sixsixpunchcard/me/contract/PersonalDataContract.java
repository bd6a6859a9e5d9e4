/*
 * Pairs presenter requests that load and update personal data and upload images with view
 * callbacks that receive each result, a bare onSuccess, or an error string.
 */
package com.tordato.sixsixpunchcard.me.contract;

import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.model.entity.me.UpdataPersonalDataEntity;
import com.tordato.sixsixpunchcard.model.entity.targetsign.UpImageNewStateEntity;
import com.tordato.sixsixpunchcard.model.entity.targetsign.UpImageStateEntity;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface PersonalDataContract {


    interface Presenter{

        void getPersonalData(String user_id);

        /**
         * 修改用户数据
         * @param hashMap
         */
        void updatePersonalData(HashMap<String, RequestBody> hashMap);

        /**
         * Sends form fields plus a single multipart file part, unlike targetSignUpImageNew, which
         * takes the user id and type directly along with an array of parts.
         */
        void targetSignUpImage(HashMap<String, RequestBody> hashMap, MultipartBody.Part part);

        /**
         * 上传图片
         * @param user_id 用户id
         * @param type 类型 3头像，2背景图片
         * @param file part
         */
        void targetSignUpImageNew(String user_id, int type, MultipartBody.Part[] file);
    }

    interface View{


        void retTargetSignUpImage(UpImageStateEntity data );

        void retTargetSignUpImageNew(UpImageNewStateEntity data);

        /**
         * The update result arrives still wrapped in BaseResultEntity, not unwrapped to
         * UpdataPersonalDataEntity.
         */
        void retupdatePersonalData(BaseResultEntity<UpdataPersonalDataEntity> data);


        /**
         * 请求成功
         */
        void onSuccess();

        /**
         * 获取数据错误
         *
         * @param str
         */
        void onError(String str);
    }
}
