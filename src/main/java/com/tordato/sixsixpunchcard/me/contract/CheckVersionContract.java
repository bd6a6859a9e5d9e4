/*
 * Declares a version check: the presenter takes a version string, and the view is called back with
 * onNewSuccess or onNewError.
 */
package com.tordato.sixsixpunchcard.me.contract;

import com.tordato.sixsixpunchcard.model.entity.me.AppNewVersionEntity;

public interface CheckVersionContract {

    interface Presenter {

        void checkVersion(String version);

    }

    interface View {

        /**
         * 更新回调
         *
         * @param data
         */
        void onNewSuccess(AppNewVersionEntity data);

        /**
         * 错误
         *
         * @param str
         */
        void onNewError(String str);
    }
}
