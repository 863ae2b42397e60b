/*
 * Checks three rules under Robolectric: the sign header that GlobalHttpHandlerImpl adds to
 * requests, the callbacks that RetrofitNetWorkHelper.request makes on success and on failure, and
 * the input checks that LoginActivity runs before it sends anything. signed() runs the handler
 * once and rebuilds the expected text from the given values and the time, random and token
 * headers. It then compares the MD5 of that text with the sign header. run() records each listener
 * call and requires Host.until to report the finally call. The tests that depend on login state
 * first reset it with UserPreHelper.clearAllData.
 */
package com.zenberix.paopao

import android.widget.TextView
import com.zenberix.commonsdk.core.GlobalHttpHandlerImpl
import com.zenberix.commonsdk.entity.LoginBean
import com.zenberix.commonsdk.entity.model.BaseBean
import com.zenberix.commonsdk.utils.sp.UserPreHelper
import com.zenberix.paopao.mvp.ui.activity.LoginActivity
import com.zenberix.paopao.mvp.ui.utils.http.RetrofitNetWorkHelper
import io.reactivex.Observable
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.IOException
import java.lang.reflect.Proxy
import java.math.BigInteger
import java.security.MessageDigest

/** A chain that only hands out the request, as the interceptor gives it to the handler. */
internal fun chainOf(r: Request) = Proxy.newProxyInstance(Interceptor.Chain::class.java.classLoader,
    arrayOf(Interceptor.Chain::class.java)) { _, m, _ -> if (m.name == "request") r else null } as Interceptor.Chain

/** Rules under J10 and J25: the signed text, the failure path of requests, the login input checks. */
@RunWith(RobolectricTestRunner::class)
class NetworkRulesTest : AppTest() {
    /**
     * BigInteger with signum 1 reads the digest as non-negative, and %032x pads with leading
     * zeros, so the hex text is always 32 characters.
     */
    private fun md5(s: String) = String.format("%032x", BigInteger(1, MessageDigest.getInstance("MD5").digest(s.toByteArray())))

    /** Signs the request and returns the text the sign header covers, rebuilt from the headers. */
    private fun signed(r: Request, values: String): Request {
        // The same request goes in both as chainOf's request() and as the argument, and the proxy
        // chain returns null from every other method.
        val out = GlobalHttpHandlerImpl(Host.app()).onHttpRequestBefore(chainOf(r), r)
        // The elvis fallback keeps a missing token out of the text, since Kotlin would otherwise
        // append the word null.
        val text = values + out.header("time") + out.header("random") + (out.header("token") ?: "")
        assertEquals(md5(text), out.header("sign"))
        return out
    }

    @Test
    fun signedTextTakesValuesInOrderThenTimeRandomToken() {
        UserPreHelper.clearAllData()
        val base = "http://127.0.0.1/v1/x"
        // The expected text is 21: the first value of each query name in URL order (b=2, a=1,
        // empty c). The second b=3 is not signed, and the names are not sorted.
        val get = signed(Request.Builder().url("$base?b=2&a=1&b=3&c=").build(), "21")
        // With no login there is no token header. The random header is 32 characters, and time is
        // epoch milliseconds within a minute of now.
        assertNull(get.header("token"))
        assertEquals(32, get.header("random")!!.length)
        assertTrue(Math.abs(get.header("time")!!.toLong() - System.currentTimeMillis()) < 60_000)
        UserPreHelper.setLogin(LoginBean("tok42"))
        val form = FormBody.Builder().add("telephone", "138").add("code", "0042").build()
        // POST signs the form values as text in body order, so 138 then 0042 gives 1380042 with
        // its leading zeros. The stored login token is also sent and signed.
        assertEquals("tok42", signed(Request.Builder().url(base).post(form).build(), "1380042").header("token"))
        // PUT signs no values, so the same form adds nothing to the text.
        signed(Request.Builder().url(base).put(form).build(), "")
        // Cleared again so that the login does not carry into other tests.
        UserPreHelper.clearAllData()
    }

    /**
     * Each callback is stored as a string in call order, so one list comparison checks both which
     * callbacks ran and their order.
     */
    private class Seen : RetrofitNetWorkHelper.OnRetrofitNetWorkListener<BaseBean<String>> {
        val calls = mutableListOf<String>()
        override fun onSuccess(code: Int, message: String, mData: BaseBean<String>) { calls += "ok ${mData.data}" }
        override fun onFailed(errorMsg: String) { calls += "failed $errorMsg" }
        override fun onFinally() { calls += "finally" }
    }

    private fun run(source: Observable<BaseBean<String>>): List<String> {
        val seen = Seen()
        RetrofitNetWorkHelper.request(source, seen)
        assertTrue(Host.until { "finally" in seen.calls })
        return seen.calls
    }

    @Test
    fun requestReportsServerMessageOrTransportErrorAndAlwaysFinishes() {
        // Code 1 gives onSuccess with the data, and code 0 gives onFailed with the server message.
        // A transport error gives its message or, when it has none, the exception's class name.
        // Each of these four cases ends with one finally.
        assertEquals(listOf("ok d", "finally"), run(Observable.just(BaseBean(1, "success", "d"))))
        assertEquals(listOf("failed wrong verification code", "finally"), run(Observable.just(BaseBean(0, "wrong verification code", "d"))))
        assertEquals(listOf("failed failed to connect", "finally"), run(Observable.error(IOException("failed to connect"))))
        assertEquals(listOf("failed java.io.IOException", "finally"), run(Observable.error(IOException())))
    }

    @Test
    fun loginChecksPhoneFormatAndAgreementBeforeAnyRequest() {
        UserPreHelper.clearAllData()
        val login = Host.start(LoginActivity::class.java)
        val phone = login.findViewById<TextView>(R.id.et_phone)
        val send = login.findViewById<TextView>(R.id.tv_get_verification)
        // Ten digits, eleven digits starting with 2, and an empty field each leave the code button
        // disabled. The number itself serves as the assertion message.
        for (bad in listOf("1380040000", "23800400001", "")) {
            phone.text = bad
            assertFalse(bad, send.isEnabled)
        }
        phone.text = "1380040000"
        login.findViewById<TextView>(R.id.et_verification).text = "123456"
        // a request, had one gone out, would answer with a toast of its own
        fun tap(id: Int): CharSequence? = login.findViewById<android.view.View>(id).performClick()
            .let { Thread.sleep(300); Host.idle(); ShadowToast.getTextOfLatestToast() }
        // tap clicks, waits 300 ms, calls Host.idle and returns the latest toast. A ten-digit
        // number gets the toast saying the phone number is wrong.
        assertEquals("手机号码有误，请重新输入", tap(R.id.tv_login))
        phone.text = "13800400001"
        // After this tap, a valid eleven-digit number is refused with the toast asking the user to
        // accept the user agreement and the privacy policy.
        tap(R.id.iv_agree_agreement)
        assertEquals("需同意《用户协议》和《隐私政策》", tap(R.id.tv_login))
        // Neither refusal logs in: the activity stays open and UserPreHelper reports no login.
        assertFalse(login.isFinishing)
        assertFalse(UserPreHelper.isLogin())
    }
}
