/*
 * Shows a reminder dialog built from the targetname and targetid extras of the launching intent,
 * in an activity drawn under the status bar. The right button opens TargetSignUpDetailActivity for
 * that id. Either button finishes the activity and dismisses the dialog. onDestroy resets
 * ChatApp.count to 0 and drops the dialog.
 */
package com.tordato.sixsixpunchcard.target.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.common.dialog.RemindNotificationDialog;

@RequiresApi(api = Build.VERSION_CODES.M)
public class RemindUmNotificationActivity extends Activity {
    private RemindNotificationDialog targetRemind = null;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The portrait lock is skipped only on API level O, and is requested before
        // super.onCreate.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remindumnotification);
        initData();

    }

    public void initData() {
        // Creates the dialog once per activity instance and reuses it on later calls.
        if (targetRemind == null) {
            targetRemind = new RemindNotificationDialog(RemindUmNotificationActivity.this);
        }
        // Lets the layout extend under the status bar and asks for dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        Intent intent = getIntent();
        String targetname = intent.getStringExtra("targetname");
        String targetid = intent.getStringExtra("targetid");

        // Uses an empty title and puts the target name in the body, with cancel and check-in
        // labels on the buttons.
        showCanclawgsDialog("", targetname, "取消", "打卡", targetid);
    }


    private void showCanclawgsDialog(String title, String content, String canctent, String oktent, final String tids) {
        targetRemind.setTitle(title);
        targetRemind.setContent(content);
        targetRemind.setLeftContent(canctent);
        targetRemind.setRightContent(oktent);
        targetRemind.setOnDialogClickListener(new RemindNotificationDialog.OnClickListener() {
            @Override
            public void onCancel() {
                RemindUmNotificationActivity.this.finish();
                targetRemind.dismiss();
            }

            @Override
            public void onOk() {
                // The detail screen is started from this activity's context before this activity
                // finishes.
                initSignCard(tids);
                RemindUmNotificationActivity.this.finish();
                targetRemind.dismiss();
            }
        });
        if (!targetRemind.isShowing()) {
            if (targetRemind != null) {
                targetRemind.show();
            }
        }
    }


    private void initSignCard(String tids) {
        TargetSignUpDetailActivity.start(this, tids);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared ChatApp counter whenever this screen is destroyed, however it was
        // closed.
        ChatApp.count = 0;
        if (targetRemind != null) {
            targetRemind = null;
        }
    }
}
