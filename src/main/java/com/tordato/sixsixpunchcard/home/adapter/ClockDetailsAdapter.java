/*
 * Shows each top-level comment row with avatar, name, time, text and a like counter, plus an
 * inline block of at most three replies taken from the row's own list. Tapping the counter sends a
 * like or unlike request chosen by the view's tag, and the row's display flips at once. The expand
 * button loads pages of replies from the server into the same block, replacing what was shown, and
 * the collapse button brings back the first three. Paging state lives in adapter fields shared by
 * every row, and reply clicks go to a listener set through setItemSecondOnClick.
 */
package com.tordato.sixsixpunchcard.home.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.Decoration;
import com.tordato.sixsixpunchcard.common.MapFactory;
import com.tordato.sixsixpunchcard.common.ParamsUtils;
import com.tordato.sixsixpunchcard.common.ToastCenter;
import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.observer.SuccessObserver;
import com.tordato.sixsixpunchcard.home.activity.PersonalActivity;
import com.tordato.sixsixpunchcard.home.widget.CommentSecondLayout;
import com.tordato.sixsixpunchcard.model.CommentSecondEntity;
import com.tordato.sixsixpunchcard.model.entity.CommentEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;
import com.tordato.sixsixpunchcard.utils.FastClickAvoider;
import com.tordato.sixsixpunchcard.utils.GlideNUtils;
import com.tordato.sixsixpunchcard.utils.ListUtils;

import java.util.HashMap;
import java.util.List;

public class ClockDetailsAdapter extends BaseMultiItemQuickAdapter<CommentEntity.ListBean, BaseViewHolder> {
    private RequestOptions requestOptions;
    private FastClickAvoider fastClickAvoider;
    private Activity activity;

    /**
     * When setNotify(true) is set, a row whose reply list holds exactly three entries hides the
     * expand button even if the server's count is above three.
     */
    private boolean isNotify;

    /**
     * Paging state is shared across all rows, not held per item, and restarts from page one when
     * another row pages its replies.
     */
    private int pageIndex = 1;
    /**
     * Page size sent with each reply request; the response handler separately treats fewer than 15
     * returned replies as the last page.
     */
    private int pageSize = 15;
    /**
     * Total from the latest reply-page response, compared against the page number after it is
     * incremented.
     */
    private int total = 0;
    /**
     * True when the last page came back full, so the next expand tap continues from pageIndex
     * instead of going back to page one.
     */
    private boolean isMore;
    /**
     * The row whose replies are being paged, compared by reference with the bound item.
     */
    private CommentEntity.ListBean pagingItem;


    /**
     * Receives clicks and long clicks on reply views; position is the layout position of the
     * parent row at the time the reply view was built.
     */
    public interface ItemSecondOnClick {
        void onClick(int position, CommentEntity.ListBean.TwoAttendanceCommentListBean entity);

        void onLongClick(int position, CommentEntity.ListBean.TwoAttendanceCommentListBean entity);
    }

    private ItemSecondOnClick itemSecondOnClick;

