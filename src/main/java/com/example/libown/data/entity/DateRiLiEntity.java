/*
 * Holds a response state and a list of entries, each with a creation time string and an int genre,
 * exposed through getters only.
 */
package com.example.libown.data.entity;

import java.util.List;

public class DateRiLiEntity {
    private int state;
    private List<DtListBean> dtList;

    public int getState() { return state; }
    public List<DtListBean> getDtList() { return dtList; }

    public static class DtListBean {
        private String create_time;
        private int genre;

        public String getCreate_time() { return create_time; }
        public int getGenre() { return genre; }
    }
}
