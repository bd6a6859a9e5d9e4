/*
 * Binds PhotoFragment's PhotoView and its root RelativeLayout to the views in its layout, and
 * clears both on unbind.
 */
package com.tordato.sixsixpunchcard.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.github.chrisbanes.photoview.PhotoView;
import com.tordato.sixsixpunchcard.R;

public class PhotoFragment_ViewBinding implements Unbinder {
  private PhotoFragment target;

  @UiThread
  public PhotoFragment_ViewBinding(final PhotoFragment target, View source) {
    this.target = target;

    // The photoView field maps to the id photo_photoview. A missing view or a wrong type throws.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_photoview, "field 'photoView'", PhotoView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoFragment target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its views after unbind.
    target.photoView = null;
    target.root = null;
  }
}
