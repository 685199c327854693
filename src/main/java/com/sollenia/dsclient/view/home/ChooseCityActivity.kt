/*
 * Lets the user pick a city and returns it to the caller as an activity result. `initView` binds
 * the adapter to `citysDatas` and first shows a list with only the header. `loadData` then fetches
 * the remote cities, normalizes and sorts them into `citysDatasBack`, and rebuilds `citysDatas`.
 * Typing a keyword filters `citysDatasBack` through `citysDatasSearch` back into `citysDatas`.
 * Every rebuild puts the header row at index 0, so list indexes match adapter positions. Each
 * click handler fills `currentSelectCity` and calls `clickBtnOk`, which saves the pick in
 * preferences and finishes the screen.
 */
package com.sollenia.dsclient.view.home

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.ChooseCityActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.lib.adapter.recyclerview.SelectCityAdapterInterface
import com.sollenia.dsclient.lib.adapter.recyclerview.SelectCitysBindAdapter
import com.sollenia.dsclient.model.data.SelectCityBean
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.home.viewmodel.ChooseCityViewModel

import java.util.Collections

import javax.inject.Inject

/**
 * Holds three lists that share the same `Citys` objects. `citysDatas` is what the adapter shows,
 * `citysDatasBack` is the full sorted remote list without a header, and `citysDatasSearch` is
 * scratch space for keyword matches.
 */
class ChooseCityActivity : BaseActivity<ChooseCityActivityBinding>() {
    /**
     * Created in `initView` over `citysDatas`, so changing that list and then calling notify is
     * the only way the rows change.
     */
    lateinit var selectCitysadapter: SelectCitysBindAdapter
    /**
     * Filled by `component.inject(this)` at the start of `initView`; reading it before then throws
     * `UninitializedPropertyAccessException`.
     */
    @Inject
    lateinit var viewModel: ChooseCityViewModel
    val TAGA = "ChooseCityActivity"

    val citysDatas = mutableListOf<SelectCityBean.Citys>()
    val citysDatasBack = mutableListOf<SelectCityBean.Citys>()
    val citysDatasSearch = mutableListOf<SelectCityBean.Citys>()

