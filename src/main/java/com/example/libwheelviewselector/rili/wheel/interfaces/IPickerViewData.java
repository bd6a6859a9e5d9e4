/*
 * Objects expose one String through getPickerViewText for picker display.
 */
package com.example.libwheelviewselector.rili.wheel.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
