/*
 * Shows the blocked-users list, where each row has a nickname, a round avatar, a VIP badge and an
 * action button. Rows are inflated through data binding and filled in onBindViewHolder, which also
 * attaches two click handlers per row. Both handlers forward to the single OnItemClickListener set
 * through setItemClickListener, and until one is set, clicks do nothing.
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
import com.tordato.sixsixpunchcard.databinding.BlackListItemLayoutBinding;
import com.tordato.sixsixpunchcard.model.entity.me.BlackListEntity;
import com.tordato.sixsixpunchcard.utils.GlideNUtils;

import java.util.List;

public class BlackListAdapter extends RecyclerView.Adapter<BlackListAdapter.ImageViewHolder> {

    private BlackListItemLayoutBinding mBinding;
    private Activity mActivity;
    private List<BlackListEntity.ListBean> mDatas;

    public BlackListAdapter(Activity activity, List<BlackListEntity.ListBean> datas) {
        this.mActivity = activity;
        this.mDatas = datas;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.black_list_item_layout, parent, false);
        return new ImageViewHolder(mBinding.getRoot());
    }


    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, final int position) {
        // The binding is fetched from the recycled row view rather than kept per holder, so the
        // shared field only ever points at the row bound last.
        mBinding = DataBindingUtil.getBinding(holder.itemView);
        mBinding.tvMeBlackListName.setText(mDatas.get(position).getNick_name());
        GlideNUtils.loadCircleImage(mActivity, mDatas.get(position).getPortrait(),mDatas.get(position).getSex(), mBinding.ivBlackListLogo);
        // The badge is shown for VIP users and hidden otherwise.
        if (mDatas.get(position).getVip() == 1){
            mBinding.ivLevelHeadIcon.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivLevelHeadIcon.setVisibility(View.GONE);
        }
        // The position captured here is the one at bind time, while the entry is read from the
        // list when the click happens. This button reports the entry's getNamelist() string as the
        // id.
        mBinding.tvBlackListShow.setOnClickListener(new BaseNoDoubleClickListener() {
            @Override
            protected void onNoClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.itemClick(v, position, mDatas.get(position).getNamelist());
                }
            }
        });
        // Tapping the avatar hands the whole entry to itemHeadClick instead of only an id.
        mBinding.ivBlackListLogo.setOnClickListener(new BaseNoDoubleClickListener() {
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
        // A null list counts as empty, so the adapter can be built before any data arrives.
        if (mDatas != null && mDatas.size() > 0) {
            return mDatas.size();
        }
        return 0;
    }


    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder created for one position is never
        // rebound at another.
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


    public interface OnItemClickListener {
        void itemClick(View v, int position, String id);

        void itemHeadClick(View v, int position, BlackListEntity.ListBean item);
    }

}
