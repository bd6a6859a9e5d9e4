/*
 * Lists report reasons as toggleable rows, each with a selected or unselected drawable to the left
 * of its name.
 */
package com.tordato.sixsixpunchcard.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.Decoration;
import com.tordato.sixsixpunchcard.model.entity.ReportEntity;

import java.util.List;

public class ReportAdapter extends BaseMultiItemQuickAdapter<ReportEntity, BaseViewHolder> {
    public ReportAdapter(List<ReportEntity> data) {
        super(data);
        addItemType(0, R.layout.item_report);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportEntity item) {
        TextView tvContent = helper.getView(R.id.tvContent);
        // The tag holds the row's live selection, so the click handler reads the current state,
        // not the value captured when the row was bound.
        tvContent.setTag(item.isSelect());
        tvContent.setCompoundDrawables(item.isSelect() ? Decoration.getDrawable(tvContent.getContext(), R.drawable.img_report_select) :
                Decoration.getDrawable(tvContent.getContext(), R.drawable.img_report_un_select), null, null, null);
        // A click flips the tag, the entity's select flag and the drawable together; the entity
        // keeps the choice when the row is rebound.
        tvContent.setOnClickListener(v -> {
            boolean select = (boolean) tvContent.getTag();
            tvContent.setTag(!select);
            item.setSelect(!select);
            tvContent.setCompoundDrawables(!select ?
                    Decoration.getDrawable(tvContent.getContext(), R.drawable.img_report_select) :
                    Decoration.getDrawable(tvContent.getContext(), R.drawable.img_report_un_select)
                    , null, null, null);
        });

        tvContent.setText(item.getName());
    }
}
