/* Stand-in for Aliyun one-tap auth (plain): receives token results as JSON text. */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
