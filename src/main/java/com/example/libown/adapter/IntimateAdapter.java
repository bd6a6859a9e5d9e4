/*
 * Binds a ranked list of intimacy entries. Each row shows a one-based rank, a round avatar, the
 * nickname and the intimacy value. Rows get only the base adapter's listener setup, with no click
 * registration of their own.
 */
package com.example.libown.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.libown.R;
import com.example.libown.data.entity.LovingNumEntity;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.recyclerviewadapter.base.BaseRecyclerViewHolder;

public class IntimateAdapter extends BaseRecyclerAdapter {
  public IntimateAdapter(){
    super(R.layout.intimate_item);
  }

  @Override
  protected void setItemViewListener(@NonNull BaseRecyclerViewHolder viewHolder) {
    super.setItemViewListener(viewHolder);
  }

  protected void bindIntimacy(@NonNull BaseRecyclerViewHolder holder, LovingNumEntity.IntimacyBean item , int position) {

    // The rank comes from the row's layout position plus one, so the top row shows "1". It is not
    // a field of the item.
    holder.setText(R.id.textView23, ""+(holder.getLayoutPosition() +1));
    ImageView imageView = (ImageView) holder.getView(R.id.imageView15);
   // A null portrait becomes an empty string, so Glide always gets a non-null string model. The
   // placeholder shows while the image loads, and circleCrop makes the result round.
   Glide.with(holder.getContext()).load(""+ (item.getPortrait()==null?"":item.getPortrait())).apply(new RequestOptions().placeholder(R.drawable.ic_mine_def_head)).circleCrop() .into(imageView);
    // Concatenating with "" turns a null nickname into the text "null" instead of passing null to
    // setText.
    holder.setText(R.id.textView24, ""+ item.getNick_name());
    holder.setText(R.id.textView25,""+  item.getIntimacy());
  }

  @Override
  protected void setItemViewData(@NonNull BaseRecyclerViewHolder holder, Object item, int position) {
    bindIntimacy(holder, (LovingNumEntity.IntimacyBean) item, position);
  }
}
