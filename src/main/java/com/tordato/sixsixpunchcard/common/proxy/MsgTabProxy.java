package com.tordato.sixsixpunchcard.common.proxy;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.Decoration;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.home.adapter.FragmentAdapter;
import com.tordato.sixsixpunchcard.utils.ListUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * Wraps a TabLayout and ViewPager pair whose tabs carry a custom title view, an underline and a
 * red badge. All setup happens in the constructor, so build through Builder.
 */
public class MsgTabProxy {

    private Context context;
    private TabLayout tabLayout;
    private List<Fragment> fragmentList;
    private ViewPager viewPager;
    private int pageLimit;
    private FragmentManager fm;
    private List<String> titleList;
    private FragmentAdapter fragmentPagerAdapter;
    private int boldSize = -1;
    private int fineSize = -1;

    private List<Integer> counts;
    private MsgTabProxy(Context context, TabLayout tabLayout,
                        ViewPager viewPager, int pageLimit, FragmentManager fm, List<Fragment> fragmentList, List<String> titleList,
                        int boldSize, int fineSize, List<Integer> counts) {
        this.context = context;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.pageLimit = pageLimit;
        this.fm = fm;
        this.titleList = titleList;
        this.fragmentList = fragmentList;
        this.boldSize = boldSize;
        this.fineSize = fineSize;
        this.counts = counts;
        // The adapter is always created, but it is only attached and tabs are only styled when a
        // ViewPager is given.
        fragmentPagerAdapter = new FragmentAdapter(fm, fragmentList, titleList);
        if (viewPager != null) {
            // -1 means leave the ViewPager's own limit. Builder's default is 0, not -1, so an
            // unset limit is still passed to setOffscreenPageLimit.
            if (pageLimit != -1) {
                viewPager.setOffscreenPageLimit(pageLimit);
            }
            viewPager.setAdapter(fragmentPagerAdapter);
            // Must run before the loop: setupWithViewPager creates one tab per adapter page, and
            // getTabAt(i) reads those tabs.
            tabLayout.setupWithViewPager(viewPager);
            if (!ListUtils.isEmpty(titleList)) {
                for (int i = 0; i < titleList.size(); i++) {
                    TabLayout.Tab tabAt = tabLayout.getTabAt(i);
                    View view = Decoration.createView(context, R.layout.tablayout_item);
                    TextView titleTV = view.findViewById(R.id.tv_tab_title);
                     TextView redTV = view.findViewById(R.id.tv_tab_red);
                    // Every tab starts with the unselected size (fineSize, or 14 when -1). Tab 0
                    // is then restyled as selected below.
                    titleTV.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                            fineSize == -1 ? 14 : fineSize);
                    titleTV.setText(titleList.get(i));
                    tabAt.setCustomView(view);
                    // Tab 0 is selected after setup, so it is styled as selected by hand. The
                    // listener added later does not fire for it.
                    if (i == 0) {
                        TextView title = tabAt.getCustomView().findViewById(R.id.tv_tab_title);
                        TextView line = tabAt.getCustomView().findViewById(R.id.tv_tab_line);
                        title.setSelected(true);
                        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                                boldSize == -1 ? 18 : boldSize);
                        line.setVisibility(View.VISIBLE);
                    }
                    // The badge for every tab is driven by counts.get(0): a value above 0 shows
                    // it, otherwise it is gone. A null or empty counts leaves badges as the layout
                    // defines them.
                    if (counts != null && counts.size()>0) {
                        if (counts.get(0)>0) {
                            redTV.setVisibility(View.VISIBLE);
                        } else {
                            redTV.setVisibility(View.GONE);
                        }
                    }
                }
            }
            // Swaps bold/large and plain/small styling and the underline between the new and old
            // tab. Every tab must carry the custom view set above, or getCustomView() returns null
            // here.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    TextView title = tab.getCustomView().findViewById(R.id.tv_tab_title);
                    TextView redTV = tab.getCustomView().findViewById(R.id.tv_tab_red);
                    TextView line = tab.getCustomView().findViewById(R.id.tv_tab_line);
                    title.setSelected(true);
                    title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                            boldSize == -1 ? 18 : boldSize);
                    line.setVisibility(View.VISIBLE);
                    if (counts != null && counts.size()>0) {
                        if (counts.get(0)>0) {
                            redTV.setVisibility(View.VISIBLE);
                        } else {
                            redTV.setVisibility(View.GONE);
                        }
                    }
                    // Selecting the tab at position 1 posts event 110 with 0 on the app event bus.
                    if (tab.getPosition()==1){
                        AppEventBus.getInstance().post(110,0);
                    }
                }
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView title = tab.getCustomView().findViewById(R.id.tv_tab_title);
                    TextView redTV = tab.getCustomView().findViewById(R.id.tv_tab_red);
                    TextView line = tab.getCustomView().findViewById(R.id.tv_tab_line);
                    title.setSelected(false);
                    title.setTypeface(Typeface.DEFAULT);
                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                            fineSize == -1 ? 14 : fineSize);
                    line.setVisibility(View.INVISIBLE);
                    if (counts != null && counts.size()>0) {
                        if (counts.get(0)>0) {
                            redTV.setVisibility(View.VISIBLE);
                        } else {
                            redTV.setVisibility(View.GONE);
                        }
                    }
                }
                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
    }

    /**
     * Only drops the Context reference. The tab listener stays registered on the TabLayout.
     */
    public void destroy() {
        this.context = null;
    }

    /**
     * Shows the badge of tab 0 or 1 when tagName parses to a number above 0, otherwise hides it.
     * Other positions are ignored. A non-numeric tagName throws NumberFormatException.
     */
    public void refTagName(int position, String tagName) {
        if (position == 0) {
            TextView redTV = tabLayout.getTabAt(position).getCustomView().findViewById(R.id.tv_tab_red);
            if (Integer.parseInt(tagName)>0){
                redTV.setVisibility(View.VISIBLE);
            }else {
                redTV.setVisibility(View.GONE);
            }
        } else if (position == 1) {
            TextView redTV = tabLayout.getTabAt(position).getCustomView().findViewById(R.id.tv_tab_red);
            if (Integer.parseInt(tagName)>0){
                redTV.setVisibility(View.VISIBLE);
            }else {
                redTV.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Every setter is optional. boldSize and fineSize stay -1, meaning 18 and 14, unless set.
     */
    public static class Builder {
        private Context context;
        private TabLayout tabLayout;
        private List<Fragment> fragmentList;
        private ViewPager viewPager;
        private int pageLimit;
        private FragmentManager fm;
        private List<String> titleList;
        private int boldSize = -1;
        private int fineSize = -1;
        private List<Integer> counts;

        public Builder addContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder addTabLayout(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
            return this;
        }

        public Builder addViewPager(ViewPager viewPager) {
            this.viewPager = viewPager;
            return this;
        }

        public Builder addPageLimit(int pageLimit) {
            this.pageLimit = pageLimit;
            return this;
        }

        public Builder addFragmentManager(FragmentManager fm) {
            this.fm = fm;
            return this;
        }

        public Builder addFragmentList(List<Fragment> fragmentList) {
            this.fragmentList = fragmentList;
            return this;
        }

        public Builder addTitleList(List<String> titleList) {
            this.titleList = titleList;
            return this;
        }
        public Builder addCounts(List<Integer> counts) {
            this.counts = counts;
            return this;
        }

        public Builder addBoldSize(int boldSize) {
            this.boldSize = boldSize;
            return this;
        }

        public Builder addFineSize(int fineSize) {
            this.fineSize = fineSize;
            return this;
        }

        public MsgTabProxy build() {
            return new MsgTabProxy(context, tabLayout, viewPager, pageLimit, fm, fragmentList, titleList, boldSize, fineSize, counts);
        }
    }
}
