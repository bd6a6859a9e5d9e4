package com.example.libown.data.entity;

import android.net.Uri;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * Pairs a string key with an image Uri. The Uri is kept as its text, since a platform Uri is not
 * Serializable.
 */
public class ImageSignEntity implements Serializable {
    private String isd;

    private String imgUri;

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
        return imgUri == null ? null : Uri.parse ( imgUri );
    }

    public void setImgUri ( Uri imgUri ) {
        this.imgUri = imgUri == null ? null : imgUri.toString ();
    }
}
