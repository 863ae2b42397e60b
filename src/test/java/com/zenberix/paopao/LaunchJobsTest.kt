/*
 * Walks the launch path and the main tabs under Robolectric: Splash to the guide or Main, the
 * guide pages, tab and pager sync with a double back to exit, the search and video screens opened
 * from the discounts tab, and the delivery tab. launch starts Splash, waits until it finishes and
 * returns the full class name of the screen it asked for. next consumes one queued start intent,
 * so each call sees a later one. page returns the view of the first fragment of a type shown in an
 * activity, optionally matched by a predicate.
 */
package com.zenberix.paopao

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zenberix.commonsdk.utils.sp.AppPreHelper
import com.zenberix.commonsdk.utils.sp.SPUtils
import com.zenberix.commonsdk.utils.sp.SPUtilsName
import com.zenberix.commonsdk.utils.sp.SearchHistoryHelper
import com.zenberix.paopao.mvp.ui.activity.*
import com.zenberix.paopao.mvp.ui.fragment.DeliveryToSaveMoneyFragment
import com.zenberix.paopao.mvp.ui.fragment.DiscountsSearchFragment
import com.zenberix.paopao.mvp.ui.fragment.GuideItemFragment
import com.zenberix.paopao.mvp.ui.utils.WXHelper
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J1-J7: launch, guide, main tabs, discounts search, search, video, delivery. */
@RunWith(RobolectricTestRunner::class)
class LaunchJobsTest : AppTest() {
    private fun next() = shadowOf(Host.app()).nextStartedActivity?.component?.className

    private fun tap(a: Activity, id: Int) = tap(a.findViewById(id))

    /**
     * tap fails at once on a missing view, and it runs the looper after the click so that work
     * posted by the click has run.
     */
    private fun tap(v: View?) {
        v!!.performClick()
        Host.idle()
    }

    /**
     * first throws when no fragment of the type matches, so a test fails at once if the page is
     * absent.
     */
    private inline fun <reified F : Fragment> page(a: FragmentActivity, match: (F) -> Boolean = { true }) =
        a.supportFragmentManager.fragments.filterIsInstance<F>().first(match).requireView()

    private fun launch(): String? {
        val splash = Host.start(SplashActivity::class.java)
        assertTrue(Host.until { splash.isFinishing })
        return next()
    }

    @Test
    fun j1SplashFetchesSettingThenOpensGuideFirstAndMainAfter() {
        // The app preferences are wiped and WeChat's api is nulled, so this launch must fetch the
        // settings and set WeChat up again, and with no guide flag stored Splash goes to the
        // guide.
        SPUtils.getInstance(SPUtilsName.APP_TABLE).clear()
        WXHelper::class.java.getDeclaredField("api").apply { isAccessible = true }.set(WXHelper.instance, null)
        assertEquals(GuideActivity::class.java.name, launch())
        assertEquals("wx0000000000000001", AppPreHelper.getSetting().wx_open_appid)
        assertNotNull(WXHelper.instance.api)
        // Once the guide is marked done, the same launch goes to Main.
        AppPreHelper.setOpenGuide(false)
        assertEquals(MainActivity::class.java.name, launch())
    }

    @Test
    fun j2GuideMovesOnByPictureOrButtonAndLastPageOpensMain() {
        AppPreHelper.setOpenGuide(true)
        val guide = Host.start(GuideActivity::class.java)
        val pager = guide.findViewById<ViewPager>(R.id.view_pager)
        // Each guide fragment carries a position argument; the one equal to the pager's current
        // item is the page on screen.
        fun tapPage(id: Int) = tap(page<GuideItemFragment>(guide) { it.arguments!!.getInt("position") == pager.currentItem }.findViewById(id))
        // Both the picture and the button move one page on, and the guide flag stays set until
        // Main is reached.
        tapPage(R.id.iv_guide)
        assertEquals(1, pager.currentItem)
        tapPage(R.id.iv_btn)
        assertEquals(2, pager.currentItem)
        assertTrue(AppPreHelper.isOpenGuide())
        // On page 2 the picture opens Main and clears the guide flag.
        tapPage(R.id.iv_guide)
        assertEquals(MainActivity::class.java.name, next())
        assertFalse(AppPreHelper.isOpenGuide())
    }

    @Test
    fun j3MainTabsFollowThePagerAndBackTwiceExits() {
        val main = Host.start(MainActivity::class.java)
        val tabs = main.findViewById<TabLayout>(R.id.tab_nav)
        val pager = main.findViewById<ViewPager>(R.id.vp_content)
        assertEquals(listOf("优惠搜索", "外卖省钱", "我的返利"), Host.texts(tabs))
        // The strip's first child holds the tab views, so child 2 is the third tab, and tapping it
        // moves the pager to 2.
        tap(((tabs.getChildAt(0) as ViewGroup).getChildAt(2)))
        assertEquals(2, pager.currentItem)
        // Moving the pager by code selects tab 1 and marks only that tab's icon as selected.
        pager.currentItem = 1
        Host.idle()
        assertEquals(1, tabs.selectedTabPosition)
        assertEquals(listOf(false, true, false), (0..2).map { tabs.getTabAt(it)!!.customView!!.findViewById<View>(R.id.tab_icon).isSelected })
        // The first back press only toasts and keeps Main open; a second press right after it
        // finishes Main.
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        main.dispatchKeyEvent(back)
        Host.idle()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.dispatchKeyEvent(back)
        assertTrue(main.isFinishing)
    }

