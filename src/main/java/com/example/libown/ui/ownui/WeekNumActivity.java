/*
 * Static info screen whose single button shows a centred hint saying holiday exchange is done from
 * the menu at the top right of the goal needing it.
 */
package com.example.libown.ui.ownui;

import android.view.View;

import com.android.eazymvp.base.baseimpl.view.BaseActivity;
import com.example.libown.R;

public class WeekNumActivity extends BaseActivity implements View.OnClickListener{
    @Override
    public int initLayout() {
        return R.layout.activity_week_num;
    }

    @Override
    protected void initListener() {
        super.initListener();
        bindOnClick(this,R.id.btn_dhs);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.btn_dhs){
            showHintCenter("直接在你需要假期的目标右上角...里进行假期兑换");
        }
    }
}
