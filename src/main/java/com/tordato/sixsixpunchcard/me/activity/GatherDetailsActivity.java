/*
 * Hosts two tab pages, GatherOneDetailsFragment and GatherTwoDetailsFragment, and gives both the
 * same otherId argument; that id comes from the start intent, or from the logged-in user when it
 * is empty. Each tab title starts with a count of 0. When event 104 or 105 arrives on the app
 * event bus, refGatherData rewrites the matching title with the first data value of the event. The
 * activity registers with the bus in onBvCreate and unregisters in onDestroy, where it also
 * destroys the tab helper.
 */
package com.tordato.sixsixpunchcard.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.common.event.AppEventBus;
import com.tordato.sixsixpunchcard.common.event.EventCenter;
import com.tordato.sixsixpunchcard.common.proxy.TabProxy;
import com.tordato.sixsixpunchcard.databinding.ActivityGatherDetailsBinding;
import com.tordato.sixsixpunchcard.me.fragment.GatherOneDetailsFragment;
import com.tordato.sixsixpunchcard.me.fragment.GatherTwoDetailsFragment;
import com.tordato.sixsixpunchcard.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:  围观明细列表
 */
public class GatherDetailsActivity extends Base_Activity {
    private ActivityGatherDetailsBinding mBinding;
    /**
     * Starting titles for tab 0 and tab 1; refGatherData replaces them with the counts carried by
     * events.
     */
    private final String[] tabTitleName = {"我围观0", "被围观0"};
    private List<Fragment> baseFragmentList;
    private TabProxy tabProxy;
    private String otherId = "";

    public static void start(Context context, String otherId) {
        Intent intent = new Intent(context, GatherDetailsActivity.class);
        intent.putExtra("otherId", otherId);
        context.startActivity(intent);
    }

    @Override
    public void onBvCreate() {
        mBinding = DataBindingUtil.setContentView(mActviity, R.layout.activity_gather_details);
        // refGatherData receives bus events only while the activity is registered, from here until
        // the unregister call in onDestroy.
        AppEventBus.getInstance().register(this);
    }

    @Override
    public void initBvView() {
        otherId = getIntent().getStringExtra("otherId");
        if (StringUtils.isEmpty(otherId)) {
            otherId = LoginManager.getInstance().getUserInfo().getConsumer_id();
        }
        // The same bundle is given to both fragments, so both pages load data for the same user.
        Bundle bundle = new Bundle();
        bundle.putString("otherId", otherId);
        AppEventBus.getInstance().post(121);
        // get(0) and get(1) below refer to the two fragments added next, which holds only while
        // the list starts empty.
        if (baseFragmentList == null) {
            baseFragmentList = new ArrayList<>();
        }
        baseFragmentList.add(new GatherOneDetailsFragment());
        baseFragmentList.get(0).setArguments(bundle);
        baseFragmentList.add(new GatherTwoDetailsFragment());
        baseFragmentList.get(1).setArguments(bundle);
        // The helper connects the two fragments and their titles to the tab layout and view pager,
        // and refGatherData later renames its tabs.
        tabProxy = new TabProxy.Builder()
                .addContext(mActviity)
                .addTabLayout(mBinding.tlGatherDetailsTab)
                .addViewPager(mBinding.vpGatherDetails)
                .addPageLimit(2)
                .addFragmentManager(getSupportFragmentManager())
                .addFragmentList(baseFragmentList)
                .addTitleList(Arrays.asList(tabTitleName))
                .build();
    }

    /**
     * Runs on the main thread because it changes tab titles, which are views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refGatherData(EventCenter event) {
        switch (event.getEventCode()) {
            case 104:
                // For example, event 104 with first data value 5 renames tab 1 to "被围观5"; event
                // 105 renames tab 0 in the same way.
                tabProxy.refTagName(1, "被围观" + event.getDatas()[0]);
                break;
            case 105:
                tabProxy.refTagName(0, "我围观" + event.getDatas()[0]);
                break;
            default:
                break;
        }
    }

    @Override
    public void initBvData() {

    }

    @Override
    public void myBvClick() {
        mBinding.ivTbarLeftBtn.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View view) {
                finishAnimation();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppEventBus.getInstance().unregister(this);
        // The null check covers the case where tabProxy was never built in initBvView.
        if (tabProxy != null) tabProxy.destroy();
    }
}
