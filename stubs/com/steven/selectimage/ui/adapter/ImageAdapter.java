// Stand-in for the image picker's ImageAdapter: the picker's grid of device images, ticked ones tinted.
package com.steven.selectimage.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.steven.selectimage.model.Image;
import com.steven.selectimage.utils.GlideUtils;
import com.steven.selectimage.widget.recyclerview.OnItemClickListener;

import java.io.File;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<Image> mImages;
    private final OnItemClickListener mListener;

    public interface onCameraClickListener {
        void onCameraClick();
    }

    public ImageAdapter(Context context, List<Image> images, OnItemClickListener listener) {
        mContext = context;
        mImages = images;
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mContext.getResources().getDisplayMetrics().widthPixels / 4));
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(imageView) {
        };
        imageView.setOnClickListener(v -> mListener.onItemClick(holder.getAdapterPosition(), v));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView imageView = (ImageView) holder.itemView;
        Image image = mImages.get(position);
        imageView.setColorFilter(image.isSelect() ? 0x994A90E2 : 0);
        GlideUtils.loadImage(mContext, Uri.fromFile(new File(image.getPath())), imageView);
    }

    @Override
    public int getItemCount() {
        return mImages.size();
    }
}
