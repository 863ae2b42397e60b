package com.zenberix.commonsdk.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zenberix.commonsdk.R

/**
 * Fills the shared title bar of each screen that has one: the screen's title, and a back button
 * that closes the screen.
 */
class ActivityLifecycleCallbacksImpl : Application.ActivityLifecycleCallbacks {

    // Started comes after onCreate, so the layout exists and a title set in initData is shown.
    override fun onActivityStarted(activity: Activity) {
        activity.findViewById<TextView>(R.id.toolbar_title)?.text = activity.title
        activity.findViewById<View>(R.id.toolbar_back)?.setOnClickListener { activity.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
