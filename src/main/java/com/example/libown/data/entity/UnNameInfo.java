/*
 * Holds a reply made of a message, a String state, an order number, a tId and a nested
 * NameInfoBeanX. That wrapper in turn groups a NameInfoBean, a RecordBean, a list of ExplainBean
 * entries and an int id. A caller sets each level and later walks down it, for example
 * info.getNameInfo().getNameInfo().getFull_name(). Every level must be checked for null on the
 * way, because no nested object is created by default. Only getOrderno and gettId guard their
 * values; every other getter returns its raw field.
 */
package com.example.libown.data.entity;

import android.text.TextUtils;

import java.util.List;

/**
 * None of the classes here implements Serializable, so an instance cannot go through Java
 * serialization, for example as a Serializable Intent extra. That would need the interface on this
 * class and on every nested class it reaches, since each object in the graph must be serializable
 * too.
 */
public class UnNameInfo {

    /**
     * msg and state are returned unguarded and may be null, even when getOrderno and gettId read
     * as empty strings.
     */
    private String msg;
    private NameInfoBeanX nameInfo;

    /**
     * orderno and tId are Strings whose getters turn null or empty text into "", so callers can
     * concatenate or compare them without a null check.
     */
    private String orderno;
    private String tId;

    /**
     * state is a String here, while DaKaDetailEntity and MyGoldInfoLEntity use an int. Compare it
     * with equals, putting the literal on the left so a null state does not throw.
     */
    private String state;

    /**
     * TextUtils.isEmpty is true for null and for length 0, so an unset orderno and one set to ""
     * both come back as "". A value of " " (one space) has length 1 and is returned unchanged,
     * because isEmpty does not trim.
     */
    public String getOrderno () {
        return TextUtils.isEmpty ( orderno ) ? "" : orderno;
    }

    public void setOrderno ( String orderno ) {
        this.orderno = orderno;
    }

    /**
     * Same guard as getOrderno: settId(null) followed by gettId() yields "", never null. The
     * lower-case t in gettId/settId gives a JavaBeans property named tId.
     */
    public String gettId () {
        return TextUtils.isEmpty ( tId ) ? "" : tId;
    }

    public void settId ( String tId ) {
        this.tId = tId;
    }

    public String getMsg () {
        return msg;
    }

    public void setMsg ( String msg ) {
        this.msg = msg;
    }

    /**
     * The outer nameInfo is a NameInfoBeanX that itself holds a nameInfo of type NameInfoBean, so
     * one field name covers two levels. This getter returns the wrapper, not the name details.
     */
    public NameInfoBeanX getNameInfo () {
        return nameInfo;
    }

    public void setNameInfo ( NameInfoBeanX nameInfo ) {
        this.nameInfo = nameInfo;
    }

    public String getState () {
        return state;
    }

    public void setState ( String state ) {
        this.state = state;
    }

    /**
     * Groups the name details, one record and the explain list under an unnameId. These are
     * independent fields, and nothing checks that their ids agree with one another or with
     * unnameId.
     */
    public static class NameInfoBeanX {

        private NameInfoBean nameInfo;
        /**
         * unnameId here and unname_id inside NameInfoBean are separate fields; setting one never
         * updates the other, so code that needs both must set both.
         */
        private int unnameId;

        private RecordBean record;

        /**
         * The list is null until setExplain is called, which is different from an empty list.
         * Iterate only after a null check.
         */
        private List<ExplainBean> explain;

        public RecordBean getRecord () {
            return record;
        }

        public void setRecord ( RecordBean record ) {
            this.record = record;
        }

        public NameInfoBean getNameInfo () {
            return nameInfo;
        }

        public void setNameInfo ( NameInfoBean nameInfo ) {
            this.nameInfo = nameInfo;
        }

        public int getUnnameId () {
            return unnameId;
        }

        public void setUnnameId ( int unnameId ) {
            this.unnameId = unnameId;
        }

