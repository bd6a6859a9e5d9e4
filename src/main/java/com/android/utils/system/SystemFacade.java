/*
 * Forwards the connectivity question to BaseMvpActivity.isOnInternet and returns its answer
 * unchanged.
 */
package com.android.utils.system;

import android.content.Context;

import com.android.eazymvp.base.baseimpl.view.BaseMvpActivity;

public final class SystemFacade {
    public static boolean isOnInternet(Context context) {
        return BaseMvpActivity.isOnInternet(context);
    }
}
