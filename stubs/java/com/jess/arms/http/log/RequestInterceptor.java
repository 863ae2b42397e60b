/*
 * Stand-in for MVPArms: the OkHttp interceptor that lets the GlobalHttpHandler rewrite each request
 * and see each response, and logs them as the level asks.
 */
package com.jess.arms.http.log;

import android.util.Log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {
    /**
     * MVPArms also has REQUEST and RESPONSE levels for logging one side only; this stub has just
     * NONE and ALL.
     */
    public enum Level { NONE, ALL }

    private static final String TAG = "RequestInterceptor";
    private final GlobalHttpHandler mHandler;
    private final Level mLevel;

    public RequestInterceptor(GlobalHttpHandler handler, Level level) {
        mHandler = handler;
        mLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = mHandler == null ? chain.request() : mHandler.onHttpRequestBefore(chain, chain.request());
        if (mLevel == Level.ALL) {
            Log.d(TAG, request.method() + " " + request.url() + "\n" + request.headers());
        }
        Response response = chain.proceed(request);
        if (mLevel == Level.ALL) {
            Log.d(TAG, response.code() + " " + request.url() + "\n" + response.peekBody(Long.MAX_VALUE).string());
        }
        return mHandler == null ? response
                : mHandler.onHttpResultResponse(response.peekBody(Long.MAX_VALUE).string(), chain, response);
    }
}
