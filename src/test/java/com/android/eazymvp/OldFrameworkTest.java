/*
 * Drives the older presenter's request path against the server twice, first with a malformed phone
 * and then with a valid one, and checks that each answer reaches the matching callback. The
 * callbacks run on the main looper and write into a shared two-slot array, so the test has to pump
 * the looper until both slots are filled before it asserts.
 */
package com.android.eazymvp;

import static org.junit.Assert.assertEquals;

import com.android.eazymvp.base.baseimpl.presenter.DataPresenter;
import com.android.eazymvp.base.baseimpl.presenter.ResponseCallback;
import com.example.userlib.entity.UserInfo;
import com.tordato.sixsixpunchcard.Api;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class OldFrameworkTest {
    /** Jobs 51-59 rest on it: the older screens' DataPresenter reaches ChatApp's server; state 1 comes typed to onSuccessful, any other state to onFailed(msg). */
    @Test
    public void answerStateChoosesTheCallback() throws Exception {
        // Slot 0 takes the failure message; slot 1 takes the success state joined to its message,
        // so state 1 gives "1" followed by the message.
        String[] out = new String[2];
        for (String phone : new String[]{"123", "13800000009"}) {
            HashMap<String, Object> map = DataPresenter.create().getParams();
            map.put("phone", phone);
            DataPresenter.create().request(null, "news/sendMsg", map, new ResponseCallback<UserInfo>() {
                @Override
                public void onSuccessful(UserInfo data) {
                    out[1] = data.getState() + data.getMsg();
                }

                @Override
                public void onFailed(String msg) {
                    out[0] = msg;
                }
            });
        }
        // Both requests are sent before this wait, and their callbacks only run while await idles
        // the main looper.
        Api.await(() -> out[0] != null && out[1] != null);
        assertEquals("请输入正确的手机号", out[0]);
        assertEquals("1验证码已发送", out[1]);
    }
}
