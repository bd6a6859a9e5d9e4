package com.example.libown.data.entity;

import android.net.Uri;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * Pairs a string key with an image Uri. Serializable is declared, but the class depends on the
 * runtime Uri instance being serializable when the object is written.
 */
public class ImageSignEntity implements Serializable {
    private String isd;

    private Uri imgUri;

    /**
     * Never returns null: a null or empty isd comes back as "".
     */
    public String getIsd () {
        return TextUtils.isEmpty ( isd ) ? "" : isd;
    }

    public void setIsd ( String isd ) {
        this.isd = isd;
    }

    public Uri getImgUri () {
        return imgUri;
    }

    public void setImgUri ( Uri imgUri ) {
        this.imgUri = imgUri;
    }
}
