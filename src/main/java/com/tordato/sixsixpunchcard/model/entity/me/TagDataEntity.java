package com.tordato.sixsixpunchcard.model.entity.me;

import android.view.View;

import java.io.Serializable;

/**
 * Keeps a View in a Serializable class; View is not serializable, so the name is transient and
 * is not written out when an instance is serialized.
 */
public class TagDataEntity implements Serializable {
  private int  id;
  private transient View name;
  private  boolean isSelected;

    public View getName() {
        return name;
    }

    public void setName(View name) {
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
