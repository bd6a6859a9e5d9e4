/*
 * Holds a list response of user rows: state, msg, total and a list of ListBean entries with
 * profile fields, follow status and a vip code. Unlike the neighbouring read-only entities, both
 * this class and its rows have setters for every field, so they can be built or edited in code.
 */
package com.tordato.sixsixpunchcard.model.entity.me;

import java.io.Serializable;
import java.util.List;

public class GatherDetailsEntity implements Serializable {

    /**
     * state : 1
     * msg : hhhh
     * total : 1
     * list : [{"consumer_id":2,"nick_name":"ygdfh","follow_status":0,"status":1,"sex":0,"portrait":"xxxx.png","info":"ffghfdfh"}]
     */

    private int state;
    private String msg;
    private int total;
    private List<ListBean> list;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Returns the live list reference, which is null until setList is called.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Stores the reference as given. total keeps whatever was set and is not recomputed from
     * list.size().
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        /**
         * consumer_id : 2
         * nick_name : ygdfh
         * follow_status : 0
         * status : 1
         * sex : 0
         * portrait : xxxx.png
         * info : ffghfdfh
         */

        private String consumer_id;
        private String nick_name;
        private int follow_status;// 0、该用户关注你 1、你和他互相关注
        private int status; // 用户状态-1屏蔽，1开启
        private int sex;//性别 1男 0女
        private String portrait;//头像
        private String info;// 个人介绍，最多及200个字
        /**
         * vip	int	0不是 1vip用户
         */
        private int vip;

        /**
         * An unset vip reads 0, which per the field comment also means not a vip user.
         */
        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public String getConsumer_id() {
            return consumer_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        /**
         * Per its field comment, 0 and 1 are the meaningful values, and 0 is also what an unset
         * field reads as.
         */
        public int getFollow_status() {
            return follow_status;
        }

        /**
         * The default 0 is neither of the commented values -1 and 1, so a row never given a status
         * matches neither case.
         */
        public int getStatus() {
            return status;
        }

        /**
         * Defaults to 0, which the field comment also uses for female, so an unset row cannot be
         * told apart from one marked female.
         */
        public int getSex() {
            return sex;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getInfo() {
            return info;
        }

        public void setConsumer_id(String consumer_id) {
            this.consumer_id = consumer_id;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setFollow_status(int follow_status) {
            this.follow_status = follow_status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        /**
         * Stores the text without a length check, so the 200-character limit in the field comment
         * is not enforced here.
         */
        public void setInfo(String info) {
            this.info = info;
        }
    }
}
