// Stand-in for the image picker's SelectOneImageActivity: the same picker, one image at most.
package com.steven.selectimage.ui;

public class SelectOneImageActivity extends SelectImageActivity {

    @Override
    protected int getMax() {
        return 1;
    }
}
