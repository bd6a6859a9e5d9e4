/*
 * Single-method callback that receives a View through customLayout.
 */
package com.example.libwheelviewselector.rili.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
