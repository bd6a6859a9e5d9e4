/*
 * Lists the people who gave nutrients to a goal, one item_nutritive row each: a rank, a round
 * avatar, a nickname and the nutrient value. setList replaces the rows and addList appends them,
 * and each redraws the whole list.
 */
package com.tordato.sixsixpunchcard.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.model.entity.NutritiveEntity;
import com.tordato.sixsixpunchcard.utils.GlideNUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 养分榜: onlookers of a goal ranked by the nutrients they gave.
 */
public class NutritiveAdapter extends RecyclerView.Adapter<NutritiveAdapter.Holder> {
    private final List<NutritiveEntity.ListBean> list = new ArrayList<>();

    /**
     * Clearing first and passing null leaves an empty list, which is still redrawn.
     */
    public void setList(List<NutritiveEntity.ListBean> data) {
        list.clear();
        addList(data);
    }

    public void addList(List<NutritiveEntity.ListBean> data) {
        // A null list adds nothing but still notifies.
        if (data != null) list.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder h, int position) {
        NutritiveEntity.ListBean bean = list.get(position);
        // The rank comes from the row's rownum, not from its position, so an appended page keeps
        // the ranks the server sent.
        h.tvRank.setText(String.valueOf(bean.getRownum()));
        GlideNUtils.loadCircleImage(h.ivPic.getContext(), bean.getPortrait(), bean.getSex(), h.ivPic);
        h.tvName.setText(bean.getNick_name());
        // The value is appended as is: a rate of 12 shows "养分值12".
        h.tvNutritive.setText("养分值" + bean.getIntimacy_rate());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvRank, tvName, tvNutritive;
        final ImageView ivPic;

        /**
         * Looks the views up once per inflated row, so binding does no lookups.
         */
        Holder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nutritive, parent, false));
            tvRank = itemView.findViewById(R.id.tvRank);
            tvName = itemView.findViewById(R.id.tvName);
            tvNutritive = itemView.findViewById(R.id.tvNutritive);
            ivPic = itemView.findViewById(R.id.ivPic);
        }
    }
}
