/*
 * Renders follow-notification rows from FollowDetailsEntity.ListBean items into the shared
 * gather_msg_details_item_layout, with the type label hidden and a follow-state button shown on
 * the right. onCreateViewHolder inflates a data-binding layout, and onBindViewHolder gets that
 * binding back from the holder's view to fill in the avatar, name, fixed description, time, VIP
 * icon and button style. Taps on the button, avatar and name go to the OnItemClickListener set
 * through setItemClickListener, with the bound position and the item found at that index when the
 * tap happens.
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
import com.tordato.sixsixpunchcard.model.entity.me.FollowDetailsEntity;
import com.tordato.sixsixpunchcard.utils.GlideNUtils;

import java.util.List;

/**
 * 关注私信适配器
 */

public class FollowMsgDetailsAdapter extends RecyclerView.Adapter<FollowMsgDetailsAdapter.ImageViewHolder> {

    private List<FollowDetailsEntity.ListBean> mDatas;
    private Activity mActivity;
    /**
     * Holds whichever binding was inflated or bound last; onBindViewHolder reassigns it from the
     * holder's own view before using it, so each bind writes to the row being bound.
     */
    private GatherMsgDetailsItemLayoutBinding mBinding;

    /**
     * The list is stored as given, not copied, so later changes the caller makes to it show up in
     * getItemCount, binds and clicks.
     */
    public FollowMsgDetailsAdapter(Activity activity, List<FollowDetailsEntity.ListBean> datas) {
        this.mActivity = activity;
        this.mDatas = datas;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToParent is false, so RecyclerView adds the row itself; DataBindingUtil keeps the
        // binding tied to the root view, and onBindViewHolder reads it back through getBinding.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.gather_msg_details_item_layout, viewGroup, false);
        return new ImageViewHolder(mBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder imageViewHolder, final int i) {
        mBinding = DataBindingUtil.getBinding(imageViewHolder.itemView);
        mBinding.tvItemType.setVisibility(View.GONE);
        mBinding.tvItemRightGz.setVisibility(View.VISIBLE);
        // Avatar loading is passed to GlideNUtils with the item's portrait, its sex and the target
        // view.
        GlideNUtils.loadCircleImage(mActivity, mDatas.get(i).getPortrait(),mDatas.get(i).getSex(), mBinding.ivItemHead);

        mBinding.tvItemName.setText(mDatas.get(i).getNick_name());
        mBinding.tvItemDescibe.setText("关注了你");

        // Follow_status sets the button: 0 shows the follow label on the selected background in
        // black, 1 shows the same label greyed, and 2 shows the mutual-follow label greyed; any
        // other value changes nothing, so the button keeps the text and style it had from its
        // previous bind.
        if (mDatas.get(i).getFollow_status()==0){
            mBinding.tvItemRightGz.setText("关注");
            mBinding.tvItemRightGz.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_tag_selected));
            mBinding.tvItemRightGz.setTextColor(mActivity.getResources().getColor(R.color.color_black));
        }else if (mDatas.get(i).getFollow_status()==1){
            mBinding.tvItemRightGz.setText("关注");
            mBinding.tvItemRightGz.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_tag_no_gz_selected));
            mBinding.tvItemRightGz.setTextColor(mActivity.getResources().getColor(R.color.tv_color_999));
        }else if (mDatas.get(i).getFollow_status()==2){
            mBinding.tvItemRightGz.setText("相互关注");
            mBinding.tvItemRightGz.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_tag_no_gz_selected));
            mBinding.tvItemRightGz.setTextColor(mActivity.getResources().getColor(R.color.tv_color_999));
        }

        //Status 为 3 表示用户已注销
        if (mDatas.get(i).getStatus()==3){
            // This runs after the follow-status styling, so for a deregistered user it replaces
            // the name and overrides the button and name colours, while the button text from above
            // stays.
            mBinding.tvItemName.setText("用户已注销");
            mBinding.tvItemRightGz.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_tag_no_gz_selected));
            mBinding.tvItemRightGz.setTextColor(mActivity.getResources().getColor(R.color.color_66000000));
            mBinding.tvItemName.setTextColor(mActivity.getResources().getColor(R.color.color_66000000));
        }
        // Shown or hidden on every bind, so a recycled row that once held a VIP item does not
        // keep the icon.
        if (mDatas.get(i).getVip()==1){
            mBinding.ivLevelHeadIcon.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivLevelHeadIcon.setVisibility(View.GONE);
        }
        mBinding.tvItemRightTime.setText(mDatas.get(i).getCreate_time());
        // The listener captures i, the position at bind time, but calls mDatas.get(i) only when
        // tapped, so it passes whatever item is at that index at that moment.
        mBinding.tvItemRightGz.setOnClickListener(new BaseNoDoubleClickListener() {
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
                    // The name reports itemHeadClick just as the avatar does, so a listener can
                    // tell the two apart only by the view argument.
                    mOnItemClickListener.itemHeadClick(view, i, mDatas.get(i));
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every position its own view type, so RecyclerView pools
        // holders per position and calls onCreateViewHolder for each new position it shows.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives zero rows instead of throwing.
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
        void itemClick(View view, int position, FollowDetailsEntity.ListBean bean);

        void itemHeadClick(View view, int position, FollowDetailsEntity.ListBean bean);
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * A null listener, or none set yet, makes every tap do nothing, because each handler checks
     * the field when it fires.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
