/*
 * Renders message-detail rows from GatherMsgDetailsEntity.ListBean items into the same
 * gather_msg_details_item_layout, with the right-hand button hidden and the item title shown in
 * the type label. Binding works the same way: inflate once, then recover the binding with
 * getBinding and fill in the avatar, name, info text, time, title and VIP icon. Taps on the row,
 * avatar, name and title go to the registered OnItemClickListener with the bound position and the
 * item at that index when tapped.
 */
package com.tordato.sixsixpunchcard.message.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.base.BaseNoDoubleClickListener;
import com.tordato.sixsixpunchcard.databinding.GatherMsgDetailsItemLayoutBinding;
import com.tordato.sixsixpunchcard.model.entity.me.GatherMsgDetailsEntity;
import com.tordato.sixsixpunchcard.utils.GlideNUtils;

import java.util.List;

/**
 * 私信详情适配器
 */

public class GatherMsgDetailsAdapter extends RecyclerView.Adapter<GatherMsgDetailsAdapter.ImageViewHolder> {

    private List<GatherMsgDetailsEntity.ListBean> mDatas;
    private Activity mActivity;
    private GatherMsgDetailsItemLayoutBinding mBinding;

    public GatherMsgDetailsAdapter(Activity activity, List<GatherMsgDetailsEntity.ListBean> datas) {
        this.mActivity = activity;
        this.mDatas = datas;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.gather_msg_details_item_layout, viewGroup, false);
        return new ImageViewHolder(mBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder imageViewHolder, final int i) {
        mBinding = DataBindingUtil.getBinding(imageViewHolder.itemView);

        // Hidden on every bind, because this list shows no follow button.
        mBinding.tvItemRightGz.setVisibility(View.GONE);
        GlideNUtils.loadCircleImage(mActivity, mDatas.get(i).getPortrait(),mDatas.get(i).getSex(), mBinding.ivItemHead);
        //Status 为 3 表示用户已注销
        if (mDatas.get(i).getStatus()==3){
            // For a deregistered user only the hidden button's style and the name colour change;
            // the nickname is still shown as received.
            mBinding.tvItemRightGz.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_tag_no_gz_selected));
            mBinding.tvItemRightGz.setTextColor(mActivity.getResources().getColor(R.color.color_66000000));
            mBinding.tvItemName.setTextColor(mActivity.getResources().getColor(R.color.color_66000000));
        }
        mBinding.tvItemName.setText(mDatas.get(i).getNick_name());
        mBinding.tvItemDescibe.setText(mDatas.get(i).getInfo());
        mBinding.tvItemRightTime.setText(mDatas.get(i).getCreate_time());
        // The title label also opens comment details through its click handler below.
        mBinding.tvItemType.setText(mDatas.get(i).getTitle());

        // Shown for VIP items, hidden otherwise.
        if (mDatas.get(i).getVip()==1){
            mBinding.ivLevelHeadIcon.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivLevelHeadIcon.setVisibility(View.GONE);
        }

        // A tap on the whole row reports itemClick, while the avatar, name and title each have
        // their own listener set below.
        imageViewHolder.itemView.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.itemClick(view, i, mDatas.get(i));
                }
            }
        });
        //用户头像
        mBinding.ivItemHead.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.itemHeadClick(view, i, mDatas.get(i));
                }
            }
        });

        //用户昵称
        mBinding.tvItemName.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.itemHeadClick(view, i, mDatas.get(i));
                }
            }
        });

        //评论详情
        mBinding.tvItemType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // Unlike the other handlers, this one is a plain View.OnClickListener, so each
                    // tap reaches itemCommentDetailsClick directly and does not go through
                    // BaseNoDoubleClickListener.
                    mOnItemClickListener.itemCommentDetailsClick(view, i, mDatas.get(i));
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        if (mDatas == null || mDatas.size() <= 0) {
            return 0;
        } else {
            return mDatas.size();
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageViewHolder(@NonNull View itemView) {
            super(itemView.getRootView());
        }
    }

    /**
     * itemClick is for the row, itemHeadClick for the avatar or name, and itemCommentDetailsClick
     * for the title label.
     */
    public interface OnItemClickListener {
        void itemClick(View view, int position, GatherMsgDetailsEntity.ListBean bean);

        void itemHeadClick(View view, int position, GatherMsgDetailsEntity.ListBean bean);

        void itemCommentDetailsClick(View view, int position, GatherMsgDetailsEntity.ListBean bean);
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * With no listener set, every handler added in onBindViewHolder returns without doing
     * anything.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
