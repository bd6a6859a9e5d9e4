/*
 * Empty Serializable type; any mapped data is discarded.
 */
package com.tordato.sixsixpunchcard.model.entity.targetdetails;

import java.io.Serializable;

public class TargetExChangeEntity implements Serializable {
}
