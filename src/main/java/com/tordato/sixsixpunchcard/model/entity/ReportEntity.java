/*
 * Pairs a display name with a select flag for a single-type list. getItemType is always 0, and
 * only select can change after construction, so a toggle edits the existing object instead of
 * replacing it.
 */
package com.tordato.sixsixpunchcard.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ReportEntity implements MultiItemEntity {
    private String name;
    private boolean select;

    public ReportEntity(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
