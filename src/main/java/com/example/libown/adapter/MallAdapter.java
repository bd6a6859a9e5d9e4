/*
 * Binds goods rows that show an image, a name, a price in coins and how many units have been
 * exchanged. The price shown depends on the discount state held in UserSession. Clicks are
 * registered on the child view R.id.line, not on the whole row, so the host gets them through its
 * child-click listener.
 */
package com.example.libown.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.libown.R;
import com.example.libown.data.entity.MallEntity;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.recyclerviewadapter.base.BaseRecyclerViewHolder;
import com.example.userlib.UserSession;

public class MallAdapter extends BaseRecyclerAdapter {

  public MallAdapter(){
    super(R.layout.mall_item);
  }

  @Override
  protected void setItemViewListener(@NonNull BaseRecyclerViewHolder viewHolder) {
    super.setItemViewListener(viewHolder);
    //点击事件
    viewHolder.addOnClickListener(R.id.line);

  }

  protected void bindMall(@NonNull BaseRecyclerViewHolder holder, MallEntity.GoodsListBean item , int position) {
    //商品图片
    ImageView img=(ImageView) holder.getView(R.id.img_mall);
    // A null image becomes an empty string model, and the default-head drawable is the placeholder
    // while the image loads.
    Glide. with( holder.getContext()).load(""+ (item.getImage()==null?"":item.getImage())).apply(new RequestOptions().placeholder(R.drawable.ic_mine_def_head)). into(img);

    //商品标题
    holder.setText(R.id.txt_goog_name, ""+ item.getName());
    // The if/else below sets this same view again, so that branch decides the price the row
    // finally shows.
    holder.setText(R.id.txt_good_money,item.getCoin() + "金币");
    //兑换次数
    holder.setText(R.id.txt_count,"已兑换" + item.getFrequency() + "个");

    // The "" prefix turns a null state into "null", so equals cannot throw here. Only the exact
    // string "1" picks the discount price. For example, with discount 80 and coin 100, state "1"
    // shows "80金币" and any other state shows "100金币".
    if((""+ UserSession.getDiscountState()).equals("1")){

      holder.setText(R.id.txt_good_money,item.getDiscount() + "金币");

    }else {
      holder.setText(R.id.txt_good_money,item.getCoin() + "金币");

    }

  }

  @Override
  protected void setItemViewData(@NonNull BaseRecyclerViewHolder holder, Object item, int position) {
    bindMall(holder, (MallEntity.GoodsListBean) item, position);
  }
}
