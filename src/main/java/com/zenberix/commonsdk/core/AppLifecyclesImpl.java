/*
 * Application-wide startup hooks. MultiDex is installed when the base context is attached. In
 * onCreate, the application context is stored for static access, and the loading, error and empty
 * LoadSir page states are registered. That registration is skipped inside LeakCanary's analyzer
 * process.
 */
package com.zenberix.commonsdk.core;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.jess.arms.base.delegate.AppLifecycles;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadSir;
import com.squareup.leakcanary.LeakCanary;
import com.zenberix.commonsdk.weight.status.EmptyCallback;
import com.zenberix.commonsdk.weight.status.ErrorCallback;
import com.zenberix.commonsdk.weight.status.LoadingCallback;

/**
 * @Description app生命周期代理类
 */
public class AppLifecyclesImpl implements AppLifecycles {
    public static Context mContext;

    @Override
    public void attachBaseContext(Context base) {
        MultiDex.install(base);  //这里比 onCreate 先执行,常用于 MultiDex 分包方案
    }

    @Override
    public void onCreate(Application application) {
        // Stored before the analyzer-process check, so getContext works in every process once
        // onCreate has run.
        mContext = application.getApplicationContext();

        //LeakCanary 内存泄露检查
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return;//在分析内存的进程中，不需要对app初始化操作。
        }

        // Success is set as the default state, so a page shows its content until another callback
        // is switched in.
        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .setDefaultCallback(SuccessCallback.class)
                .commit();
    }

    @Override
    public void onTerminate(Application application) {

    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return mContext;
    }
}
