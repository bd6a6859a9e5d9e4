// Stand-in for the JVerification SDK auth-page look: keeps the login button and the custom views for the stand-in page.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the login button text, its top offset and the custom views; every other setter
 * ignores its argument, so the SDK's logo, number field, navigation bar and privacy styling never
 * appear.
 */
public class JVerifyUIConfig {
    final List<View> views = new ArrayList<>();
    final List<JVerifyUIClickCallback> clicks = new ArrayList<>();
    String logBtnText;
    int logBtnOffsetY;

    public static class Builder {
        private final JVerifyUIConfig config = new JVerifyUIConfig();

        public Builder setLogBtnHeight(int v) { return this; }
        public Builder setLogBtnOffsetY(int v) { config.logBtnOffsetY = v; return this; }
        public Builder setLogBtnTextColor(int v) { return this; }
        public Builder setLogBtnWidth(int v) { return this; }
        public Builder setLogoHeight(int v) { return this; }
        public Builder setLogoOffsetY(int v) { return this; }
        public Builder setLogoWidth(int v) { return this; }
        public Builder setNavColor(int v) { return this; }
        public Builder setNavTextColor(int v) { return this; }
        public Builder setNumFieldOffsetY(int v) { return this; }
        public Builder setNumberColor(int v) { return this; }
        public Builder setNumberSize(int v) { return this; }
        public Builder setPrivacyCheckboxSize(int v) { return this; }
        public Builder setPrivacyNavColor(int v) { return this; }
        public Builder setPrivacyNavTitleTextColor(int v) { return this; }
        public Builder setPrivacyOffsetX(int v) { return this; }
        public Builder setPrivacyOffsetY(int v) { return this; }
        public Builder setPrivacyTextSize(int v) { return this; }
        public Builder setSloganTextColor(int v) { return this; }
        public Builder setLogoHidden(boolean v) { return this; }
        public Builder setNavHidden(boolean v) { return this; }
        public Builder setNavTextBold(boolean v) { return this; }
        public Builder setNumberTextBold(boolean v) { return this; }
        public Builder setPrivacyStatusBarColorWithNav(boolean v) { return this; }
        public Builder setPrivacyStatusBarDarkMode(boolean v) { return this; }
        public Builder setPrivacyWithBookTitleMark(boolean v) { return this; }
        public Builder setSloganHidden(boolean v) { return this; }
        public Builder setStatusBarColorWithNav(boolean v) { return this; }
        public Builder setStatusBarDarkMode(boolean v) { return this; }
        public Builder setAuthBGImgPath(String v) { return this; }
        public Builder setCheckedImgPath(String v) { return this; }
        public Builder setLogBtnImgPath(String v) { return this; }
        public Builder setLogBtnText(String v) { config.logBtnText = v; return this; }
        public Builder setLogoImgPath(String v) { return this; }
        public Builder setNavReturnImgPath(String v) { return this; }
        public Builder setNavText(String v) { return this; }
        public Builder setUncheckedImgPath(String v) { return this; }
        public Builder setAppPrivacyColor(int base, int link) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setPrivacyText(String begin, String one, String two, String end) { return this; }
        public Builder setPrivacyNavReturnBtn(View v) { return this; }
        public Builder enableHintToast(boolean enable, Toast toast) { return this; }
        /**
         * The finish flag is dropped: in the SDK, true closes the auth page after the view's
         * click, while here the page stays open.
         */
        public Builder addCustomView(View view, boolean finish, JVerifyUIClickCallback callback) {
            config.views.add(view);
            config.clicks.add(callback);
            return this;
        }
        public JVerifyUIConfig build() { return config; }
    }
}
