// Stand-in for the Umeng share SDK web-link media.
package com.umeng.socialize.media;

public class UMWeb {
    public final String url;
    public String title = "", description = "";

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The thumbnail is ignored in this stub, unlike Umeng's UMWeb, which keeps it for the shared
     * link.
     */
    public void setThumb(UMImage thumb) {
    }
}
