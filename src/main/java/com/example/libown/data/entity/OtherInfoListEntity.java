/*
 * Wraps a target list; each entry carries the adId and tId identifiers plus imgs, title, content,
 * fabulous, reply and gather, every one stored and returned as a plain String.
 */
package com.example.libown.data.entity;

import java.util.List;

public class OtherInfoListEntity {
    private List<TargetListBean> targetList;

    public List<TargetListBean> getTargetList() { return targetList; }

    public static class TargetListBean {
        private String adId, tId, imgs, title, content, fabulous, reply, gather;

        public String getAdId() { return adId; }
        public String getTId() { return tId; }
        public String getImgs() { return imgs; }
        public String getTitle() { return title; }
        public String getContent() { return content; }
        public String getFabulous() { return fabulous; }
        public String getReply() { return reply; }
        public String getGather() { return gather; }
    }
}
