/*
 * Binds ClockLayout's four view fields by finding their ids in the inflated view, and clears them
 * again on unbind. The one-argument constructor searches the layout itself. findRequiredViewAsType
 * fails if an id is missing or the view has another type. unbind works once; a second call throws
 * IllegalStateException because target has been set to null.
 */
package com.tordato.sixsixpunchcard.home.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordato.sixsixpunchcard.R;

public class ClockLayout_ViewBinding implements Unbinder {
  private ClockLayout target;

  @UiThread
  public ClockLayout_ViewBinding(ClockLayout target) {
    this(target, target);
  }

  @UiThread
  public ClockLayout_ViewBinding(ClockLayout target, View source) {
    this.target = target;

    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.tvLove = Utils.findRequiredViewAsType(source, R.id.tvLove, "field 'tvLove'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.ivShare = null;
    target.tvLove = null;
    target.tvComment = null;
  }
}
