/*
 * Receives three integer option indices each time onOptionsSelectChanged is called.
 */
package com.example.libwheelviewselector.rili.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
