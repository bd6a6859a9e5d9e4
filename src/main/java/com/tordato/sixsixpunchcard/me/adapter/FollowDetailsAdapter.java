/*
 * Shows a followed-users list on the same item layout as the fans list: a round avatar, nickname,
 * info line, VIP badge and a follow-state button. onBindViewHolder fills each row, styles the
 * button from the follow status and then wires three click handlers to the single
 * OnItemClickListener. The button reports through itemClick, while the avatar and nickname report
 * through itemHeadClick, both passing the entry read from the list at click time.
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
import com.tordato.sixsixpunchcard.databinding.AllDetailsItemLayoutBinding;
import com.tordato.sixsixpunchcard.model.entity.me.FollowDetailsEntity;
import com.tordato.sixsixpunchcard.utils.GlideNUtils;

import java.util.List;

public class FollowDetailsAdapter extends RecyclerView.Adapter<FollowDetailsAdapter.ImageViewHolder> {

    private AllDetailsItemLayoutBinding mBinding;

    private Activity mActivity;
    private List<FollowDetailsEntity.ListBean> mDatas;

    public FollowDetailsAdapter(Activity activity, List<FollowDetailsEntity.ListBean> datas) {
        this.mActivity = activity;
        this.mDatas = datas;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.all_details_item_layout, parent, false);
        return new ImageViewHolder(mBinding.getRoot());
    }


    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, final int position) {
        // Bindings are looked up from the row view on each bind, and the mBinding field is
        // overwritten every time, so it holds only the last row.
        mBinding = DataBindingUtil.getBinding(holder.itemView);
        GlideNUtils.loadCircleImage(mActivity, mDatas.get(position).getPortrait(),mDatas.get(position).getSex(), mBinding.ivItemHead);
        mBinding.tvItemName.setText(mDatas.get(position).getNick_name());
        mBinding.tvItemDescibe.setText(mDatas.get(position).getInfo());
        // Status 0 shows "关注" (follow) in black on the selected tag background and is clickable.
        // Status 1 shows "已关注" (followed) and status 2 shows "互相关注" (mutual follow), both in grey
        // on the other background. Neither of those branches sets clickability, and any other
        // status leaves the button untouched.
        if (mDatas.get(position).getFollow_status() == 0) {
            mBinding.tvItemRight.setText("关注");
            mBinding.tvItemRight.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_tag_selected));
            mBinding.tvItemRight.setTextColor(mActivity.getResources().getColor(R.color.color_black));
            mBinding.tvItemRight.setClickable(true);
        }else if(mDatas.get(position).getFollow_status() == 1){
            mBinding.tvItemRight.setText("已关注");
            mBinding.tvItemRight.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_tag_no_gz_selected));
            mBinding.tvItemRight.setTextColor(mActivity.getResources().getColor(R.color.tv_color_999));
        }else if(mDatas.get(position).getFollow_status() == 2){
            mBinding.tvItemRight.setText("互相关注");
            mBinding.tvItemRight.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_tag_no_gz_selected));
            mBinding.tvItemRight.setTextColor(mActivity.getResources().getColor(R.color.tv_color_999));

        }
        // The badge is shown for VIP users and hidden otherwise, so a rebound row shows the
        // current state.
        if (mDatas.get(position).getVip() == 1){
            mBinding.ivLevelHeadIcon.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivLevelHeadIcon.setVisibility(View.GONE);
        }
        // The captured position is the bind-time position and goes to the listener unchanged.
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
        // Unlike the fans list, the info line here has no handler, so only the avatar and nickname
        // lead to itemHeadClick.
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
        // A null list is treated as empty.
        if (mDatas != null && mDatas.size() > 0) {
            return mDatas.size();
        }
        return 0;
    }


    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so an id names a slot in the list rather than a user
        // and shifts with insertions or removals.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so onCreateViewHolder runs for each new position
        // and holders are not shared between positions.
        return position;
    }


    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageViewHolder(@NonNull View itemView) {
            // The root view of a freshly inflated, unattached row is the row itself.
            super(itemView.getRootView());
        }
    }


    private OnItemClickListener mOnItemClickListener;


    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;

    }


    public interface OnItemClickListener {
        void itemClick(View v, int position, FollowDetailsEntity.ListBean item);
        void itemHeadClick(View v, int position, FollowDetailsEntity.ListBean item);

    }
}
