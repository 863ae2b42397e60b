/* Stand-in for Aliyun one-tap auth (plain): the login page's look; the page never shows here, so the builder only chains. */
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {
    /**
     * Every setter here ignores its argument and returns the same builder, and create gives an
     * empty config. The SDK's builder records each value and uses it to draw the login page.
     */
    public static class Builder {
        public Builder setWebNavTextColor(int a) { return this; }
        public Builder setWebNavTextSize(int a) { return this; }
        public Builder setWebNavReturnImgPath(String a) { return this; }
        public Builder setWebNavColor(int a) { return this; }
        public Builder setPrivacyBefore(String a) { return this; }
        public Builder setAppPrivacyColor(int a, int b) { return this; }
        public Builder setPrivacyOffsetY_B(int a) { return this; }
        public Builder setPrivacyMargin(int a) { return this; }
        public Builder setPrivacyState(boolean a) { return this; }
        public Builder setCheckboxHidden(boolean a) { return this; }
        public Builder setStatusBarColor(int a) { return this; }
        public Builder setSwitchAccHidden(boolean a) { return this; }
        public Builder setLightColor(boolean a) { return this; }
        public Builder setNumberSize(int a) { return this; }
        public Builder setNumberColor(int a) { return this; }
        public Builder setNumFieldOffsetY(int a) { return this; }
        public Builder setLogBtnTextColor(int a) { return this; }
        public Builder setLogBtnBackgroundPath(String a) { return this; }
        public Builder setLogBtnTextSize(int a) { return this; }
        public Builder setLogBtnText(String a) { return this; }
        public Builder setLogBtnWidth(int a) { return this; }
        public Builder setLogBtnHeight(int a) { return this; }
        public Builder setLogBtnOffsetY(int a) { return this; }
        public Builder setSloganTextSize(int a) { return this; }
        public Builder setSloganTextColor(int a) { return this; }
        public Builder setSloganOffsetY(int a) { return this; }
        public Builder setNavHidden(boolean a) { return this; }
        public Builder setAuthPageActIn(String a, String b) { return this; }
        public Builder setAuthPageActOut(String a, String b) { return this; }
        public Builder setVendorPrivacyPrefix(String a) { return this; }
        public Builder setVendorPrivacySuffix(String a) { return this; }
        public Builder setScreenOrientation(int a) { return this; }

        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
