/*
 * Declares a sign-in request by user id, answered with a message string through retSignIn or
 * onError.
 */
package com.tordato.sixsixpunchcard.me.contract;

public interface SignInContract {


    interface Presenter {

        void signIn(String user_id);
    }

    interface View {

        void retSignIn(String msg);

        void onError(String msg);
    }
}
