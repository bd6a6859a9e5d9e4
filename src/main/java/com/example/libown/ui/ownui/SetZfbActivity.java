/*
 * Screen that only inflates the activity_set_zfb layout and adds no logic.
 */
package com.example.libown.ui.ownui;

import com.android.eazymvp.base.baseimpl.view.BaseActivity;
import com.example.libown.R;

public class SetZfbActivity extends BaseActivity {
    @Override
    public int initLayout() {
        return R.layout.activity_set_zfb;
    }
}
