/*
 * Static helpers for views and resources: inflate layouts, read a dimension resource as whole
 * pixels from the application's resources, and load a drawable with its bounds already set.
 */
package com.tordato.sixsixpunchcard.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.app.ChatApp;

public class Decoration {
    
    public static View createView(Context context, @LayoutRes int resource) {
        // With a null parent, the root view's XML layout parameters are not applied.
        return LayoutInflater.from(context).inflate(resource, null);
    }
    
    public static View createView(Context context, @LayoutRes int resource, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(context).inflate(resource, root, attachToRoot);
    }
    
    public static int getDistance(int distance) {
        // getDimension returns pixels as a float, and the cast truncates, so 18.75 becomes 18.
        return (int) ChatApp.getInstance().getResources().getDimension(distance);
    }
    
    public static int getDp12() {
        return getDistance(R.dimen.dp_12);
    }
    
    public static Drawable getDrawable(Context context, int resId) {
        Drawable drawable = context.getResources().getDrawable(resId);
        // Bounds span the minimum width and height, so the drawable can be drawn without further
        // setup.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }
    
}
