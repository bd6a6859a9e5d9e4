package com.tordato.sixsixpunchcard.model.entity.me;

/**
 * 我粉丝的列表
 */

public class FansDetailsEntity {
}