        /**
         * Returns the stored list object itself, so adding to or removing from the result changes
         * this bean's list as well.
         */
        public List<ExplainBean> getExplain () {
            return explain;
        }

        /**
         * Stores the given list reference without copying it. Later changes the caller makes to
         * that list show through getExplain, and passing null makes getExplain return null again.
         */
        public void setExplain ( List<ExplainBean> explain ) {
            this.explain = explain;
        }

        /**
         * A flat record with text fields, five int fields ending in _lock, and an int and a double
         * price field. birthday and create_time are Strings this class never parses, and every int
         * reads 0 until set.
         */
        public static class RecordBean {
            private String birthday;
            private String create_time;
            /**
             * sex is a String here but an int in NameInfoBean. Matching a record to its name
             * details needs a conversion such as Integer.parseInt, which throws
             * NumberFormatException on null or non-digit text.
             */
            private String sex;
            private String sur_name;
            /**
             * The five _lock fields are independent ints; no method reads several of them together
             * or limits their values.
             */
            private int wg_lock;
            /**
             * iprice (int) and price (double) are stored side by side with no conversion between
             * them. Setting price to 9.9 leaves iprice at whatever it held before, 0 if never set.
             */
            private int iprice;
            private int gx_lock;
            private int wx_lock;
            private int sc_lock;
            private double price;
            private String name;
            private int dg_lock;
            private int id;
            /**
             * customer_id is a String while id is an int; both are stored exactly as given, and
             * nothing ties id to the unnameId of the enclosing wrapper.
             */
            private String customer_id;

            public String getBirthday () {
                return birthday;
            }

            public void setBirthday ( String birthday ) {
                this.birthday = birthday;
            }

            public String getCreate_time () {
                return create_time;
            }

            public void setCreate_time ( String create_time ) {
                this.create_time = create_time;
            }

            public String getSex () {
                return sex;
            }

            public void setSex ( String sex ) {
                this.sex = sex;
            }

            public String getSur_name () {
                return sur_name;
            }

            public void setSur_name ( String sur_name ) {
                this.sur_name = sur_name;
            }

            public int getWg_lock () {
                return wg_lock;
            }

            public void setWg_lock ( int wg_lock ) {
                this.wg_lock = wg_lock;
            }

            public int getIprice () {
                return iprice;
            }

            public void setIprice ( int iprice ) {
                this.iprice = iprice;
            }

            public int getGx_lock () {
                return gx_lock;
            }

            public void setGx_lock ( int gx_lock ) {
                this.gx_lock = gx_lock;
            }

            public int getWx_lock () {
                return wx_lock;
            }

            public void setWx_lock ( int wx_lock ) {
                this.wx_lock = wx_lock;
            }

            public int getSc_lock () {
                return sc_lock;
            }

            public void setSc_lock ( int sc_lock ) {
                this.sc_lock = sc_lock;
            }

            public double getPrice () {
                return price;
            }

            public void setPrice ( double price ) {
                this.price = price;
            }

            public String getName () {
                return name;
            }

            public void setName ( String name ) {
                this.name = name;
            }

            public int getDg_lock () {
                return dg_lock;
            }

            public void setDg_lock ( int dg_lock ) {
                this.dg_lock = dg_lock;
            }

            /**
             * Reads 0 until setId is called, so 0 also means "not set" for this record.
             */
            public int getId () {
                return id;
            }

            public void setId ( int id ) {
                this.id = id;
            }

            public String getCustomer_id () {
                return customer_id;
            }

            public void setCustomer_id ( String customer_id ) {
                this.customer_id = customer_id;
            }
        }

