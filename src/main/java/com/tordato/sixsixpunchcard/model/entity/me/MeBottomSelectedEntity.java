/*
 * Describes one row item with a left icon and name, a right name and icon, and two boolean flags,
 * each with a getter and a setter. All values start as 0, null or false.
 */
package com.tordato.sixsixpunchcard.model.entity.me;

public class MeBottomSelectedEntity {
    private int leftIcon;
    private String leftName;
    private String rightName;
    private int rightIcon;
    private boolean isShowRightName;
    private boolean isReRightNameOrIcon;

    public int getLeftIcon() {
        return leftIcon;
    }

    public void setLeftIcon(int leftIcon) {
        this.leftIcon = leftIcon;
    }

    public String getLeftName() {
        return leftName;
    }

    /**
     * This setter writes leftName and must be called by this exact name, setLeftame.
     */
    public void setLeftame(String leftName) {
        this.leftName = leftName;
    }

    public String getRightName() {
        return rightName;
    }

    public void setRightName(String rightName) {
        this.rightName = rightName;
    }

    public int getRightIcon() {
        return rightIcon;
    }

    public void setRightIcon(int rightIcon) {
        this.rightIcon = rightIcon;
    }

    public boolean isShowRightName() {
        return isShowRightName;
    }

    /**
     * Writes the field isShowRightName. The getter keeps the is prefix while the setter drops it,
     * and the same applies to isReRightNameOrIcon.
     */
    public void setShowRightName(boolean showRightName) {
        isShowRightName = showRightName;
    }

    public boolean isReRightNameOrIcon() {
        return isReRightNameOrIcon;
    }

    public void setReRightNameOrIcon(boolean reRightNameOrIcon) {
        isReRightNameOrIcon = reRightNameOrIcon;
    }
}
