/*
 * Configures the shared framework for this module. applyOptions sets HTTP logging, the base URL,
 * image loading, the request-signing handler, the error listener, and the Gson, OkHttp and RxCache
 * settings. The three inject methods add this package's app, activity and fragment lifecycle
 * callbacks to the lists they are given. The class holds no state.
 */
package com.zenberix.commonsdk.core;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Description 这里可以给Framework配置不同模块特有的属性、拦截器、务器地址、解析方式等
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE)
                .baseurl(System.getProperty("paopao.base_url", "https://api.example/"))
                .imageLoaderStrategy(new GlideImageLoaderStrategy())
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .gsonConfiguration((appContext, gsonBuilder) ->  gsonBuilder
                            .serializeNulls()     //支持序列化null的参数
                            .enableComplexMapKeySerialization()
                )     //支持将序列化key为object的map,默认只能序列化key为string的map
                .retrofitConfiguration((appContext, retrofitBuilder) -> {
                })
                .okhttpConfiguration((appContext, okhttpBuilder) -> okhttpBuilder.writeTimeout(10, TimeUnit.SECONDS))
                .rxCacheConfiguration((appContext, rxCacheBuilder) -> {
                    // Lets expired cached data be served when the loader cannot produce fresh
                    // data.
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    return null;
                });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }

}
