/*
 * Immutable pair of a name and an int pic, both set once in the constructor; getItemType is always
 * 0, so every item uses one adapter layout.
 */
package com.tordato.sixsixpunchcard.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SharePopupEntity implements MultiItemEntity {
    private String name;
    private int pic;

    public SharePopupEntity(String name, int pic) {
        this.name = name;
        this.pic = pic;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public int getPic() {
        return pic;
    }
}
