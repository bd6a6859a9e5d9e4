/*
 * Reuses the single-line input dialog and switches its field to digits only, so onWx receives a
 * numeric string.
 */
package com.example.libown.dialog;

import android.content.Context;
import android.text.InputType;

public class AgePickerDialog extends NickNameDialog {

    public AgePickerDialog(Context context) {
        super(context);
        edit.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public static AgePickerDialog create(Context context) {
        return new AgePickerDialog(context);
    }

    /**
     * Adds nothing to WxInfoListener; results arrive through its onWx.
     */
    public interface AgeListener extends WxInfoListener {
    }
}
