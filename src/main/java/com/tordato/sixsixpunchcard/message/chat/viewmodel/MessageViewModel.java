/*
 * Gives screens the shared LiveDataBus, and publishes an EaseEvent on the channel named by its
 * event field.
 */
package com.tordato.sixsixpunchcard.message.chat.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tordato.sixsixpunchcard.message.common.livedatas.LiveDataBus;

import easeui.model.EaseEvent;

public class MessageViewModel extends ViewModel {

    public LiveDataBus getMessageChange() {
        return LiveDataBus.get();
    }

    public void setMessageChange(EaseEvent change) {
        // postValue may be called from any thread; the value is delivered on the main thread.
        LiveDataBus.get().with(change.event, EaseEvent.class).postValue(change);
    }
}
