/*
 * Hosts three child feeds (FollowFragment, RecommendFragment and OnlookersFragment) as tabs in a
 * ViewPager, wired together by TabProxy through the child fragment manager. initData builds the
 * tabs, opens on the middle page and registers for bus events, and event code 3 switches to the
 * third page. onDestroyView unregisters the fragment and destroys the proxy.
 */
package com.tordato.sixsixpunchcard.home.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.base.BaseNFragment;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.common.event.EventCenter;
import com.tordato.sixsixpunchcard.common.proxy.TabProxy;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseNFragment{

    /**
     * Tab titles, in the same order as the fragments added in initData.
     */
    private final String[] titles = new String[]{"关注", "推荐", "围观"};
    private List<Fragment> baseFragmentList;
    private TabProxy tabProxy;
    @BindView(R.id.tabLayout)
    TabLayout tablayout;
    @BindView(R.id.vp)
    ViewPager viewPager;

    @Override
    protected void initData() {
        super.initData();
        // The list is kept when the view is rebuilt, so the three fragments are added only when
        // it is made.
        if (baseFragmentList == null) {
            baseFragmentList = new ArrayList<>();
            baseFragmentList.add(new FollowFragment());
            baseFragmentList.add(new RecommendFragment());
            baseFragmentList.add(new OnlookersFragment());
        }
        tabProxy = new TabProxy.Builder()
                .addContext(getContext())
                .addTabLayout(tablayout)
                .addViewPager(viewPager)
                .addPageLimit(3)
                .addFragmentManager(getChildFragmentManager())
                .addFragmentList(baseFragmentList)
                .addTitleList(Arrays.asList(titles))
                .build();

        // Index 1 opens on the RecommendFragment tab.
        viewPager.setCurrentItem(1);
        // Registered after the pager is set up, since onEvent changes its page; unregistered in
        // onDestroyView.
        AppEventBus.getInstance().register(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCenter eventCenter) {
        // Event code 3 jumps to the OnlookersFragment tab at index 2.
        if (eventCenter.getEventCode() == 3) {
            viewPager.setCurrentItem(2);

        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragemnt_home;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppEventBus.getInstance().unregister(this);
        // tabProxy is still null if initData never ran for this view.
        if (tabProxy != null) {
            tabProxy.destroy();
        }
    }
}
