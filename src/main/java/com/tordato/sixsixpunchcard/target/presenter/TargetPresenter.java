/*
 * Loads the home list of targets for a type and merges its two groups into one list for the view:
 * targets still needing a sign-in come first, and those not needing one come after. Each item is
 * tagged with an item type, 0 for the first group and 1 for the second, so the view can tell them
 * apart. The merged list is a field reused across loads, and every successful response clears and
 * refills the same instance before passing it on.
 */
package com.tordato.sixsixpunchcard.target.presenter;

import android.app.Activity;

import com.tordato.sixsixpunchcard.common.StringConstantUtils;
import com.tordato.sixsixpunchcard.common.base.BaseNPresenter;
import com.tordato.sixsixpunchcard.common.observer.BDialogObserver;
import com.tordato.sixsixpunchcard.model.entity.PlanNowInEntity;
import com.tordato.sixsixpunchcard.remote.NetFactory;
import com.tordato.sixsixpunchcard.target.contract.TargetContract;
import com.tordato.sixsixpunchcard.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class TargetPresenter extends BaseNPresenter implements TargetContract.Presenter {
    private TargetContract.View view;

    public TargetPresenter(TargetContract.View view) {
        this.view = view;
    }

    /**
     * Created lazily on the first successful load and then reused. The view holds this same
     * instance, so its contents change when the next load succeeds.
     */
    private List<PlanNowInEntity.NeedAttendanceTargetBean> restDataList;

    /**
     * 获取主页数据
     */
    @Override
    public void loadData(Activity activity, final String type) {

        NetFactory.SERVICE_API.getTargetList(type)
                .subscribe(new BDialogObserver<PlanNowInEntity>(this, activity, StringConstantUtils.isRefresh) {
                    @Override
                    public void onSuccess(PlanNowInEntity entity) {
                        // A null body ends the callback without calling the view, which leaves the
                        // previous list untouched.
                        if (entity == null) {
                            return;
                        }
                        if (restDataList == null) {
                            restDataList = new ArrayList<>();
                        }
                        // Clearing before adding stops items from an earlier load from piling up;
                        // without it, each refresh would append duplicates.
                        restDataList.clear();
                        //签到未完成：0
                        if (!ListUtils.isEmpty(entity.getNeedAttendanceTarget())) {
                            List<PlanNowInEntity.NeedAttendanceTargetBean> needAttendanceTarget = entity.getNeedAttendanceTarget();
                            if (needAttendanceTarget.size() == 0 || needAttendanceTarget == null) {
                                //不满足情况
                            } else {
                                for (PlanNowInEntity.NeedAttendanceTargetBean needAttendanceTargetBean : needAttendanceTarget) {
                                    // The server's own bean is tagged 0 and added as is, so the
                                    // server's order is kept.
                                    needAttendanceTargetBean.setItemType(0);
                                    restDataList.add(needAttendanceTargetBean);
                                }
                            }
                        }

                        if (!ListUtils.isEmpty(entity.getNoNeedAttendanceTarget())) {
                            List<PlanNowInEntity.NoNeedAttendanceTargetBean> noNeedAttendanceTarget = entity.getNoNeedAttendanceTarget();
                            if (noNeedAttendanceTarget.size() != 0 && noNeedAttendanceTarget != null) {
                                //签到完成：1
                                for (PlanNowInEntity.NoNeedAttendanceTargetBean noNeedAttendanceTargetBeans : noNeedAttendanceTarget) {
                                    // Completed targets use a different bean class, so each one is
                                    // copied into a new NeedAttendanceTargetBean to share one list
                                    // type. Only the fields set below are copied; the others keep
                                    // their defaults.
                                    PlanNowInEntity.NeedAttendanceTargetBean needAttendanceTargetBean = new PlanNowInEntity.NeedAttendanceTargetBean();
                                    needAttendanceTargetBean.setBet(noNeedAttendanceTargetBeans.getBet());
                                    needAttendanceTargetBean.setGrateful(noNeedAttendanceTargetBeans.getGrateful());
                                    needAttendanceTargetBean.setComplete_days(noNeedAttendanceTargetBeans.getComplete_days());
                                    needAttendanceTargetBean.setTargetTotalGather(noNeedAttendanceTargetBeans.getTargetTotalGather());
                                    needAttendanceTargetBean.setTargetTotalFabulous(noNeedAttendanceTargetBeans.getTargetTotalFabulous());
                                    needAttendanceTargetBean.setTargetTotalComment(noNeedAttendanceTargetBeans.getTargetTotalComment());

                                    needAttendanceTargetBean.setId(noNeedAttendanceTargetBeans.getId());

                                    needAttendanceTargetBean.setTag(noNeedAttendanceTargetBeans.getTag());
                                    needAttendanceTargetBean.setTitle(noNeedAttendanceTargetBeans.getTitle());
                                    needAttendanceTargetBean.setTarget_cycle(noNeedAttendanceTargetBeans.getTarget_cycle());
                                    needAttendanceTargetBean.setTotal_days(noNeedAttendanceTargetBeans.getTotal_days());
                                    // Example: 2 pending and 3 completed targets give a 5-item
                                    // list with types 0, 0, 1, 1, 1.
                                    needAttendanceTargetBean.setItemType(1);
                                    restDataList.add(needAttendanceTargetBean);
                                }
                            }
                        }
                        // The two counts are taken from the response's own count fields, not
                        // computed from the list.
                        view.showData(restDataList, entity.getNeedAttendanceTargetCount(),
                                entity.getNoNeedAttendanceTargetCount());

                    }
                });

    }

}
