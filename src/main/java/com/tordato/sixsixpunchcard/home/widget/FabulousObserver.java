/*
 * Handles the server's reply to a like request for one entry of ClockLayout's list, the
 * counterpart of CancelFabulousObserver. On state 1 it sets the liked tag to true, sets
 * ClockFragment.isRefresh, publishes the counts and writes the shown like count into the list.
 * Other states only show the message.
 */
package com.tordato.sixsixpunchcard.home.widget;

import com.tordato.sixsixpunchcard.common.base.BaseResultEntity;
import com.tordato.sixsixpunchcard.common.event.entity.QuantityEvent;
import com.tordato.sixsixpunchcard.common.observer.SuccessObserver;
import com.tordato.sixsixpunchcard.common.proxy.QuantityProxy;
import com.tordato.sixsixpunchcard.home.fragment.ClockFragment;
import com.tordato.sixsixpunchcard.model.entity.ClockEntity;

import java.util.List;

class FabulousObserver extends SuccessObserver<BaseResultEntity<String>> {

    final ClockLayout layout;
    final ClockEntity.ListBean listBean;
    final List list;
    final int position;

    FabulousObserver(ClockLayout layout, ClockEntity.ListBean listBean, List list, int position) {
        this.layout = layout;
        this.listBean = listBean;
        this.list = list;
        this.position = position;
    }

    @Override
    public void onSuccess(BaseResultEntity<String> baseResultEntity) {
        if (baseResultEntity.getState() == 1) {
            layout.show(baseResultEntity.getMsg());
            // The tag changes only on state 1, so a rejected request leaves it false and the next
            // tap sends another like.
            layout.tvLove.setTag(true);
            ClockFragment.isRefresh = true;
            // Reads the like count from tvLove's text, already raised by one in the click handler.
            QuantityProxy.getInstance().onQuantityChange(new QuantityEvent.QuantityChangeEvent(listBean.getId(), Integer.parseInt(layout.tvLove.getText().toString()), listBean.getAttendanceTotalComment(), "0"));
            layout.dealRestLove(list, position);
        } else {
            layout.show(baseResultEntity.getMsg());
        }
    }
}
