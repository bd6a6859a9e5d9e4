/*
 * Hosts three list pages behind tabs, wired into a ViewPager and TabLayout through TabProxy. The
 * pages are an in-progress list and the two result lists. An add button opens
 * TargetingBuildActivity. initData builds a new proxy from the bound views each time the view is
 * set up, and onDestroyView destroys it.
 */
package com.tordato.sixsixpunchcard.target.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.base.BaseNFragment;
import com.tordato.sixsixpunchcard.common.proxy.TabProxy;
import com.tordato.sixsixpunchcard.target.activity.TargetingBuildActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TargetFragment extends BaseNFragment{
    /**
     * Tab titles in page order; they must line up with the order fragments are added to
     * baseFragmentList.
     */
    private final String[] titles = {"正在进行", "挑战成功", "挑战失败"};

    @BindView(R.id.tabLayout)
    @SuppressLint("NonConstantResourceId")
    TabLayout tablayout;
    @BindView(R.id.vp)
    @SuppressLint("NonConstantResourceId")
    ViewPager viewPager;

    @BindView(R.id.ivAdd)
    @SuppressLint("NonConstantResourceId")
    ImageView ivAdd;
    private List<Fragment> baseFragmentList;

    private TabProxy tabProxy;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_target;
    }

    @Override
    protected void initData() {
        super.initData();
        // The list is kept when the view is rebuilt, so the three fragments are added only when
        // it is made.
        if (baseFragmentList == null) {
            baseFragmentList = new ArrayList<>();
            baseFragmentList.add(new TargetUnderwayFragment());
            baseFragmentList.add(new SelfSuccessFragment());
            baseFragmentList.add(new SelfFailFragment());
        }


        // The page limit of 3 equals the page count, and the child fragment manager ties the
        // nested pages to this fragment.
        tabProxy = new TabProxy.Builder()
                .addContext(getContext())
                .addTabLayout(tablayout)
                .addViewPager(viewPager)
                .addPageLimit(3)
                .addFragmentManager(getChildFragmentManager())
                .addFragmentList(baseFragmentList)
                .addTitleList(Arrays.asList(titles))
                .build();

        // Opens the build screen through the two-argument startActivity from BaseNFragment,
        // passing false.
        ivAdd.setOnClickListener(view -> startActivity(new Intent(getActivity(), TargetingBuildActivity.class), false));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The proxy is null if initData never ran; destroying it here pairs with the new one built
        // on each initData.
        if (tabProxy != null) {
            tabProxy.destroy();
        }
    }
}
