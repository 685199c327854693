/*
 * Runs a search screen: the user types a keyword or taps a history or hot-search chip, and the
 * keyword is saved to a history list and opened in BrowerActivity. initView wires the input box,
 * restores the history from PrefsUtils and renders it as chips. loadData fetches hot-search titles
 * through the view model and renders them as chips too. Every chip and button click goes through
 * onClick, which calls startSearch. The history is kept in mHistoryLists and written back to
 * preferences under the same key it was read from.
 */
package com.sollenia.dsclient.view.home

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.core.content.ContextCompat
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.ActivityHomeSearchLayoutBinding
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.FlowLayout
import com.sollenia.dsclient.model.data.PageTemplateBean
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.home.viewmodel.HomeSearchViewModel
import com.sollenia.dsclient.viewmodel.StateModel
import com.to.aboomy.banner.Banner
import javax.inject.Inject

class HomeSearchActivity : BaseActivity<ActivityHomeSearchLayoutBinding>(), ListPresenter {
    var banner: Banner? = null
    var imm: InputMethodManager? = null

    @Inject
    lateinit var viewModel: HomeSearchViewModel
    var searchUrl: String = ""

    /**
     * Replaced rather than mutated: the history is reloaded from preferences, and `+=` on this
     * read-only List type builds a new list.
     */
    private var mHistoryLists: List<String> = ObservableArrayList()
    private var mHotLists: List<String> = ObservableArrayList()

    override val state: StateModel
        get() = viewModel.state

    override fun getLayoutId() = R.layout.activity_home_search_layout

