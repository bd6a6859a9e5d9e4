// Stand-in for PhotoView 2.x OnPhotoTapListener: a tap on the photo, as a 0..1 position within it.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
