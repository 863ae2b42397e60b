package com.zenberix.paopao

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.zenberix.commonsdk.entity.LoginBean
import com.zenberix.commonsdk.utils.sp.UserPreHelper
import com.zenberix.paopao.mvp.model.entity.service.appApi
import com.zenberix.paopao.mvp.model.entity.service.userApi
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Does the host's part for tests and the start command: one backend stand-in per JVM with the app's
 * base-URL setting pointed at it, starting the activities the app asks for, and running the main looper.
 */
object Host {
    val backend: Backend by lazy {
        Backend.start(0).also { System.setProperty("paopao.base_url", it.url()) }
    }

    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    fun app(): App = RuntimeEnvironment.getApplication() as App

    /** Starts the activity of the intent, as the system would. */
    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app(), cls)): T =
        Robolectric.buildActivity(cls, intent).also { started += it }.setup().get().also { idle() }

    /** Closes what a test left open, so that no screen of it stays on the event bus. */
    fun closeAll() {
        started.forEach { runCatching { if (!it.get().isDestroyed) it.pause().stop().destroy() } }
        started.clear()
    }

    /** Starts the activity that the app asked for last, if any. */
    fun follow(): Activity? {
        var intent = shadowOf(app()).nextStartedActivity ?: return null
        while (intent.component == null) intent = shadowOf(app()).nextStartedActivity ?: return null.also { println("host: not answered: $intent") }
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** Logs a new user in through the app's own API and stores it as the app does after a login. */
    fun login(phone: String): LoginBean {
        appApi.sms(phone, 1).blockingFirst()
        val login = appApi.login(phone, backend.lastCode(phone)).blockingFirst().data!!
        UserPreHelper.setLogin(login)
        UserPreHelper.setUser(userApi.getUser().blockingFirst().data!!)
        return login
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds (requests run on their own threads). */
    fun until(seconds: Int = 10, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The texts a person sees on a view tree. */
    fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}

/** Tests of the app: the backend runs before the app starts, so the app's settings reach it. */
abstract class AppTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Host.backend
        }
    }

    @org.junit.After
    fun closeScreens() = Host.closeAll()
}
