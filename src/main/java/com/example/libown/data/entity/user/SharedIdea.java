/*
 * Plain data holder that pairs a message and an integer state with a nested YqBean holding a code
 * string and an int count. It has only getters and setters, so unset strings read as null and
 * unset ints as 0.
 */
package com.example.libown.data.entity.user;

public class SharedIdea {
    private String msg;
    private YqBean yq;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public YqBean getYq() {
        return yq;
    }

    public void setYq(YqBean yq) {
        this.yq = yq;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    private int state;

    /**
     * Nested holder reached through getYq; it is null until setYq is called.
     */
    public static class YqBean {
        private String yq_code;

        public int getYq_count() {
            return yq_count;
        }

        public void setYq_count(int yq_count) {
            this.yq_count = yq_count;
        }

        private int yq_count;
        public String getYq_code() {
            return yq_code;
        }

        public void setYq_code(String yq_code) {
            this.yq_code = yq_code;
        }


    }
}
