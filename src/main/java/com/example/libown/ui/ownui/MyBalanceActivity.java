/*
 * Shows the balance from UserInfo with a yuan suffix and opens the withdraw or withdraw-record
 * screen from its two buttons.
 */
package com.example.libown.ui.ownui;

import android.widget.TextView;

import com.android.eazymvp.base.baseimpl.view.BaseActivity;
import com.example.libown.R;
import com.example.userlib.UserInfo;

/**
 * 余额：显示当前余额，进入提现和提现记录。
 */
public class MyBalanceActivity extends BaseActivity {

    @Override
    public int initLayout() {
        return R.layout.activity_my_balance;
    }

    /**
     * The balance is read once here, so the text keeps that value until the view is built again.
     */
    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.txt_balance)).setText(UserInfo.getBalance() + "元");
    }

    @Override
    protected void initListener() {
        findViewById(R.id.btn_with_draw).setOnClickListener(v -> toActivity(WithDrawActivity.class));
        findViewById(R.id.btn_record).setOnClickListener(v -> toActivity(MyBalanceRecordActivity.class));
    }
}
