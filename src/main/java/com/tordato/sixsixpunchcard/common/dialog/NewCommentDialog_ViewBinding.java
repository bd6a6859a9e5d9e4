/*
 * Connects NewCommentDialog to its layout. It looks up the list, the refresh layout, the close
 * icon and the comment container under a source view and stores them in the dialog's fields. Taps
 * on the icon and the container go through debouncing listeners to the dialog's onClick. unbind
 * clears the fields and listeners and may run only once.
 */
package com.tordato.sixsixpunchcard.common.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordato.sixsixpunchcard.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewCommentDialog_ViewBinding implements Unbinder {
  private NewCommentDialog target;

  private View ivCloseView;

  private View constrainCommentView;

  @UiThread
  public NewCommentDialog_ViewBinding(NewCommentDialog target) {
    // With no source given, views are searched in the dialog window's decor view; the dialog
    // itself binds with its inflated content view instead.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCommentDialog_ViewBinding(final NewCommentDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is missing from the layout, so all four ids must exist in
    // it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A tap on the container reaches onClick, whose branch for it does nothing.
    view = Utils.findRequiredView(source, R.id.constrainComment, "field 'constrainComment' and method 'onClick'");
    target.constrainComment = Utils.castView(view, R.id.constrainComment, "field 'constrainComment'", ConstraintLayout.class);
    constrainCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCommentDialog target = this.target;
    // Calling unbind a second time fails here instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.ivClose = null;
    target.constrainComment = null;

    // The stored views let the listeners be removed after the dialog's own fields have already
    // been set to null.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    constrainCommentView.setOnClickListener(null);
    constrainCommentView = null;
  }
}
