/*
 * Shows a fans list whose rows hold a round avatar, a nickname, an info line, a VIP badge and a
 * follow button. onBindViewHolder fills the shared item layout, styles the button from the entry's
 * follow status and then wires four click handlers. The button routes to itemClick, while the
 * avatar, name and info line all route to itemHeadClick, each passing the whole entry. The
 * handlers do nothing until setItemClickListener supplies a listener.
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

public class FansDetailsAdapter extends RecyclerView.Adapter<FansDetailsAdapter.ImageViewHolder> {

    private AllDetailsItemLayoutBinding mBinding;

    private Activity mActivity;
    private List<FollowDetailsEntity.ListBean> mDatas;

    public FansDetailsAdapter(Activity activity, List<FollowDetailsEntity.ListBean> datas) {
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
        // Each bind re-reads the binding from the row, so the mBinding field only points at the
        // row bound last.
        mBinding = DataBindingUtil.getBinding(holder.itemView);
        GlideNUtils.loadCircleImage(mActivity, mDatas.get(position).getPortrait(),mDatas.get(position).getSex(), mBinding.ivItemHead);
        mBinding.tvItemName.setText(mDatas.get(position).getNick_name());
        mBinding.tvItemDescibe.setText(mDatas.get(position).getInfo());
        // Status 0 shows "关注" (follow) in black on the selected tag background and leaves the
        // button clickable. Status 1 shows the same label in grey on the other background and
        // makes the button unclickable. Status 2 shows "互相关注" (mutual follow) in that grey style.
        // For any other status, the button keeps its current text and style.
        if (mDatas.get(position).getFollow_status() == 0) {
            mBinding.tvItemRight.setText("关注");
            mBinding.tvItemRight.setTextColor(mActivity.getResources().getColor(R.color.color_black));
            mBinding.tvItemRight.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_tag_selected));
            mBinding.tvItemRight.setClickable(true);
        }else if(mDatas.get(position).getFollow_status() == 1){
            mBinding.tvItemRight.setText("关注");
            mBinding.tvItemRight.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_tag_no_gz_selected));
            mBinding.tvItemRight.setTextColor(mActivity.getResources().getColor(R.color.tv_color_999));
            mBinding.tvItemRight.setClickable(false);
        }else if(mDatas.get(position).getFollow_status() == 2){
            mBinding.tvItemRight.setText("互相关注");
            mBinding.tvItemRight.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_tag_no_gz_selected));
            mBinding.tvItemRight.setTextColor(mActivity.getResources().getColor(R.color.tv_color_999));
            mBinding.tvItemRight.setClickable(false);
        }
        // The badge is shown for VIP users and hidden otherwise.
        if (mDatas.get(position).getVip() == 1){
            mBinding.ivLevelHeadIcon.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivLevelHeadIcon.setVisibility(View.GONE);
        }
        // The position is fixed at bind time, but the entry is read from the list when the click
        // happens, so both refer to whatever sits at that index at click time.
        mBinding.tvItemRight.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.itemClick(v, position,mDatas.get(position));
                }
            }
        });
        mBinding.ivItemHead.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.itemHeadClick(v, position,mDatas.get(position));
                }
            }
        });
        // The nickname and info line share the avatar's handler, so a tap anywhere on the profile
        // part of the row reaches the same itemHeadClick path.
        mBinding.tvItemName.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.itemHeadClick(v, position,mDatas.get(position));
                }
            }
        });
        mBinding.tvItemDescibe.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.itemHeadClick(v, position,mDatas.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        if (mDatas != null && mDatas.size() > 0) {
            return mDatas.size();
        }
        return 0;
    }


    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type means RecyclerView creates a separate holder for
        // each position rather than reusing rows across positions.
        return position;
    }


    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView.getRootView());
        }
    }


    private OnItemClickListener mOnItemClickListener;


    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;

    }


    /**
     * The follow button and the profile area report through separate methods, and both pass the
     * position and the full entry.
     */
    public interface OnItemClickListener {
        void itemClick(View v, int position, FollowDetailsEntity.ListBean item);
        void itemHeadClick(View v, int position, FollowDetailsEntity.ListBean item);
    }

}
