/*
 * Shows a coin-history list with a description, a creation time and a signed amount per row. Rows
 * are inflated with data binding. Each bind looks the binding up from the row view before filling
 * it from the caller's list, which is kept by reference.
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
import com.tordato.sixsixpunchcard.databinding.CoinDetailsItemLayoutBinding;
import com.tordato.sixsixpunchcard.model.entity.me.CoinDetailsEntity;

import java.util.List;

public class CoinDetailsAdapter extends RecyclerView.Adapter<CoinDetailsAdapter.ImageViewHolder> {

    private CoinDetailsItemLayoutBinding mBinding;
    private Activity mActivity;
    private List<CoinDetailsEntity.ListBean> mDatas;

    public CoinDetailsAdapter(Activity activity, List<CoinDetailsEntity.ListBean> datas) {
        this.mActivity = activity;
        this.mDatas = datas;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.coin_details_item_layout, parent, false);
        return new ImageViewHolder(mBinding.getRoot());
    }


    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, final int position) {
        mBinding = DataBindingUtil.getBinding(holder.itemView);
        mBinding.tvMeCoinName.setText(mDatas.get(position).getDesc());
        mBinding.tvCoinDetailsDescibe.setText(mDatas.get(position).getCreate_time());
        // The coin is compared as a number and then turned into text by concatenation. For
        // example, 10 shows "+10", -3 shows "-3" and 0 shows "0".
        if (mDatas.get(position).getCoin() > 0){
            mBinding.tvCoinShowCoinNumber.setText("+" + mDatas.get(position).getCoin());
        }else {
            mBinding.tvCoinShowCoinNumber.setText("" + mDatas.get(position).getCoin());
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list instead of throwing.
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
            // The inflated row is not attached to a parent, so its root view is the row itself.
            super(itemView.getRootView());
        }
    }


}
