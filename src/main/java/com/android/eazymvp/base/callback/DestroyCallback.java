/*
 * A single question an implementer answers: whether its page is gone.
 */
package com.android.eazymvp.base.callback;

/** 页面已销毁时 UserSession 不再回调它 */
public interface DestroyCallback {
    boolean isDestroy();
}
