/*
 * Shows each image address string as a zoomable picture: BaseQuickAdapter inflates item_look_pic
 * for every entry and convert loads the string into that row's ZoomImageView through GlideNUtils.
 */
package com.tordato.sixsixpunchcard.home.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.utils.GlideNUtils;
import com.steven.selectimage.view.view.ZoomImageView;

import java.util.List;

public class LookPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * data may be null, as the annotation allows, and goes straight to BaseQuickAdapter.
     */
    public LookPicAdapter(@Nullable List<String> data) {
        super(R.layout.item_look_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        ZoomImageView ivPic = baseViewHolder.getView(R.id.ivPic);
        GlideNUtils.loadImage(ivPic.getContext(), s, ivPic);
    }

}
