/*
 * Same share panel unchanged; its week button still depends on the listener being a
 * ShareDialogListener.
 */
package com.example.libown.dialog;

import android.content.Context;

public class SignShareDialog extends ShareDialog {

    public SignShareDialog(Context context) {
        super(context);
    }

    public static SignShareDialog create(Context context) {
        return new SignShareDialog(context);
    }
}
