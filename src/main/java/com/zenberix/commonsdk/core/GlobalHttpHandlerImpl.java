/*
 * Signs outgoing requests. onHttpRequestBefore concatenates the GET query values or the POST form
 * values, then a millisecond timestamp, a 32-character random string and the stored token if there
 * is one. It passes that string to EncryptHelper.getSign and sends time, random, token and sign
 * headers. Responses are returned unchanged.
 */
package com.zenberix.commonsdk.core;

import android.content.Context;

import com.jess.arms.http.GlobalHttpHandler;
import com.zenberix.commonsdk.utils.EncryptHelper;
import com.zenberix.commonsdk.utils.EncryptionUtils;
import com.zenberix.commonsdk.utils.StringUtils;
import com.zenberix.commonsdk.utils.sp.UserPreHelper;

import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * @Description 请求统一参数
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        return response;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        StringBuilder stringBuilder = new StringBuilder();
        String method = request.method();
        HttpUrl httpUrl = request.url();
        if ("GET".equals(method)) {
            // Only the first value of each query name is used, in the set's order; for a?x=1&y=2
            // the string starts with "12".
            Set<String> names = httpUrl.queryParameterNames();
            for(String key : names) {
                stringBuilder.append(httpUrl.queryParameter(key));
            }
        } else if ("POST".equals(method)) {
            RequestBody requestBody = request.body();
            // Bodies that are not forms, such as JSON, add nothing, so their sign covers only
            // time, random and token.
            if(requestBody instanceof FormBody) {
                FormBody body = (FormBody) requestBody;
                for(int i=0; i< body.size(); i++) {
                    stringBuilder.append(body.value(i));
                }
            }
        }

        String timeStamp = String.valueOf(System.currentTimeMillis());
        //动态时间
        stringBuilder.append(timeStamp);
        //动态随机数
        String uuid = EncryptionUtils.INSTANCE.getRandomString(32);
        stringBuilder.append(uuid);

        String auth = UserPreHelper.INSTANCE.getToken();

        // The token is appended last, after time and random, and only when it is non-empty,
        // matching the token header below.
        if (!StringUtils.isEmpty(auth)) {
            stringBuilder.append(auth);
        }
        // Headers are set on a copy of the chain's request, replacing any headers of the same name
        // that it already had.
        Request.Builder builder = chain.request().newBuilder();

        builder.header("random", uuid);
        builder.header("time", timeStamp);

        if (!StringUtils.isEmpty(auth)) {
            builder.header("token", auth);
        }
        String result = stringBuilder.toString();
        String sign = EncryptHelper.INSTANCE.getSign(result);
        builder.header("sign", sign);
        return builder.build();
    }
}
