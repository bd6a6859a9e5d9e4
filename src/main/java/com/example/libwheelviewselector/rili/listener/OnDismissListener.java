/*
 * Single callback that receives one untyped Object through onDismiss.
 */
package com.example.libwheelviewselector.rili.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
