/*
 * Callback with no arguments, invoked through onTimeSelectChanged.
 */
package com.example.libwheelviewselector.rili.listener;

public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
