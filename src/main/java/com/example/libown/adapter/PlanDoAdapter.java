/*
 * Binds check-in entries, showing the time with the day number, like and reply counts, and the
 * content text. After the content has been laid out, a posted runnable counts its lines and shows
 * the see-more view only when the text wraps past one line. Whole rows are registered for item
 * clicks.
 */
package com.example.libown.adapter;

import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.libown.R;
import com.example.libown.data.entity.PlanOneEntity;
import com.example.recyclerviewadapter.base.BaseRecyclerAdapter;
import com.example.recyclerviewadapter.base.BaseRecyclerViewHolder;

public class PlanDoAdapter extends BaseRecyclerAdapter {
    public PlanDoAdapter() {
        super(R.layout.plando_item);
    }

    @Override
    protected void setItemViewListener(@NonNull BaseRecyclerViewHolder viewHolder) {
        super.setItemViewListener(viewHolder);
        //点击事件
        viewHolder.addOnItemClickListener();


    }

    protected void bindPlanDo(@NonNull BaseRecyclerViewHolder holder, PlanOneEntity.TargetBean.AdListBean item, int position) {

        // With days 3, the text " (第3天签到" is appended after the creation time.
        holder.setText(R.id.textView4, "" + item.getCreate_time() + "  (第" + item.getDays() + "天签到");
        holder.setText(R.id.textView13, "" + item.getFabulous());
        holder.setText(R.id.textView14, "" + item.getReply());

        TextView txt_content = (TextView) holder.getView(R.id.textView6);

        txt_content.setText(item.getContent());

        // getLineCount depends on layout, so the line count is read once the new text has been
        // laid out.
        txt_content.post(() -> {
            // getLineCount returns 0 when the TextView has no layout yet, which is why the read
            // happens inside the posted runnable.
            int ems = txt_content.getLineCount();

            Log.e("xqm","line"+ems);

            // Two or more lines show the see-more view, and 0 or 1 hides it. Both branches are
            // needed because a recycled holder keeps its last visibility.
            if (txt_content.getLineCount() > 1) {

                holder.setVisible(R.id.txt_seemore, true);

            } else {

                holder.setVisible(R.id.txt_seemore, false);

            }
        });
    }

    @Override
    protected void setItemViewData(@NonNull BaseRecyclerViewHolder holder, Object item, int position) {
        bindPlanDo(holder, (PlanOneEntity.TargetBean.AdListBean) item, position);
    }
}
