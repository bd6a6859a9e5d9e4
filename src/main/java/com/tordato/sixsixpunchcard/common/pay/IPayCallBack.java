/*
 * Receives the int result code that AliPayHelper derives from the payment status.
 */
package com.tordato.sixsixpunchcard.common.pay;

public interface IPayCallBack {

  void payCallBack(int code);
}
