/*
 * Hosts two list pages in a NoScrollViewPager, TabOneFragment first and TabTwoFragment second, and
 * binds an AttentionTabView to that pager.
 */
package com.example.libown.ui.gzfs;

import com.android.eazymvp.adapter.FragmentVPAdapter;
import com.android.eazymvp.base.baseimpl.view.BaseActivity;
import com.android.utils.viewpager.NoScrollViewPager;
import com.example.libown.R;

import java.util.ArrayList;
import java.util.List;

public final class AttentionsActivity extends BaseActivity {
    @Override
    public int initLayout() {
        return R.layout.activity_attention;
    }

    @Override
    protected void initView() {
        // FragmentVPAdapter receives fragment classes rather than fragment instances.
        List fragments = new ArrayList();
        fragments.add(TabOneFragment.class);
        fragments.add(TabTwoFragment.class);
        NoScrollViewPager vp = (NoScrollViewPager)this.findViewById(R.id.vp);
        FragmentVPAdapter adapter = new FragmentVPAdapter(this.getSupportFragmentManager(), fragments);
        vp.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        AttentionTabView tab = (AttentionTabView)this.findViewById(R.id.tab);
        // The pager is looked up again here rather than kept in a field from initView.
        NoScrollViewPager viewPager = (NoScrollViewPager)this.findViewById(R.id.vp);
        tab.bindViewPager(viewPager);

    }

}
