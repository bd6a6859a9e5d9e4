package com.tordato.sixsixpunchcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the app starts through ChatApp and its launcher shows the four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsFourTabs() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ChatApp);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tlMain);
        String[] titles = {"首页", "目标", "消息", "我的"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            TextView name = tabs.getTabAt(i).getCustomView().findViewById(R.id.tvName);
            assertEquals(titles[i], name.getText().toString());
        }
        assertEquals(0, tabs.getSelectedTabPosition());
    }
}
