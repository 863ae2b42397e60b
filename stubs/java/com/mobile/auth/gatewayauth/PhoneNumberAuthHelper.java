/* Stand-in for Aliyun one-tap auth (plain, not rebuilt): there is no carrier gateway here, so the environment is unavailable and every token request fails. */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {
    private static final String NO_GATEWAY = "{\"code\":\"600011\",\"msg\":\"无运营商网关，一键登录不可用\"}";
    private static PhoneNumberAuthHelper sInstance;
    private TokenResultListener mListener;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) sInstance = new PhoneNumberAuthHelper();
        sInstance.mListener = listener;
        return sInstance;
    }

    public void setAuthSDKInfo(String secret) {
    }

    public void accelerateLoginPage(int timeout, Object listener) {
    }

    /**
     * This is fixed at false here. The SDK checks the SIM and mobile data, and it answers the
     * calls below later through the listener, not at once as here.
     */
    public boolean checkEnvAvailable() {
        return false;
    }

    public void checkEnvAvailable(int type) {
        mListener.onTokenFailed(NO_GATEWAY);
    }

    public void getLoginToken(Context context, int timeout) {
        mListener.onTokenFailed(NO_GATEWAY);
    }

    public void getVerifyToken(int timeout) {
        mListener.onTokenFailed(NO_GATEWAY);
    }

    public String getCurrentCarrierName() {
        return "";
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
