/*
 * Same single-line input dialog with the layout's own input type; IntroListener adds nothing, so
 * text arrives through onWx.
 */
package com.example.libown.dialog;

import android.content.Context;

public class IntroEditDialog extends NickNameDialog {

    public IntroEditDialog(Context context) {
        super(context);
    }

    public static IntroEditDialog create(Context context) {
        return new IntroEditDialog(context);
    }

    public interface IntroListener extends WxInfoListener {
    }
}