    public ClockDetailsAdapter(Activity activity, List<CommentEntity.ListBean> list) {
        super(list);
        this.activity = activity;
        if (fastClickAvoider == null) {
            fastClickAvoider = new FastClickAvoider();
        }
        // Only item type 1 has a layout registered here.
        addItemType(1, R.layout.item_comment_first);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentEntity.ListBean item) {
        if (requestOptions == null) {
            requestOptions = new RequestOptions().transform(new CircleCrop());
        }
        ImageView ivPic = helper.getView(R.id.ivPic);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvContent = helper.getView(R.id.tvContent);
        TextView tvLove = helper.getView(R.id.tvLove);
        LinearLayout llBottom = helper.getView(R.id.llBottom);
        ImageView imgMore = helper.getView(R.id.ivMore);
        ImageView imgMoreUp = helper.getView(R.id.ivMoreUp);
        GlideNUtils.loadCircleImage(ivPic.getContext(), item.getPortrait(), item.getSex(), ivPic);
        // The avatar opens the profile of this comment's reviewers.
        ivPic.setOnClickListener(v -> PersonalActivity.start(ivPic.getContext(), item.getReviewers()));

        tvName.setText(item.getNick_name());
        tvTime.setText(item.getCreate_time());
        tvContent.setText(item.getContent());
        tvLove.setText(item.getFabulous_total_count() + "");
        // The tag holds the liked state as a Boolean. The click handler reads it back to choose
        // like or unlike, and a successful response rewrites it so the next tap sends the opposite
        // request.
        tvLove.setTag(item.getFabulous_status() == 1);
        tvLove.setTextColor(item.getFabulous_status() == 1 ? activity.getResources().getColor(R.color.color_red) : activity.getResources().getColor(R.color.tv_color_999));
        Drawable drawable = item.getFabulous_status() == 1 ? Decoration.getDrawable(tvLove.getContext(), R.drawable.img_love_select) :
                Decoration.getDrawable(tvLove.getContext(), R.drawable.img_love);
        tvLove.setCompoundDrawables(null, drawable,
                null, null);

        tvLove.setOnClickListener(v -> {
            // Taps that come too quickly are ignored by fastClickAvoider.
            if (!fastClickAvoider.isFastClick()) {
                boolean isLoved = (boolean) tvLove.getTag();

                // Both requests send the same body: the signed-in consumer id and this comment's
                // id.
                HashMap<String, Object> map = MapFactory.ofObjectMap();
                map.put("consumerId", ChatApp.consumer_id);
                map.put("attendanceCommentId", item.getId());
                if (!isLoved) {
                    NetFactory.SERVICE_API_2.attendanceCommentFabulous((HashMap) ParamsUtils.requestBody(map)).subscribe(new SuccessObserver<BaseResultEntity<String>>() {
                        @Override
                        public void onSuccess(BaseResultEntity<String> entity) {
                            if (entity.getState() == 1) {
                                show(entity.getMsg());
                                // The bound item is updated as well, so a later rebind of this row
                                // shows the new state and count.
                                item.setFabulous_status(1);
                                item.setFabulous_total_count(item.getFabulous_total_count() + 1);
                                tvLove.setTag(true);

                            } else {
                                show(entity.getMsg());
                            }
                        }

                    });
                } else {
                    NetFactory.SERVICE_API_2.attendanceCommentCancelFabulous((HashMap) ParamsUtils.requestBody(map)).subscribe(new SuccessObserver<BaseResultEntity<String>>() {
                        @Override
                        public void onSuccess(BaseResultEntity<String> entity) {
                            if (entity.getState() == 1) {
                                show(entity.getMsg());
                                item.setFabulous_status(0);
                                item.setFabulous_total_count(item.getFabulous_total_count() - 1);
                                tvLove.setTag(false);
                            } else {
                                show(entity.getMsg());
                            }
                        }

                    });
                }

                // Counter, color and heart icon change from isLoved without waiting for the
                // response's state. Example: a row with count 4 that is not liked shows 5 in red
                // with the selected heart, and a liked row showing 5 drops to 4 in grey.
                if (item.getFabulous_status() == 0) {
                    tvLove.setText(isLoved ? Integer.parseInt(tvLove.getText().toString()) - 1 + "" : item.getFabulous_total_count() + 1 + "");
                } else {
                    tvLove.setText(isLoved ? Integer.parseInt(tvLove.getText().toString()) - 1 + "" : Integer.parseInt(tvLove.getText().toString()) + 1 + "");
                }
                tvLove.setTextColor(isLoved ? activity.getResources().getColor(R.color.tv_color_999) : activity.getResources().getColor(R.color.color_red));
                Drawable drawable1 = isLoved ? Decoration.getDrawable(tvLove.getContext(), R.drawable.img_love) :
                        Decoration.getDrawable(tvLove.getContext(), R.drawable.img_love_select);
                tvLove.setCompoundDrawables(null, drawable1,
                        null, null);
            }

        });
        // twoList is captured here and reused later by the collapse listener.
        List<CommentEntity.ListBean.TwoAttendanceCommentListBean> twoList = item.getTwo_attendance_comment_list();

        if (llBottom != null) {
            // Row views are recycled, so reply views from an earlier binding are cleared before
            // new ones are added.
            llBottom.removeAllViews();
        }

        if (!ListUtils.isEmpty(twoList)) {
            llBottom.setVisibility(View.VISIBLE);
            // Both branches draw only the first three replies. The expand button appears when the
            // list holds more than three or the server's count is above three. Example: 2 listed
            // replies with a total of 7 shows both replies and the expand button.
            if (twoList.size() > 3 || item.getTwo_total_comment_count() > 3) {
                imgMore.setVisibility(View.VISIBLE);
                for (int i = 0; i < twoList.size(); i++) {
                    if (i == 3) {
                        break;
                    }
                    addView(helper, llBottom, twoList.get(i));
                }

            } else {
                imgMore.setVisibility(View.GONE);
                for (int i = 0; i < twoList.size(); i++) {
                    if (i == 3) {
                        break;
                    }
                    addView(helper, llBottom, twoList.get(i));
                }

            }
            if (twoList.size() == 3 && isNotify) {
                imgMore.setVisibility(View.GONE);
            }

        } else {
            imgMore.setVisibility(View.GONE);
            imgMoreUp.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
        }
        // Because of this check, the collapse button is hidden after every bind, so a recycled row
        // never opens in the expanded state.
        if (imgMoreUp.getVisibility() == View.VISIBLE) {
            imgMoreUp.setVisibility(View.GONE);
        }


        imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts again from page one for another row, or unless the previous response
                // filled a whole page.
                if (pagingItem != item) {
                    pagingItem = item;
                    isMore = false;
                }
                if (imgMore.getVisibility() == View.VISIBLE && !isMore) {
                    pageIndex = 1;
                }

                // Requests one page of replies for this comment, using the shared pageIndex and
                // pageSize.
                NetFactory.SERVICE_API.getCommentSecondList(ChatApp.consumer_id, item.getAd_id(), item.getId(), pageIndex, pageSize).subscribe(new SuccessObserver<CommentSecondEntity>() {
                    @Override
                    public void onSuccess(CommentSecondEntity commentSecondEntity) {
                        total = commentSecondEntity.getTotal();
                        // pageIndex is advanced before the check. Rendering happens only while it
                        // does not exceed total; otherwise the increment is undone. Example: page
                        // 1 with total 5 makes pageIndex 2, which passes.
                        pageIndex++;
                        if (pageIndex <= total) {
                            if (!commentSecondEntity.getList().isEmpty()) {
                                // Each loaded page replaces the replies on screen instead of
                                // adding to them. An empty list leaves the block and the buttons
                                // as they were.
                                llBottom.removeAllViews();
                                for (int i = 0; i < commentSecondEntity.getList().size(); i++) {
                                    CommentSecondEntity.ListBean listBean = commentSecondEntity.getList().get(i);
                                    // Each field is copied into the type that addView and
                                    // CommentSecondLayout take.
                                    CommentEntity.ListBean.TwoAttendanceCommentListBean commentEntity = new CommentEntity.ListBean.TwoAttendanceCommentListBean();
                                    commentEntity.setAd_id(listBean.getAd_id());
                                    commentEntity.setContent(listBean.getContent());
                                    commentEntity.setCreate_time(listBean.getCreate_time());
                                    commentEntity.setImgs(listBean.getImgs());
                                    commentEntity.setReply_nickname(listBean.getReply_nickname());
                                    commentEntity.setReviewers_nickname(listBean.getReviewers_nickname());
                                    commentEntity.setTarget_id(listBean.getTarget_id());
                                    commentEntity.setId(listBean.getId());
                                    commentEntity.setReviewers_portrait(listBean.getReviewers_portrait());
                                    commentEntity.setReviewers(listBean.getReviewers());
                                    commentEntity.setReply_portrait(listBean.getReply_portrait());
                                    commentEntity.setReply(listBean.getReply());
                                    commentEntity.setFabulous_status(listBean.getFabulous_status());
                                    commentEntity.setFabulous_total_count(listBean.getFabulous_total_count());
                                    addView(helper, llBottom, commentEntity);
                                }
                                // Fewer than 15 replies ends paging, and the expand button gives
                                // way to the collapse button. A full page keeps expand visible and
                                // sets isMore, so the next tap asks for the following page.
                                if (commentSecondEntity.getList().size() < 15) {
                                    isMore = false;
                                    imgMore.setVisibility(View.GONE);
                                    imgMoreUp.setVisibility(View.VISIBLE);
                                } else {
                                    isMore = true;
                                    imgMore.setVisibility(View.VISIBLE);
                                    imgMoreUp.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            pageIndex--;
                        }


                    }

                });
            }
        });

        imgMoreUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing resets paging to page one and rebuilds the block from twoList as
                // captured at bind time, with the same three-reply rule as convert.
                pageIndex = 1;
                llBottom.removeAllViews();
                imgMore.setVisibility(View.VISIBLE);
                imgMoreUp.setVisibility(View.GONE);
                if (twoList.size() > 3 || item.getTwo_total_comment_count() > 3) {

                    imgMore.setVisibility(View.VISIBLE);
                    for (int i = 0; i < twoList.size(); i++) {
                        if (i == 3) {
                            break;
                        }
                        addView(helper, llBottom, twoList.get(i));
                    }

                } else {
                    imgMore.setVisibility(View.GONE);
                    for (int i = 0; i < twoList.size(); i++) {
                        if (i == 3) {
                            break;
                        }
                        addView(helper, llBottom, twoList.get(i));
                    }
                }
            }
        });

    }

    private void addView(BaseViewHolder helper, LinearLayout llBottom, CommentEntity.ListBean.TwoAttendanceCommentListBean commentResponse) {
        // A new reply view is built for each reply and bound with the row's layout position at
        // this moment; that position is what the listener later receives.
        CommentSecondLayout commentItem = new CommentSecondLayout(activity);
        commentItem.bindData(commentResponse, helper.getLayoutPosition());
        //点击
        commentItem.setItemSecondOnClick(new CommentSecondLayout.ItemOnClick() {
            @Override
            public void onClick(int position, CommentEntity.ListBean.TwoAttendanceCommentListBean entity) {
                // Without a listener set, reply clicks and long clicks are ignored.
                if (itemSecondOnClick != null) {
                    itemSecondOnClick.onClick(position, entity);
                }
            }

            @Override
            public void onLongClick(int position, CommentEntity.ListBean.TwoAttendanceCommentListBean entity) {

                if (itemSecondOnClick != null) {
                    itemSecondOnClick.onLongClick(position, entity);
                }
            }
        });
        llBottom.addView(commentItem);
    }

    /**
     * Takes effect on each row's next bind, since convert reads isNotify there.
     */
    public void setNotify(boolean notify) {
        isNotify = notify;
    }

    public void setItemSecondOnClick(ItemSecondOnClick itemSecondOnClick) {
        this.itemSecondOnClick = itemSecondOnClick;
    }
    /**
     * api回调的Toast
     */
    final void show(String str) {
        ToastCenter.init().showCenter(str);
    }
}
