/*
 * Shows PlanNowInEntity.NeedAttendanceTargetBean items, one ownnowin_item row each. setDataList
 * swaps in the caller's list and redraws everything, while addData appends and announces only the
 * new range. Binding fills in the tag, title, cycle, a "进度done/total" line, a ProgressBar and a
 * line of like, comment and watcher counts. An itemType of 0 styles the button and makes it open
 * TargetSignUpDetailActivity; any other type only restyles it. One SharePopup is created lazily on
 * the first share tap and reused for every row, and a tap on a row opens TargetDetailsActivity.
 */
package com.tordato.sixsixpunchcard.target.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.Decoration;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.common.pop.SharePopup;
import com.tordato.sixsixpunchcard.model.entity.PlanNowInEntity;
import com.tordato.sixsixpunchcard.target.activity.TargetDetailsActivity;
import com.tordato.sixsixpunchcard.target.activity.TargetSignUpDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class OwnPlanNowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until a list is supplied, and getItemCount treats null as zero rows. setDataList keeps
     * the caller's list object, not a copy, so a later addData appends into that same object.
     */
    private List<PlanNowInEntity.NeedAttendanceTargetBean> dataList;
    private SharePopup sharePopup;

    public void setDataList(List<PlanNowInEntity.NeedAttendanceTargetBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    public void addData(List<PlanNowInEntity.NeedAttendanceTargetBean> list) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.addAll(list);
        // The inserted range starts at the old size. With 5 items and 3 new ones, the size becomes
        // 8, so the start is 8 - 3 = 5 and the count is 3.
        notifyItemRangeInserted(dataList.size() - list.size(), list.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // This adapter has a single row type, so the view type argument i is not used.
        return new OwnViewHolder(Decoration.createView(viewGroup.getContext(), R.layout.ownnowin_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        if (dataList == null) return;
        final Context context = viewHolder.itemView.getContext();
        final PlanNowInEntity.NeedAttendanceTargetBean wordInfoBean = dataList.get(i);
        // A null entry is skipped, so the recycled holder keeps whatever it showed for its earlier
        // position.
        if (wordInfoBean == null) {

        } else {
            OwnViewHolder holder = (OwnViewHolder) viewHolder;
            // Appending "" makes the value a String, so setText shows it as text instead of
            // treating a number as a resource id.
            holder.tv_mb_num.setText(wordInfoBean.getTag() + "");
            holder.textView6.setText(wordInfoBean.getTitle());
            holder.tv_jindu.setText(wordInfoBean.getTarget_cycle());

            // For example, complete_days 3 and total_days 10 give "进度3/10".
            holder.txt_hav_week.setText("进度" + wordInfoBean.getComplete_days() + "/" + wordInfoBean.getTotal_days());

            holder.txt_zplwg.setText(wordInfoBean.getTargetTotalFabulous() + "赞 · "
                    + wordInfoBean.getTargetTotalComment() + "评论 · "
                    + wordInfoBean.getTargetTotalGather() + "围观");
            // The max is set before the progress because ProgressBar clamps progress to the
            // current max. If the old max were 5 and the new row were 8/10, setting progress first
            // would clamp it to 5.
            holder.jin.setMax(wordInfoBean.getTotal_days());
            holder.jin.setProgress(wordInfoBean.getComplete_days());
            // 0 is the not-yet-checked-in case, which gets the active background, black text and a
            // sign-up click target.
            if (wordInfoBean.getItemType() == 0) { //打卡
                holder.tv_onlooker_btn.setBackgroundResource(R.drawable.signprogress_bg);
                holder.tv_onlooker_btn.setTextColor(context.getResources().getColor(R.color.tv_color_000));
                holder.tv_onlooker_btn.setOnClickListener(new BaseNoDoubleClickListener() {
                    @Override
                    protected void onNoClick(View view) {
                        // The target id is passed as a String built from getId().
                        TargetSignUpDetailActivity.start(viewHolder.itemView.getContext(), wordInfoBean.getId() + "");
                    }
                });
            } else { //已打卡
                holder.tv_onlooker_btn.setBackgroundResource(R.drawable.signprogress_un_bg);
                holder.tv_onlooker_btn.setTextColor(context.getResources().getColor(R.color.white));
            }
            // The popup is created from the first tapped row's context, and that context is cast
            // to Activity, so the list must live inside an Activity. setData runs on every tap so
            // the popup carries the tapped row's title, bet and id. A popup that is already
            // showing is updated but not shown again.
            holder.stv_msg_nums.setOnClickListener(view -> {
                if (sharePopup == null) {
                    sharePopup = new SharePopup((Activity) holder.stv_msg_nums.getContext());
                }
                sharePopup.setData(wordInfoBean.getTitle(), wordInfoBean.getBet(), wordInfoBean.getId());
                if (!sharePopup.isShowing()) {
                    sharePopup.showAtLocation(holder.constrain, Gravity.BOTTOM, 0, 0);
                }
            });
            viewHolder.itemView.setOnClickListener(new BaseNoDoubleClickListener() {
                @Override
                protected void onNoClick(View view) {
                    // The false argument is passed straight to TargetDetailsActivity.start
                    // together with the id as a String.
                    TargetDetailsActivity.start(viewHolder.itemView.getContext(), wordInfoBean.getId() + "", false);
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is not called for a list that was
        // never set.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * The fields are package-private so the matching _ViewBinding class can assign them. The
     * constructor fills them all through ButterKnife.bind.
     */
    static class OwnViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_mb_num)
        TextView tv_mb_num;
        @BindView(R.id.textView6)
        TextView textView6;
        @BindView(R.id.tv_jindu)
        TextView tv_jindu;
        @BindView(R.id.txt_hav_week)
        TextView txt_hav_week;
        @BindView(R.id.txt_zplwg)
        TextView txt_zplwg;
        @BindView(R.id.tv_onlooker_btn)
        TextView tv_onlooker_btn;
        @BindView(R.id.stv_msg_nums)
        TextView stv_msg_nums;
        @BindView(R.id.jin)
        ProgressBar jin;
        @BindView(R.id.constrain)
        ConstraintLayout constrain;

        public OwnViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding happens once per holder, so any layout for this adapter must contain every
            // id listed above.
            ButterKnife.bind(this, itemView);
        }

    }


}
