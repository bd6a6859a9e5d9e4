/*
 * Carries an old and a new phone number, each with an int code, set through setters and read back
 * unchanged; it implements Serializable so an instance can be written out whole.
 */
package com.tordato.sixsixpunchcard.model.entity.me;

import java.io.Serializable;

public class ReplacePhoneEntity implements Serializable {
   private String newPhone;
   /**
    * Codes are stored as int, so text input must be parsed to a number before setNewCode or
    * setOldCode is called.
    */
   private int newCode;
   private String oldPhone;
   private int oldCode;

    public void setNewPhone(String newPhone) {
        this.newPhone = newPhone;
    }

    public void setNewCode(int newCode) {
        this.newCode = newCode;
    }

    public void setOldPhone(String oldPhone) {
        this.oldPhone = oldPhone;
    }

    public void setOldCode(int oldCode) {
        this.oldCode = oldCode;
    }

    public String getNewPhone() {
        return newPhone;
    }

    public int getNewCode() {
        return newCode;
    }

    public String getOldPhone() {
        return oldPhone;
    }

    public int getOldCode() {
        return oldCode;
    }
}
