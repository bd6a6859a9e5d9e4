// Stand-in for Cutta GifView: an ImageView whose animated drawable (android:src) c() plays and d() stops.
package com.cunoraz.gifview.library;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GifView extends AppCompatImageView {

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Plays (play() in the library; the app calls it c()). */
    public void c() {
        // Nothing plays unless the src drawable is Animatable; the library decodes its own gif
        // resource instead.
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).start();
        }
    }

    /** Stops (pause() in the library; the app calls it d()). */
    public void d() {
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).stop();
        }
    }
}
