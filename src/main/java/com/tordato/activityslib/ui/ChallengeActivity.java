/*
 * Shows the activity rules as one multi-line text built from the extras that MornCardActivity puts
 * when its rules entry is tapped. The activity time and sign-up deadline come from the serialized
 * ActListBean under activityinfo, and the clock-in time comes from activitytime. The cap and
 * deposit lines are fixed strings.
 */
package com.tordato.activityslib.ui;

import android.content.Intent;
import android.widget.TextView;

import com.android.eazymvp.base.baseimpl.view.BaseActivity;
import com.tordato.activityslib.R;
import com.tordato.activityslib.data.entity.MyListeEntity;

/**
 * 活动规则界面
 */
public class ChallengeActivity extends BaseActivity {

    private TextView txtShowRules;
    String havemoney = "" ;
    String activityTime = "";
    String activityPerNum = "";

    MyListeEntity.ActListBean actBean;


    @Override
    public int initLayout() {
        return R.layout.activity_challenge;
    }

    @Override
    protected void initData() {
        super.initData();

        txtShowRules = findViewById(R.id.txt_show_rules);

        Intent dataIntent = getIntent();
        havemoney = dataIntent.getStringExtra("havemoney");
        activityTime = dataIntent.getStringExtra("activitytime");
        activityPerNum = dataIntent.getStringExtra("activitypernum");
        // The activityinfo extra must be present, because the text built below dereferences
        // actBean directly.
        actBean = (MyListeEntity.ActListBean) dataIntent.getSerializableExtra("activityinfo");

        // Each line ends with a newline, so the rules appear as five stacked rows in txtShowRules.
        txtShowRules.setText("活动时间："+actBean.getActTime()+"\n"+"打卡时间："+activityTime + "\n"
                +"活动上限："+"200000" + "\n"
                +"保证金："+"2" + "元"+"\n"
                +"报名截止："+ actBean.getEndTime()+"\n"
        );
    }
}
