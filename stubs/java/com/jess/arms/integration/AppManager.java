/* Stand-in for MVPArms: tracks the app's live activities and the one in front. */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class AppManager implements Application.ActivityLifecycleCallbacks {
    private static AppManager sAppManager;
    private final Application mApplication;
    private final List<Activity> mActivities = new ArrayList<>();
    private Activity mCurrentActivity;

    private AppManager(Application application) {
        mApplication = application;
    }

    /** Called once by BaseApplication: starts tracking the activities of this application. */
    public static AppManager init(Application application) {
        sAppManager = new AppManager(application);
        application.registerActivityLifecycleCallbacks(sAppManager);
        return sAppManager;
    }

    public static AppManager getAppManager() {
        return sAppManager;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /** Starts from the activity in front, else from the application as a new task. */
    public void startActivity(Intent intent) {
        if (mCurrentActivity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        } else {
            mCurrentActivity.startActivity(intent);
        }
    }

    /** Finishes every live activity. */
    public void appExit() {
        for (Activity activity : new ArrayList<>(mActivities)) activity.finish();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
        if (mCurrentActivity == activity) mCurrentActivity = null;
    }

    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
}
