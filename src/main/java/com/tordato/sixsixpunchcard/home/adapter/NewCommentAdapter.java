/*
 * Binds a flat list of comment rows into a comment thread, where each entity's item type picks one
 * of five layouts: the empty placeholder, a top-level comment, a reply, a row that expands more
 * replies and a row that collapses them. convert dispatches on that type to a bind method. Each
 * bind method, except the one for the placeholder, writes the type into the tag of the row's root
 * ConstraintLayout and registers its clickable children through the base adapter's child-click
 * mechanism, so clicks are handled by whoever listens on the adapter rather than here. The comment
 * and reply binders share the same avatar, name, time and like-button logic and differ only in how
 * the text is built.
 */
package com.tordato.sixsixpunchcard.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.Decoration;
import com.tordato.sixsixpunchcard.model.entity.NewCommentEntity;
import com.tordato.sixsixpunchcard.utils.GlideNUtils;
import com.tordato.sixsixpunchcard.utils.SpannableStringUtil;

import java.util.List;

/**
 * @description 评论
 */
public class NewCommentAdapter extends BaseMultiItemQuickAdapter<NewCommentEntity, BaseViewHolder> {
    /**
     * Placeholder row type; it is bound with a fixed text and registers no clicks.
     */
    public final static int TYPE_COMMENT_EMPTY = 0;

    public final static int TYPE_COMMENT_PARENT = 1;  //一级
    public final static int TYPE_COMMENT_CHILD = 2;   //二级
    public final static int TYPE_COMMENT_MORE = 3;    //查看更多二级
    public final static int TYPE_COMMENT_UP = 4;      //收起

    private RequestOptions requestOptions;

    /**
     * Each type is tied to its layout here, and the ids each bind method looks up must exist in
     * the matching layout.
     */
    public NewCommentAdapter(List<NewCommentEntity> data) {
        super(data);
        addItemType(TYPE_COMMENT_EMPTY, R.layout.empty_common_nothing);
        addItemType(TYPE_COMMENT_PARENT, R.layout.item_comment_first);
        addItemType(TYPE_COMMENT_CHILD, R.layout.item_comment_second);
        addItemType(TYPE_COMMENT_MORE, R.layout.item_comment_second_more);
        addItemType(TYPE_COMMENT_UP, R.layout.item_comment_second_up);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewCommentEntity item) {
        // A type outside the five constants matches no case, so its row is left as inflated.
        switch (item.getItemType()) {
            case TYPE_COMMENT_PARENT:
                bindCommentParent(helper, item);
                break;
            case TYPE_COMMENT_CHILD:
                bindCommentChild(helper, item);
                break;
            case TYPE_COMMENT_MORE:
                bindCommentMore(helper, item);
                break;
            case TYPE_COMMENT_UP:
                bindCommentUp(helper, item);
                break;
            case TYPE_COMMENT_EMPTY:
                bindCommentEmpty(helper);
                break;
        }
    }

    private void bindCommentUp(BaseViewHolder helper, NewCommentEntity item) {
        ImageView ivMoreUp = helper.getView(R.id.ivMoreUp);
        ConstraintLayout constrain = helper.getView(R.id.constrain);
        constrain.setTag(item.getItemType());
        // Any listener set directly on the view is dropped before the adapter attaches its own
        // child-click handling.
        ivMoreUp.setOnClickListener(null);
        ivMoreUp.setTag(item.getItemType());
        helper.addOnClickListener(R.id.ivMoreUp);
    }

    private void bindCommentMore(BaseViewHolder helper, NewCommentEntity item) {
        ImageView ivMore = helper.getView(R.id.ivMore);
        ConstraintLayout constrain = helper.getView(R.id.constrain);
        constrain.setTag(item.getItemType());
        ivMore.setOnClickListener(null);
        ivMore.setTag(item.getItemType());
        helper.addOnClickListener(R.id.ivMore);
    }

    private void bindCommentEmpty(BaseViewHolder helper) {
        TextView content = helper.getView(R.id.tvContent);
        content.setText("暂无评论");
    }

