/*
 * Binds the views of ReportActivity's layout to the activity's fields and sends clicks on the left
 * toolbar button, the right toolbar button and the delete image to target.onClick. unbind undoes
 * all of it. The constructor needs the layout to be in place already, because each required lookup
 * throws when its id is absent. unbind works once: it clears the activity's fields and removes the
 * three click listeners.
 */
package com.tordato.sixsixpunchcard.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordato.sixsixpunchcard.R;

public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private ReportActivity target;

  /**
   * Kept apart from the activity's field so unbind can still detach this view's listener after
   * that field is nulled.
   */
  private View view7f09022d;

  private View view7f0905c2;

  private View view7f0901d4;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Searches the window's decor view, so any view in the whole window hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description when the id is missing, and castView then checks that the view
    // is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_tbar_left_btn, "field 'iv_tbar_left_btn' and method 'onClick'");
    target.iv_tbar_left_btn = Utils.castView(view, R.id.iv_tbar_left_btn, "field 'iv_tbar_left_btn'", ImageView.class);
    view7f09022d = view;
    // Filters repeated clicks before passing the view on, so onClick must tell the buttons apart
    // by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_tbar_title = Utils.findRequiredViewAsType(source, R.id.tv_tbar_title, "field 'tv_tbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tbar_right_btn, "field 'tv_tbar_right_btn' and method 'onClick'");
    target.tv_tbar_right_btn = Utils.castView(view, R.id.tv_tbar_right_btn, "field 'tv_tbar_right_btn'", TextView.class);
    view7f0905c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerViewPic, "field 'recyclerViewPic'", RecyclerView.class);
    // The field etFeedbackcontent is bound from the id et_input_target, so the names differ.
    target.etFeedbackcontent = Utils.findRequiredViewAsType(source, R.id.et_input_target, "field 'etFeedbackcontent'", EditText.class);
    target.feedback_content_count = Utils.findRequiredViewAsType(source, R.id.feedback_content_count, "field 'feedback_content_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'img_delete' and method 'onClick'");
    target.img_delete = Utils.castView(view, R.id.img_delete, "field 'img_delete'", ImageView.class);
    view7f0901d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_tbar_left_btn = null;
    target.tv_tbar_title = null;
    target.tv_tbar_right_btn = null;
    target.recyclerView = null;
    target.recyclerViewPic = null;
    target.etFeedbackcontent = null;
    target.feedback_content_count = null;
    target.img_delete = null;

    // Listeners are removed through the kept references, because the activity's fields were nulled
    // above.
    view7f09022d.setOnClickListener(null);
    view7f09022d = null;
    view7f0905c2.setOnClickListener(null);
    view7f0905c2 = null;
    view7f0901d4.setOnClickListener(null);
    view7f0901d4 = null;
  }
}
