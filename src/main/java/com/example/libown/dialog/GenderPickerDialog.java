/*
 * Both buttons close the dialog before calling the listener, and a cancel by back key or outside
 * tap calls onClose.
 */
package com.example.libown.dialog;

import android.app.Dialog;
import android.content.Context;

import com.example.libown.R;

/**
 * 性别选择：男 → onWx()，女 → onWxF()。
 */
public class GenderPickerDialog extends Dialog {
    /**
     * Must be set through setOnClickListener before showing, since every callback calls it
     * directly.
     */
    private GenderListener listener;

    public GenderPickerDialog(Context context) {
        super(context);
        setContentView(R.layout.own_dialog_gender);
        findViewById(R.id.dialog_male).setOnClickListener(v -> { dismiss(); listener.onWx(); });
        findViewById(R.id.dialog_female).setOnClickListener(v -> { dismiss(); listener.onWxF(); });
        // Only a cancel reaches this; a button close goes through dismiss, which does not run the
        // cancel listener.
        setOnCancelListener(d -> listener.onClose());
    }

    public static GenderPickerDialog create(Context context) {
        return new GenderPickerDialog(context);
    }

    public void setOnClickListener(GenderListener listener) {
        this.listener = listener;
    }

    public void showDialog() {
        show();
    }

    public interface GenderListener {
        void onClose();

        void onWx();

        void onWxF();
    }
}
