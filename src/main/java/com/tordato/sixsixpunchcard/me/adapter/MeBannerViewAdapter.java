/*
 * Shows a list of image strings as rounded-corner pictures in a RecyclerView, loading each one
 * with Glide into the row's data-binding image view.
 */
package com.tordato.sixsixpunchcard.me.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.databinding.BannerItemImageBinding;

import java.util.List;

public class MeBannerViewAdapter extends RecyclerView.Adapter<MeBannerViewAdapter.ImageViewHolder> {

    private Activity mActivity;
    private List<String> mDatas;

    /**
     * Every create and bind call overwrites this field, which is why binding reads it again from
     * the holder's view before use.
     */
    private BannerItemImageBinding mBinding;

    public MeBannerViewAdapter(Activity mActivity, List<String> mDatas) {
        this.mActivity = mActivity;
        this.mDatas = mDatas;
    }

    @Override
    @NonNull
    public MeBannerViewAdapter.ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.banner_item_image, parent, false);
        return new ImageViewHolder(mBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull MeBannerViewAdapter.ImageViewHolder holder, int position) {
        mBinding = DataBindingUtil.getBinding(holder.itemView);
        // RoundedCorners(6) rounds each corner with a 6-pixel radius, applied as a bitmap
        // transform before the image is shown.
        Glide.with(holder.itemView.getContext()).load(mDatas.get(position))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(6))).into(mBinding.ivBannerViewimg);
    }

    @Override
    public int getItemCount() {
        // Null or empty data gives zero rows.
        if (mDatas != null && mDatas.size() > 0) {
            return mDatas.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each position its own view type, so holders are never
        // shared between positions.
        return position;
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageViewHolder(@NonNull View itemView) {
            // An inflated root that is not yet attached is its own root view, so the holder keeps
            // the inflated view.
            super(itemView.getRootView());
        }
    }
}