    override fun initView() {
        // Must run first, because viewModel is lateinit and is read by the state getter and the
        // binding below.
        component.inject(this)
        initBackToolbar(mBinding.toolbar)
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (intent.hasExtra("searchUrl")) {
            // A missing extra becomes the text "null" through toString(), which is why startSearch
            // also checks for that value.
            searchUrl = intent?.getStringExtra("searchUrl").toString()
        }
        mBinding.vm = viewModel
        mBinding.presenter = this
        mBinding.listPresenter = this

        // Mirrors the box's focus into setFocusable.
        mBinding.etSearch.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, hasFocus: Boolean) {
                if (hasFocus) {
                    setFocusable(true);
                } else {
                    setFocusable(false);
                }

            }
        }

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            // Checks the untrimmed text, so input of only spaces still shows the search label, and
            // the trimmed keyword is then empty.
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(mBinding.etSearch.text.toString())) {
                    mBinding.btnCancel.text = "取消"
                } else {
                    mBinding.btnCancel.text = "搜索"
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        mBinding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action is consumed; other actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val content = textView.text.toString().trim { it <= ' ' }
                    startSearch(content)
                    return true
                }
                return false
            }

        })

        mHistoryLists = PrefsUtils.getInstance().getHistorySearchList("historySearchLists")
        // The section is hidden when there is no saved history.
        mBinding.llHistory.visibility = if (mHistoryLists.isEmpty() || mHistoryLists.size <= 0) View.GONE else View.VISIBLE
        bindFlowLayoutData(mHistoryLists, mBinding.flHistorySearch)
    }


    /**
     * true puts the caret at the end of the text and keeps the keyboard visible; false moves focus
     * onto clLayout, which takes it off the input box.
     */
    private fun setFocusable(isFocusable: Boolean) {
        val DEFAULT_FOCUSABLE_STATE = true
        if (isFocusable) {
            mBinding.etSearch.isCursorVisible = true
            mBinding.etSearch.setSelection(mBinding.etSearch.text.length)
            mBinding.etSearch.isFocusable = DEFAULT_FOCUSABLE_STATE
            mBinding.etSearch.isFocusableInTouchMode = DEFAULT_FOCUSABLE_STATE
            mBinding.etSearch.requestFocus()
            mBinding.etSearch.requestFocusFromTouch()
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        } else {
            mBinding.clLayout.isFocusable = DEFAULT_FOCUSABLE_STATE
            mBinding.clLayout.isFocusableInTouchMode = DEFAULT_FOCUSABLE_STATE
            mBinding.clLayout.requestFocus()
            mBinding.clLayout.requestFocusFromTouch()
        }
    }

    private fun startSearch(keyword: String) {
        // Writing the text back fires the TextWatcher, so the button label follows the keyword,
        // which may have been trimmed or come from a chip.
        mBinding.etSearch.setText(keyword)
        setFocusable(false)
        hideSoftInput()
        saveHistoryList(keyword)
        // Both an empty URL and the "null" text produced in initView count as not configured, and
        // only a toast is shown.
        if (searchUrl.isNullOrEmpty() || searchUrl == "null") {
            toast(resources.getString(R.string.jump_url_no_config_tips))
        } else {
            var h5QueryParam = Utils.getH5QueryParam(searchUrl)
            // The keyword is appended as a keyWord parameter to whatever getH5QueryParam returns
            // for searchUrl.
            navigateToWebActivity(mContext, BrowerActivity::class.java, "", h5QueryParam + "&keyWord=" + keyword)
        }
    }

    private fun saveHistoryList(keyword: String) {
        // Restores wrap-content height, undoing the fixed height that clearHistoryList sets.
        val linearLayoutParams = mBinding.llHistory.layoutParams as LinearLayout.LayoutParams
        linearLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT

        // Skips empty and duplicate keywords, so each keyword appears once, in first-search order,
        // e.g. searching "a", "b", "a" leaves [a, b].
        if (!mHistoryLists.contains(keyword) && !TextUtils.isEmpty(keyword)) {
            mHistoryLists += keyword
        }
        bindFlowLayoutData(mHistoryLists, mBinding.flHistorySearch)
        mBinding.llHistory.visibility = if (mHistoryLists.isEmpty() || mHistoryLists.size <= 0) View.GONE else View.VISIBLE
        PrefsUtils.getInstance().setHistorySearchList("historySearchLists", mHistoryLists)
    }

    /**
     * 隐藏键盘
     */
    protected fun hideSoftInput() {
        // Reads imm, so this must not run before initView has set it.
        if (currentFocus != null) {
            val focus = currentFocus!!
            if (focus.windowToken != null) {
                val inputMethodManager = imm!!
                inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    override fun onClick(v: View?) {
        // Clicks come from the cancel button, the delete icon and every chip built by
        // bindFlowLayoutData.
        if (v!!.id == R.id.btn_cancel) {
            val value = mBinding.etSearch.text.toString()
            val key = mBinding.btnCancel.text.toString()
            // It searches only when the box has text and the label is the one set for non-empty
            // input; otherwise the screen closes.
            if ((!TextUtils.isEmpty(value) && TextUtils.equals(key, "搜索"))) {
                val content = mBinding.etSearch.text.toString().trim { it <= ' ' }
                startSearch(content)
            } else {
                finish()
            }

        } else if (v.id == R.id.iv_delete) {
            clearHistoryList()
        } else {
            // Chips carry their position as the tag, so -1 only comes from a clicked view without
            // a tag.
            val tag: Any = if (v.tag == null) -1 else v.tag
            if (tag == -1) {
                toast("数据错误")
            } else {
                if (v is TextView) {
                    // History and hot chips both search with their own text; the position tag is
                    // not used for lookup.
                    startSearch(v.text.toString().trim { it <= ' ' })
                }
            }
        }

    }

    override fun loadData() {
        loadData(true)
    }

    /**
     * Both loadData entry points issue the same request, whatever isRefresh is.
     */
    override fun loadData(isRefresh: Boolean) {
        attemptToGetAdImgEx()
    }

    private fun attemptToGetAdImgEx() {
        // Falls back to an empty project id if none is stored.
        var pId = PrefsUtils.getInstance().getString("project_id", "")
        var disposable = viewModel.attemptToGetAdImgEx("index", pId, "miniHotSearch").compose(bindToLifecycle()).subscribe({
            // Any non-zero response code ends the callback without touching the hot list.
            if (it!!.head.respCode != 0)
                return@subscribe

            // The titles come from viewModel.observableList, not from the response object; each
            // item is cast to DataFactoryListBean, so any other item type throws here.
            if (!viewModel.observableList.isEmpty() && viewModel.observableList.size > 0) {
                val size = viewModel.observableList.size
                for (index in 0 until size) {
                    var item = viewModel.observableList[index] as PageTemplateBean.BodyBean.DataFactoryListBean
                    // Appends to the existing list, so each successful load adds its titles after
                    // those already there; 3 items add 3 chips.
                    mHotLists += item.title
                }

                bindFlowLayoutData(mHotLists, mBinding.flKeyword)
            }
        }, {

        })

        disposable.isDisposed
    }

    private fun bindFlowLayoutData(mLists: List<String>, flowLayout: FlowLayout) {
        // In pixels: 5dp is used as each chip's top and bottom padding, and 10dp as the right
        // margin between chips.
        val horizontalSpacing = SystemUtil.dp2px(mContext, 5f)
        val verticalSpacing = SystemUtil.dp2px(mContext, 10f)

        // 13dp is used as each chip's left and right padding and as its top margin.
        val sideSpace = SystemUtil.dp2px(mContext, 13f)

        //将子View绑定到FlowLayout
        val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0, sideSpace, verticalSpacing, 0)
        // Rebuilds from scratch, so calling this again with the same list does not duplicate
        // chips.
        flowLayout.removeAllViews()
        val size = mLists.size
        for (position in 0 until size) {
            val view = TextView(this@HomeSearchActivity)
            val item = mLists[position]
            view.text = item
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            view.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            view.setBackgroundResource(R.drawable.shape_bg_flow)

            view.setPadding(sideSpace, horizontalSpacing, sideSpace, horizontalSpacing)
            // The position tag is what lets onClick tell a chip apart from an untagged view.
            view.tag = position
            view.setOnClickListener(this@HomeSearchActivity)
            flowLayout.addView(view, layoutParams)
        }
        flowLayout.invalidate()
    }

    private fun clearHistoryList() {
        // An empty list, which hides the section and is saved so the history stays cleared after a
        // restart.
        mHistoryLists = ObservableArrayList()
        bindFlowLayoutData(mHistoryLists, mBinding.flHistorySearch)
        mBinding.llHistory.visibility = if (mHistoryLists.isEmpty() || mHistoryLists.size <= 0) View.GONE else View.VISIBLE
        val linearLayoutParams = mBinding.llHistory.layoutParams as LinearLayout.LayoutParams
        // Sets a fixed 100dp height while the section is hidden; saveHistoryList sets it back to
        // wrap-content.
        linearLayoutParams.height = SystemUtil.dp2px(mContext, 100.0f)
        PrefsUtils.getInstance().setHistorySearchList("historySearchLists", mHistoryLists)
    }
}
