/*
 * Tests the me tab and the screens reached from it. Accounts come from login, and screens are
 * walked with open, click, text, toast, dialog, popup and back from MeScreens. Server state is set
 * up and checked through Api calls, and the stored LoginManager user is read where a screen saves
 * to it. picked builds the intent an image picker would return, and receiveResult hands it to the
 * asking activity, so avatar and feedback uploads run without a picker. Several tests sleep a
 * second before tapping again.
 */
package com.tordato.sixsixpunchcard.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.steven.selectimage.model.Image;
import com.tordato.sixsixpunchcard.Api;
import com.tordato.sixsixpunchcard.R;
import com.tordato.sixsixpunchcard.common.LoginManager;
import com.tordato.sixsixpunchcard.common.dialog.VersionUpdateDialog;
import com.tordato.sixsixpunchcard.model.entity.LoginEntity;
import com.tordato.sixsixpunchcard.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.Backend;

/** Jobs 28-34, 37 and 38: the me tab, the profile, people lists, feedback, settings and about. */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest extends MeScreens {

    // Job 28: the me tab shows my name and my counts.
    @Test
    public void meTabShowsMyProfile() throws Exception {
        String other = login("13900280002"), me = login("13900280001");
        Api.punchedGoal(me, "读书", "读了十页");
        Api.call("follow/follow", "consumerId", me, "followedId", other);
        MainActivity main = meTab();
        // Counts expected: one goal, one followed user, no fans.
        assertEquals("1", text(main, R.id.tvUserMbSum));
        assertEquals("1", text(main, R.id.tvUserGzSum));
        assertEquals("0", text(main, R.id.tvUserFsSum));
    }

    // Job 29: signing in on the me tab opens the coin page signed in; a second sign-in that day is refused.
    @Test
    public void signInOncePerDay() throws Exception {
        login("13900290001");
        MainActivity main = meTab();
        // The sign-in button both signs in and opens the coin page, where the balance becomes 5.
        Activity coins = open(main, R.id.tvMyRightSignBt);
        assertEquals("已签到", text(main, R.id.tvMyRightSignBt));
        Api.await(() -> text(coins, R.id.tvMeCoinMoneyNumber).equals("5"));
        assertEquals("已签到", text(coins, R.id.tvMeCoinBtQd));
        click(coins, R.id.tvMeCoinBtQd);
        // The second sign-in is refused and the balance stays at 5.
        toast("今天已经签到过了");
        assertEquals("5", text(coins, R.id.tvMeCoinMoneyNumber));
    }

    /** The profile page, reached from the coin page's 完善资料 task. */
    private Activity profile(Activity[] coinsOut) throws Exception {
        Activity coins = open(meTab(), R.id.clMeCoin);
        // coinsOut lets a caller keep the coin page to check the 完善资料 task later; null skips this.
        if (coinsOut != null) coinsOut[0] = coins;
        Activity p = open(coins, R.id.tvMeCoinBtWszl);
        // Once the stored user has filled the form.
        Api.await(() -> !TextUtils.isEmpty(((EditText) p.findViewById(R.id.etPersonalName)).getHint()));
        return p;
    }

    private static void grantStorageAndCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** The image picker's answer: one new picture file. */
    private static Intent picked(Activity a) throws Exception {
        // nanoTime in the name keeps each picked file distinct.
        File png = new File(a.getCacheDir(), "pic" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 40x30 bitmap written as PNG gives the file real image content.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Image image = new Image();
        image.setPath(png.getPath());
        image.setName(png.getName());
        ArrayList<Image> images = new ArrayList<>();
        images.add(image);
        // The result carries an ArrayList of Image under EXTRA_RESULT, here with one entry.
        return new Intent().putParcelableArrayListExtra("EXTRA_RESULT", images);
    }

    // Job 30: a new avatar, nickname, sex, birthday, city and signature are saved; the coin task is done.
    @Test
    public void editProfile() throws Exception {
        String me = login("13900300001");
        Activity[] coins = new Activity[1];
        Activity p = profile(coins);
        // A new user's single edit, the signature alone, is saved.
        ((EditText) p.findViewById(R.id.etPersonalGxqm)).setText("阿强");
        click(p, R.id.ivTbarLeftBtn);
        Api.await(p::isFinishing);
        // The server's info field holds the signature.
        assertEquals("阿强", Api.call("consumer/get", "consumerId", me).get("info").getAsString());
        Thread.sleep(1000);
        p = open(coins[0], R.id.tvMeCoinBtWszl);
        grantStorageAndCamera();
        click(p, R.id.ivPersonalHead);
        // The popup option starts the picker; its result opens the clip screen, whose OK returns
        // to the profile.
        popup(R.id.tv_sign_selected).performClick();
        shadowOf(p).receiveResult(shadowOf(p).getNextStartedActivity(), Activity.RESULT_OK, picked(p));
        Activity clip = next(p);
        click(clip, R.id.tvOk);
        back(p, clip);
        toast("头像更换成功");
        ((EditText) p.findViewById(R.id.etPersonalName)).setText("小明同学");
        click(p, R.id.rlPersonaSex);
        dialog().findViewById(R.id.llPersonalBoy).performClick();
        click(p, R.id.rlPersonalSr);
        dialog().findViewById(R.id.tvCityOk).performClick();
        click(p, R.id.rlPersonalSzcs);
        // A drag up the province wheel, held still before the finger lifts, stops on its last province.
        View wheel = dialog().findViewById(R.id.clvPersonalCityView);
        // Down at y 2000, move to y 0 at 10 ms, still at y 0 at 990 ms, up at 1000 ms: the finger
        // rests there before lifting.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 2000, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 990, MotionEvent.ACTION_MOVE, 10, 0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 10, 0, 0));
        dialog().findViewById(R.id.tvCityOk).performClick();
        assertEquals("浙江省", text(p, R.id.tvPersonalSzcs));
        ((EditText) p.findViewById(R.id.etPersonalGxqm)).setText("每天进步一点点");
        click(p, R.id.ivTbarLeftBtn);
        Api.await(p::isFinishing);
        JsonObject saved = Api.call("consumer/get", "consumerId", me);
        assertEquals("小明同学", saved.get("nick_name").getAsString());
        // The boy option is saved as sex 1.
        assertEquals(1, saved.get("sex").getAsInt());
        // The saved birthday equals the date the screen shows after its dialog's OK.
        assertEquals(text(p, R.id.tvPersonalSr), saved.get("birthday").getAsString());
        assertEquals("浙江省", saved.get("city").getAsString());
        assertEquals("每天进步一点点", saved.get("info").getAsString());
        assertFalse(saved.get("portrait").getAsString().isEmpty());
        // Saving the profile completes the coin page's 完善资料 task.
        Api.await(() -> text(coins[0], R.id.tvMeCoinBtWszl).equals("已完成"));
    }

    // Job 30's rules: a nickname of 2-10 and a signature of 2-30 characters; longer input is cut, shorter (or none saved) refused.
    @Test
    public void profileTextLimits() throws Exception {
        login("13900300002");
        Activity p = profile(null);
        EditText name = p.findViewById(R.id.etPersonalName), sign = p.findViewById(R.id.etPersonalGxqm);
        // Eleven characters are cut to the first 10, with a toast.
        name.setText("一二三四五六七八九十壹");
        toast("至多10个字符");
        assertEquals("一二三四五六七八九十", name.getText().toString());
        // Thirty-one characters are cut to 30.
        sign.setText("一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十壹");
        toast("至多30个字符");
        assertEquals(30, sign.length());
        name.setText("小");
        // Leaving with a one-character nickname is refused.
        click(p, R.id.ivTbarLeftBtn);
        toast("昵称不能少于两个字");
        name.setText("");
        for (String text : new String[]{"签", ""}) {
            sign.setText(text);
            Thread.sleep(1000);
            // reset clears the earlier toast, so each pass checks the toast its own tap raised.
            ShadowToast.reset();
            click(p, R.id.ivTbarLeftBtn);
            toast("个性签名不能少于两个字");
        }
        // Every refusal kept the profile page open.
        assertFalse(p.isFinishing());
    }

    // Job 31: one identity and at most 4 tags, saved with the login and shown on the profile page.
    @Test
    public void chooseIdentityAndTags() throws Exception {
        login("13900310001");
        Activity p = profile(null);
        Activity tags = open(p, R.id.rlPersonalGxbq);
        // Six taps: tvTagXxs is read below as the identity, and the tag counter stops at 4/4, so
        // the saved tag string splits into 4.
        for (int id : new int[]{R.id.tvTagXxs, R.id.tvTagXxkm, R.id.tvTagJsdr, R.id.tvTagXmsj, R.id.tvTagZcjy, R.id.tvTagHfzj}) click(tags, id);
        assertEquals("4/4", text(tags, R.id.tvNumber));
        click(tags, R.id.tvTbarRightBtn);
        toast("保存成功");
        back(p, tags);
        String identity = text(tags, R.id.tvTagXxs);
        assertEquals(identity, text(p, R.id.tvPersonalDqsf));
        // The profile shows the first chosen tag, tvTagXxkm.
        assertEquals(text(tags, R.id.tvTagXxkm), text(p, R.id.tvPersonalGxbq));
        assertEquals(4, LoginManager.getInstance().getUserInfo().getTag().split(",").length);
        assertEquals(identity, LoginManager.getInstance().getUserInfo().getIdentity());
        // A custom tag typed with a comma comes back as two tags, and is saved again as typed.
        LoginEntity user = LoginManager.getInstance().getUserInfo();
        // Writes a known tag plus "读书,跑步" into the stored user, then reopens the tag page.
        user.setTag(text(tags, R.id.tvTagXxkm) + ",读书,跑步");
        LoginManager.getInstance().loginIn(user);
        Thread.sleep(1000);
        Activity again = open(p, R.id.rlPersonalGxbq);
        // Tags not on the page are gathered into the custom field, rejoined with a comma.
        assertEquals("读书,跑步", text(again, R.id.etTagGqZdy));
        click(again, R.id.tvTbarRightBtn);
        // Saving unchanged writes back the same tag string.
        Api.await(() -> LoginManager.getInstance().getUserInfo().getTag().equals(text(tags, R.id.tvTagXxkm) + ",读书,跑步"));
    }

    // Job 32: my followings, my fans (followed back from the list) and who onlooks me.
    @Test
    public void followsFansAndOnlookers() throws Exception {
        // fan follows me and onlooks my goal; me follows star.
        String fan = login("13900320002"), star = login("13900320003"), me = login("13900320001");
        String goal = Api.punchedGoal(me, "跑步", "跑了三公里");
        Api.call("follow/follow", "consumerId", me, "followedId", star);
        Api.call("follow/follow", "consumerId", fan, "followedId", me);
        Api.call("together/gatherTarget", "consumerId", fan, "targetId", goal);
        MainActivity main = meTab();
        String starName = Api.call("consumer/get", "consumerId", star).get("nick_name").getAsString();
        String fanName = Api.call("consumer/get", "consumerId", fan).get("nick_name").getAsString();
        Activity follows = open(main, R.id.llMeFollow);
        Api.await(() -> shown(follows).contains(starName));
        Activity fans = open(main, R.id.llMeFans);
        Api.await(() -> shown(fans).contains(fanName));
        assertEquals("关注", text(fans, R.id.tvItemRight));
        click(fans, R.id.tvItemRight);
        // Following back from the fans list turns the button to 互相关注.
        Api.await(() -> text(fans, R.id.tvItemRight).equals("互相关注"));
        Activity gathers = open(main, R.id.llMeGather);
        // fan's onlook of my goal shows as 被围观1 with fan's name.
        Api.await(() -> shown(gathers).contains("被围观1") && shown(gathers).contains(fanName));
    }

    // Job 33: my blacklist lists the user; removing takes them off it.
    @Test
    public void blacklistRemove() throws Exception {
        String bad = login("13900330002"), me = login("13900330001");
        Api.call("blacklist/save", "consumerId", me, "namelist", bad);
        String badName = Api.call("consumer/get", "consumerId", bad).get("nick_name").getAsString();
        Activity list = open(open(meTab(), R.id.clMeWdsz), R.id.clMeSettingHmd);
        Api.await(() -> shown(list).contains(badName));
        click(list, R.id.tvBlackListShow);
        Api.await(() -> shown(list).contains("你还没有不喜欢的人咧！"));
        // The server's blacklist for me is empty afterwards.
        assertEquals(0, Api.call("blacklist/getPage", "consumerId", me, "page", "1", "pageSize", "15").getAsJsonArray("list").size());
    }

    // Job 34: feedback with an image is sent and the screen closes.
    @Test
    public void sendFeedback() throws Exception {
        login("13900340001");
        Activity f = open(open(meTab(), R.id.clMeWdsz), R.id.clMeSettingYjfk);
        grantStorageAndCamera();
        ((RecyclerView) f.findViewById(R.id.rvFeedback)).getChildAt(0).performClick();
        popup(R.id.tv_sign_selected).performClick();
        shadowOf(f).receiveResult(shadowOf(f).getNextStartedActivity(), Activity.RESULT_OK, picked(f));
        // After one picked image the grid holds two children.
        Api.await(() -> ((RecyclerView) f.findViewById(R.id.rvFeedback)).getChildCount() == 2);
        ((EditText) f.findViewById(R.id.etFeedbackcontent)).setText("希望增加夜间模式");
        // 希望增加夜间模式 is 8 characters, so the counter reads 8/300.
        assertEquals("8/300", text(f, R.id.tvFeedbackMaxnumber));
        click(f, R.id.tvTbarRightBtn);
        toast("感谢你的反馈");
        assertTrue(f.isFinishing());
    }

    // Job 34's rules: text with a space, or only digits, is refused before anything is sent.
    @Test
    public void feedbackRefusesSpacesAndDigits() throws Exception {
        login("13900340002");
        Activity f = open(open(meTab(), R.id.clMeWdsz), R.id.clMeSettingYjfk);
        EditText content = f.findViewById(R.id.etFeedbackcontent);
        // Text containing a space is refused before sending.
        content.setText("很 好");
        click(f, R.id.tvTbarRightBtn);
        toast("意见反馈不能为空格");
        // Cleared and typed again, the button takes a real tap again.
        content.setText("");
        content.setText("123456");
        Thread.sleep(1000);
        View submit = f.findViewById(R.id.tvTbarRightBtn);
        // A raw down and up at (1,1) make the tap.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) submit.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
        // All-digit text is refused with its own toast.
        toast("意见反馈缺乏辨识度");
        assertFalse(f.isFinishing());
    }

    // Job 37: the cache size shows, clearing it shows 0KB; notifications and rating open the system screens.
    @Test
    public void settingsCacheNotificationsRating() throws Exception {
        login("13900370001");
        MainActivity main = meTab();
        // 2048 bytes in the cache make the shown size nonzero.
        File junk = new File(main.getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[2048]);
        }
        Activity s = open(main, R.id.clMeWdsz);
        assertTrue(text(s, R.id.tvMeSettingQchcRight).endsWith("KB"));
        assertFalse(text(s, R.id.tvMeSettingQchcRight).startsWith("0"));
        click(s, R.id.clMeSettingQchc);
        // Clearing sets the size to 0KB and deletes the file.
        assertEquals("0KB", text(s, R.id.tvMeSettingQchcRight));
        toast("清除成功");
        assertFalse(junk.exists());
        click(s, R.id.clMeSettingTzsz);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(s).getNextStartedActivity().getAction());
        click(s, R.id.clMeSettingGlyx);
        assertEquals("market://details?id=" + s.getPackageName(), shadowOf(s).getNextStartedActivity().getDataString());
    }

    // Job 38: about: the version check (latest, then a newer one in the dialog) and an agreement page.
    @Test
    public void aboutVersionAndAgreement() throws Exception {
        login("13900380001");
        Activity about = open(open(meTab(), R.id.clMeWdsz), R.id.clMeSettingGyzg);
        click(about, R.id.clMeAboutVersionUpdate);
        toast("当前为最新版本");
        // A newer version is registered for the second check; finally resets it so later tests see
        // none.
        Backend.setNewVersion("99.0", 990, "新版本来了", "修复了一些问题", "http://127.0.0.1/x.apk", false);
        try {
            Thread.sleep(1000);
            click(about, R.id.clMeAboutVersionUpdate);
            // The dialog is reached through its static field once shown.
            Api.await(() -> VersionUpdateDialog.mVersionUpdateDialog != null && VersionUpdateDialog.mVersionUpdateDialog.isShowing());
            assertEquals("新版本来了", ((TextView) VersionUpdateDialog.mVersionUpdateDialog.findViewById(R.id.tvDialogTitle)).getText().toString());
        } finally {
            Backend.setNewVersion("0", 0, "", "", "", false);
        }
        Activity web = open(about, R.id.clMeAboutUserArg);
        assertEquals("https://www.app-site.example/docs/user_agreement.html", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
