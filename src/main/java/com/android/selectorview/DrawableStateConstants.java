/*
 * Holds the single checked drawable state and that array's length.
 */
package com.android.selectorview;

final class DrawableStateConstants {
    static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    static final int EXTRA_STATE_SPACE = CHECKED_STATE_SET.length;
}
