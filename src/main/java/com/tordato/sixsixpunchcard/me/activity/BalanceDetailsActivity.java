/*
 * Shows the account details screen as three tabbed fragment pages with matching titles. The
 * fragments and titles are built in initBvView and handed to TabProxy, which ties the tab layout
 * to the view pager. The proxy is destroyed together with the activity.
 */
package com.tordato.sixsixpunchcard.me.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.common.proxy.TabProxy;
import com.tordato.sixsixpunchcard.databinding.ActivityBalanceDetailsBinding;
import com.tordato.sixsixpunchcard.me.fragment.BalanceAllDetailsFragment;
import com.tordato.sixsixpunchcard.me.fragment.BalanceInputDetailsFragment;
import com.tordato.sixsixpunchcard.me.fragment.BalanceOutputDetailsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BalanceDetailsActivity extends Base_Activity {
    private ActivityBalanceDetailsBinding mBinding;
    /**
     * Titles pair with baseFragmentList by index, so this order must match the order of the three
     * add calls in initBvView.
     */
    private final String[] tabTitleName=new String[]{"全部","收入","提现"};
    private List<Fragment> baseFragmentList;
    private TabProxy tabProxy;

    @Override
    public void onBvCreate() {
        mBinding= DataBindingUtil.setContentView(mActviity, R.layout.activity_balance_details);
    }

    @Override
    public void initBvView() {
        mBinding.feedbackTitleBar.tvTbarTitle.setText("账户明细");
        mBinding.feedbackTitleBar.ivTbarRightBtn.setVisibility(View.GONE);
        mBinding.feedbackTitleBar.tvTbarRightBtn.setVisibility(View.GONE);

        mBinding.feedbackTitleBar.clTbarLayot.setBackground(getResources().getDrawable((R.drawable.base_titlebar_nobottom_background_style)));
        // The list is created only when it is null; the three fragments are appended after it, and
        // the tab builder takes them together with the titles.
        if(null==baseFragmentList){
            baseFragmentList=new ArrayList<>();
        }
        baseFragmentList.add(new BalanceAllDetailsFragment());
        baseFragmentList.add(new BalanceInputDetailsFragment());
        baseFragmentList.add(new BalanceOutputDetailsFragment());
        //          初始化导航模块
        tabProxy=new TabProxy.Builder()
                .addContext(mActviity)
                .addTabLayout(mBinding.tlBalanceDetailsTab)
                .addViewPager(mBinding.vpBalanceDetails)
                .addPageLimit(3)
                .addFragmentManager(getSupportFragmentManager())
                .addFragmentList(baseFragmentList)
                .addTitleList(Arrays.asList(tabTitleName))
                .build();
    }

    @Override
    public void initBvData() {

    }

    @Override
    public void myBvClick() {
        mBinding.feedbackTitleBar.ivTbarLeftBtn.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                finishAnimation();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The proxy is released only if initBvView got as far as building it.
        if (null!=tabProxy){
            tabProxy.destroy();
        }
    }
}
