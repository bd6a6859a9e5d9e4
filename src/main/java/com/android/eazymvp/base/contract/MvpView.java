/*
 * Lets a view build its own presenter through createPresenter.
 */
package com.android.eazymvp.base.contract;

public interface MvpView<P> {
    P createPresenter();
}
