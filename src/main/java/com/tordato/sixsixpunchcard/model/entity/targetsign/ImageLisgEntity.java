/*
 * Serializable wrapper around one list of strings.
 */
package com.tordato.sixsixpunchcard.model.entity.targetsign;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImageLisgEntity implements Serializable {

    private List<String> arrStr;

    public List<String> getArrStr() {
        // When unset, this returns a new empty list that is not stored, so items added to it
        // change nothing here.
        return arrStr == null ? new ArrayList<>() : arrStr;
    }

    public void setArrStr(List<String> arrStr) {
        this.arrStr = arrStr;
    }
}
