/*
 * Shows a fixed list of seven letters in a RecyclerView and, when a row is tapped, shows that
 * row's text as a centered hint. Views are looked up once by id and kept in a map until the
 * fragment's view is destroyed, so repeated lookups in initView hit the cache.
 */
package com.tordato.activityslib;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.eazymvp.base.baseimpl.view.BaseFragment;
import com.tordato.activityslib.adapter.ActivitysListAdapter;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ActivitysFragment extends BaseFragment{

    /**
     * activity adapter
     */
    private final ActivitysListAdapter activitysListAdapter = new ActivitysListAdapter();


    @Override
    public int initLayout() {
        return R.layout.fragment_activitys;
    }

    @Override
    protected void initView() {
        ((RecyclerView) findCachedView(R.id.rec)).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) findCachedView(R.id.rec)).setAdapter(activitysListAdapter);
    }

    @Override
    protected void initData() {
        // Fixed rows "a" through "g", handed to the adapter in this order.
        List<String>data=new ArrayList<String>();
        data.add("a");
        data.add("b");
        data.add("c");
        data.add("d");
        data.add("e");
        data.add("f");
        data.add("g");
        activitysListAdapter.setNewData(data);
    }

    @Override
    protected void initListener() {
        activitysListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<String>() {
            @Override
            public final void onItemClick(BaseRecyclerAdapter<String> adapter, View
                    baseRecyclerHolder,
             int position) {
                String data=adapter.getData(position);
                showHintCenter((CharSequence) data);
            }
        });
    }



    /**
     * Maps a view id (boxed Integer) to the found View; the map is created lazily on the first
     * lookup.
     */
    private HashMap _$_findViewCache;

    public View findCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        // Before the view exists, or after it is gone, getView returns null, and null is returned
        // without caching.
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        // A miss from findViewById is stored as null too, but get then reads null, so that id is
        // searched again next time.
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public void clearCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }
}
