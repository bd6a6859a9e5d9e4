/*
 * Holds a list of word entries that is set through setters only; AttentionEntity and FansEntity
 * extend it unchanged.
 */
package com.example.libown.data.entity;

import java.util.List;

public class IntimateEntity {
    private List<WordInfoBean> wordInfo;

    public void setWordInfo(List<WordInfoBean> wordInfo) { this.wordInfo = wordInfo; }

    public static class WordInfoBean {
        private String word;

        public void setWord(String word) { this.word = word; }
    }
}
