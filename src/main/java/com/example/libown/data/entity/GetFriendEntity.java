/*
 * Wraps a follow list whose entries carry consumer id, portrait, nick name and creation time as
 * strings; GzEntity extends it without adding members.
 */
package com.example.libown.data.entity;

import java.util.List;

public class GetFriendEntity {
    private List<FollowBean> follow;

    public List<FollowBean> getFollow() { return follow; }

    public static class FollowBean {
        private String consumer_id, portrait, nick_name, create_time;

        public String getConsumer_id() { return consumer_id; }
        public String getPortrait() { return portrait; }
        public String getNick_name() { return nick_name; }
        public String getCreate_time() { return create_time; }
    }
}
