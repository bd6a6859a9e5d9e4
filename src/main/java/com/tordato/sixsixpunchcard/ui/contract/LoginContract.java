/*
 * Presenter requests a code for a phone number and type; the view receives success or an error.
 */
package com.tordato.sixsixpunchcard.ui.contract;

public interface LoginContract {

    interface Presenter{
        void code(String phoneNum,String type);
    }

    interface View{

        void onSuccess(String entity,int type);

        void onError(String err);

    }
}