    override fun initView() {
        component.inject(this)
        initBackToolbar(mBinding.toolbar, R.mipmap.app_como_back_black_left_icon_a123, R.color.black, true)

        mBinding.selectCityPinyin.setOnItemSelectedListener { i, s ->
            LogUtils.e(TAGA, s)
            // The index bar's top entry is matched by its literal text and always scrolls to the
            // header.
            if (s == "顶部") {
                mBinding.selectCityRv.scrollToPosition(0)
            } else {
                var found = false
                // return@forEachIndexed only skips to the next element and does not stop the loop,
                // so found is what limits scrolling to the first city with that letter. Indexes
                // include the header at 0.
                citysDatas.forEachIndexed { index, citys ->
                    if (citys.firstChar == s && !found) {
                        mBinding.selectCityRv.scrollToPosition(index)
                        found = true
                        return@forEachIndexed
                    }
                }
            }
        }

        // The three callbacks differ only in how they clear or set the row highlight; each one
        // ends by calling `clickBtnOk`.
        selectCitysadapter = SelectCitysBindAdapter(this!!,
                citysDatas,
                object : SelectCityAdapterInterface {
                    override fun currentCityItemClick(bean: SelectCityBean.CurrentCity) {
                        currentSelectCity.name = bean.name
                        currentSelectCity.cityId = bean.cityId
                        clickBtnOk()
                        LogUtils.e(TAGA, currentSelectCity.name + "," + currentSelectCity.cityId)
                    }

                    override fun nomalCityItemClick(bean: SelectCityBean.Citys, position: Int) {
                        currentSelectCity.name = bean.name
                        currentSelectCity.cityId = bean.cityId
                        citysDatas.forEach {
                            it.isSelect = false
                        }
                        // `position` indexes `citysDatas` directly, which works because the header
                        // at 0 is part of that list. The position is kept so a later hot-city
                        // click can unhighlight this row.
                        selectCityPosition = position
                        citysDatas[position].isSelect = true

                        selectCitysadapter.notifyDataSetChanged()
                        clickBtnOk()
                        LogUtils.e(TAGA, currentSelectCity.name + "," + currentSelectCity.cityId)
                    }

                    override fun hotCityItemClick(bean: SelectCityBean.HotCity) {
                        currentSelectCity.name = bean.name
                        currentSelectCity.cityId = bean.cityId
                        // The bounds check matters because filtering can shrink `citysDatas` after
                        // a row was selected. Only the old row is redrawn, not the whole list.
                        if (selectCityPosition != -1 && selectCityPosition >= 0 && selectCityPosition < citysDatas.size) {
                            selectCitysadapter.notifyDataSetChangedAlone(selectCityPosition, false)
                            selectCityPosition = -1
                        }
                        clickBtnOk()
                        LogUtils.e(TAGA, currentSelectCity.name + "," + currentSelectCity.cityId)
                    }
                })
        var manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.selectCityRv.layoutManager = manager
        mBinding.selectCityRv.adapter = selectCitysadapter
        mBinding.selectCityRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // When no item is fully visible this is `NO_POSITION` and `findViewByPosition`
                // gives null. The `is` check below then returns early, as it also does for row
                // views that are not `RelativeLayout`.
                var pos = manager.findFirstCompletelyVisibleItemPosition()
                var viewzm = manager.findViewByPosition(pos)
                if (viewzm !is RelativeLayout) {
                    return
                }
                if (!viewzm.getChildCount().equals(0) && viewzm.getChildAt(0) != null) {
                    // Reads the section letter shown in the row's first child and highlights that
                    // letter in the side index, keeping the index in step with scrolling.
                    var tv = viewzm.getChildAt(0).findViewById(R.id.select_house_bind_zm) as TextView?
                    if (tv != null) {
                        var zmviewText = tv.getText().toString()
                        mBinding.selectCityPinyin.refreshSelectText(zmviewText)
                        LogUtils.e(TAGA, "zmviewText=" + zmviewText)
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        // Shows the header (current and hot cities) right away, before the remote list arrives in
        // `loadData`.
        citysDatas.clear()
        citysDatas.add(loadHeaderViewData())
        selectCitysadapter.notifyDataSetChanged()

        mBinding.selectCityKeywords.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                var keyWords = mBinding.selectCityKeywords.text.toString()
                // Any earlier pick is cleared on every keystroke, so `clickBtnOk` cannot finish
                // with a city from the list before filtering.
                currentSelectCity.name = ""
                currentSelectCity.cityId = ""
                // These are the same objects held in `citysDatas`, so this also clears the
                // highlight of whatever is on screen.
                citysDatasBack.forEach {
                    it.isSelect = false
                }
                // An empty keyword restores header plus full list and passes 1 to the index bar; a
                // keyword passes -1 instead.
                if (TextUtils.isEmpty(keyWords)) {
                    citysDatas.clear()
                    citysDatas.add(loadHeaderViewData())
                    citysDatas.addAll(citysDatasBack)
                    mBinding.selectCityPinyin.resetSelect(1)
                } else {
                    mBinding.selectCityPinyin.resetSelect(-1)
                    citysDatasSearch.clear()
                    LogUtils.e(TAGA, keyWords)
                    citysDatasBack.forEach {
                        // Plain case-sensitive substring match on the stored name. For example,
                        // keyword "州" keeps every remote city whose name contains that character.
                        // Hot cities are only searched if they also came from the remote list.
                        if (it.name.contains(keyWords)) {
                            citysDatasSearch.add(it)
                        }
                    }
                    citysDatas.clear()
                    if (citysDatasSearch.size > 0) {
                        citysDatas.add(loadHeaderViewData())
                        citysDatas.addAll(citysDatasSearch)
                    } else {
                        // `itemType` 3 is the placeholder row used when nothing matches, shown
                        // below the header.
                        val noCity = SelectCityBean.Citys()
                        noCity.itemType = 3
                        citysDatas.add(loadHeaderViewData())
                        citysDatas.add(noCity)
                    }
                }
                selectCitysadapter.notifyDataSetChanged()
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })
        mBinding.selectCityKeywords.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is consumed, by hiding the keyboard. Other actions return
                // false so the default handling still runs.
                return when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        Utils.hideSoftkeyboard(this@ChooseCityActivity)
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
        })

    }

    /**
     * The pending selection that `clickBtnOk` validates; both fields must be non-empty to finish.
     */
    var currentSelectCity = SelectCityBean.CurrentCity()
    /**
     * Adapter position of the highlighted normal city, or -1 when none is highlighted.
     */
    var selectCityPosition = -1

    fun clickBtnOk() {
        // A repeated tap inside the fast-click window is dropped, so the result is not saved or
        // finished twice.
        if (isFastDoubleClick()) {//防快速点击
            return
        }
        if (TextUtils.isEmpty(currentSelectCity.name) || TextUtils.isEmpty(currentSelectCity.cityId)) {
            toast("请选择城市")
        } else {
            // Saving under the same keys that `loadHeaderViewData` reads makes this city the
            // header's current city next time. The same keys are used for the result extras.
            PrefsUtils.getInstance().putString(ChooseCityActivity.CURRENT_SELECT_CITY_NAME, currentSelectCity.name)
            PrefsUtils.getInstance().putString(ChooseCityActivity.CURRENT_SELECT_CITY_CODE, currentSelectCity.cityId)
            val intent = Intent()
            intent.putExtra(ChooseCityActivity.CURRENT_SELECT_CITY_NAME, currentSelectCity.name)
            intent.putExtra(ChooseCityActivity.CURRENT_SELECT_CITY_CODE, currentSelectCity.cityId)
            finishResultOK(intent)
        }
    }

    /**
     * Rebuilt on every list refresh, so the header always reflects the latest saved preferences.
     * It is returned as a `Citys` row with `itemType` 1 carrying the hot and current cities.
     */
    private fun loadHeaderViewData(): SelectCityBean.Citys {

        var hotCitys = mutableListOf<SelectCityBean.HotCity>()
        hotCitys.add(SelectCityBean.HotCity("成都", false, "510100"))
        hotCitys.add(SelectCityBean.HotCity("重庆", false, "500100"))
        hotCitys.add(SelectCityBean.HotCity("昆明", false, "530100"))
        hotCitys.add(SelectCityBean.HotCity("南宁", false, "450100"))
        hotCitys.add(SelectCityBean.HotCity("温州", false, "330300"))
        hotCitys.add(SelectCityBean.HotCity("宁波", false, "330200"))
        hotCitys.add(SelectCityBean.HotCity("杭州", false, "330100"))
        hotCitys.add(SelectCityBean.HotCity("苏州", false, "320500"))
        var hotCity = SelectCityBean.Citys()
        hotCity.hotCity = hotCitys
        hotCity.itemType = 1
        // The name falls back to the "city" preference or 成都; the code is then looked up for that
        // name among the known cities, and if none matches both fall back to 成都 and 510100.
        var current_select_city_name = PrefsUtils.getInstance().getString(ChooseCityActivity.CURRENT_SELECT_CITY_NAME, "")
        var current_select_city_code = PrefsUtils.getInstance().getString(ChooseCityActivity.CURRENT_SELECT_CITY_CODE, "")
        if (com.sollenia.dsclient.view.util.TextUtils.isEmpty(current_select_city_name)) {
            current_select_city_name = PrefsUtils.getInstance().getString("city", "成都")
            // A stored code is dropped when the name is missing, so a name from the fallback is
            // never paired with a stale code.
            current_select_city_code = ""
        }
        if (com.sollenia.dsclient.view.util.TextUtils.isEmpty(current_select_city_code)) {
            // "市" is stripped because `loadData` stores remote names without it; otherwise names
            // such as "成都市" would never match. Before remote data arrives `citysDatasBack` is
            // empty, so only the hot cities can match.
            val nameKey = (current_select_city_name ?: "").replace("市", "")
            current_select_city_code = hotCitys.firstOrNull { it.name == nameKey }?.cityId
                    ?: citysDatasBack.firstOrNull { it.name == nameKey }?.cityId ?: ""
            if (com.sollenia.dsclient.view.util.TextUtils.isEmpty(current_select_city_code)) {
                current_select_city_name = "成都"
                current_select_city_code = "510100"
            }
        }
        var currentCity = SelectCityBean.CurrentCity(current_select_city_name, current_select_city_code)
        hotCity.currentCity = currentCity
        return hotCity
    }

    override fun loadData() {
        // `bindToLifecycle` ties the subscription to the activity so results are not delivered
        // after it is gone.
        viewModel.doQueryCityListV2()
                .compose(bindToLifecycle())

                .subscribe({ data ->

                    run {
                        citysDatas.clear()

                        var remoteCitys = mutableListOf<SelectCityBean.Citys>()
                        val body = data.body
                        if (body != null) {
                            for (citysBean in body) {
                                // Names are trimmed, and non-empty names lose "市". Both
                                // `loadHeaderViewData` and the keyword filter depend on this form.
                                var name = com.sollenia.dsclient.view.util.TextUtils.toTrim(citysBean.name)
                                if (!com.sollenia.dsclient.view.util.TextUtils.isEmpty(name)) {
                                    name = name.replace("市", "")
                                }
                                remoteCitys.add(SelectCityBean.Citys(name, citysBean.cityId, false, citysBean.spell))
                            }
                        }
                        // A `Citys` instance serves as the comparator; the sorted order is what
                        // the letter index relies on to find the first city for each letter.
                        Collections.sort(remoteCitys, SelectCityBean.Citys())
                        citysDatasBack.addAll(remoteCitys)
                        // The header is built once the list is known, so its code is looked up there.
                        citysDatas.add(loadHeaderViewData())
                        citysDatas.addAll(remoteCitys)
                        selectCitysadapter!!.notifyDataSetChanged()
                    }


                }, { e ->
                    run {
                        // On failure `citysDatasBack` is left unchanged, and the screen shows the
                        // header plus the no-city placeholder.
                        if (e != null) {
                            citysDatas.clear()
                            citysDatas.add(loadHeaderViewData())
                            val noCity = SelectCityBean.Citys()
                            noCity.itemType = 3
                            citysDatas.add(noCity)
                            selectCitysadapter!!.notifyDataSetChanged()

                        }
                    }
                }).isDisposed()

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun getLayoutId(): Int = R.layout.choose_city_activity

    companion object {
        /**
         * Used both as preference keys and as result extra keys, so callers read the returned city
         * with these names.
         */
        val CURRENT_SELECT_CITY_NAME = "CURRENT_SELECT_CITY_NAME"
        val CURRENT_SELECT_CITY_CODE = "CURRENT_SELECT_CITY_CODE"
    }

}
