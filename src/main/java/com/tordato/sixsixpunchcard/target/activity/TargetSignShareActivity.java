/*
 * Shows the sign success screen through data binding, hides the title bar's title and right-hand
 * controls, and reads the tid extra into mTid. The back button posts TargetEventChangeEvent(true)
 * through TargetProxy, then closes with finishAnimation. The share button shows SharePopup at the
 * bottom of the screen unless it is already visible.
 */
package com.tordato.sixsixpunchcard.target.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.base.BaseNActivity;
import com.tordato.sixsixpunchcard.common.event.entity.TargetEvent;
import com.tordato.sixsixpunchcard.common.pop.SharePopup;
import com.tordato.sixsixpunchcard.common.proxy.TargetProxy;
import com.tordato.sixsixpunchcard.databinding.ActivitySignUsuccessBinding;

/**
 * 签卡成功
 */
public class TargetSignShareActivity extends BaseNActivity{

    private ActivitySignUsuccessBinding mBinding;
    String mTid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_usuccess);
        onCreate();
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.targetSignSuccessTitleBar.tvTbarTitle.setVisibility(View.GONE);
        mBinding.targetSignSuccessTitleBar.ivTbarRightBtn.setVisibility(View.GONE);
        mBinding.targetSignSuccessTitleBar.tvTbarRightBtn.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        // Null when the launching intent carries no tid extra.
        mTid= getIntent().getStringExtra("tid");
        onClick();
    }

    public void onClick(){
        mBinding.targetSignSuccessTitleBar.ivTbarLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is posted before finishing, so it goes out before this screen closes.
                TargetProxy.getInstance().onQuantityChange(new TargetEvent.TargetEventChangeEvent(true));
                finishAnimation();
            }
        });
        mBinding.targetSignShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharePopup sharePopup= SharePopup.getInstance(TargetSignShareActivity.this);
                // The isShowing check keeps repeated taps from showing the same popup again.
                if(!sharePopup.isShowing()){
                    sharePopup.showAtLocation(mBinding.targetSignShare, Gravity.BOTTOM, 0, 0);
                }
            }
        });
    }
}
