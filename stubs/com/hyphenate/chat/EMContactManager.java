// Stand-in for the Easemob contact manager (com.hyphenate.chat.EMContactManager): contacts in memory.
package com.hyphenate.chat;

import java.util.HashSet;
import java.util.Set;

public class EMContactManager {
    private final Set<String> contacts = new HashSet<>();

    public void addContact(String username, String reason) {
        // Adds at once, unlike Easemob, which only sends a friend request.
        contacts.add(username);
    }
}
