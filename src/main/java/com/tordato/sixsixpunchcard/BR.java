/*
 * Holds the data-binding id table, here only the constant _all, 0.
 */
package com.tordato.sixsixpunchcard;

public class BR {
  public static final int _all = 0;
}
