/*
 * Lists check-ins and goals on the home tabs. Rows reuse ClockAdapter.Holder with a
 * VersatilityLayout as the action bar. bindData hands the bar the row, the list type set through
 * setType, this adapter, the position and the row's animation view, so the bar can act on and
 * redraw the list.
 */
package com.tordato.sixsixpunchcard.home.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordato.sixsixpunchcard.home.widget.VersatilityLayout;
import com.tordato.sixsixpunchcard.model.entity.RecommendEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页关注/推荐/围观列表: a check-in (itemType 1) or goal (itemType 2) per row, with
 * VersatilityLayout as its action bar; the type (1001/1002/1003) tells that bar which list it is in.
 */
public class RecommendAdapter extends RecyclerView.Adapter<ClockAdapter.Holder> {
    private final List<RecommendEntity.ListBean> list = new ArrayList<>();
    /**
     * Zero until setType is called; it is passed to each row's bar on bind.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public void setList(List<RecommendEntity.ListBean> data) {
        list.clear();
        addList(data);
    }

    public void addList(List<RecommendEntity.ListBean> data) {
        if (data != null) list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, so changes made through it show after the next notify.
     */
    public List<RecommendEntity.ListBean> getData() {
        return list;
    }

    @NonNull
    @Override
    public ClockAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast requires an Activity context. Each holder gets its own VersatilityLayout.
        return new ClockAdapter.Holder(parent, new VersatilityLayout((Activity) parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull ClockAdapter.Holder h, int position) {
        RecommendEntity.ListBean bean = list.get(position);
        // Days are shown against the total: 3 of 21 gives "DAY 3/21".
        h.bind(bean.getPortrait(), bean.getSex(), bean.getNick_name(), bean.getCreate_time(),
                bean.getDays() + "/" + bean.getTotal_days(), bean.getContent(), bean.getImgs());
        ((VersatilityLayout) h.bottom).bindData(bean, type, this, position, h.ivAnimation);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
