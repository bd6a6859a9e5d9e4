/*
 * Shows NeedCardEntity.ListBean items as ownnowin_item rows, or a single empty_common_nothing row
 * when there is nothing to show. setList copies the items into the adapter's own list. When the
 * input is empty, it instead adds one bean whose itemType is TYPE_EMPTY, and getItemViewType maps
 * that bean to the empty layout. The tag field, set through setTag, picks the same action-button
 * label and target for every row. A single SharePopup is created lazily on the first share tap and
 * reused, and a tap on a row opens TargetDetailsActivity.
 */
package com.tordato.sixsixpunchcard.target.adapter;

import android.annotation.SuppressLint;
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
import com.tordato.sixsixpunchcard.common.pop.SharePopup;
import com.tordato.sixsixpunchcard.model.entity.NeedCardEntity;
import com.tordato.sixsixpunchcard.target.activity.TargetDetailsActivity;
import com.tordato.sixsixpunchcard.target.activity.TargetSignUpDetailActivity;
import com.tordato.sixsixpunchcard.target.activity.TargetingBuildActivity;
import com.tordato.sixsixpunchcard.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class SelfSuccessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The two constants serve both as a bean's itemType and as the view type returned from
     * getItemViewType.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_EMPTY = 2;
    private SharePopup sharePopup;
    private List<NeedCardEntity.ListBean> list;
    /**
     * The default of -1 matches no case in onBindViewHolder, so the button keeps its layout
     * defaults and has no click listener.
     */
    private int tag = -1;

    public SelfSuccessAdapter() {
        list = new ArrayList<>();
    }

    public void setList(List<NeedCardEntity.ListBean> list) {
        // Empty input leaves exactly one placeholder row, so getItemCount returns 1, not 0.
        if (ListUtils.isEmpty(list)) {
            this.list.clear();
            empty(this.list);
        } else {
            this.list.clear();
            // The items are copied into the adapter's own list, so later changes to the caller's
            // list do not reach the adapter.
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addList(List<NeedCardEntity.ListBean> list) {
        if (this.list == null) this.list = new ArrayList<>();
        this.list.addAll(list);
        // Appending leaves any placeholder bean in place. With only the placeholder present and 4
        // new items, the inserted range starts at 5 - 4 = 1 with a count of 4.
        notifyItemRangeInserted(this.list.size() - list.size(), list.size());

    }

    /**
     * Adds one bean that has only its itemType set to TYPE_EMPTY, and does nothing for a null
     * list.
     */
    public void empty(List<NeedCardEntity.ListBean> o) {
        if (o != null) {
            NeedCardEntity.ListBean listBean = new NeedCardEntity.ListBean();
            listBean.setItemType(TYPE_EMPTY);
            o.add(listBean);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Any view type other than TYPE_NORMAL, including TYPE_EMPTY, gets the empty layout.
        if (i == TYPE_NORMAL) {
            return new OwnViewHolder(Decoration.createView(viewGroup.getContext(), R.layout.ownnowin_item, viewGroup, false));
        } else
            return new ViewHolderEmpty(Decoration.createView(viewGroup.getContext(), R.layout.empty_common_nothing, viewGroup, false));
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {


        if (list == null) return;
        // Placeholder holders show a fixed layout, so only normal rows are bound.
        if (viewHolder instanceof OwnViewHolder) {
            final Context context = viewHolder.itemView.getContext();
            final NeedCardEntity.ListBean wordInfoBean = list.get(i);
            if (wordInfoBean == null) {

            } else {

                OwnViewHolder holder = (OwnViewHolder) viewHolder;
                holder.tv_mb_num.setText(wordInfoBean.getTag() + "");
                holder.textView6.setText(wordInfoBean.getTitle());
                holder.tv_jindu.setText(wordInfoBean.getTarget_cycle());

                holder.txt_hav_week.setText("进度" + wordInfoBean.getComplete_days() + "/" + wordInfoBean.getTotal_days());
                holder.txt_zplwg.setText(wordInfoBean.getTargetTotalFabulous() + "赞 · " + wordInfoBean.getTargetTotalComment() + "评论 · " + wordInfoBean.getTargetTotalGather() + "围观");
                holder.jin.setMax(wordInfoBean.getTotal_days());
                holder.jin.setProgress(wordInfoBean.getComplete_days());
                holder.stv_msg_nums.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The popup is built from the row's context cast to Activity, so the list
                        // must be hosted in an Activity.
                        if(sharePopup==null) sharePopup=new SharePopup((Activity) context);
                        if(wordInfoBean!=null) {
                            // The id is turned into an int through its text form, and this throws
                            // NumberFormatException if that text is not an integer.
                            sharePopup.setData(wordInfoBean.getTitle(), wordInfoBean.getBet(), Integer.parseInt("" + wordInfoBean.getId()));
                            if (sharePopup!=null&&!sharePopup.isShowing()) {
                                sharePopup.showAtLocation(viewHolder.itemView, Gravity.BOTTOM, 0, 0);
                            }
                        }
                    }
                });
                // Cases 0 and 1 differ only in label and both open TargetingBuildActivity with the
                // id. Case 2 opens TargetSignUpDetailActivity. Case 3 only switches to the
                // inactive background and white text.
                switch (tag) {
                    case 0:
                        holder.tv_onlooker_btn.setText("不服再战");
                        holder.tv_onlooker_btn.setOnClickListener((v) -> TargetingBuildActivity.start(holder.tv_onlooker_btn.getContext(), wordInfoBean.getId() + ""));
                        break;
                    case 1:
                        holder.tv_onlooker_btn.setText("再次创建");
                        holder.tv_onlooker_btn.setOnClickListener((v) -> TargetingBuildActivity.start(holder.tv_onlooker_btn.getContext(), wordInfoBean.getId() + ""));
                        break;
                    case 2://打卡

                        holder.tv_onlooker_btn.setText("打卡");
                        holder.tv_onlooker_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                TargetSignUpDetailActivity.start(context, wordInfoBean.getId() + "");
                            }
                        });
                        break;
                    case 3:
                        holder.tv_onlooker_btn.setBackgroundResource(R.drawable.signprogress_un_bg);
                        holder.tv_onlooker_btn.setTextColor(context.getResources().getColor(R.color.white));
                        break;
                }

                // The false argument goes unchanged to TargetDetailsActivity.start together with
                // the id as a String.
                holder.itemView.setOnClickListener((v) -> TargetDetailsActivity.start(viewHolder.itemView.getContext(), wordInfoBean.getId() + "", false));

            }

        } else if (viewHolder instanceof ViewHolderEmpty) {

        }

    }

    @Override
    public int getItemViewType(int position) {
        if (list != null) {

            // A bean counts as the placeholder by its itemType alone, and every other type is
            // shown as a normal row.
            if (list.get(position).getItemType() == TYPE_EMPTY) {
                return TYPE_EMPTY;
            } else {
                return TYPE_NORMAL;
            }
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * No refresh is triggered here, so set the tag before supplying data or notify afterwards, or
     * bound rows keep the old button.
     */
    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * Holds the placeholder layout, and nothing is bound into it.
     */
    static class ViewHolderEmpty extends RecyclerView.ViewHolder {

        public ViewHolderEmpty(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * The fields are package-private so the matching _ViewBinding class can assign them.
     * ButterKnife.bind fills them in the constructor.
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
            ButterKnife.bind(this, itemView);
        }
    }
}
