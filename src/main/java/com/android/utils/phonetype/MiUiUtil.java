/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.android.utils.phonetype;

public class MiUiUtil {
}
