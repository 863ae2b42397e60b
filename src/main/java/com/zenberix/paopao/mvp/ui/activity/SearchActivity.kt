/*
 * Runs a search screen that shows one of three panels: saved history, suggested terms, or the
 * result area. Typing non-empty text shows suggestions and sends the text to textSearchLiveData,
 * whose updates refill the suggestion list. Clearing the box shows history before any search and
 * results after one. The search key, the search button and taps on history or suggestion rows all
 * go through doSearch, which syncs the box, sets isDoSearch, saves the term and shows results. The
 * injected adapters and live data are lateinit, so setupActivityComponent must inject them before
 * initData uses them.
 */
package com.zenberix.paopao.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RadioButton

import androidx.lifecycle.Observer

import butterknife.OnClick

import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenberix.commonsdk.base.BaseActivity
import com.zenberix.commonsdk.utils.sp.SearchHistoryHelper
import com.zenberix.paopao.R
import com.zenberix.paopao.di.component.DaggerSearchComponent
import com.zenberix.paopao.di.module.SearchModule
import com.zenberix.paopao.mvp.contract.SearchContract
import com.zenberix.paopao.mvp.model.entity.SearchTypeBean
import com.zenberix.paopao.mvp.model.livedata.TextSearchLiveData
import com.zenberix.paopao.mvp.presenter.SearchPresenter
import com.zenberix.paopao.mvp.ui.adapter.SearchHistoryAdapter
import com.zenberix.paopao.mvp.ui.adapter.SearchTypeListAdapter

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_search.*

class SearchActivity : BaseActivity<SearchPresenter>(), SearchContract.View {
    @Inject
    lateinit var searchHistoryAdapter: SearchHistoryAdapter
    @Inject
    lateinit var searchTypeListAdapter: SearchTypeListAdapter
    @Inject
    lateinit var textSearchLiveData: TextSearchLiveData
    // Passes this activity to SearchModule and fills the three @Inject fields; reading any of them
    // before this runs throws UninitializedPropertyAccessException.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSearchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .searchModule(SearchModule(this))
                .build()
                .inject(this)
    }

    companion object {
        fun start(context: Context?) {
            if (context != null) {
                context.startActivity(Intent(context, SearchActivity::class.java))
            }
        }
    }

    // Only doSearch sets this, and nothing in this class sets it back to false. It decides whether
    // an emptied box goes back to history or to results, and whether onResume reloads history.
    private var isDoSearch: Boolean = false

    override fun hideLoading() {}

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_search


    override fun showLoading() {}

    override fun initData(savedInstanceState: Bundle?) {
        //历史列表
        rc_history.adapter = searchHistoryAdapter
        //搜索联想词列表
        rc_search_type.adapter = searchTypeListAdapter

        findViewById<RadioButton>(R.id.tv_synthesis).isChecked = true

        //显示搜索记录列表
        showHistory()

        //初始化监听,如键盘enter
        initListener()

        initLiveData()
    }

    override fun onResume() {
        super.onResume()
        // History is reloaded only while no search has run. The row count follows the more button:
        // once tv_more has hidden fl_more_search_history, up to 10 entries load, otherwise 3. So
        // after tapping more and returning, the list stays at 10.
        if (!isDoSearch) {
            if (fl_more_search_history.visibility == View.GONE) {
                val historyData = searchHistoryAdapter.getHistoryData(10)
                searchHistoryAdapter.setNewData(historyData)
            } else {
                val historyData = searchHistoryAdapter.getHistoryData(3)
                searchHistoryAdapter.setNewData(historyData)
            }
        }
    }

    private fun initLiveData() {
        // The observer is bound to this activity's lifecycle, so it gets updates only while the
        // screen is active. Each emitted list replaces the suggestion rows as a whole.
        textSearchLiveData.observe(this, object : Observer<List<SearchTypeBean?>>{
            /**
             * Called when the data is changed.
             * @param list  The new data
             */
            override fun onChanged(list: List<SearchTypeBean?>) {
                searchTypeListAdapter.setNewData(list)
            }
        })
    }

    private fun initListener() {
        //enter搜索
        et_search.setOnEditorActionListener { v, actionId, event ->
            //判断是否是搜索键
            if (actionId == EditorInfo.IME_ACTION_SEARCH && et_search.text.toString().isNotEmpty()) {
                //进行响应搜索处理
                doSearch(et_search.text.toString())
            }
            // Returning false leaves the key event unconsumed, so the keyboard's default handling
            // still runs after the search starts.
            false
        }
        /**
         * 搜索框加监听器，设置改变时删除叉的显示
         */
        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The delete icon is hidden on every change and shown again only when the box is
                // non-empty. Every change is sent to the live data, empty text included.
                iv_delete.visibility = View.GONE

                if (s == null || s.isEmpty()) {
                    if (!isDoSearch) {
                        showHistory()
                    } else {
                        showSearchResult()
                    }
                } else {
                    showKeywords()
                    iv_delete.visibility = View.VISIBLE
                }
                //更新联想词搜索
                textSearchLiveData.searchTextChanged(s)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })


        // The row position indexes the adapter's current data; a null historyTxt reaches doSearch
        // and is ignored there.
        searchHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            //点击 历史 item 进行 搜索
            doSearch(searchHistoryAdapter.data[position].historyTxt)
        }

        searchTypeListAdapter.setOnItemClickListener { adapter, view, position ->
            //点击 联想搜索词 item 进行 搜索
            doSearch(searchTypeListAdapter.data[position].historyTxt)
        }
    }

    // Null is ignored, but empty text is not checked here. The search button and the search key
    // guard against it.
    private fun doSearch(searchTxt: String?) {
        if (searchTxt == null) {
            return
        }
        // The box is rewritten only when its text differs, because setText fires the text watcher.
        // For example, tapping the history row "abc" with an empty box switches to suggestions and
        // queries "abc". Equal text skips that round trip.
        if (et_search.text.toString() != searchTxt) {
            et_search.setText(searchTxt)
            et_search.setSelection(searchTxt.length)
        }
        isDoSearch = true
        //添加一条历史
        SearchHistoryHelper.putHistory(searchTxt)
        //显示搜索结果
        showSearchResult()
    }

    // Each of the three panel methods makes exactly one of history, suggestions and results
    // visible and hides the other two.
    private fun showSearchResult() {
        ns_history_layout.visibility = View.GONE
        rc_search_type.visibility = View.GONE
        ll_search_result.visibility = View.VISIBLE
    }

    private fun showHistory() {
        ns_history_layout.visibility = View.VISIBLE
        rc_search_type.visibility = View.GONE
        ll_search_result.visibility = View.GONE
    }

    private fun showKeywords() {
        ns_history_layout.visibility = View.GONE
        rc_search_type.visibility = View.VISIBLE
        ll_search_result.visibility = View.GONE
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    @OnClick(R.id.iv_back, R.id.tv_search, R.id.iv_delete, R.id.tv_more)
    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            // Clearing the box goes through the text watcher, which hides this icon and shows
            // history or results according to isDoSearch.
            R.id.iv_delete -> et_search.setText("")
            R.id.tv_search -> if (et_search.text.toString().isNotEmpty()) {
                doSearch(et_search.text.toString())
            }
            R.id.tv_more -> {//显示 查看更多 历史记录
                // Hiding the more button also makes later onResume calls load 10 entries instead
                // of 3.
                fl_more_search_history.visibility = View.GONE
                val historyData = searchHistoryAdapter.getHistoryData(10)
                searchHistoryAdapter.setNewData(historyData)
            }
        }
    }
}
