/*
 * Shows a list of balance-history entries, one row per entry, each with its description, creation
 * time and coin amount. The constructor keeps the caller's list by reference. onCreateViewHolder
 * inflates a data-bound row, and onBindViewHolder looks the binding up again from the row view and
 * fills it. Positive amounts get a leading plus sign; other amounts are shown as stored.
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
import com.tordato.sixsixpunchcard.databinding.BalanceDetailsItemLayoutBinding;
import com.tordato.sixsixpunchcard.model.entity.me.BalanceDetailsEntity;

import java.util.List;

public class BalanceAllDetailsAdapter extends RecyclerView.Adapter<BalanceAllDetailsAdapter.ImageViewHolder> {

    private BalanceDetailsItemLayoutBinding mBinding;
    private Activity mActivity;
    private List<BalanceDetailsEntity.ListBean> mDatas;

    public BalanceAllDetailsAdapter(Activity activity, List<BalanceDetailsEntity.ListBean> datas) {
        this.mActivity = activity;
        this.mDatas = datas;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.balance_details_item_layout, parent, false);
        return new ImageViewHolder(mBinding.getRoot());
    }


    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, final int position) {
        mBinding = DataBindingUtil.getBinding(holder.itemView);
        // The coin is a string, parsed as a double only to choose the sign prefix, and the
        // displayed text is the original string. For example, "5.50" shows "+5.50", "-2" shows
        // "-2" and "0" shows "0". A null or non-numeric coin makes parseDouble throw.
        if (Double.parseDouble(mDatas.get(position).getCoin()) > 0){
            mBinding.tvBalanceItemName.setText(mDatas.get(position).getDesc());
            mBinding.tvBalanceItemDescibe.setText(mDatas.get(position).getCreate_time());
            mBinding.tvBalanceItemNumber.setText("+" + mDatas.get(position).getCoin());
        }else {
            mBinding.tvBalanceItemName.setText(mDatas.get(position).getDesc());
            mBinding.tvBalanceItemDescibe.setText(mDatas.get(position).getCreate_time());
            mBinding.tvBalanceItemNumber.setText("" + mDatas.get(position).getCoin());
        }
    }

    @Override
    public int getItemCount() {
        if (mDatas != null && mDatas.size() > 0) {
            return mDatas.size();
        }
        return 0;
    }


    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView.getRootView());
        }
    }


}
