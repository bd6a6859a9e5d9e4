/*
 * Write-only parameter object: consumerId, type, page and pageSize have setters but no getters, so
 * the values leave only through reflective or Java serialization; unset page and pageSize stay 0.
 */
package com.tordato.sixsixpunchcard.model.entity.me;

import java.io.Serializable;

public class FollowEntity implements Serializable {
    private String consumerId;
    private int type;
    private int page;
    private int pageSize;

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
