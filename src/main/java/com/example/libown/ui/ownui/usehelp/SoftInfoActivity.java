/*
 * Shows one help text picked by the "type" string the caller puts in the launching intent. Each
 * known value maps to one string resource shown in a single text view.
 */
package com.example.libown.ui.ownui.usehelp;

import android.widget.TextView;

import com.android.eazymvp.base.baseimpl.view.BaseActivity;
import com.example.libown.R;

//软件信息
public class SoftInfoActivity extends BaseActivity {

    private TextView txt_content;

    @Override
    public int initLayout() {
        return R.layout.activity_soft_info;
    }

    @Override
    protected void initData() {
        super.initData();
        txt_content = findViewById(R.id.txt_content);
        // The caller must supply this extra; its value alone decides which help text is shown.
        String type = getIntent().getStringExtra("type");
        // The values are matched exactly. A value not in the chain, for example "other", leaves
        // the text view with whatever the layout sets.
        if (type.equals("howsendplan")) {// 如何制定发送计划
            txt_content.setText(R.string.text_send_plan);
        } else if (type.equals("wg")) {// 看看别人都在怎么想
            txt_content.setText(R.string.text_see_other);
        } else if (type.equals("lovenum")) {// 甜蜜值
            txt_content.setText(R.string.text_love_num);
        } else if (type.equals("howsign")) {
            txt_content.setText(R.string.text_how_sign);
        } else if (type.equals("howweek")) {// 如何开通周卡
            txt_content.setText(R.string.text_how_week);
        } else if (type.equals("bili")) {// 提现比例
            txt_content.setText(R.string.text_how_bili);
        } else if (type.equals("ye")) {
            txt_content.setText(R.string.text_how_tixian);
        }
    }
}
