/*
 * Connects PersonalLayout's fields to views found under a source view and routes the clicks of
 * seven views to its onClick method. unbind undoes both steps. Each required lookup throws if the
 * id is missing or has the wrong type, and the message names the field or method involved. Views
 * that receive a listener are also kept here, so unbind can clear them. unbind nulls the target
 * reference first, so a second call throws.
 */
package com.tordato.sixsixpunchcard.home.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordato.sixsixpunchcard.R;

public class PersonalLayout_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings were already released.
   */
  private PersonalLayout target;

  /**
   * Views that carry click listeners, kept only so unbind can remove them.
   */
  private View tvLoveView;
  private View tvOnlookerView;
  private View tvFollowView;
  private View tvFansView;
  private View tvStepTwoContentView;
  private View tvStepFourContentView;
  private View tvStepContentView;

  @UiThread
  public PersonalLayout_ViewBinding(PersonalLayout target) {
    // Uses the layout itself as the search root. Inflating with attachToRoot true returns the
    // root, so init's call also passes the layout as source.
    this(target, target);
  }

  @UiThread
  public PersonalLayout_ViewBinding(final PersonalLayout target, View source) {
    this.target = target;

    View view;
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.ivVip, "field 'ivVip'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // A view that is both a field and a click target is found once and then cast, so the same View
    // fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.tvLove, "field 'tvLove' and method 'onClick'");
    target.tvLove = Utils.castView(view, R.id.tvLove, "field 'tvLove'", TextView.class);
    tvLoveView = view;
    // The debouncing listener suppresses rapid repeated clicks and forwards the clicked view to
    // onClick, which dispatches by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No listener is attached here, because bindData installs tvAttention's click handling itself.
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tvAttention, "field 'tvAttention'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.constrainTag = Utils.findRequiredViewAsType(source, R.id.constrainTag, "field 'constrainTag'", ConstraintLayout.class);
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tvStep, "field 'tvStep'", TextView.class);
    target.tvStepTwo = Utils.findRequiredViewAsType(source, R.id.tvStepTwo, "field 'tvStepTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tvThree, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tvFour, "field 'tvFour'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tvSign, "field 'tvSign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvOnlooker, "field 'tvOnlooker' and method 'onClick'");
    target.tvOnlooker = Utils.castView(view, R.id.tvOnlooker, "field 'tvOnlooker'", TextView.class);
    tvOnlookerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFollow, "field 'tvFollow' and method 'onClick'");
    target.tvFollow = Utils.castView(view, R.id.tvFollow, "field 'tvFollow'", TextView.class);
    tvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tvTarget, "field 'tvTarget'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvFans, "field 'tvFans' and method 'onClick'");
    target.tvFans = Utils.castView(view, R.id.tvFans, "field 'tvFans'", TextView.class);
    tvFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three ids get a listener but no field, so only the saved View lets unbind clear them.
    view = Utils.findRequiredView(source, R.id.tvStepTwoContent, "method 'onClick'");
    tvStepTwoContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStepFourContent, "method 'onClick'");
    tvStepFourContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStepContent, "method 'onClick'");
    tvStepContentView = view;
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
    PersonalLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the layout's view fields are null, so bindData or setBlacklist must not run on
    // it again.
    target.ivPic = null;
    target.ivVip = null;
    target.tvName = null;
    target.tvLove = null;
    target.tvAttention = null;
    target.tvHint = null;
    target.constrainTag = null;
    target.tvStep = null;
    target.tvStepTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.tvSign = null;
    target.tvOnlooker = null;
    target.tvFollow = null;
    target.tvTarget = null;
    target.tvFans = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds
    // target.
    tvLoveView.setOnClickListener(null);
    tvLoveView = null;
    tvOnlookerView.setOnClickListener(null);
    tvOnlookerView = null;
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    tvFansView.setOnClickListener(null);
    tvFansView = null;
    tvStepTwoContentView.setOnClickListener(null);
    tvStepTwoContentView = null;
    tvStepFourContentView.setOnClickListener(null);
    tvStepFourContentView = null;
    tvStepContentView.setOnClickListener(null);
    tvStepContentView = null;
  }
}
