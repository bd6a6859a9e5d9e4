/*
 * Shows a province list on a wheel and reports picks to an OnSelectListener as an index and a
 * name. setData stores the list and a preset index and name, installs an adapter and scrolls to
 * the preset. setSelectedItem replays that preset to the listener. Wheel stops are looked up in
 * the stored list.
 */
package com.android.calendarselect.view;

import android.content.Context;
import android.util.AttributeSet;

import com.android.calendarselect.entity.ProvinceBean;
import com.example.libwheelviewselector.rili.wheel.adapter.ArrayWheelAdapter;
import com.example.libwheelviewselector.rili.wheel.view.WheelView;

import java.util.List;

/**
 * 省份滚轮；停在某一项时回调 OnSelectListener。
 */
public class ProvinceSelectedView extends WheelView {

    private List<ProvinceBean> data;
    private int selectedIndex;
    private String selectedName;
    private OnSelectListener onSelectListener;

    public ProvinceSelectedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setData must run before the wheel reports a stop, or data.get fails on a null list. The
        // listener field is read at call time, so it may be set later.
        setOnItemSelectedListener(index -> {
            if (onSelectListener != null) {
                onSelectListener.onSelect(index, data.get(index).getName());
            }
        });
    }

    /**
     * Shows data with the wheel on selectedIndex.
     */
    public void setData(List<ProvinceBean> data, int selectedIndex, String selectedName) {
        this.data = data;
        this.selectedIndex = selectedIndex;
        this.selectedName = selectedName;
        setAdapter(new ArrayWheelAdapter<>(data));
        setCurrentItem(selectedIndex);
    }

    /**
     * Reports the item given to setData as selected.
     */
    public void setSelectedItem() {
        setCurrentItem(selectedIndex);
        if (onSelectListener != null) {
            // Reports the name given to setData, which need not match data.get(selectedIndex).
            onSelectListener.onSelect(selectedIndex, selectedName);
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(int id, String province);
    }
}
