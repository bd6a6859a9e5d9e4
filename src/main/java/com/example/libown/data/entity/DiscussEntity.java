/*
 * Holds the comment list that TabDiscussFragment shows; each entry gives a nick name and the
 * comment text.
 */
package com.example.libown.data.entity;

import java.util.List;

public class DiscussEntity {
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    public static class ListBean {
        private String nick_name, content;

        public String getNick_name() { return nick_name; }
        public String getContent() { return content; }
    }
}
