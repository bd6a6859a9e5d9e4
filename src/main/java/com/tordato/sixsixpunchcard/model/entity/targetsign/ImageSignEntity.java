/*
 * Serializable pair of a text id and an image Uri, with the Uri kept in its string form.
 */
package com.tordato.sixsixpunchcard.model.entity.targetsign;

import android.net.Uri;
import android.text.TextUtils;

import java.io.Serializable;

public class ImageSignEntity implements Serializable {
    private String isd;
    // Kept as text, since a platform Uri is not Serializable.
    private String imgUri;

    public String getIsd() {
        // Both null and empty read as an empty string, never null.
        return TextUtils.isEmpty(isd) ? "" : isd;
    }

    public void setIsd(String isd) {
        this.isd = isd;
    }

    public Uri getImgUri() {
        // Parses the stored text again on each call, and null stays null.
        return imgUri == null ? null : Uri.parse(imgUri);
    }

    public void setImgUri(Uri imgUri) {
        this.imgUri = imgUri == null ? null : imgUri.toString();
    }
}
