/*
 * Checks four app helpers under Robolectric, each by comparing whole lists: the order and cap of
 * the search history, text suggestions, VideoActivity.formattedTime and MathUtils.fen2Yuan.
 */
package com.zenberix.paopao

import com.zenberix.commonsdk.utils.MathUtils
import com.zenberix.commonsdk.utils.sp.SearchHistoryHelper
import com.zenberix.paopao.mvp.model.livedata.TextSearchLiveData
import com.zenberix.paopao.mvp.ui.activity.VideoActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules the jobs rest on: search history, suggestions, time labels, money conversions. */
@RunWith(RobolectricTestRunner::class)
class RulesTest : AppTest() {
    @Test
    fun searchHistoryIsNewestFirstWithoutRepeatsAndTenAtMost() {
        SearchHistoryHelper.cleanHistory()
        // The repeated a moves to the front instead of being stored twice, and the empty string is
        // not stored.
        listOf("a", "b", "a", "").forEach { SearchHistoryHelper.putHistory(it) }
        assertEquals(listOf("a", "b"), SearchHistoryHelper.getHistory())
        (1..11).forEach { SearchHistoryHelper.putHistory("k$it") }
        // Eleven more entries keep only the newest ten, k11 down to k2, which pushes out k1, a and
        // b.
        assertEquals((11 downTo 2).map { "k$it" }, SearchHistoryHelper.getHistory())
        SearchHistoryHelper.putHistory("k2")
        // Adding the stored k2 again moves it to the front, which leaves k3 as the oldest entry.
        assertEquals(listOf("k2") + (11 downTo 3).map { "k$it" }, SearchHistoryHelper.getHistory())
    }

    @Test
    fun textSearchSuggestsTheTextAndNothingForEmptyOrNull() {
        val live = TextSearchLiveData()
        live.searchTextChanged("tea")
        assertTrue(live.value!!.isNotEmpty() && live.value!!.all { it.historyTxt == "tea" })
        live.searchTextChanged("")
        assertEquals(emptyList<Any>(), live.value)
        live.searchTextChanged("tea")
        // A null text clears the suggestions just as the empty string does, even after a text has
        // filled them.
        live.searchTextChanged(null)
        assertEquals(emptyList<Any>(), live.value)
    }

    @Test
    fun formattedTimeDropsZeroHoursAndPadsToTwoDigits() {
        val v = VideoActivity()
        // Seconds are split into hours, minutes and seconds, so 3725 is 1 h 2 min 5 s and gives
        // 01:02:05. Below an hour the hours are dropped, so 65 gives 01:05.
        assertEquals(listOf("00:00", "00:59", "01:05", "10:00", "01:00:00", "01:02:05", "12:34:56"),
            listOf(0L, 59, 65, 600, 3600, 3725, 45296).map { v.formattedTime(it) })
    }

    @Test
    fun fen2YuanTurnsFenIntoYuan() {
        // A fen is a hundredth of a yuan, so 12345 gives 123.45 and 1 gives 0.01.
        assertEquals(listOf(0.0, 0.01, 1.5, 123.45),
            listOf(0, 1, 150, 12345).map { MathUtils.fen2Yuan(it) })
    }
}