        /**
         * Almost every field here is a String, including those ending in _score, _stroke and star,
         * so arithmetic needs parsing first. Only id, sex and unname_id are ints. For example,
         * with fir_stroke "3" and sec_stroke "5", Integer.parseInt of each gives 3 + 5 = 8. Either
         * parse throws NumberFormatException when its text is null or not a whole number.
         */
        public static class NameInfoBean {
            private String avg_score;
            private String create_time;
            private String cstar;
            /**
             * The fir_ and sec_ fields form two parallel sets with the same suffixes (name, pro,
             * sound, stroke and their sur_ variants). Each field has its own accessor pair, and
             * nothing copies or compares values between the sets.
             */
            private String fir_name;
            private String fir_pro;
            private String fir_sound;
            private String fir_stroke;
            private String fir_sur_pro;
            private String fir_sur_sound;
            private String fir_sur_stroke;
            private String fir_surname;
            private String fstar;
            private String full_name;
            private String gstar;
            private String gx_desc;
            private String gxmqc;
            private String heaven_stroke;
            private String hexagram_position;
            private String hexagram_score;
            private int id;
            private String jstar;
            private String land_stroke;
            private String man_stroke;
            private String mstar;
            private String name;
            private String outer_stroke;
            private String password;
            private String pw_score;
            private String sc_score;
            private String sc_wxgroup;
            private String scjx;
            private String sec_name;
            private String sec_pro;
            private String sec_sound;
            private String sec_stroke;
            private String sec_sur_pro;
            private String sec_sur_sound;
            private String sec_sur_stroke;
            private String sec_surname;
            /**
             * sex is an int here and so defaults to 0, while RecordBean keeps sex as text that
             * defaults to null.
             */
            private int sex;
            private String sur_name;
            private String tone;
            private String tone_score;
            private String total_stroke;
            /**
             * Separate from the wrapper's unnameId; a NameInfoBean built on its own keeps 0 here
             * until setUnname_id is called.
             */
            private int unname_id;
            private String useGod;
            private String wg_desc;
            private String wg_group;
            private String wg_score;
            private String wx_score;
            private String xg_means;

            /**
             * The accessor pairs follow a different order from the field list. When adding or
             * renaming a field, search by name so its getter and setter are changed together.
             */
            public String getSec_sur_stroke () {
                return sec_sur_stroke;
            }

            public void setSec_sur_stroke ( String sec_sur_stroke ) {
                this.sec_sur_stroke = sec_sur_stroke;
            }

            public String getHexagram_position () {
                return hexagram_position;
            }

            public void setHexagram_position ( String hexagram_position ) {
                this.hexagram_position = hexagram_position;
            }

            public String getWx_score () {
                return wx_score;
            }

            public void setWx_score ( String wx_score ) {
                this.wx_score = wx_score;
            }

            public String getMan_stroke () {
                return man_stroke;
            }

            public void setMan_stroke ( String man_stroke ) {
                this.man_stroke = man_stroke;
            }

            public String getXg_means () {
                return xg_means;
            }

            public void setXg_means ( String xg_means ) {
                this.xg_means = xg_means;
            }

            public String getSec_sur_sound () {
                return sec_sur_sound;
            }

            public void setSec_sur_sound ( String sec_sur_sound ) {
                this.sec_sur_sound = sec_sur_sound;
            }

            public String getHeaven_stroke () {
                return heaven_stroke;
            }

            public void setHeaven_stroke ( String heaven_stroke ) {
                this.heaven_stroke = heaven_stroke;
            }

            public String getFir_stroke () {
                return fir_stroke;
            }

            public void setFir_stroke ( String fir_stroke ) {
                this.fir_stroke = fir_stroke;
            }

            public String getMstar () {
                return mstar;
            }

            public void setMstar ( String mstar ) {
                this.mstar = mstar;
            }

            public String getWg_score () {
                return wg_score;
            }

            public void setWg_score ( String wg_score ) {
                this.wg_score = wg_score;
            }

            public String getWg_desc () {
                return wg_desc;
            }

            public void setWg_desc ( String wg_desc ) {
                this.wg_desc = wg_desc;
            }

