package com.tordato.sixsixpunchcard.model.entity.me;

import java.io.Serializable;
import java.util.List;

/**
 * A paged list of coin records; total is the server's count, not list.size().
 */
public class CoinDetailsEntity implements Serializable {

    /**
     * state : 1
     * msg :
     * total : 3
     * list : [{"id":3,"create_time":"2019-11-20 11:23:33","coin":500,"desc":"我的关注"},{"id":2,"create_time":"2019-11-20 11:23:31","coin":500,"desc":"我的关注"},{"id":1,"create_time":"2019-11-20 11:21:17","coin":500,"desc":"我的打卡"}]
     */

    private int state;
    private String msg;
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Serializable like the outer class, so a filled list can be serialized with it.
     */
    public static class ListBean implements Serializable {
        /**
         * id : 3
         * create_time : 2019-11-20 11:23:33
         * coin : 500
         * desc : 我的关注
         */

        private int id;
        private int coin;
        private String create_time;
        private String desc;

        public String getCreate_time() {
            return create_time;
        }

        public int getId() {
            return id;
        }

        public String getDesc() {
            return desc;
        }

        public int getCoin() {
            return coin;
        }
    }
}
