/*
 * Wraps an intimacy list; each entry holds portrait, nick name and an intimacy value, kept as a
 * String like the rest.
 */
package com.example.libown.data.entity;

import java.util.List;

public class LovingNumEntity {
    private List<IntimacyBean> intimacy;

    public List<IntimacyBean> getIntimacy() { return intimacy; }

    public static class IntimacyBean {
        private String portrait, nick_name, intimacy;

        public String getPortrait() { return portrait; }
        public String getNick_name() { return nick_name; }
        public String getIntimacy() { return intimacy; }
    }
}
