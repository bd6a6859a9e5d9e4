/*
 * Wraps a goods list; each entry has image, name, coin, frequency, discount and code, all strings,
 * so coin and discount need parsing before any arithmetic.
 */
package com.example.libown.data.entity;

import java.util.List;

public class MallEntity {
    private List<GoodsListBean> goodsList;

    public List<GoodsListBean> getGoodsList() { return goodsList; }

    public static class GoodsListBean {
        private String image, name, coin, frequency, discount, code;

        public String getImage() { return image; }
        public String getName() { return name; }
        public String getCoin() { return coin; }
        public String getFrequency() { return frequency; }
        public String getDiscount() { return discount; }
        public String getCode() { return code; }
    }
}
