/*
 * Checks that starting the app through its manifest launcher lands on MainActivity with four tabs
 * in a fixed order and the first one selected, and that the home feed then shows another user's
 * check-in. The check-in is created through Api before the activity is built, so the feed's first
 * load can find it. After the wait, the visible text is printed and the window is drawn into a
 * PNG, which relies on the native graphics mode set on the class.
 */
package com.tordato.sixsixpunchcard;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Job 1, and the README's start: the manifest's launcher, started through ChatApp, shows the four tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void launcherShowsFourTabs() throws Exception {
        // Another user's check-in, stored in the stand-in server, for the home feed to show.
        String other = Api.login("13800000001");
        Api.punchedGoal(other, "早起", "第一天早起打卡");
        ChatApp app = (ChatApp) RuntimeEnvironment.getApplication();
        // The launch intent is resolved from the merged manifest, so this assertion fails if the
        // launcher entry points anywhere other than MainActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start and resume, so the tab layout and each tab's custom view
        // exist before they are queried.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tlMain);
        String[] titles = {"首页", "目标", "消息", "我的"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            TextView name = tabs.getTabAt(i).getCustomView().findViewById(R.id.tvName);
            assertEquals(titles[i], name.getText().toString());
        }
        assertEquals(0, tabs.getSelectedTabPosition());
        View root = activity.getWindow().getDecorView();
        StringBuilder shown = new StringBuilder();
        // The feed loads asynchronously; the lambda clears the buffer before each walk so repeated
        // calls leave only the latest pass over the view tree.
        Api.await(() -> {
            shown.setLength(0);
            texts(root, shown);
            return shown.toString().contains("第一天早起打卡");
        });
        System.out.println("Main screen shows:" + shown);
        // The size comes from the laid-out decor view; createBitmap throws if either side is zero,
        // so the activity must have been laid out by now.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The relative path resolves against the test's working directory, and the target folder
        // must already exist or the stream fails to open.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Appends each shown TextView's text under view in depth-first order, wrapped as " [text]". A
     * view that is not shown is skipped together with all its children, because isShown is false
     * when any ancestor is hidden. Empty texts add nothing, so blank fields do not clutter the
     * output.
     */
    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
