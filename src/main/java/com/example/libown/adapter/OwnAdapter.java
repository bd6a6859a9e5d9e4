/*
 * Binds menu-style rows, each showing a drawable resource as the background of a view and a title
 * next to it. Whole rows are registered for item clicks, so the host acts on the position that was
 * tapped.
 */
package com.example.libown.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.libown.R;
import com.example.libown.data.entity.OwnEntity;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.recyclerviewadapter.base.BaseRecyclerViewHolder;

public class OwnAdapter extends BaseRecyclerAdapter {
  public OwnAdapter(){
    super(R.layout.own_item);
  }

  @Override
  protected void setItemViewListener(@NonNull BaseRecyclerViewHolder viewHolder) {
    super.setItemViewListener(viewHolder);
    //点击事件
    viewHolder.addOnItemClickListener();
  }

  protected void bindOwn(@NonNull BaseRecyclerViewHolder holder, OwnEntity item , int position) {

    // The view is cast only to View because only its background is set, so the layout may use any
    // view type for R.id.img_headdd.
    View imageView = (View) holder.getView(R.id.img_headdd);
    // getImgRes must be a drawable resource id. Passing 0 to setBackgroundResource removes the
    // background.
    imageView.setBackgroundResource(item.getImgRes());
    TextView textView = (TextView) holder.getView(R.id.txt_title);
    // Concatenating with "" makes a null title show as "null".
    textView.setText(""+  item.getTitle());
  }

  @Override
  protected void setItemViewData(@NonNull BaseRecyclerViewHolder holder, Object item, int position) {
    bindOwn(holder, (OwnEntity) item, position);
  }
}
