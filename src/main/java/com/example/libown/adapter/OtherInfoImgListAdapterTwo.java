/*
 * Loads one image per row, where each item is a string that is appended to a fixed base address to
 * build the URL. Glide loads that URL into the row's image view with the default-head placeholder.
 * OtherInfoListAdapterTwo uses it as the inner adapter of each row's image grid.
 */
package com.example.libown.adapter;

import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.libown.R;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.recyclerviewadapter.base.BaseRecyclerViewHolder;

public class OtherInfoImgListAdapterTwo extends BaseRecyclerAdapter {

    public OtherInfoImgListAdapterTwo() {
        super(R.layout.item_home_otherinfo_list_img);
    }

    @Override
    protected void setItemViewListener(@NonNull BaseRecyclerViewHolder viewHolder) {
        super.setItemViewListener(viewHolder);


    }

    protected void bindImageUrl(@NonNull BaseRecyclerViewHolder holder, String item, int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.img);
        // The item is appended without encoding, so it must already be a name or relative path
        // that is valid inside a URL.
        String url = "https://www.imagehost.example:16085/images/" + item;
        Log.e("xqm","图片地址" + url);
        // The placeholder fills the view while the image loads, so a recycled row does not keep
        // showing its previous image during the load.
        Glide.with(holder.getContext()).load(url).apply(new RequestOptions().placeholder(R.drawable.ic_mine_def_head)).into(imageView);
    }

    @Override
    protected void setItemViewData(@NonNull BaseRecyclerViewHolder holder, Object item, int position) {
        bindImageUrl(holder, (String) item, position);
    }

}
