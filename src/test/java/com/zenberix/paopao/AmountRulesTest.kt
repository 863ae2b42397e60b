/*
 * Checks three input rules under Robolectric: AmountUtil's conversion between fen and yuan text in
 * both directions, the InputFilterMinMax that keeps a typed withdraw amount between 5 and 1000,
 * and the certification screen's refusal of bad name or ID input. The certification test first
 * logs a user in through Host and reads the screen's presenter to show that no request went out.
 */
package com.zenberix.paopao

import android.view.View
import android.widget.EditText
import com.zenberix.commonsdk.base.BaseActivity
import com.zenberix.commonsdk.utils.AmountUtil
import com.zenberix.commonsdk.utils.InputFilterMinMax
import com.zenberix.paopao.mvp.presenter.CertificationPresenter
import com.zenberix.paopao.mvp.ui.activity.CertificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The rules the income and withdrawal jobs rest on: amounts, the withdraw amount filter, certification input. */
@RunWith(RobolectricTestRunner::class)
class AmountRulesTest : AppTest() {

    @Test
    fun fenAndYuanConvertBothWays() {
        assertEquals(listOf("123.45", "0.05", "0.00", "10.00", "-1.50"), listOf(12345L, 5L, 0L, 1000L, -150L).map { AmountUtil.changeF2Y(it) })
        // A third decimal is rounded, not cut: "1.005" is expected to give 101 fen, and "0.5"
        // gives 50.
        assertEquals(listOf("12345", "500", "50", "0", "101"), listOf("123.45", "5", "0.5", "", "1.005").map { AmountUtil.changeY2F(it) })
        assertEquals("98765", AmountUtil.changeY2F(AmountUtil.changeF2Y(98765)))
    }

    @Test
    fun withdrawAmountStaysWithinFiveToThousand() {
        val field = EditText(Host.app()).apply { filters = arrayOf(InputFilterMinMax("5", "1000")) }
        // typed clears the field and appends one key at a time, so the filter judges each
        // keystroke against the text so far, as real typing would.
        fun typed(vararg keys: String): String {
            field.setText("")
            keys.forEach { field.append(it) }
            return field.text.toString()
        }
        assertEquals("1000", typed("1", "0", "0", "0"))
        // The fourth key would make 1001, which is above the maximum, so that key is dropped and
        // 100 stays.
        assertEquals("100", typed("1", "0", "0", "1"))
        assertEquals("5.5", typed("5", ".", "5"))
        // "4" on its own is kept, but "4." is refused, so the dot is dropped and the next 5 makes
        // 45.
        assertEquals("45", typed("4", ".", "5"))
        assertEquals("", typed("a"))
        assertEquals("999.99", typed("9", "9", "9", ".", "9", "9"))
        field.setText("100")
        // An insert in front is judged on the whole result: 9100 exceeds 1000, so the text stays
        // 100.
        field.text.insert(0, "9")
        assertEquals("100", field.text.toString())
        // Deleting every character is allowed and leaves an empty field.
        field.text.delete(0, 3)
        assertEquals("", field.text.toString())
    }

    @Test
    fun certificationRefusesBadInputWithoutRequest() {
        Host.login("13800030030")
        val cert = Host.start(CertificationActivity::class.java)
        // mPresenter is read by reflection so that the test can look at certifyId afterwards.
        val presenter = BaseActivity::class.java.getDeclaredField("mPresenter").apply { isAccessible = true }.get(cert) as CertificationPresenter
        // Each case is a name paired with an ID number, then the expected toast; the last two IDs
        // have a month of 13 and only 17 characters.
        val cases = listOf("" to "11010519491231002X" to "请输入真实姓名", "张三" to "" to "请输入身份证号码",
                "张三" to "110105194913010021" to "请输入正确的身份证号码", "张三" to "11010519491231002" to "请输入正确的身份证号码")
        cases.forEach { (input, message) ->
            cert.findViewById<EditText>(R.id.et_real_name).setText(input.first)
            cert.findViewById<EditText>(R.id.et_id_card).setText(input.second)
            cert.findViewById<View>(R.id.tv_complete).performClick()
            Host.idle()
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        // None of the cases may start a certification: certifyId stays empty through two seconds
        // of running the looper.
        assertFalse(Host.until(2) { presenter.certifyId.isNotEmpty() })
    }
}
