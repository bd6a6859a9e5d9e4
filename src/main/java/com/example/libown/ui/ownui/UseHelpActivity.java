/*
 * Help menu screen whose eight entries all open the same detail screen. Each click puts a
 * different "type" extra on an Intent and starts SoftInfoActivity with it, so that screen
 * presumably chooses its content from this string.
 */
package com.example.libown.ui.ownui;

import android.content.Intent;
import android.view.View;

import com.android.eazymvp.base.baseimpl.view.BaseActivity;
import com.example.libown.R;
import com.example.libown.ui.ownui.usehelp.SoftInfoActivity;

public class UseHelpActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int initLayout() {
        return R.layout.activity_use_help;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Registers this activity for the eight ids; each one has a matching branch in onClick.
        bindOnClick(this, R.id.soft_into, R.id.txt_how_send,
                R.id.txt_wg,R.id.txt_love_num,R.id.txt_how_sign,R.id.txt_how_week,R.id.txt_bili,R.id.txt_ye);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A fresh Intent per click carries only the "type" extra; toActivity is given the target
        // class separately.
        Intent intent = new Intent();
        if(id == R.id.soft_into){
            intent.putExtra("type","softinfo");
        }else if(id == R.id.txt_how_send){
            intent.putExtra("type","howsendplan");
        }else if(id == R.id.txt_wg){
            intent.putExtra("type","wg");
        }
        else if(id == R.id.txt_love_num){
            intent.putExtra("type","lovenum");
        }
        else if(id == R.id.txt_how_sign){
            intent.putExtra("type","howsign");
        }
        else if(id == R.id.txt_how_week){
            intent.putExtra("type","howweek");
        }
        else if(id == R.id.txt_bili){
            intent.putExtra("type","bili");
        }
        else if(id == R.id.txt_ye){
            intent.putExtra("type","ye");
        }
        // Runs after every branch, so a click on an unmatched id would open SoftInfoActivity with
        // no "type" extra.
        toActivity(SoftInfoActivity.class,intent);
    }
}
