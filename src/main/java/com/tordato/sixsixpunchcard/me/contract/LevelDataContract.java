/*
 * Declares a level-data request by user id whose success callback, retPersonalData, carries no
 * data; failures arrive as a String through onError.
 */
package com.tordato.sixsixpunchcard.me.contract;

public interface LevelDataContract {

    interface Presenter{

        /**
         * 获取等级数据
         *
         */
        void getPersonalData(String user_id);

    }

    interface View{

        /**
         * 获取等级数据
         */
        void retPersonalData();

        /**
         * 获取数据错误
         *
         * @param str
         */
        void onError(String str);
    }
}
