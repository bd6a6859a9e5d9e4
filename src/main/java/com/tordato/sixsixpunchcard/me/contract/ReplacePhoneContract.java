package com.tordato.sixsixpunchcard.me.contract;

/**
 * The presenter and view callbacks for changing the bound phone number: send a code, check it,
 * then update.
 */
public interface ReplacePhoneContract {

    interface Presenter{

        /**
         * 获取验证码
         * @param phone
         * @param type
         */
        void code(String phone,String type);

        /**
         * 校验验证码
         * @param phone
         * @param code
         * @param type
         */
        void checkCode(String phone,String code,String type);

        /** 更换手机
         *
         */

        void updatePhoneNumber(String user_id,String phone,String code,String type);

    }

    interface View{
        /**
         * The type tells the view which request succeeded.
         */
        void onSuccess(String msg,int type);

        /**
         * 校验验证码成功
         */
        void retCheckCodeSuccess();

        /**
         * 错误
         * @param msg
         */
        void onError(String msg);
    }
}
