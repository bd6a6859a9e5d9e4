/*
 * Declares a report submission with content, comment id, multipart parts and banned consumer,
 * answered by a message string.
 */
package com.tordato.sixsixpunchcard.home.contract;

import okhttp3.MultipartBody;

/**
 * @Describe 举报契约类
 */
public interface ReportContract {
    interface View {
        void dealReportSuccess(String msg);
    }

    interface Presenter {
        void loadData(int id, String content, String two_comment_id, MultipartBody.Part[] parts, String banned_consumer);
    }
}
