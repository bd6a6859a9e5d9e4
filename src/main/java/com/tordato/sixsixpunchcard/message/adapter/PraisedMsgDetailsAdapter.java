/*
 * Renders comment-notification rows from PraisedMsgDetailsEntity.ListBean items into
 * gather_msg_details_item_layout, with the right-hand button hidden. Each bind shows the avatar,
 * the name or a deregistered placeholder, the info text, the time, the commented content or a
 * deleted placeholder in the type label, and the VIP icon. Avatar and name taps go to
 * itemHeadClick and taps on the content label go to itemCommentDetailsClick on the registered
 * listener; the row itself gets no click handler here.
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
import com.tordato.sixsixpunchcard.model.entity.message.PraisedMsgDetailsEntity;
import com.tordato.sixsixpunchcard.utils.GlideNUtils;

import java.util.List;

/**
 *评论私信适配器
 */

public class PraisedMsgDetailsAdapter extends RecyclerView.Adapter<PraisedMsgDetailsAdapter.ImageViewHolder> {

    private List<PraisedMsgDetailsEntity.ListBean> mDatas;
    private Activity mActivity;
    private GatherMsgDetailsItemLayoutBinding mBinding;

    public PraisedMsgDetailsAdapter(Activity activity, List<PraisedMsgDetailsEntity.ListBean> datas) {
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

        mBinding.tvItemRightGz.setVisibility(View.GONE);
        GlideNUtils.loadCircleImage(mActivity, mDatas.get(i).getPortrait(),mDatas.get(i).getSex(), mBinding.ivItemHead);

            //Status 为 3 表示用户已注销
        if (mDatas.get(i).getStatus() == 3){
            mBinding.tvItemName.setText("用户已注销");
            mBinding.tvItemName.setTextColor(mActivity.getResources().getColor(R.color.color_989898));
        }else {
            mBinding.tvItemName.setText(mDatas.get(i).getNick_name());
        }
        // Info and time are shown as received, whatever the user's status.
        mBinding.tvItemDescibe.setText(mDatas.get(i).getInfo());
        mBinding.tvItemRightTime.setText(mDatas.get(i).getCreate_time());

        //show_status 为 3 表示评论内容已删除
        if (mDatas.get(i).getShow_status()==3){
            // A deleted comment shows the placeholder, but the label keeps its click handler, so
            // itemCommentDetailsClick still fires for it.
            mBinding.tvItemType.setText("评论内容已删除");
        }else {
            mBinding.tvItemType.setText(mDatas.get(i).getContent());
        }

        // Shown for VIP users, hidden otherwise.
        if (mDatas.get(i).getVip()==1){
            mBinding.ivLevelHeadIcon.setVisibility(View.VISIBLE);
        }else {
            mBinding.ivLevelHeadIcon.setVisibility(View.GONE);
        }

        //用户头像
        mBinding.ivItemHead.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View view) {
                if (mOnItemClickListener != null) {
                    // Avatar and name both report itemHeadClick with the item at index i when
                    // tapped.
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
                    // This is a plain View.OnClickListener, so every tap calls
                    // itemCommentDetailsClick directly.
                    mOnItemClickListener.itemCommentDetailsClick(view, i, mDatas.get(i));
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is reused only for the same position.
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
            // The view is inflated with no parent, so getRootView returns that same view and the
            // holder wraps the binding root.
            super(itemView.getRootView());
        }
    }

    public interface OnItemClickListener {
        void itemClick(View view, int position, PraisedMsgDetailsEntity.ListBean bean);

        void itemHeadClick(View view, int position, PraisedMsgDetailsEntity.ListBean bean);

        void itemCommentDetailsClick(View view, int position, PraisedMsgDetailsEntity.ListBean bean);
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * With no listener set, the handlers added during binding return without doing anything.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
