/*
 * Binds a list of GatherDetailsEntity.ListBean items into a RecyclerView, each row showing a
 * circular avatar, a nickname, an info line, a follow-state button and a VIP badge.
 * onCreateViewHolder inflates the data-binding layout, and onBindViewHolder reads that binding
 * back from the holder and fills it from mDatas. Taps on the button, avatar or name go to the
 * OnItemClickListener set through setItemClickListener, if one is set.
 */
package com.tordato.sixsixpunchcard.me.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.databinding.GatherDetailsItemLayoutBinding;
import com.tordato.sixsixpunchcard.model.entity.me.GatherDetailsEntity;
import com.tordato.sixsixpunchcard.utils.GlideNUtils;

import java.util.List;

public class GatherDetailsAdapter extends RecyclerView.Adapter<GatherDetailsAdapter.ImageViewHolder> {

    private Activity mActivity;
    private List<GatherDetailsEntity.ListBean> mDatas;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Shared field that every create and bind call overwrites, so it refers only to the row
     * handled by the call that just set it; the click listeners never read it.
     */
    private GatherDetailsItemLayoutBinding mBinding;

    /**
     * Keeps the caller's list reference, so later changes to that list appear only after a notify
     * call such as reNotifyItemChanged.
     */
    public GatherDetailsAdapter(Activity mActivity, List<GatherDetailsEntity.ListBean> mDatas) {
        this.mActivity = mActivity;
        this.mDatas = mDatas;
    }

    @Override
    @NonNull
    public GatherDetailsAdapter.ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.gather_details_item_layout,
                parent, false);
        return new ImageViewHolder(mBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull GatherDetailsAdapter.ImageViewHolder holder, final int position) {
        // The binding is read again from this holder's view because mBinding may still point at a
        // row that onCreateViewHolder inflated later.
        mBinding = DataBindingUtil.getBinding(holder.itemView);

        GlideNUtils.loadCircleImage(mActivity, mDatas.get(position).getPortrait(), mDatas.get(position).getSex(), mBinding.ivItemHead);
        mBinding.tvItemName.setText(mDatas.get(position).getNick_name());
        mBinding.tvItemDescibe.setText(mDatas.get(position).getInfo());

        // follow_status 0, 1 and 2 each set the button's text, background and text color; any
        // other value leaves the button as it was inflated or last bound.
        if (mDatas.get(position).getFollow_status() == 0) { //关注
            mBinding.tvItemRight.setText("关注");
            mBinding.tvItemRight.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_tag_selected));
            mBinding.tvItemRight.setTextColor(mActivity.getResources().getColor(R.color.color_black));
        } else if (mDatas.get(position).getFollow_status() == 1) { //已关注
            mBinding.tvItemRight.setText("已关注");
            mBinding.tvItemRight.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_tag_no_gz_selected));
            mBinding.tvItemRight.setTextColor(mActivity.getResources().getColor(R.color.tv_color_999));
        } else if (mDatas.get(position).getFollow_status() == 2) { //互相关注
            mBinding.tvItemRight.setText("互相关注");
            mBinding.tvItemRight.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_tag_no_gz_selected));
            mBinding.tvItemRight.setTextColor(mActivity.getResources().getColor(R.color.tv_color_999));
        }

        // The VIP badge is shown for vip == 1 and hidden otherwise.
        if (mDatas.get(position).getVip() == 1) {
            mBinding.ivLevelHeadIcon.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivLevelHeadIcon.setVisibility(View.GONE);
        }

        // The listener reads mDatas at the position captured at bind time, so the item passed on
        // is whatever sits at that index when the tap happens.
        mBinding.tvItemRight.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.itemClick(v, position, mDatas.get(position));
                }
            }
        });

        mBinding.ivItemHead.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.itemHeadClick(v, position, mDatas.get(position));
                }
            }
        });

        // Tapping the name reports itemHeadClick, the same callback as tapping the avatar.
        mBinding.tvItemName.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.itemHeadClick(v, position, mDatas.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        if (mDatas != null && mDatas.size() > 0) {
            return mDatas.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position and
        // every new position inflates a fresh row.
        return position;
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageViewHolder(@NonNull View itemView) {
            // A freshly inflated root has no parent yet, so getRootView returns that view itself.
            super(itemView.getRootView());
        }
    }

    public interface OnItemClickListener {

        void itemClick(View v, int position, GatherDetailsEntity.ListBean item);

        void itemHeadClick(View v, int position, GatherDetailsEntity.ListBean item);
    }

    public void setItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Rebinds rows starting at position and passes the full list size as the count; for example,
     * position 3 in a 10-item list calls notifyItemRangeChanged(3, 10).
     */
    public void reNotifyItemChanged(int position) {
        notifyItemRangeChanged(position, mDatas.size());
    }
}
