/*
 * Plan screen: a view pager with three fragment pages, driven by a MyPlanTabView that initListener
 * binds to it.
 */
package com.example.libown.ui;

import com.android.eazymvp.base.baseimpl.view.BaseActivity;
import com.example.libown.R;
import com.example.libown.fragment.TabUnderwayFailFragment;
import com.example.libown.fragment.TabUnderwayFragment;
import com.example.libown.fragment.TabUnderwaySuccessFragment;

import java.util.ArrayList;

/* 计划模块  */
public final class MyPlanActivity extends BaseActivity {
    public int initLayout() {
        return R.layout.activity_myplan;
    }
    
    protected void initView() {
        // The list holds Fragment classes, not instances; their order sets page order, so index 0
        // is TabUnderwayFragment, 1 the success page and 2 the fail page.
        java.util.List list = new ArrayList();
        
        list.add(TabUnderwayFragment.class);
        list.add(TabUnderwaySuccessFragment.class);
        list.add(TabUnderwayFailFragment.class);
        com.android.utils.viewpager.NoScrollViewPager vp = (com.android.utils.viewpager.NoScrollViewPager)findViewById(R.id.vp);
        com.android.eazymvp.adapter.FragmentVPAdapter fragVpAdapter = new com.android.eazymvp.adapter.FragmentVPAdapter(getSupportFragmentManager(), list);
        vp.setAdapter((androidx.viewpager.widget.PagerAdapter)fragVpAdapter);
    }
    
    /**
     * Looks up R.id.vp again rather than keeping initView's reference; both lookups find the same
     * pager by id, so tabs and pages stay in step.
     */
    protected void initListener() {
        ((com.example.libown.tab.MyPlanTabView)findViewById(R.id.tab)).bindViewPager((com.android.utils.viewpager.NoScrollViewPager)findViewById(R.id.vp));
    }
}
