package com.zenberix.paopao

import com.zenberix.commonsdk.utils.sp.AppPreHelper
import com.zenberix.paopao.mvp.ui.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (see README): starts the backend stand-in, runs the app from its launcher in
 * Robolectric, follows the screens it opens and prints the one shown with its texts.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : AppTest() {
    @Test
    fun start() {
        println("Backend stand-in: ${Host.backend.url()}")
        var shown: android.app.Activity = Host.start(SplashActivity::class.java)
        while (true) {
            Host.until(5) { shown.isFinishing && org.robolectric.Shadows.shadowOf(Host.app()).peekNextStartedActivity() != null }
            shown = Host.follow() ?: break
        }
        println("Settings from the backend: WeChat app id ${AppPreHelper.getSetting().wx_open_appid}")
        println("Screen shown: ${shown.javaClass.simpleName}")
        fun onScreen(v: android.view.View): List<android.view.View> = if (!v.getGlobalVisibleRect(android.graphics.Rect())) emptyList()
            else listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { onScreen(g.getChildAt(it)) } } ?: emptyList())
        onScreen(shown.window.decorView).filterIsInstance<android.widget.TextView>().flatMap { Host.texts(it) }.forEach { println("  text: $it") }
    }
}
