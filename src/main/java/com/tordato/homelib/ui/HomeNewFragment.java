/*
 * Shows a RecyclerView list filled with five fixed strings and routes each tap by the id of the
 * tapped child view. A tap on the onlooker button calls the list navigator's notifyGather, a tap
 * on the message count opens PlanDiscussTwoActivity, and any other tap opens PlanDiscussActivity.
 * Views are looked up through a per-fragment map keyed by view id. That map is created on first
 * use and emptied in onDestroyView.
 */
package com.tordato.homelib.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.eazymvp.base.baseimpl.view.BaseFragment;
import com.tordato.homelib.R;
import com.tordato.homelib.navigator.HomeListNavigator;
import com.tordato.homelib.adapter.HomeTargetListAdapter;
import com.example.libown.ui.PlanDiscussActivity;
import com.example.libown.ui.PlanDiscussTwoActivity;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class HomeNewFragment extends BaseFragment {

    @Override
    public int initLayout() {
        return R.layout.fragment_home_new;
    }


    /**
     * Created with the fragment rather than with its view, so the same adapter instance is set on
     * the RecyclerView again if the view is recreated.
     */
    private final HomeTargetListAdapter homeTargetListAdapter = new HomeTargetListAdapter();

    /**
     * Both lines below fetch the RecyclerView through findCachedView, so the second lookup is
     * answered from the map without another findViewById.
     */
    @Override
    protected void initView() {
        ((RecyclerView) findCachedView(R.id.rec)).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) findCachedView(R.id.rec)).setAdapter(homeTargetListAdapter);
    }

    @Override
    protected void initData() {
        // Fixed rows; setNewData replaces whatever the adapter held, so running this again still
        // shows exactly these five.
        List<String> items = new ArrayList<String>();
        items.add("a");
        items.add("b");
        items.add("c");
        items.add("d");
        items.add("e");
        homeTargetListAdapter.setNewData(items);
    }

    @Override
    protected void initListener() {
        homeTargetListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<String>() {
            @Override
            public final void onItemClick(BaseRecyclerAdapter<String> adapter, View v, int clickPosition) {
                String data = adapter.getData(clickPosition);
                // The id is that of the child view that was tapped, which lets one listener tell
                // apart the buttons inside a row; an unlisted id, including the row itself, falls
                // to the last branch.
                int i = v.getId();
                if (i == R.id.tv_onlooker_btn) { //围观
                    HomeListNavigator.with(getActivity()).notifyGather();
                } else if (i == R.id.stv_msg_num) { //评论
                    toActivity(PlanDiscussTwoActivity.class);
                } else { //其他点击都进这里面去
                    toActivity(PlanDiscussActivity.class);
                }
            }
        });
    }

    /**
     * Maps a view id to the View found for it, and stays null until the first findCachedView call.
     */
    private HashMap _$_findViewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied after the view hierarchy is torn down, so lookups after the view is recreated
        // search the new root instead of returning views from the destroyed one.
        clearViewCache();
    }

    public View findCachedView(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }

        View view = (View) this._$_findViewCache.get(viewId);
        // A cached null looks the same as a missing entry, so an id that findViewById could not
        // resolve is searched again on every call.
        if (view == null) {
            View root = this.getView();
            // With no root view, for example before onCreateView or after the view is destroyed,
            // the method returns null and caches nothing.
            if (root == null) {
                return null;
            }

            view = root.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    public void clearViewCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

}
