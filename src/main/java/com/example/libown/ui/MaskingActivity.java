/*
 * A masking screen offering two choices. Tapping either one returns result code 2 to the starting
 * activity with the chosen label in the "three" extra, then closes the screen.
 */
package com.example.libown.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.libown.R;

/**
 * 遮罩界面
 */
public class MaskingActivity extends Activity {
    /**
     * Both are null until initData looks them up after setContentView.
     */
    RelativeLayout rl_qiandao,rl_xiujia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_masking);

        initData();
    }

    private void initData() {
        rl_qiandao=this.findViewById(R.id.rl_qiandao);
        rl_xiujia=this.findViewById(R.id.rl_xiujia);
        rl_qiandao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both handlers use result code 2, so the caller can tell the choices apart only
                // by the "three" string, here 签到.
                Intent intent=new Intent();
                intent.putExtra("three","签到");
                setResult(2,intent);
                finish();
            }
        });
        rl_xiujia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.putExtra("three","休假");
                setResult(2,intent);
                finish();
            }
        });
    }
}