    @Test
    fun j4DiscountsSearchOpensSearchAndVideo() {
        val tab = page<DiscountsSearchFragment>(Host.start(MainActivity::class.java))
        tap(tab.findViewById(R.id.tv_search))
        assertEquals(SearchActivity::class.java.name, next())
        tap(tab.findViewById(R.id.tv_play_video))
        assertEquals(VideoActivity::class.java.name, next())
    }

    @Test
    fun j5SearchByHistorySuggestionKeyboardAndButton() {
        // Twelve entries, k1 to k12, are stored; the list shows the newest three first, and more
        // shows ten.
        SearchHistoryHelper.cleanHistory()
        (1..12).forEach { SearchHistoryHelper.putHistory("k$it") }
        val s = Host.start(SearchActivity::class.java)
        val history = s.findViewById<RecyclerView>(R.id.rc_history)
        val et = s.findViewById<EditText>(R.id.et_search)
        val result = s.findViewById<View>(R.id.ll_search_result)
        assertEquals(listOf("k12", "k11", "k10"), Host.texts(history))
        tap(s, R.id.tv_more)
        assertEquals(10, Host.texts(history).size)
        // Searching with an empty box does nothing, and the result area stays hidden.
        tap(s, R.id.tv_search)
        assertEquals(View.GONE, result.visibility)
        // Tapping the second history row fills in k11 and runs the search.
        tap(history.getChildAt(1))
        assertEquals("k11", et.text.toString())
        assertEquals(View.VISIBLE, result.visibility)
        // The delete icon clears the box but leaves the results on screen.
        tap(s, R.id.iv_delete)
        assertEquals("", et.text.toString())
        assertEquals(View.VISIBLE, result.visibility)
        // Typing shows suggestions, each of which repeats the typed word.
        et.setText("shoes")
        Host.idle()
        val suggestions = s.findViewById<RecyclerView>(R.id.rc_search_type)
        assertEquals(View.VISIBLE, suggestions.visibility)
        assertTrue(Host.texts(suggestions).all { it == "shoes" })
        // Searches by keyboard, button and suggestion each put their word in front: history goes
        // from k11, k12 to shoes, then hat, then cap in front.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        et.setText("hat")
        Host.idle()
        tap(s, R.id.tv_search)
        et.setText("cap")
        Host.idle()
        tap(suggestions.getChildAt(0))
        assertEquals(View.VISIBLE, result.visibility)
        assertEquals(listOf("cap", "hat", "shoes", "k11", "k12"), SearchHistoryHelper.getHistory().take(5))
        tap(s, R.id.iv_back)
        assertTrue(s.isFinishing)
    }

    @Test
    fun j6VideoStartsAndPausesOrResumesWithIconSwap() {
        val v = Host.start(VideoActivity::class.java)
        val icon = v.findViewById<ImageView>(R.id.startIv)
        // Playback starts when the screen opens; the icon pauses it and shows the start image, and
        // a tap on the video resumes it and shows the stop image.
        assertTrue(v.txVodPlayer.isPlaying)
        tap(icon)
        assertFalse(v.txVodPlayer.isPlaying)
        assertEquals(R.mipmap.start, shadowOf(icon.drawable).createdFromResId)
        tap(v, R.id.videoView)
        assertTrue(v.txVodPlayer.isPlaying)
        assertEquals(R.mipmap.stop, shadowOf(icon.drawable).createdFromResId)
    }

    @Test
    fun j7DeliveryShowsFloatingViewPastTheImageAndToasts() {
        val main = Host.start(MainActivity::class.java)
        main.findViewById<ViewPager>(R.id.vp_content).currentItem = 1
        Host.idle()
        val tab = page<DeliveryToSaveMoneyFragment>(main)
        val floating = tab.findViewById<View>(R.id.clickView2)
        val scroll = tab.findViewById<NestedScrollView>(R.id.scrollView)
        // This tab's toast uses a custom view, so its text is read from that view.
        tap(tab.findViewById(R.id.clickView))
        assertEquals(listOf("去饿了么"), Host.texts(ShadowToast.getLatestToast().view))
        // Scrolling down by the image's height shows the floating view, and scrolling back to the
        // top hides it again.
        scroll.scrollTo(0, tab.findViewById<View>(R.id.iv_dc).height)
        Host.idle()
        assertEquals(View.VISIBLE, floating.visibility)
        // The toast is reset so that the next check sees only the floating view's toast.
        ShadowToast.reset()
        tap(floating)
        assertEquals(listOf("去饿了么"), Host.texts(ShadowToast.getLatestToast().view))
        scroll.scrollTo(0, 0)
        Host.idle()
        assertEquals(View.GONE, floating.visibility)
    }
}
