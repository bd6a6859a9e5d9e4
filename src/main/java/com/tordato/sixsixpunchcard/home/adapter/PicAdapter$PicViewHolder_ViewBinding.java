/*
 * Binds a PicAdapter holder's ivPic, ivFirst and tvNumber views by id and clears them again on
 * unbind. unbind nulls its own target before the fields, so a second call throws instead of
 * silently repeating.
 */
package com.tordato.sixsixpunchcard.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordato.sixsixpunchcard.R;

public class PicAdapter$PicViewHolder_ViewBinding implements Unbinder {
  private PicAdapter.PicViewHolder target;

  @UiThread
  public PicAdapter$PicViewHolder_ViewBinding(PicAdapter.PicViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the item view or the view
    // there has another type.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.ivFirst = Utils.findRequiredViewAsType(source, R.id.ivFirst, "field 'ivFirst'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicAdapter.PicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.ivFirst = null;
    target.tvNumber = null;
  }
}
