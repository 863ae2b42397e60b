/*
 * Traces fragment lifecycles at info level under the tag FragmentLifecycle, naming each fragment
 * by its toString; only attach and destroy are overridden, so every other callback keeps the empty
 * default.
 */
package com.zenberix.commonsdk.core

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zenberix.commonsdk.utils.LogUtil

/**
 * Logs when each fragment is attached and destroyed.
 */
class FragmentLifecycleCallbacksImpl : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        LogUtil.i("FragmentLifecycle", "$f attached")
    }

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        LogUtil.i("FragmentLifecycle", "$f destroyed")
    }
}
