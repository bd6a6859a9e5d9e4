package com.tordato.sixsixpunchcard.me.contract;

import okhttp3.MultipartBody;

/**
 * The presenter and view callbacks for input checking and for submitting feedback with or without
 * image upload.
 */
public interface FeedBackContract {


    interface Presenter {
        /**
         * 检查输入的内容
         *
         * @param input
         * @param conut
         */
        void checkInputContent(String input, int conut);

        /**
         * 提交反馈
         *
         * @param content  反馈内容
         * @param contact  联系方式
         * @param images   图片链接
         * @param feedback
         */
        void feedback(String content, String contact, String images, String feedback);

        /**
         * Sends the images as multipart parts rather than as a link string, and answers through
         * retFeedbacvkUpImageNew.
         */
        void feedbackUpImageNew(String content, String contact, MultipartBody.Part[] images);

    }

    interface View {
        /**
         * 提交反馈
         *
         * @param result
         */
        void retFeedback(String result);

        void retFeedbacvkUpImageNew(String result);

        /**
         * 检查完的回调
         *
         * @param str
         */
        void retCheckResult(String str);

        /**
         * 获取数据失败
         *
         * @param str
         */
        void onFailed(Object str);

        /**
         * 获取数据错误
         *
         * @param str
         */
        void onError(Object str);

        /**
         * The no-argument onSuccess and onError are separate from the onError(Object) overload.
         */
        void onSuccess();

        void onError();
    }
}
