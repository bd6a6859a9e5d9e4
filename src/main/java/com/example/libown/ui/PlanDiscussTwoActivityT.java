/*
 * Shows the plan discussion layout with two tabs and loads no data. The pager is given a
 * discussion page and an intimacy page in initView. Then initListener binds the tab strip to that
 * pager, which already has its adapter. Intent extras and clicks are not handled.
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

public final class PlanDiscussTwoActivityT extends BaseActivity {

    @Override
    public int initLayout() {
        return R.layout.activity_plan_discuss;
    }

    @Override
    protected void initView() {
        ArrayList data = new ArrayList();
        data.add(TabDiscussFragment.class);
        // The order of these classes sets the order of the pages: discussion at index 0, intimacy
        // at index 1.
        data.add(TabIntimateFragment.class);

        NoScrollViewPager vp = (NoScrollViewPager) this.findViewById(R.id.vp);
        vp.setAdapter(new FragmentVPAdapter(getSupportFragmentManager(), data));
    }

    @Override
    protected void initListener() {
        MyPlanTabViewTwo tabView = (MyPlanTabViewTwo) this.findViewById(R.id.tabt);
        tabView.bindViewPager((NoScrollViewPager) this.findViewById(R.id.vp));
    }
}
