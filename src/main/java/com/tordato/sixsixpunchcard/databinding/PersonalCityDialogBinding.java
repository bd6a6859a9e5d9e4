/*
 * Holds a city dialog's views: a ProvinceSelectedView and the tvCityOk TextView, both resolved by
 * the subclass.
 */
package com.tordato.sixsixpunchcard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.android.calendarselect.view.ProvinceSelectedView;

public abstract class PersonalCityDialogBinding extends ViewDataBinding {
  @NonNull
  public final ProvinceSelectedView clvPersonalCityView;

  @NonNull
  public final TextView tvCityOk;

  /**
   * The picker comes first in the parameters, although its id slot is 2, after tvCityOk's slot 1.
   */
  protected PersonalCityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProvinceSelectedView clvPersonalCityView, TextView tvCityOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clvPersonalCityView = clvPersonalCityView;
    this.tvCityOk = tvCityOk;
  }
}
