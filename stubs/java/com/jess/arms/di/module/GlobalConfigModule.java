/* Stand-in for MVPArms: the options ConfigModules set, and the app-wide objects built from them. */
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GlobalConfigModule {
    private final Builder mBuilder;

    private GlobalConfigModule(Builder builder) {
        mBuilder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Builds Gson, OkHttp (with the request interceptor), Retrofit, RxCache and the error handler. */
    public AppComponent createAppComponent(Application application, AppManager appManager) {
        Builder b = mBuilder;
        GsonBuilder gsonBuilder = new GsonBuilder();
        b.gsonConfiguration.configGson(application, gsonBuilder);
        Gson gson = gsonBuilder.create();
        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor(b.globalHttpHandler, b.printHttpLogLevel));
        b.okhttpConfiguration.configOkhttp(application, okhttpBuilder);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(b.baseUrl)
                .client(okhttpBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        b.retrofitConfiguration.configRetrofit(application, retrofitBuilder);
        RxCache.Builder rxCacheBuilder = new RxCache.Builder();
        RxCache rxCache = b.rxCacheConfiguration.configRxCache(application, rxCacheBuilder);
        IRepositoryManager repositoryManager = new RepositoryManager(retrofitBuilder.build(),
                rxCache != null ? rxCache : rxCacheBuilder.build());
        RxErrorHandler rxErrorHandler = RxErrorHandler.builder().with(application)
                .responseErrorListener(b.responseErrorListener).build();
        ImageLoader imageLoader = new ImageLoader(b.imageLoaderStrategy);
        return new AppComponent() {
            @Override public Application application() { return application; }
            @Override public IRepositoryManager repositoryManager() { return repositoryManager; }
            @Override public RxErrorHandler rxErrorHandler() { return rxErrorHandler; }
            @Override public ImageLoader imageLoader() { return imageLoader; }
            @Override public AppManager appManager() { return appManager; }
            @Override public Gson gson() { return gson; }
        };
    }

    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }

    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    /** Returns the RxCache to use, or null to build it from the configured builder. */
    public interface RxCacheConfiguration {
        RxCache configRxCache(Context context, RxCache.Builder builder);
    }

    public static final class Builder {
        private String baseUrl;
        private RequestInterceptor.Level printHttpLogLevel = RequestInterceptor.Level.ALL;
        private GlideImageLoaderStrategy imageLoaderStrategy = new GlideImageLoaderStrategy();
        private GlobalHttpHandler globalHttpHandler;
        private ResponseErrorListener responseErrorListener = (context, t) -> { };
        private GsonConfiguration gsonConfiguration = (context, builder) -> { };
        private RetrofitConfiguration retrofitConfiguration = (context, builder) -> { };
        private OkhttpConfiguration okhttpConfiguration = (context, builder) -> { };
        private RxCacheConfiguration rxCacheConfiguration = (context, builder) -> null;

        private Builder() {
        }

        /**
         * The public MVPArms builder throws when the base URL is empty and parses it into an
         * HttpUrl at once; this stub stores the string unchecked, so a missing or bad URL surfaces
         * only when Retrofit is built.
         */
        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            this.printHttpLogLevel = level;
            return this;
        }

        public Builder imageLoaderStrategy(GlideImageLoaderStrategy strategy) {
            this.imageLoaderStrategy = strategy;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.globalHttpHandler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(GsonConfiguration configuration) {
            this.gsonConfiguration = configuration;
            return this;
        }

        public Builder retrofitConfiguration(RetrofitConfiguration configuration) {
            this.retrofitConfiguration = configuration;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration configuration) {
            this.okhttpConfiguration = configuration;
            return this;
        }

        public Builder rxCacheConfiguration(RxCacheConfiguration configuration) {
            this.rxCacheConfiguration = configuration;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
