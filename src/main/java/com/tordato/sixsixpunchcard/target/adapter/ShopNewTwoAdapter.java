/*
 * Shows WeeksdEntity labels as selectable chips in activity_topnew_item rows. The highlight comes
 * from each entity's own ismFlag, so selection is stored in the data. A caller changes the flags,
 * then calls select or setSelectItem, both of which redraw every row. convert reads only each
 * entity's label and flag. A tap on llRoot passes the holder and the position to
 * mItemClickListener, which has to be set before any row is tapped.
 */
package com.tordato.sixsixpunchcard.target.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.CommonAdapter;
import com.tordato.sixsixpunchcard.common.base.BaseViewHolder;
import com.tordato.sixsixpunchcard.model.entity.WeeksdEntity;

import java.util.List;

public class ShopNewTwoAdapter extends CommonAdapter<WeeksdEntity> {

    public int selectItem = 0;
    protected ItemClickListener mItemClickListener;
    private int currentItem = 1000;
    private String typeW = "";

    public ShopNewTwoAdapter(List<WeeksdEntity> data, Context context) {
        super(R.layout.activity_topnew_item, data, context);

    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    public int getSelectItem() {
        return selectItem;
    }

    /**
     * Stores the type string and redraws all rows. Rows change only when entity flags have
     * changed.
     */
    public void select(String type) {
        this.typeW = type;
        notifyDataSetChanged();

    }

    public void setSelectItem(int selectItem) {

        this.selectItem = selectItem;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, final int position) {
        final WeeksdEntity listBean = getData(position);
        TextView text = viewHolder.getView(R.id.txt_title);
        LinearLayout llRoot = viewHolder.getView(R.id.llRoot);
        text.setText(listBean.getStr());

        // A flagged entity gets the selected background with bold black text, and any other gets
        // the gray background with normal grey text.
        if (listBean.ismFlag()) {
            text.setBackgroundResource(R.drawable.btn_select_ok);
            text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            text.setTextColor(text.getContext().getResources().getColor(R.color.tv_color_000));
        } else {

            text.setBackgroundResource(R.drawable.btn_plan_gray);
            text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            text.setTextColor(text.getContext().getResources().getColor(R.color.tv_color_999));
        }


        // The listener is read when the tap happens, and the position is the one captured at bind
        // time.
        llRoot.setOnClickListener(v -> mItemClickListener.onItemClick(viewHolder, position));
    }


    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(BaseViewHolder viewHolder, int position);
    }
}
