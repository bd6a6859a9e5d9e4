/*
 * Builds a four-tab bottom bar and links it to a pager holding four fragments, through one lazily
 * created shared instance. Tab icons, pressed icons and titles are parallel arrays indexed by tab
 * position, in the same order as the fragments Home, Target, Message and Me. A tab listener lets
 * the second tab open only for a logged-in user whose target is set up. It posts events for the
 * third and fourth tabs when logged in, and repaints icons and text colours on each accepted
 * selection. Each bindTabLayout call adds the tabs and listeners again, so it is meant to run once
 * per TabLayout.
 */
package com.tordato.sixsixpunchcard.ui.help;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.Decoration;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.SpManager;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.common.view.NoScrollViewPagerScroll;
import com.tordato.sixsixpunchcard.home.adapter.FragmentAdapter;
import com.tordato.sixsixpunchcard.home.fragment.HomeFragment;
import com.tordato.sixsixpunchcard.me.MeFragment;
import com.tordato.sixsixpunchcard.message.MessageFragment;
import com.tordato.sixsixpunchcard.model.entity.LoginEntity;
import com.tordato.sixsixpunchcard.target.activity.TargetingBuildActivity;
import com.tordato.sixsixpunchcard.target.fragment.TargetFragment;
import com.tordato.sixsixpunchcard.ui.main.OauthActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class MainHelp {

    private static MainHelp instance;

    /**
     * Lazy creation with a second null check inside the lock, so two threads racing on the first
     * call still end up with a single instance.
     */
    public static MainHelp getInstance(){
        if (instance == null) {
            synchronized (MainHelp.class) {
                if (instance == null) {
                    instance = new MainHelp();
                }
            }
        }
        return instance;
    }

    /**
     * All three arrays hold four entries and are indexed by tab position, so the tab count must
     * stay at four or fewer.
     */
    private final int[] tabRes = new int[]{R.drawable.recommend_befor,R.drawable.ic_unname_n,R.drawable.home_bofor,R.drawable.library_befor};
    private final int[] tabResPressed = new int[]{R.drawable.recommend_down,R.drawable.ic_unname_y,R.drawable.home_down,R.drawable.library_down};
    private final String[] title = new String[]{"首页","目标","消息","我的"};
    /**
     * Rebuilt on every bindTabLayout call, so the adapter always receives fresh fragment
     * instances.
     */
    private List<Fragment> fragmentList;


    public void bindTabLayout(Context context, TabLayout tabLayout, NoScrollViewPagerScroll vpMain, FragmentManager chindFragmentManager) {
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
        }
        fragmentList = new ArrayList<>();
        fragmentList.add(new HomeFragment());
        fragmentList.add(new TargetFragment());
        fragmentList.add(new MessageFragment());
        fragmentList.add(new MeFragment());

        // Attached before any tab is added, so selections made during setup, including the later
        // select of tab 0, already run through this listener and paint the chosen tab.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Holds the last position dealTabLayout painted as pressed. It starts at 0 and is
            // where a refused tab-1 selection sends the user back.
            private int selectPosition;
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onTabSelected(TabLayout.Tab tabP) {
                // Example: not logged in, tab 0 current, user taps tab 1. Tab 0 is selected again
                // and OauthActivity starts, so tab 1 is never painted as pressed.
                if (tabP.getPosition() ==1){
                    if (!SpManager.getInstance().getIsLogin()){
                        tabLayout.getTabAt(selectPosition).select();
                        OauthActivity.start(context);
                    }else {
                        LoginEntity userInfo = LoginManager.getInstance().getUserInfo();
                        if (userInfo!=null){
                            // A target_status of 0 restores the previous tab and opens
                            // TargetingBuildActivity with an empty string; any other status, or no
                            // stored user info, lets tab 1 open.
                            if (userInfo.getTarget_status()==0){
                                tabLayout.getTabAt(selectPosition).select();
                                TargetingBuildActivity.start(context,"");
                            }else {
                                dealTabLayout(tabP);
                            }
                        }else {
                            dealTabLayout(tabP);
                        }

                    }
                }else {
                    // Events 122 and 123 are posted only when logged in, but the tab is painted
                    // either way.
                    if (tabP.getPosition()==2){
                        if (SpManager.getInstance().getIsLogin()){
                            AppEventBus.getInstance().post(122);
                        }

                    }

                    if (tabP.getPosition()==3){
                        if (SpManager.getInstance().getIsLogin()){
                            AppEventBus. getInstance().post(123);
                        }


                    }

                    dealTabLayout(tabP);
                }

            }

            // Repaints every tab: the chosen one gets its pressed icon and the tv_color_000
            // colour, the others get the normal icon and tv_color_999. Each tab needs a custom
            // view from getTabView containing ivPic and tvName, otherwise the lookups fail.
            private void dealTabLayout(TabLayout.Tab tabP) {
                int tabCount = tabLayout.getTabCount();
                for(int i =0; i< tabCount; i++){
                    View view= Objects.requireNonNull(tabLayout.getTabAt(i)).getCustomView();
                    ImageView pic = view.findViewById(R.id.ivPic);
                    TextView name = view.findViewById(R.id.tvName);
                    if(i ==tabP.getPosition()){
                        selectPosition=tabP.getPosition();
                        pic.setImageResource(tabResPressed[i]);
                        name.setTextColor(context.getResources().getColor(R.color.tv_color_000));
                    }else{
                        pic.setImageResource(tabRes[i]);
                        name.setTextColor(context.getResources().getColor(R.color.tv_color_999));
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Adds one tab per title, each with its custom view, so the tab count equals title.length.
        for (int i = 0; i < title.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(getTabView(context,i)));
        }
        // Selects tab 0 before the pager is attached, so the first page starts out painted as
        // pressed.
        Objects.requireNonNull(tabLayout.getTabAt(0)).select();
        vpMain.setAdapter(new FragmentAdapter(chindFragmentManager,fragmentList, Arrays.asList(title)));
        // Links both ways: tab selections move the pager, and page changes select tabs, which
        // passes through the login and target checks above.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(vpMain));
        vpMain.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // A limit of four with only four pages keeps every fragment alive once it has been
        // created.
        vpMain.setOffscreenPageLimit(title.length);

    }

    /**
     * Builds the unselected look for a tab, using the normal icon and the title at the same index.
     */
    private View getTabView(Context context, int position) {
        View view = Decoration.createView(context,R.layout.buttom_tab);
        ImageView pic = view.findViewById(R.id.ivPic);
        pic.setImageResource(tabRes[position]);
        TextView name = view.findViewById(R.id.tvName);
        name.setText(title[position]);
        return  view;
    }
}
