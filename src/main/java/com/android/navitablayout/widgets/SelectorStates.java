/*
 * Holds the single checked drawable state and that array's length.
 */
package com.android.navitablayout.widgets;

final class SelectorStates {
    static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    static final int CHECKED_STATE_SIZE = CHECKED_STATE_SET.length;
}