            public String getPassword () {
                return password;
            }

            public void setPassword ( String password ) {
                this.password = password;
            }

            public String getSec_sur_pro () {
                return sec_sur_pro;
            }

            public void setSec_sur_pro ( String sec_sur_pro ) {
                this.sec_sur_pro = sec_sur_pro;
            }

            public String getFir_sound () {
                return fir_sound;
            }

            public void setFir_sound ( String fir_sound ) {
                this.fir_sound = fir_sound;
            }

            /**
             * Like the other two int fields, id reads 0 when never set, while every String field
             * reads null.
             */
            public int getId () {
                return id;
            }

            public void setId ( int id ) {
                this.id = id;
            }

            public String getWg_group () {
                return wg_group;
            }

            public void setWg_group ( String wg_group ) {
                this.wg_group = wg_group;
            }

            public String getCstar () {
                return cstar;
            }

            public void setCstar ( String cstar ) {
                this.cstar = cstar;
            }

            public String getAvg_score () {
                return avg_score;
            }

            public void setAvg_score ( String avg_score ) {
                this.avg_score = avg_score;
            }

            public String getOuter_stroke () {
                return outer_stroke;
            }

            public void setOuter_stroke ( String outer_stroke ) {
                this.outer_stroke = outer_stroke;
            }

            public String getCreate_time () {
                return create_time;
            }

            public void setCreate_time ( String create_time ) {
                this.create_time = create_time;
            }

            public String getFir_pro () {
                return fir_pro;
            }

            public void setFir_pro ( String fir_pro ) {
                this.fir_pro = fir_pro;
            }

            public String getSec_surname () {
                return sec_surname;
            }

            public void setSec_surname ( String sec_surname ) {
                this.sec_surname = sec_surname;
            }

            public String getFir_name () {
                return fir_name;
            }

            public void setFir_name ( String fir_name ) {
                this.fir_name = fir_name;
            }

            public String getScjx () {
                return scjx;
            }

            public void setScjx ( String scjx ) {
                this.scjx = scjx;
            }

            public String getSc_score () {
                return sc_score;
            }

            public void setSc_score ( String sc_score ) {
                this.sc_score = sc_score;
            }

            public String getTone_score () {
                return tone_score;
            }

            public void setTone_score ( String tone_score ) {
                this.tone_score = tone_score;
            }

            public String getSec_stroke () {
                return sec_stroke;
            }

            public void setSec_stroke ( String sec_stroke ) {
                this.sec_stroke = sec_stroke;
            }

            public String getTotal_stroke () {
                return total_stroke;
            }

            public void setTotal_stroke ( String total_stroke ) {
                this.total_stroke = total_stroke;
            }

            public String getFull_name () {
                return full_name;
            }

            public void setFull_name ( String full_name ) {
                this.full_name = full_name;
            }

            public String getJstar () {
                return jstar;
            }

            public void setJstar ( String jstar ) {
                this.jstar = jstar;
            }

            public String getName () {
                return name;
            }

            public void setName ( String name ) {
                this.name = name;
            }

            public int getUnname_id () {
                return unname_id;
            }

            public void setUnname_id ( int unname_id ) {
                this.unname_id = unname_id;
            }

            public String getFir_sur_pro () {
                return fir_sur_pro;
            }

            public void setFir_sur_pro ( String fir_sur_pro ) {
                this.fir_sur_pro = fir_sur_pro;
            }

            public String getTone () {
                return tone;
            }

            public void setTone ( String tone ) {
                this.tone = tone;
            }

            public String getSur_name () {
                return sur_name;
            }

            public void setSur_name ( String sur_name ) {
                this.sur_name = sur_name;
            }

            public String getFir_sur_sound () {
                return fir_sur_sound;
            }

            public void setFir_sur_sound ( String fir_sur_sound ) {
                this.fir_sur_sound = fir_sur_sound;
            }

