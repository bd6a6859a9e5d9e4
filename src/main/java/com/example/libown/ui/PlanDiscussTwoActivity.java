/*
 * Shows the two-tab plan discussion layout with a discussion page and an intimacy page. initView
 * gives the pager its adapter, and then initListener binds the tab strip to the same pager. This
 * class does no network work, reads no Intent extras and handles no clicks.
 */
package com.example.libown.ui;

import com.android.eazymvp.adapter.FragmentVPAdapter;
import com.android.eazymvp.base.baseimpl.view.BaseActivity;
import com.android.utils.viewpager.NoScrollViewPager;
import com.example.libown.R;
import com.example.libown.fragment.TabDiscussFragment;
import com.example.libown.fragment.TabIntimateFragment;
import com.example.libown.tab.MyPlanTabViewTwo;

import java.util.ArrayList;

public final class PlanDiscussTwoActivity extends BaseActivity {

    @Override
    public int initLayout() {
        return R.layout.activity_plan_discuss;
    }

    @Override
    protected void initView() {
        ArrayList data = new ArrayList();
        data.add(TabDiscussFragment.class);
        // Page order sets the tab order: discussion first, intimacy second.
        data.add(TabIntimateFragment.class);

        NoScrollViewPager vp = (NoScrollViewPager) this.findViewById(R.id.vp);
        vp.setAdapter(new FragmentVPAdapter(getSupportFragmentManager(), data));
    }

    @Override
    protected void initListener() {
        MyPlanTabViewTwo tabView = (MyPlanTabViewTwo) this.findViewById(R.id.tabt);
        // The pager is looked up again by id; it is the same view that initView set up, so the tab
        // strip binds to a pager that already has its pages.
        tabView.bindViewPager((NoScrollViewPager) this.findViewById(R.id.vp));
    }
}
