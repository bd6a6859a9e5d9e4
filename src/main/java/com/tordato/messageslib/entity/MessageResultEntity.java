/*
 * Holds the news list answer entirely as strings: a state, the counts of new likes and comments,
 * and the coin income records. CoinBean also has setters, so records can be built or edited
 * outside parsing.
 */
package com.tordato.messageslib.entity;

import java.util.List;

/** news/getNewsList：fbCount 新点赞数，cmCount 新评论数，coin 金币收入记录 */
public class MessageResultEntity {
    /**
     * The counts stay strings, so callers must parse them before doing any arithmetic.
     */
    private String state, fbCount, cmCount;
    private List<CoinBean> coin;

    public String getState() { return state; }
    public String getFbCount() { return fbCount; }
    public String getCmCount() { return cmCount; }
    public List<CoinBean> getCoin() { return coin; }

    public static class CoinBean {
        private String create_time, coin, desc;

        public String getCreate_time() { return create_time; }
        public void setCreate_time(String create_time) { this.create_time = create_time; }
        public String getCoin() { return coin; }
        public void setCoin(String coin) { this.coin = coin; }
        public String getDesc() { return desc; }
        public void setDesc(String desc) { this.desc = desc; }
    }
}