            public String getGxmqc () {
                return gxmqc;
            }

            public void setGxmqc ( String gxmqc ) {
                this.gxmqc = gxmqc;
            }

            public String getGx_desc () {
                return gx_desc;
            }

            public void setGx_desc ( String gx_desc ) {
                this.gx_desc = gx_desc;
            }

            public String getFir_sur_stroke () {
                return fir_sur_stroke;
            }

            public void setFir_sur_stroke ( String fir_sur_stroke ) {
                this.fir_sur_stroke = fir_sur_stroke;
            }

            public String getGstar () {
                return gstar;
            }

            public void setGstar ( String gstar ) {
                this.gstar = gstar;
            }

            public String getSec_pro () {
                return sec_pro;
            }

            public void setSec_pro ( String sec_pro ) {
                this.sec_pro = sec_pro;
            }

            /**
             * useGod is the only camelCase field in this class, and its pair is spelled
             * getUseGod/setUseGod, while other pairs keep the underscores of their fields.
             */
            public String getUseGod () {
                return useGod;
            }

            public void setUseGod ( String useGod ) {
                this.useGod = useGod;
            }

            public String getSec_sound () {
                return sec_sound;
            }

            public void setSec_sound ( String sec_sound ) {
                this.sec_sound = sec_sound;
            }

            public String getSec_name () {
                return sec_name;
            }

            public void setSec_name ( String sec_name ) {
                this.sec_name = sec_name;
            }

            public int getSex () {
                return sex;
            }

            public void setSex ( int sex ) {
                this.sex = sex;
            }

            public String getHexagram_score () {
                return hexagram_score;
            }

            public void setHexagram_score ( String hexagram_score ) {
                this.hexagram_score = hexagram_score;
            }

            public String getFstar () {
                return fstar;
            }

            public void setFstar ( String fstar ) {
                this.fstar = fstar;
            }

            public String getPw_score () {
                return pw_score;
            }

            public void setPw_score ( String pw_score ) {
                this.pw_score = pw_score;
            }

            public String getLand_stroke () {
                return land_stroke;
            }

            public void setLand_stroke ( String land_stroke ) {
                this.land_stroke = land_stroke;
            }

            public String getFir_surname () {
                return fir_surname;
            }

            public void setFir_surname ( String fir_surname ) {
                this.fir_surname = fir_surname;
            }

            public String getSc_wxgroup () {
                return sc_wxgroup;
            }

            public void setSc_wxgroup ( String sc_wxgroup ) {
                this.sc_wxgroup = sc_wxgroup;
            }
        }

        /**
         * One element of the explain list. Each holds its own id, title, copywriting text, counts
         * and the same int iprice and double price pair as RecordBean. Nothing ties an element's
         * id to the record or to unnameId.
         */
        public static class ExplainBean {

            private String copywriting;
            /**
             * counts is a primitive int, so an element without a count reads 0; nothing sums
             * counts across the list.
             */
            private int counts;
            private int id;
            private int iprice;
            private double price;
            private String title;

            public String getCopywriting () {
                return copywriting;
            }

            public void setCopywriting ( String copywriting ) {
                this.copywriting = copywriting;
            }

            public int getCounts () {
                return counts;
            }

            public void setCounts ( int counts ) {
                this.counts = counts;
            }

            public double getPrice () {
                return price;
            }

            public void setPrice ( double price ) {
                this.price = price;
            }

            public int getId () {
                return id;
            }

            public void setId ( int id ) {
                this.id = id;
            }

            public String getTitle () {
                return title;
            }

            public void setTitle ( String title ) {
                this.title = title;
            }

            /**
             * iprice and price are stored separately here as in RecordBean; reading one never
             * reflects a change made to the other.
             */
            public int getIprice () {
                return iprice;
            }

            public void setIprice ( int iprice ) {
                this.iprice = iprice;
            }
        }
    }
}
