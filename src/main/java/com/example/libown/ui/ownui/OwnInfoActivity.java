/*
 * Screen whose content comes entirely from the own_fragment_mine layout, with no behaviour of its
 * own.
 */
package com.example.libown.ui.ownui;

import com.android.eazymvp.base.baseimpl.view.BaseActivity;
import com.example.libown.R;

public class OwnInfoActivity extends BaseActivity {


    @Override
    public int initLayout() {
        return R.layout.own_fragment_mine;
    }
}
