// Stand-in for the image picker's SignImagesAdapter: the chosen images with a delete mark each; the last cell is the add button.
package com.steven.selectimage.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.steven.selectimage.model.Image;
import com.steven.selectimage.utils.GlideUtils;
import com.steven.selectimage.widget.recyclerview.OnItemClickListener;
import com.tordato.sixsixpunchcard.R;

import java.io.File;
import java.util.ArrayList;

public class SignImagesAdapter extends RecyclerView.Adapter<SignImagesAdapter.Holder> {
    private final Context mContext;
    private final ArrayList<Image> mImages;
    private final int mLayoutId;
    private OnItemClickListener mItemClickListener;
    private SignImagesOnClickListener mSignImagesOnClickListener;

    public interface SignImagesOnClickListener {
        void onItemRightDel(View view, int position);
    }

    public SignImagesAdapter(Context context, ArrayList<Image> images, int layoutId) {
        mContext = context;
        mImages = images;
        mLayoutId = layoutId;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setSignImagesOnClickListener(SignImagesOnClickListener listener) {
        mSignImagesOnClickListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Holder holder = new Holder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
        holder.itemView.setOnClickListener(v -> mItemClickListener.onItemClick(holder.getAdapterPosition(), v));
        holder.del.setOnClickListener(v -> mSignImagesOnClickListener.onItemRightDel(v, holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        boolean add = position == mImages.size() - 1;
        holder.del.setVisibility(add ? View.GONE : View.VISIBLE);
        if (add) {
            GlideUtils.loadImage(mContext, R.drawable.ic_demo, holder.img);
        } else {
            GlideUtils.loadImage(mContext, Uri.fromFile(new File(mImages.get(position).getPath())), holder.img);
        }
    }

    @Override
    public long getItemId(int position) {
        return mImages.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return mImages.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView img, del;

        Holder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            del = itemView.findViewById(R.id.img_del);
        }
    }
}
