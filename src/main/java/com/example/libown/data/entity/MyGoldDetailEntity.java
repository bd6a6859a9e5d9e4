/*
 * Wraps a coin list whose entries hold a description, a creation time and a coin amount, all as
 * strings.
 */
package com.example.libown.data.entity;

import java.util.List;

public class MyGoldDetailEntity {
    private List<CoinListBean> coinList;

    public List<CoinListBean> getCoinList() { return coinList; }

    public static class CoinListBean {
        private String desc, create_time, coin;

        public String getDesc() { return desc; }
        public String getCreate_time() { return create_time; }
        public String getCoin() { return coin; }
    }
}
