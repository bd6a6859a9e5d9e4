/*
 * Fetches a post's comments for the current consumer and flattens them into one typed row list.
 * Each top-level comment becomes a type 1 row, followed by up to three of its replies as type 2
 * rows, plus a type 3 footer row when it has more than three replies. An empty result becomes a
 * single type 0 row. The view receives the total and the rows together, while reply pages fetched
 * separately go to the view unchanged. Both requests subscribe with a BSuccessObserver tied to
 * this presenter, and only the success callback is overridden here.
 */
package com.tordato.sixsixpunchcard.home.contract;

import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.observer.BSuccessObserver;
import com.tordato.sixsixpunchcard.model.CommentSecondEntity;
import com.tordato.sixsixpunchcard.model.entity.CommentEntity;
import com.tordato.sixsixpunchcard.model.entity.NewCommentEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;
import com.tordato.sixsixpunchcard.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentListPresenter extends BaseNPresenter implements CommentListContract.Presenter {
    private CommentListContract.View view;

    public CommentListPresenter(CommentListContract.View view) {
        this.view = view;
    }

    @Override
    public void getCommentList(String attendanceId, int page, int pageSize) {
        // The consumer id is read from the static ChatApp.consumer_id, so it must be set before
        // loading.
        NetFactory.SERVICE_API.getCommentList(ChatApp.consumer_id, attendanceId, page, pageSize, pageSize)
                .subscribe(new BSuccessObserver<CommentEntity>(this) {

                    @Override
                    public void onSuccess(CommentEntity data) {
                        // total is passed through unchanged; it is not the number of rows built
                        // below, which also include replies and footers.
                        int total = data.getTotal();
                        List<CommentEntity.ListBean> list = data.getList();
                        List<NewCommentEntity> commentEntities = new ArrayList<>();
                        // Row types used below: 0 empty placeholder, 1 top-level comment, 2 reply,
                        // 3 footer for further replies.
                        if (!ListUtils.isEmpty(list)) {
                            for (int i = 0; i < list.size(); i++) {
                                CommentEntity.ListBean bean = list.get(i);
                                //一级评论
                                NewCommentEntity headBean = new NewCommentEntity();
                                headBean.setImgs(bean.getImgs());
                                headBean.setCreate_time(bean.getCreate_time());
                                headBean.setTwo_total_comment_count(bean.getTwo_total_comment_count());
                                headBean.setSex(bean.getSex());
                                headBean.setPortrait(bean.getPortrait());
                                headBean.setReviewers(bean.getReviewers());
                                headBean.setFabulous_total_count(bean.getFabulous_total_count());
                                headBean.setContent(bean.getContent());
                                headBean.setFabulous_status(bean.getFabulous_status());
                                headBean.setAd_id(bean.getAd_id());
                                headBean.setNick_name(bean.getNick_name());
                                headBean.setId(bean.getId());
                                headBean.setVip(bean.getVip());
                                //设置类型
                                headBean.setItemType(1);
                                commentEntities.add(headBean);
                                //二级评论,最多显示三条
                                List<CommentEntity.ListBean.TwoAttendanceCommentListBean> two_attendance_comment_list = list.get(i).getTwo_attendance_comment_list();
                                if (!ListUtils.isEmpty(two_attendance_comment_list)) {
                                    // With 5 replies, j runs 0 to 2 and breaks at 3, so three
                                    // reply rows follow the parent, and then one footer.
                                    for (int j = 0; j < two_attendance_comment_list.size(); j++) {
                                        //只显示三条,多余的暂时不显示
                                        if (j == 3) {
                                            break;
                                        }
                                        CommentEntity.ListBean.TwoAttendanceCommentListBean bean1 = two_attendance_comment_list.get(j);
                                        NewCommentEntity childBean = new NewCommentEntity();
                                        childBean.setImgs(bean1.getImgs());
                                        childBean.setCreate_time(bean1.getCreate_time());
                                        childBean.setSex(bean1.getSex());
                                        childBean.setFabulous_total_count(bean1.getFabulous_total_count());
                                        childBean.setContent(bean1.getContent());
                                        childBean.setFabulous_status(bean1.getFabulous_status());
                                        childBean.setAd_id(bean1.getAd_id());
                                        // Reply rows fill portrait and nick_name from the reviewer
                                        // fields, so the same setters serve both row kinds.
                                        childBean.setPortrait(bean1.getReviewers_portrait());
                                        childBean.setReviewers(bean1.getReviewers());
                                        childBean.setNick_name(bean1.getReviewers_nickname());

                                        // The reply_* fields are set only on reply rows; top-level
                                        // rows leave them unset.
                                        childBean.setReply_portrait(bean1.getReply_portrait());
                                        childBean.setReply(bean1.getReply());
                                        childBean.setReply_nickname(bean1.getReply_nickname());

                                        childBean.setId(bean1.getId());
                                        childBean.setVip(bean1.getVip());
                                        //设置类型
                                        childBean.setItemType(2);
                                        commentEntities.add(childBean);
                                    }
                                    //对于二级也是大于3的处理
                                    if (two_attendance_comment_list.size() > 3) {
                                        //添加footer
                                        NewCommentEntity footerBean = new NewCommentEntity();
                                        //设置类型
                                        footerBean.setItemType(3);
                                        // The footer carries nothing but its type and sits right
                                        // after its parent's third reply row.
                                        commentEntities.add(footerBean);
                                    }
                                }
                            }
                        } else {
                            // A null or empty list still yields one type 0 row, so the view always
                            // receives at least one row.
                            NewCommentEntity headBean = new NewCommentEntity();
                            //设置类型
                            headBean.setItemType(0);
                            commentEntities.add(headBean);
                        }
                        // Only this page's rows are handed over; nothing here keeps rows from
                        // earlier pages.
                        view.dealCommentList(total, commentEntities);
                    }
                });
    }

    @Override
    public void getCommentSecondList(String attendanceId, String two_comment_id, int page, int pageSize) {
        // Reply pages skip flattening and reach the view as the raw entity.
        NetFactory.SERVICE_API.getCommentSecondList(ChatApp.consumer_id, attendanceId, two_comment_id, page, pageSize)
                .subscribe(new BSuccessObserver<CommentSecondEntity>(this) {

                    @Override
                    public void onSuccess(CommentSecondEntity data) {
                        view.dealCommentSecond(data);
                    }
                });
    }
}
