/*
 * Connects each annotated view field of ClockDetailsLayout to the view with its id, and clears
 * them again. The constructor looks every field up under the source view, and ButterKnife's
 * findRequiredViewAsType throws if an id is missing or the view has another type, so the layout
 * resource must hold all eleven views. unbind nulls the same fields and can run only once.
 */
package com.tordato.sixsixpunchcard.home.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordato.sixsixpunchcard.R;

public class ClockDetailsLayout_ViewBinding implements Unbinder {
  /**
   * Layout being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private ClockDetailsLayout target;

  @UiThread
  public ClockDetailsLayout_ViewBinding(ClockDetailsLayout target) {
    // The layout itself serves as the source, as in ClockDetailsLayout.init, where inflate returns
    // the layout.
    this(target, target);
  }

  @UiThread
  public ClockDetailsLayout_ViewBinding(ClockDetailsLayout target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tvTimeEnd, "field 'tvTimeEnd'", TextView.class);
    target.tvOnlooker = Utils.findRequiredViewAsType(source, R.id.tvOnlooker, "field 'tvOnlooker'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerViewPic, "field 'recyclerViewPic'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
    target.ivAnimation = Utils.findRequiredViewAsType(source, R.id.ivAnimation, "field 'ivAnimation'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockDetailsLayout target = this.target;
    // target is cleared before the fields, so any later unbind on this object throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNumber = null;
    target.tvTimeEnd = null;
    target.tvOnlooker = null;
    target.tvDay = null;
    target.tvTime = null;
    target.tvContent = null;
    target.recyclerViewPic = null;
    target.tvEmpty = null;
    target.tvLabel = null;
    target.ivAnimation = null;
  }
}
