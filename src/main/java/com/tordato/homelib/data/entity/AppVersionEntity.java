/*
 * Read-only holder for a version answer: one vInfo with level and desc strings.
 */
package com.tordato.homelib.data.entity;

public class AppVersionEntity {
    private VInfoBean vInfo;

    public VInfoBean getVInfo() { return vInfo; }

    public static class VInfoBean {
        private String level, desc;

        public String getLevel() { return level; }
        public String getDesc() { return desc; }
    }
}
