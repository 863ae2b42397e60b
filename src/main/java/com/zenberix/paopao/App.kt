/*
 * Application that counts started activities and calls CheckShareUtils.check on each resume of a
 * FragmentActivity. When the count of started activities falls back to zero, it sets
 * CheckShareUtils.isNeedCheck to true.
 */
package com.zenberix.paopao

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.jess.arms.base.BaseApplication
import com.zenberix.paopao.mvp.ui.utils.CheckShareUtils

class App : BaseApplication() {

    //统计当前APP处于打开状态的Activity数量
    private var openPageCount = 0

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity?) {
                (activity as? androidx.fragment.app.FragmentActivity)?.run {
                    // The share check runs on every resume of any screen that can ask for permissions.
                    CheckShareUtils.check(this)
                }
            }

            // The count reaches zero only once every started activity has been stopped, which is
            // the only point where isNeedCheck is set.
            override fun onActivityStopped(activity: Activity?) {
                openPageCount--
                if (openPageCount == 0) {
                    CheckShareUtils.isNeedCheck = true
                }
            }

            override fun onActivityCreated(
                activity: Activity?,
                savedInstanceState: Bundle?
            ) {
            }

            override fun onActivityStarted(activity: Activity?) {
                openPageCount++
            }

            override fun onActivityPaused(activity: Activity?) {
            }

            override fun onActivitySaveInstanceState(
                activity: Activity?,
                outState: Bundle?
            ) {
            }

            override fun onActivityDestroyed(activity: Activity?) {
            }

        })
    }
}
