/*
 * Same contract as ResponseCallback; typeOf still finds an anonymous subclass's concrete type
 * argument.
 */
package com.android.eazymvp.base.baseimpl.presenter;

public abstract class RequestCallback<T> extends ResponseCallback<T> {
}
