/*
 * Fills each share option row with its name and the drawable whose resource id getPic returns,
 * under the single item type 0.
 */
package com.tordato.sixsixpunchcard.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.model.entity.SharePopupEntity;

import java.util.List;

public class SharePopupAdapter extends BaseMultiItemQuickAdapter<SharePopupEntity, BaseViewHolder> {
    public SharePopupAdapter(List<SharePopupEntity> data) {
        super(data);
        addItemType(0, R.layout.item_shar_popup);
    }

    @Override
    protected void convert(BaseViewHolder helper, SharePopupEntity item) {
        TextView tvName = helper.getView(R.id.tvName);
        ImageView ivPic = helper.getView(R.id.ivPic);
        tvName.setText(item.getName());
        // getPic must be a drawable resource id, or getDrawable throws
        // Resources.NotFoundException.
        ivPic.setImageDrawable(ivPic.getContext().getResources().getDrawable(item.getPic()));
    }
}
