/*
 * The presenter sends a text with a type, and the view is told only of success or error, with no
 * payload.
 */
package com.tordato.sixsixpunchcard.target.contract;

public interface SensitiveContract {

    interface Presenter {
        void loadData(String text, int type);
    }

    interface View {
        void onSuccess();

        void onError();
    }
}
