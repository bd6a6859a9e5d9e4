/*
 * Fills a RecyclerView with rows built from MeBottomSelectedEntity items, each row having a left
 * icon and label and a right-side text that may carry an icon. onCreateViewHolder inflates rows
 * through data binding, and onBindViewHolder reads the binding back from the holder and sets the
 * drawables and text from the item at that position.
 */
package com.tordato.sixsixpunchcard.me.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.databinding.MeBottomSelectedItemBinding;
import com.tordato.sixsixpunchcard.model.entity.me.MeBottomSelectedEntity;
import com.pack.banner.util.UIUtil;

import java.util.List;

public class MeBottomSelectedAdatpter extends RecyclerView.Adapter<MeBottomSelectedAdatpter.SelectedViewHolder> {

    private Activity mActivity;
    private List<MeBottomSelectedEntity> mDatas;
    /**
     * The binding of the row being created or bound; it is set in onCreateViewHolder and
     * re-read from the holder when binding.
     */
    private MeBottomSelectedItemBinding itemBinding;

    public MeBottomSelectedAdatpter(Activity mActivity, List<MeBottomSelectedEntity> mDatas) {
        this.mActivity = mActivity;
        this.mDatas = mDatas;
    }

    @NonNull
    @Override
    public SelectedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.me_bottom_selected_item, parent, false);
        return new SelectedViewHolder(itemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedViewHolder holder, int position) {
        // Read again from the holder because the field may hold the binding of a row inflated
        // later.
        itemBinding = DataBindingUtil.getBinding(holder.itemView);
        //初始化左侧按钮信息
        Drawable drawable = mActivity.getResources().getDrawable(mDatas.get(position).getLeftIcon());
        // setCompoundDrawables draws a drawable only within its bounds, so the bounds are fixed
        // here to a square of 3 dp, converted to pixels by UIUtil.dip2px.
        drawable.setBounds(0, 0, UIUtil.dip2px(mActivity, 3), UIUtil.dip2px(mActivity, 3));
        itemBinding.tvMeBottomCenter.setCompoundDrawables(drawable, null, null, null);
        itemBinding.tvMeBottomCenter.setText(mDatas.get(position).getLeftName());

        //初始化右侧信息
        if (mDatas.get(position).isShowRightName()) { //是否显示右侧文字
            itemBinding.tvMeBottomRight.setText(mDatas.get(position).getRightName());
        } else {
            itemBinding.tvMeBottomRight.setText("");
        }

        //如果右侧文字使用图标
        if (mDatas.get(position).isReRightNameOrIcon()) {
            // The right-side icon is loaded from the same getLeftIcon resource and sized the same
            // way as the left one.
            Drawable drawable1 = mActivity.getResources().getDrawable(mDatas.get(position).getLeftIcon());
            drawable1.setBounds(0, 0, UIUtil.dip2px(mActivity, 3), UIUtil.dip2px(mActivity, 3));
            itemBinding.tvMeBottomRight.setCompoundDrawables(null, null, drawable1, null);
            itemBinding.tvMeBottomRight.setText(mDatas.get(position).getRightName());
        } else {
            itemBinding.tvMeBottomRight.setText(mDatas.get(position).getRightName());
        }
    }

    @Override
    public int getItemCount() {
        if (mDatas != null && mDatas.size() > 0) {
            return mDatas.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a row keeps its drawables and is only reused at
        // the same position.
        return position;
    }

    class SelectedViewHolder extends RecyclerView.ViewHolder {
        public SelectedViewHolder(@NonNull View itemView) {
            super(itemView.getRootView());
        }
    }
}
