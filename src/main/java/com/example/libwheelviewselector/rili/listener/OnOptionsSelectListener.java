/*
 * Receives three integer option indices together with a View argument.
 */
package com.example.libwheelviewselector.rili.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int option2, int options3, View v);
}
