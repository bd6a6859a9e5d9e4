/*
 * Holds a list of FriendBean rows, each with friend_username, nickname, portrait and sex, all
 * read-only.
 */
package com.tordato.sixsixpunchcard.model.entity.message;

import java.io.Serializable;
import java.util.List;

public class ChatDetailsEntity implements Serializable {
    private List<FriendBean> friend;

    public List<FriendBean> getFriend() {
        return friend;
    }

    public static class FriendBean implements Serializable {
        private String friend_username;
        /**
         * Spelled nickname without the underscore used by nick_name elsewhere, so field-name
         * mapping reads a different key here.
         */
        private String nickname;
        private String portrait;
        private int sex;

        public String getFriend_username() {
            return friend_username;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPortrait() {
            return portrait;
        }

        public int getSex() {
            return sex;
        }
    }
}
