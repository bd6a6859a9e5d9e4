/*
 * Declares typed handles for the tag-selection layout: two edit texts, an included title bar
 * binding, a counter text view and sixteen tag text views. All are assigned once in the
 * constructor and exposed as final fields. The class keeps no selection state of its own. Callers
 * read and change the views directly through these fields, and the title bar is linked to this
 * binding so its rebinds pass through it.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMeTagBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDqSfZdy;

  @NonNull
  public final EditText etTagGqZdy;

  @NonNull
  public final MyBaseTitlebarLayoutBinding meTagTitleBar;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTagCzs;

  @NonNull
  public final TextView tvTagDsxw;

  @NonNull
  public final TextView tvTagDxs;

  @NonNull
  public final TextView tvTagGzs;

  @NonNull
  public final TextView tvTagHfzj;

  @NonNull
  public final TextView tvTagJsdr;

  @NonNull
  public final TextView tvTagQyj;

  @NonNull
  public final TextView tvTagSbz;

  @NonNull
  public final TextView tvTagSdym;

  @NonNull
  public final TextView tvTagWdac;

  @NonNull
  public final TextView tvTagXmsj;

  @NonNull
  public final TextView tvTagXxkm;

  @NonNull
  public final TextView tvTagXxs;

  @NonNull
  public final TextView tvTagYjs;

  @NonNull
  public final TextView tvTagYxtc;

  @NonNull
  public final TextView tvTagZcjy;

  protected ActivityMeTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDqSfZdy, EditText etTagGqZdy, MyBaseTitlebarLayoutBinding meTagTitleBar,
      TextView tvNumber, TextView tvTagCzs, TextView tvTagDsxw, TextView tvTagDxs,
      TextView tvTagGzs, TextView tvTagHfzj, TextView tvTagJsdr, TextView tvTagQyj,
      TextView tvTagSbz, TextView tvTagSdym, TextView tvTagWdac, TextView tvTagXmsj,
      TextView tvTagXxkm, TextView tvTagXxs, TextView tvTagYjs, TextView tvTagYxtc,
      TextView tvTagZcjy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDqSfZdy = etDqSfZdy;
    this.etTagGqZdy = etTagGqZdy;
    this.meTagTitleBar = meTagTitleBar;
    // Makes this binding the title bar's container, so the title bar's rebind requests and pending
    // state go through this binding.
    setContainedBinding(this.meTagTitleBar);
    this.tvNumber = tvNumber;
    this.tvTagCzs = tvTagCzs;
    this.tvTagDsxw = tvTagDsxw;
    this.tvTagDxs = tvTagDxs;
    this.tvTagGzs = tvTagGzs;
    this.tvTagHfzj = tvTagHfzj;
    this.tvTagJsdr = tvTagJsdr;
    this.tvTagQyj = tvTagQyj;
    this.tvTagSbz = tvTagSbz;
    this.tvTagSdym = tvTagSdym;
    this.tvTagWdac = tvTagWdac;
    this.tvTagXmsj = tvTagXmsj;
    this.tvTagXxkm = tvTagXxkm;
    this.tvTagXxs = tvTagXxs;
    this.tvTagYjs = tvTagYjs;
    this.tvTagYxtc = tvTagYxtc;
    this.tvTagZcjy = tvTagZcjy;
  }
}
