/*
 * Handles the server's reply to an un-like request for one entry of ClockLayout's list. On state 1
 * it clears the liked tag on tvLove, sets ClockFragment.isRefresh, publishes the entry's counts
 * and stores the shown like count into the list. Any other state only shows the server message.
 */
package com.tordato.sixsixpunchcard.home.widget;

import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.event.entity.QuantityEvent;
import com.tordato.sixsixpunchcard.common.observer.SuccessObserver;
import com.tordato.sixsixpunchcard.common.proxy.QuantityProxy;
import com.tordato.sixsixpunchcard.home.fragment.ClockFragment;
import com.tordato.sixsixpunchcard.model.entity.ClockEntity;

import java.util.List;

class CancelFabulousObserver extends SuccessObserver<BaseResultEntity<String>> {

    final ClockLayout layout;

    final ClockEntity.ListBean listBean;
    final List list;
    final int position;

    CancelFabulousObserver(ClockLayout layout, ClockEntity.ListBean listBean, List list, int position) {
        this.layout = layout;
        this.listBean = listBean;
        this.list = list;
        this.position = position;
    }

    @Override
    public void onSuccess(BaseResultEntity<String> baseResultEntity) {
        if (baseResultEntity.getState() == 1) {
            layout.show(baseResultEntity.getMsg());
            layout.tvLove.setTag(false);
            ClockFragment.isRefresh = true;
            // The like count is read from tvLove's text, which the click handler already lowered
            // by one before sending the request. The comment count comes from the entity, not from
            // its label.
            QuantityProxy.getInstance().onQuantityChange(new QuantityEvent.QuantityChangeEvent(listBean.getId(), Integer.parseInt(layout.tvLove.getText().toString()), listBean.getAttendanceTotalComment(), "0"));
            layout.dealRestLove(list, position);
        } else {
            layout.show(baseResultEntity.getMsg());
        }
    }
}
