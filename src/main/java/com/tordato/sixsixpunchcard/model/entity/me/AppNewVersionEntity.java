/*
 * Wraps a single TopVersionBean holding title, content, download_url and isforce; topVersion is
 * null when the source has no such object, so check it before reading the bean.
 */
package com.tordato.sixsixpunchcard.model.entity.me;

import java.io.Serializable;

public class AppNewVersionEntity implements Serializable {
    private TopVersionBean topVersion;

    public TopVersionBean getTopVersion() {
        return topVersion;
    }

    public static class TopVersionBean implements Serializable {
        private String title;
        private String content;
        private String download_url;
        /**
         * isforce is an int, not a boolean, and reads 0 when absent.
         */
        private int isforce;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getDownload_url() {
            return download_url;
        }

        public int getIsforce() {
            return isforce;
        }
    }
}
