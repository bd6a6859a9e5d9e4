/*
 * A mutable pair of an int imgRes and a title string; unset values are 0 and null.
 */
package com.example.libown.data.entity;

public class OwnEntity {
    private int imgRes;
    private String title;

    public int getImgRes() { return imgRes; }
    public void setImgRes(int imgRes) { this.imgRes = imgRes; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
