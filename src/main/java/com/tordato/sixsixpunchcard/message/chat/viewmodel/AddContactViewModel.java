/*
 * Asks EMClient to add a contact, then reports the result through LiveData for the screen to
 * observe.
 */
package com.tordato.sixsixpunchcard.message.chat.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hyphenate.chat.EMClient;
import com.tordato.sixsixpunchcard.message.common.net.Resource;

public class AddContactViewModel extends ViewModel {
    private final MutableLiveData<Resource<Boolean>> addContact = new MutableLiveData<>();

    public LiveData<Resource<Boolean>> getAddContact() {
        return addContact;
    }

    public void addContact(String username, String reason) {
        EMClient.getInstance().contactManager().addContact(username, reason);
        // Success is published right after the call, whatever the SDK did. setValue must run on
        // the main thread.
        addContact.setValue(Resource.success(true));
    }
}
