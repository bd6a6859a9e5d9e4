// Stand-in for the image picker's OnItemClickListener: a tap on a grid item.
package com.steven.selectimage.widget.recyclerview;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(int position, View view);
}
