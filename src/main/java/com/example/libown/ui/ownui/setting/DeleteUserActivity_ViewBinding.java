/*
 * Binds DeleteUserActivity's toolbar field to the view with the toolbar id and clears it again on
 * unbind.
 */
package com.example.libown.ui.ownui.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.libown.R;
import com.example.ytoolbar.YToolbar;

public class DeleteUserActivity_ViewBinding implements Unbinder {
  private DeleteUserActivity target;

  @UiThread
  public DeleteUserActivity_ViewBinding(DeleteUserActivity target) {
    // Uses the window's decor view as the root, so the toolbar is searched for in the whole
    // inflated activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteUserActivity_ViewBinding(DeleteUserActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", YToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteUserActivity target = this.target;
    // Clearing target right after the check makes a second unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
