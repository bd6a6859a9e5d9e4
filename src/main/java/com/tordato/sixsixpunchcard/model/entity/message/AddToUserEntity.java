/*
 * Empty Serializable type with no fields; it holds nothing.
 */
package com.tordato.sixsixpunchcard.model.entity.message;

import java.io.Serializable;

public class AddToUserEntity implements Serializable {
}
