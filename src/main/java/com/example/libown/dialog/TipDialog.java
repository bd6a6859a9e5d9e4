/*
 * Shows a fixed tip layout whose OK button only dismisses it; nothing is reported back, so no
 * listener is needed.
 */
package com.example.libown.dialog;

import android.app.Dialog;
import android.content.Context;

import com.example.libown.R;

public class TipDialog extends Dialog {

    public TipDialog(Context context) {
        super(context);
        setContentView(R.layout.own_dialog_tip);
        findViewById(R.id.dialog_ok).setOnClickListener(v -> dismiss());
    }

    public static TipDialog create(Context context) {
        return new TipDialog(context);
    }

    public void showDialog() {
        show();
    }
}
