/*
 * Holds a province name and gives the wheel picker that same name as its display text.
 */
package com.android.calendarselect.entity;

import com.example.libwheelviewselector.rili.wheel.interfaces.IPickerViewData;

/**
 * One province of china_city_data.json.
 */
public class ProvinceBean implements IPickerViewData {

    private String name;

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