    private void bindCommentParent(BaseViewHolder helper, NewCommentEntity item) {
        ImageView img = helper.getView(R.id.ivPic);
        TextView name = helper.getView(R.id.tvName);
        TextView time = helper.getView(R.id.tvTime);
        TextView fabulous = helper.getView(R.id.tvLove);
        TextView content = helper.getView(R.id.tvContent);
        ConstraintLayout constrain = helper.getView(R.id.constrain);
        Context context = constrain.getContext();

        constrain.setTag(item.getItemType());
        fabulous.setOnClickListener(null);
        fabulous.setTag(item.getItemType());
        // Both the like count and the whole row are clickable children, and listeners tell them
        // apart by view id.
        helper.addOnClickListener(R.id.tvLove);
        helper.addOnClickListener(R.id.constrain);

        name.setText(item.getNick_name());
        time.setText(item.getCreate_time());
        content.setText(item.getContent());
        // Concatenating with an empty string turns the int count into text, since setText with a
        // bare int would be read as a string resource id.
        fabulous.setText("" + item.getFabulous_total_count());

        if (requestOptions == null) {
            requestOptions = new RequestOptions().transform(new CircleCrop());
        }
        // The avatar is loaded as a circle through GlideNUtils, which also receives the sex value.
        GlideNUtils.loadCircleImage(img.getContext(), item.getPortrait(), item.getSex(), img);

        int fabulous_status = item.getFabulous_status();
        // This replaces the item type stored in the tag earlier, so tvLove's tag ends up holding
        // whether the comment is liked; only status 1 counts as liked, and any other value shows
        // the grey count and plain heart.
        fabulous.setTag(fabulous_status == 1);
        fabulous.setTextColor(fabulous_status == 1 ? context.getResources().getColor(R.color.color_red) : context.getResources().getColor(R.color.tv_color_999));
        fabulous.setCompoundDrawables(null, fabulous_status == 1 ?
                Decoration.getDrawable(fabulous.getContext(), R.drawable.img_love_select) :
                Decoration.getDrawable(fabulous.getContext(), R.drawable.img_love), null, null);
    }

    private void bindCommentChild(BaseViewHolder helper, NewCommentEntity item) {
        ImageView img = helper.getView(R.id.ivPic);
        TextView name = helper.getView(R.id.tvName);
        TextView time = helper.getView(R.id.tvTime);
        TextView fabulous = helper.getView(R.id.tvLove);
        TextView content = helper.getView(R.id.tvContent);
        ConstraintLayout constrain = helper.getView(R.id.constrain);
        Context context = constrain.getContext();

        constrain.setTag(item.getItemType());
        fabulous.setOnClickListener(null);
        fabulous.setTag(item.getItemType());
        helper.addOnClickListener(R.id.tvLove);
        helper.addOnClickListener(R.id.constrain);

        name.setText(item.getNick_name());
        time.setText(item.getCreate_time());
        // The reply text is built as 回复 plus nickname, colon and content, and the colored range
        // starts at 2 to skip the two characters of 回复 and spans the nickname; for nickname Tom
        // the text is 回复Tom: hi and the range is 2 to 5.
        content.setText(SpannableStringUtil.getColoredText(String.format("回复%s: %s", item.getReply_nickname(), item.getContent()), context.getResources().getColor(R.color.color_scfe), 2, 2 + item.getReply_nickname().length()));
        fabulous.setText("" + item.getFabulous_total_count());

        if (requestOptions == null) {
            requestOptions = new RequestOptions().transform(new CircleCrop());
        }
        GlideNUtils.loadCircleImage(img.getContext(), item.getPortrait(), item.getSex(), img);

        int fabulous_status = item.getFabulous_status();
        // Same liked-state handling as the top-level comment: the boolean tag replaces the item
        // type, and status 1 picks the red count and filled heart.
        fabulous.setTag(fabulous_status == 1 ? true : false);
        fabulous.setTextColor(fabulous_status == 1 ? context.getResources().getColor(R.color.color_red) : context.getResources().getColor(R.color.tv_color_999));
        fabulous.setCompoundDrawables(null, fabulous_status == 1 ?
                (Decoration.getDrawable(fabulous.getContext(), R.drawable.img_love_select)) :
                (Decoration.getDrawable(fabulous.getContext(), R.drawable.img_love)), null, null);
    }
}
