/*
 * Pairs an int id with selected and custom flags and a reference to an EditText widget, through
 * plain getters and setters.
 */
package com.tordato.sixsixpunchcard.model.entity.me;

import android.widget.EditText;

public class PersonalZdySelectedEntity {
    private boolean isSelected;
    private boolean isCustome;
    private int id;
    /**
     * Holds the widget itself rather than its text, so the current text has to be read from the
     * EditText whenever it is needed.
     */
    private EditText name;


    public boolean isCustome() {
        return isCustome;
    }

    /**
     * The setter takes "custome" and writes the isCustome field; the getter is isCustome().
     */
    public void setCustome(boolean custome) {
        isCustome = custome;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public EditText getName() {
        return name;
    }

    public void setName(EditText name) {
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
