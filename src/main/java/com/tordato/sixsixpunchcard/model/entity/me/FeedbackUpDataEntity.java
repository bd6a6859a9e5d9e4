/*
 * Groups a user id, feedback text and an array of okhttp3 multipart file parts for a feedback
 * upload.
 */
package com.tordato.sixsixpunchcard.model.entity.me;

import java.io.Serializable;

import okhttp3.MultipartBody;

public class FeedbackUpDataEntity implements Serializable {

    /**
     * consumer_id  用户Id
     * content 意见内容
     * files  文件
     */
    private  String  consumer_id;
    private String  content;
    private MultipartBody.Part[]  files;
}
