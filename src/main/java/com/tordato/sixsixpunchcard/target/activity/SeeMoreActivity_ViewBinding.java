/*
 * Butter Knife binding for SeeMoreActivity. The constructor finds the four bound views by id in
 * the given root, the window's decor view by default, and assigns them to the activity's fields.
 * It throws if any view is missing or of the wrong type. unbind clears those fields and the target
 * reference, so a second call throws IllegalStateException.
 */
package com.tordato.sixsixpunchcard.target.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordato.sixsixpunchcard.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SeeMoreActivity_ViewBinding implements Unbinder {
  private SeeMoreActivity target;

  @UiThread
  public SeeMoreActivity_ViewBinding(SeeMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeMoreActivity_ViewBinding(SeeMoreActivity target, View source) {
    this.target = target;

    // The quoted field description only feeds the exception message raised when the view is absent
    // or mistyped.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ibt_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.smartRefresh = null;
    target.recyclerView = null;
  }
}
