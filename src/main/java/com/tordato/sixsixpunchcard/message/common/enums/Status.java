/*
 * The two outcomes a Resource can carry: success or error.
 */
package com.tordato.sixsixpunchcard.message.common.enums;

public enum Status {
    SUCCESS, ERROR
}
