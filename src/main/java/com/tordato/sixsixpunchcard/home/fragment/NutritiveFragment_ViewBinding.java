/*
 * Binds NutritiveFragment's refresh layout, list and tvPrice text to the views in its layout, and
 * clears all three on unbind.
 */
package com.tordato.sixsixpunchcard.home.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordato.sixsixpunchcard.R;

public class NutritiveFragment_ViewBinding implements Unbinder {
  private NutritiveFragment target;

  @UiThread
  public NutritiveFragment_ViewBinding(final NutritiveFragment target, View source) {
    this.target = target;

    // All three views are required; a missing view or a wrong type throws, and the quoted field
    // name appears in the message.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NutritiveFragment target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its views after unbind.
    target.smartRefresh = null;
    target.recyclerView = null;
    target.tvPrice = null;
  }
}
