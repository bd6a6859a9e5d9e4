/*
 * Binds a ViewPager of fragments to a TabLayout and gives each tab a custom title view whose font
 * and underline follow the selection. Builder gathers the views, fragments, titles and sizes, and
 * build() hands them to the constructor, which does all the wiring at once. A selected tab shows a
 * bold title at boldSize with its line visible. An unselected tab uses the default typeface at
 * fineSize with its line hidden. refTagName later renames the first or second tab in place.
 */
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
import com.tordato.sixsixpunchcard.home.adapter.FragmentAdapter;
import com.tordato.sixsixpunchcard.utils.ListUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class TabProxy {

    private Context context;
    private TabLayout tabLayout;
    private List<Fragment> fragmentList;
    private ViewPager viewPager;
    private int pageLimit;
    private FragmentManager fm;
    private List<String> titleList;
    private FragmentAdapter fragmentPagerAdapter;
    /**
     * -1 marks an unset size; each use swaps in a default, 18 for boldSize and 14 for fineSize.
     */
    private int boldSize = -1;
    private int fineSize = -1;
    private TabProxy(Context context, TabLayout tabLayout,
                     ViewPager viewPager,int pageLimit, FragmentManager fm,List<Fragment> fragmentList, List<String> titleList,
                      int boldSize, int fineSize) {
        this.context = context;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.pageLimit = pageLimit;
        this.fm = fm;
        this.titleList = titleList;
        this.fragmentList = fragmentList;
        this.boldSize = boldSize;
        this.fineSize = fineSize;
        fragmentPagerAdapter = new FragmentAdapter(fm, fragmentList,titleList);
        // The adapter is always built, but with a null viewPager nothing is attached and no tab is
        // styled.
        if (viewPager != null) {
            // Only -1 skips the call and leaves the ViewPager's current limit. The Builder's
            // pageLimit starts at 0, so a builder that never calls addPageLimit passes 0 here.
            if (pageLimit != -1){
                viewPager.setOffscreenPageLimit(pageLimit);
            }
            viewPager.setAdapter(fragmentPagerAdapter);
            // setupWithViewPager creates the tabs from the adapter, so getTabAt below only finds
            // tabs after this call.
            tabLayout.setupWithViewPager(viewPager);
            // Custom views are installed only when titles exist. The selection listener below
            // reads tvTitle and tvLine from each tab's custom view.
            if (!ListUtils.isEmpty(titleList)) {
                for (int i = 0; i < titleList.size(); i++) {
                    TabLayout.Tab tabAt = tabLayout.getTabAt(i);
                    // Each tab inflates its own main_top_item view holding tvTitle and tvLine,
                    // starting at the unselected size.
                    View view = Decoration.createView(context, R.layout.main_top_item);
                    TextView titleTV = view.findViewById(R.id.tvTitle);
                    titleTV.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                            fineSize == -1 ? 14 : fineSize);
                    titleTV.setText(titleList.get(i));
                    tabAt.setCustomView(view);
                    // The first tab is styled as selected by hand because the listener is only
                    // registered after the tabs are built.
                    if (i == 0) {
                        TextView title = tabAt.getCustomView().findViewById(R.id.tvTitle);
                        TextView line = tabAt.getCustomView().findViewById(R.id.tvLine);
                        title.setSelected(true);
                        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                                boldSize == -1 ? 18 : boldSize);
                        line.setVisibility(View.VISIBLE);
                    }
                }
            }
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    TextView title = tab.getCustomView().findViewById(R.id.tvTitle);
                    TextView line = tab.getCustomView().findViewById(R.id.tvLine);
                    title.setSelected(true);
                    title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                            boldSize == -1 ? 18 : boldSize);
                    line.setVisibility(View.VISIBLE);
                }
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView title = tab.getCustomView().findViewById(R.id.tvTitle);
                    TextView line = tab.getCustomView().findViewById(R.id.tvLine);
                    title.setSelected(false);
                    title.setTypeface(Typeface.DEFAULT);
                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                            fineSize == -1 ? 14 : fineSize);
                    line.setVisibility(View.INVISIBLE);
                }
                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
    }

    /**
     * Only the context reference is dropped; views, lists and the adapter stay referenced.
     */
    public void destroy(){
        this.context = null;
    }

    /**
     * Renames a tab and writes the name into titleList at that index. Only positions 0 and 1 are
     * handled; any other position changes nothing.
     */
    public void refTagName(int position,String tagName){
            // Position 0 gets the full selected styling, bold at boldSize or 18 with its line
            // shown, whatever tab is currently selected.
            if (position == 0){
                titleList.set(0,tagName);
                TextView title = tabLayout.getTabAt(position).getCustomView().findViewById(R.id.tvTitle);
                TextView line = tabLayout.getTabAt(position).getCustomView().findViewById(R.id.tvLine);
                title.setSelected(true);
                title.setText(titleList.get(position));
                title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                title.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                        boldSize == -1 ? 18 : boldSize);
                line.setVisibility(View.VISIBLE);
            }else if (position == 1){
                titleList.set(1,tagName);
                TextView title = tabLayout.getTabAt(position).getCustomView().findViewById(R.id.tvTitle);
                TextView line = tabLayout.getTabAt(position).getCustomView().findViewById(R.id.tvLine);
                title.setSelected(false);
                title.setText(titleList.get(position));
            }
    }

    /**
     * Every adder returns this for chaining. build() passes all values through unchanged, so unset
     * ones arrive as null, 0 or -1.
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

        public Builder addBoldSize(int boldSize){
            this.boldSize = boldSize;
            return this;
        }
        public Builder addFineSize(int fineSize){
            this.fineSize = fineSize;
            return this;
        }

        /**
         * Building performs the whole ViewPager and tab setup immediately, so the views and
         * fragment manager must be ready at this point.
         */
        public TabProxy build() {
            return new TabProxy(context, tabLayout, viewPager, pageLimit, fm, fragmentList, titleList, boldSize, fineSize);
        }
    }
}
