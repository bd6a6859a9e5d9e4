/*
 * Serializable holder for a single rate value, kept as a String.
 */
package com.tordato.sixsixpunchcard.model.entity;

import java.io.Serializable;

public class BetEntity implements Serializable {
    private String rate;

    public String getRate() {
        return rate;
    }
}
