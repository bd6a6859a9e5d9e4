/*
 * Wraps a message, an int state and one TaskInfoBean of nine int counters, each with a getter and
 * setter that store and return the value unchanged. Both classes are Serializable with no declared
 * serialVersionUID, so the serial form follows the current field layout. Nothing totals or derives
 * the counters, and any counter that was never set reads 0.
 */
package com.example.libown.data.entity;

import java.io.Serializable;

public class MyGoldInfoLEntity implements Serializable {

    private String msg;
    private TaskInfoBean taskInfo;
    private int state;

    public String getMsg () {
        return msg;
    }

    public void setMsg ( String msg ) {
        this.msg = msg;
    }

    /**
     * Returns the stored TaskInfoBean itself, or null when none was set, so callers check for null
     * before reading any counter.
     */
    public TaskInfoBean getTaskInfo () {
        return taskInfo;
    }

    public void setTaskInfo ( TaskInfoBean taskInfo ) {
        this.taskInfo = taskInfo;
    }

    public int getState () {
        return state;
    }

    public void setState ( int state ) {
        this.state = state;
    }

    /**
     * Serializable, like its holder, so a MyGoldInfoLEntity with a non-null taskInfo can be
     * serialized as a whole.
     */
    public static class TaskInfoBean implements Serializable {

        /**
         * All nine counters are primitive ints, so a counter that was never set cannot be told
         * apart from one set to 0. A larger range would need a change of both the field type and
         * its accessor pair.
         */
        private int weiguan;
        private int zhuce;
        private int ziliao;

        private int mr;
        private int pinglun;
        private int myjh;
        private int xs;
        private int my;
        private int mrdk;

        public int getWeiguan () {
            return weiguan;
        }

        public void setWeiguan ( int weiguan ) {
            this.weiguan = weiguan;
        }

        public int getZhuce () {
            return zhuce;
        }

        public void setZhuce ( int zhuce ) {
            this.zhuce = zhuce;
        }

        public int getZiliao () {
            return ziliao;
        }

        public void setZiliao ( int ziliao ) {
            this.ziliao = ziliao;
        }

        public int getMr () {
            return mr;
        }

        public void setMr ( int mr ) {
            this.mr = mr;
        }

        public int getPinglun () {
            return pinglun;
        }

        public void setPinglun ( int pinglun ) {
            this.pinglun = pinglun;
        }

        public int getMyjh () {
            return myjh;
        }

        public void setMyjh ( int myjh ) {
            this.myjh = myjh;
        }

        public int getXs () {
            return xs;
        }

        public void setXs ( int xs ) {
            this.xs = xs;
        }

        public int getMy () {
            return my;
        }

        public void setMy ( int my ) {
            this.my = my;
        }

        public int getMrdk () {
            return mrdk;
        }

        public void setMrdk ( int mrdk ) {
            this.mrdk = mrdk;
        }
    }
}
