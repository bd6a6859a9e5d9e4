/*
 * Renders system-message rows from SysMsgDetailsEntity.ListBean items into its own
 * sys_msg_details_item_layout, which shows a title, content and time but no avatar.
 * onCreateViewHolder inflates the data-binding layout, and onBindViewHolder gets the binding back
 * from the holder's view to fill it in. A tap anywhere on the row calls itemClick on the
 * registered listener with the bound position and the item at that index when tapped.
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
import com.tordato.sixsixpunchcard.databinding.SysMsgDetailsItemLayoutBinding;
import com.tordato.sixsixpunchcard.model.entity.message.SysMsgDetailsEntity;

import java.util.List;

/**
 * 系统私信适配器
 */

public class SysMsgDetailsAdapter extends RecyclerView.Adapter<SysMsgDetailsAdapter.ImageViewHolder> {

    private List<SysMsgDetailsEntity.ListBean> mDatas;
    private Activity mActivity;
    /**
     * Typed to the system layout's binding, unlike the other message adapters, which share one
     * layout.
     */
    private SysMsgDetailsItemLayoutBinding mBinding;

    public SysMsgDetailsAdapter(Activity activity, List<SysMsgDetailsEntity.ListBean> datas) {
        this.mActivity = activity;
        this.mDatas = datas;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.sys_msg_details_item_layout, viewGroup, false);
        return new ImageViewHolder(mBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder imageViewHolder, final int i) {
        mBinding = DataBindingUtil.getBinding(imageViewHolder.itemView);

        // The title goes into the name field and the content into the description field.
        mBinding.tvItemName.setText(mDatas.get(i).getTitle());
        mBinding.tvItemDescibe.setText(mDatas.get(i).getContent());
        mBinding.tvItemRightTime.setText(mDatas.get(i).getCreate_time());

        // The listener is replaced on each bind, so a reused holder reports the position it was
        // last bound to.
        imageViewHolder.itemView.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.itemClick(view, i, mDatas.get(i));
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are pooled per position.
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
            // The view is inflated with no parent, so getRootView returns that same view.
            super(itemView.getRootView());
        }
    }

    public interface OnItemClickListener {
        void itemClick(View view, int position, SysMsgDetailsEntity.ListBean bean);
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * With no listener set, a tap on the row does nothing.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
