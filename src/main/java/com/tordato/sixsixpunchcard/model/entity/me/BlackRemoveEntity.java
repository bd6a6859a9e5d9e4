/*
 * Empty Serializable type with no fields, so any mapped data is dropped.
 */
package com.tordato.sixsixpunchcard.model.entity.me;

import java.io.Serializable;

public class BlackRemoveEntity implements Serializable {
}
