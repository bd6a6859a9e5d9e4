/*
 * Callback that receives a single int index through onItemSelected.
 */
package com.example.libwheelviewselector.rili.wheel.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
