/*
 * Binds a goal's check-in list into rows of item_clock. The shared Holder fills in the avatar,
 * texts and picture grid, and a ClockLayout placed in each row's flBottom slot binds the actions.
 * setList replaces the rows and addList appends them, and both refresh the whole list. The avatar
 * always opens the page of the consumerId set on the adapter, not an id taken from the row.
 */
package com.tordato.sixsixpunchcard.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.home.activity.PersonalActivity;
import com.tordato.sixsixpunchcard.home.widget.ClockLayout;
import com.tordato.sixsixpunchcard.model.entity.ClockEntity;
import com.tordato.sixsixpunchcard.utils.GlideNUtils;
import com.tordato.sixsixpunchcard.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 打卡列表: one check-in per row, with ClockLayout as its like/comment/share bar.
 */
public class ClockAdapter extends RecyclerView.Adapter<ClockAdapter.Holder> {
    /**
     * Owned by the adapter: incoming lists are copied in, never kept. The same list is handed to
     * ClockLayout on bind.
     */
    private final List<ClockEntity.ListBean> list = new ArrayList<>();
    /**
     * Stays null until setConsumer_id is called.
     */
    private String consumerId;

    /** The list has a single row kind (1004, 打卡列表), so the type changes nothing here. */
    public void setType(int type) {
    }

    /** Every row belongs to the goal's owner; the avatar opens the owner's page. */
    public void setConsumer_id(String consumerId) {
        this.consumerId = consumerId;
    }

    public void setList(List<ClockEntity.ListBean> data) {
        // The old rows are cleared before addList runs, so passing null leaves an empty list,
        // which is still redrawn.
        list.clear();
        addList(data);
    }

    public void addList(List<ClockEntity.ListBean> data) {
        // A null list adds nothing, but the view is still notified.
        if (data != null) list.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast requires the RecyclerView to sit in an Activity context. Each holder gets its
        // own ClockLayout, which is reused on every rebind.
        return new Holder(parent, new ClockLayout((Activity) parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder h, int position) {
        ClockEntity.ListBean bean = list.get(position);
        h.bind(bean.getPortrait(), bean.getSex(), bean.getNick_name(), bean.getCreate_time(), bean.getDays(), bean.getContent(), bean.getImgs());
        // Every row opens the same profile: the goal owner's consumerId.
        h.ivPic.setOnClickListener(v -> PersonalActivity.start(v.getContext(), consumerId));
        ((ClockLayout) h.bottom).bindData(bean, h.getAdapterPosition(), this, position, list);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /** Row of item_clock (also used by RecommendAdapter); the action bar goes into flBottom. */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView ivPic, ivAnimation;
        final TextView tvName, tvTime, tvDay, tvContent;
        final RecyclerView recyclerViewPic;
        final View bottom;

        /**
         * Inflates item_clock and places the action bar into flBottom once per holder.
         * RecommendAdapter passes its own bar type.
         */
        Holder(ViewGroup parent, View bottom) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clock, parent, false));
            ivPic = itemView.findViewById(R.id.ivPic);
            ivAnimation = itemView.findViewById(R.id.ivAnimation);
            tvName = itemView.findViewById(R.id.tvName);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvDay = itemView.findViewById(R.id.tvDay);
            tvContent = itemView.findViewById(R.id.tvContent);
            recyclerViewPic = itemView.findViewById(R.id.recyclerViewPic);
            // Kept so each adapter can cast the bar back to its own type when binding.
            this.bottom = bottom;
            ((FrameLayout) itemView.findViewById(R.id.flBottom)).addView(bottom);
        }

        /**
         * Shared by ClockAdapter and RecommendAdapter; days is shown after "DAY " exactly as
         * passed in.
         */
        void bind(String portrait, int sex, String name, String time, String days, String content, String imgs) {
            GlideNUtils.loadCircleImage(ivPic.getContext(), portrait, sex, ivPic);
            tvName.setText(name);
            tvTime.setText(time);
            tvDay.setText("DAY " + days);
            tvContent.setText(content);
            tvContent.setVisibility(StringUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
            // Comma-separated pictures: one gets a single column, more a grid of three.
            List<String> pics = StringUtils.isEmpty(imgs) ? new ArrayList<>() : Arrays.asList(imgs.split(","));
            // "a.jpg" gives one picture in a single column; "a.jpg,b.jpg" gives a 3-column grid;
            // null or empty gives no pictures.
            recyclerViewPic.setLayoutManager(new GridLayoutManager(recyclerViewPic.getContext(), pics.size() == 1 ? 1 : 3));
            // A new PicAdapter on every bind, so a recycled row keeps no pictures from its last
            // binding.
            PicAdapter picAdapter = new PicAdapter();
            recyclerViewPic.setAdapter(picAdapter);
            picAdapter.setList(pics);
        }
    }
}
