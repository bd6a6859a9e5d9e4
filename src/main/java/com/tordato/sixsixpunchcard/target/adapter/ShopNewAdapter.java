/*
 * Shows strings as selectable chips in activity_topnew_item rows through the project's
 * CommonAdapter. convert highlights the row whose layout position equals currentItem: the chip
 * gets a selected background, bold black text and a matching style on the et_zidy field.
 * currentItem starts at 1000, so no row is highlighted until setCurrentItem picks one.
 * setCurrentItem does not refresh, so a call to setSelectItem or another notify has to follow it.
 * A tap on llRoot passes the view and position to mItemClickListener, which must be set before the
 * first tap.
 */
package com.tordato.sixsixpunchcard.target.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.CommonAdapter;
import com.tordato.sixsixpunchcard.common.base.BaseViewHolder;

import java.util.List;

public class ShopNewAdapter extends CommonAdapter<String> {
    private int currentItem = 1000;
    /**
     * setSelectItem stores this value and redraws every row, but convert decides the highlight
     * from currentItem.
     */
    public int selectItem = 0;
    protected ItemClickListener mItemClickListener;

    public ShopNewAdapter(List<String> data, Context context) {
        super(R.layout.activity_topnew_item, data, context);

    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    public void setSelectItem(int selectItem) {

        this.selectItem = selectItem;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder viewHolder, final int position) {
        final String listBean = getData(position);
        TextView text = viewHolder.getView(R.id.txt_title);
        EditText et_zidy = viewHolder.getView(R.id.et_zidy);
        LinearLayout llRoot = viewHolder.getView(R.id.llRoot);
        text.setText(listBean);

        // The comparison uses the holder's layout position rather than the position parameter.
        if (currentItem == viewHolder.getLayoutPosition()) {
            text.setBackgroundResource(R.drawable.btn_select_ok);
            text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            text.setTextColor(et_zidy.getContext().getResources().getColor(R.color.tv_color_000));
            et_zidy.setBackgroundResource(R.drawable.btn_select_ok);
            et_zidy.setTextColor(et_zidy.getContext().getResources().getColor(R.color.tv_color_000));
        } else {

            text.setBackgroundResource(R.drawable.btn_plan_gray);
            text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            et_zidy.setBackgroundResource(R.drawable.btn_plan_gray);
            text.setTextColor(et_zidy.getContext().getResources().getColor(R.color.tv_color_999));
        }

        // The position is captured when the row is bound, and the listener is read at tap time, so
        // a null listener fails on the tap.
        llRoot.setOnClickListener(v -> mItemClickListener.onItemClick(v, position));

    }


    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View v, int position);
    }
}
