/*
 * Hosts the life-service screen: a header with the current community name and a cart badge, and a
 * view pager with two child tabs. Each load shows the stored community name and first asks the
 * server for the localization-project flag. Once that request finishes, whether it succeeds or
 * fails, it runs the cart-count, house-list and H5-URL queries. Results are shared with other
 * screens through PrefsUtils keys such as community_name, project_id and current_type. RxBus
 * string events and the visibility and resume callbacks start further reloads, controlled by the
 * isCreate and isLoadData flags.
 */
package com.sollenia.dsclient.view.lifeservice

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import android.text.TextUtils
import android.view.View
import com.sollenia.dsclient.R
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.lib.adapter.viewpager.CommunityAdapter
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.lifeservice.viewmodel.LifeServiceViewModel
import com.sollenia.dsclient.view.mine.ChooseCommunityListActivity
import com.sollenia.dsclient.viewmodel.StateModel
import com.umeng.analytics.MobclickAgent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import com.sollenia.dsclient.databinding.FragmentLifeServiceBinding

/**
 * Binds itself to the layout as both presenter and listPresenter, so clicks from the binding
 * arrive in onClick.
 */
class LifeServiceFragment : BaseFragment<FragmentLifeServiceBinding>(), ListPresenter {

    private lateinit var communityAdapter: CommunityAdapter
    /**
     * Becomes true on the first loadData and stays true, so every later visibility change reloads.
     */
    protected var isCreate = false//是否创建
    /**
     * Cleared when the title is clicked, so onResume reloads after the community chooser returns.
     */
    protected var isLoadData = false//是否加载数据
    @Inject
    lateinit var viewModel: LifeServiceViewModel
    /**
     * Stays empty until loadH5 succeeds, and the cart click does nothing while it is empty.
     */
    private var myPayCartUrl: String = ""
    companion object {
        fun newInstance(): LifeServiceFragment {
            return LifeServiceFragment()
        }
    }
    /**
     * tabList and titleList must keep the same order and length, because CommunityAdapter receives
     * both and they describe the same pages.
     */
    private val tabList: MutableList<Fragment> = arrayListOf()
    private var titleList: List<String> = listOf()
    /**
     * Reads through to viewModel, so it is only valid after the injection in onAttach.
     */
    override val state: StateModel
        get() = viewModel.state


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before initView and loadData, which both use the lateinit
        // viewModel.
        component.inject(this)
    }

    override fun getLayoutId(): Int  = R.layout.fragment_life_service

    override fun initArgs(bundle: Bundle?) {

    }

    /**
     * initFragment must run before the adapter is assigned, because communityAdapter is lateinit
     * and is only created there.
     */
    override fun initView() {
        operateBus()
        initFragment()
        mBinding.vm = viewModel
        mBinding.presenter = this
        mBinding.listPresenter = this
        mBinding.viewPager.adapter = communityAdapter
        // The limit equals tabList.size (2), so neither child fragment is destroyed when the user
        // swipes between tabs.
        mBinding.viewPager.offscreenPageLimit = tabList.size
        mBinding.viewPager.currentItem = mBinding.viewPager.currentItem
        mBinding.tabLayout.setViewPager(mBinding.viewPager)
        isPrepared = true
    }

    /**
     * Each call appends another title and fragment pair, so it must run only once per view; += on
     * the read-only titleList builds a new list each time.
     */
    fun initFragment() {
        titleList += "希望生活"
        titleList += "限时拼购"
        tabList.add(HopeLifeChildFragment.newInstance())
        tabList.add(LimitedTimeShoppingChildFragment.newInstance())
        communityAdapter = CommunityAdapter(childFragmentManager, tabList, titleList)
    }

    /**
     * isRefresh is not used, so every call does the same full sequence.
     */
    override fun loadData(isRefresh: Boolean) {
        isCreate = true
        isLoadData = true
        // Shows the cached name straight away; getHouseUserList may replace it later.
        mBinding.tvTitle.text = PrefsUtils.getInstance().getString("community_name", "西区国际")

        //查询试验项目标志，之后再查询其他数据
        doQueryLocalizationProject()
    }

    private fun queryData() {
        doQueryCartCount()
        getHouseUserList()
        loadH5()
    }
    /*查询试验项目标志
    * body
    * experimentProject: 试验项目标志(Y:是，N:否)
    */
    private fun doQueryLocalizationProject() {
        // Coordinates come from stored floats; the values sent are whatever getFloat returns for
        // keys that are missing.
        val params: HashMap<String, Any> = hashMapOf()
        params.put("latitude", PrefsUtils.getInstance().getFloat("latitude"))
        params.put("longitude", PrefsUtils.getInstance().getFloat("longitude"))
        viewModel.doQueryLocalizationProject(params)
                .compose(bindToLifecycle())
                .subscribe({
                    // Only a response code of 0 reads the body; any other code stores false.
                    when (it.head.respCode) {
                        0 -> {      //返回码 0=成功
                            // experimentProject参数值=Y，则该用户享受“是”项目；
                            // 没有该参数或参数值不为Y，则该用户享受”否“项目
                            PrefsUtils.getInstance().putBoolean(
                                    "localization_project",
                                    if (TextUtils.isEmpty(it.body.experimentProject) || TextUtils.equals(it.body.experimentProject, "N")) false else
                                        TextUtils.equals(it.body.experimentProject, "Y")
                            )
                        }
                        else -> {
                            //出现异常，则该用户享受“否”项目
                            PrefsUtils.getInstance().putBoolean("localization_project", false)
                        }
                    }
                    // The follow-up queries run only after this response arrives, whether the code
                    // is 0 or not, so the localization flag is already stored when they start. On
                    // a network error they still run.
                    queryData()
                }, {
                    queryData()
                }).isDisposed

    }
    /**
     * 查询购物车物品数量
     */
    @SuppressLint("CheckResult")
    fun doQueryCartCount() {
        // Errors are ignored, so the badge keeps its previous state. The count text is set even
        // when it is 0.
        viewModel.doQueryCartCount().compose(bindToLifecycle()).subscribe({
            if (it.head.respCode == 0) {
                    if (it.body.cartCount > 0) {
                        mBinding.tvCardNum.visibility = View.VISIBLE
                    } else {
                        // INVISIBLE rather than GONE keeps the badge's space in the header layout.
                        mBinding.tvCardNum.visibility = View.INVISIBLE
                    }
                    mBinding.tvCardNum.text = it.body.cartCount.toString()
                }
        }, {}
        )
    }

    @SuppressLint("Range", "CheckResult")
    private fun getHouseUserList() {
        viewModel.attemptToGetHouseUserList().compose(bindToLifecycle()).subscribe({
            // A non-empty list means the user has a house: the title is disabled and shows no
            // arrow. An empty list means a visitor: the title stays clickable with an arrow so the
            // community chooser can open.
            if (it.head.respCode == 0) {
                if (it.body.data.isNotEmpty()) {
                    PrefsUtils.getInstance().putString("current_type", "HOUSE")
                    for (data in it.body.data) {
                        // If several entries are marked "Y", the last one's values overwrite the
                        // earlier ones in prefs.
                        if (data.isDefault == "Y") {
                            PrefsUtils.getInstance().putString("deliver_Flag", data.deliverFlag)
                            PrefsUtils.getInstance().putString("project_id", data.projectId)
                            PrefsUtils.getInstance().putString("community_name", data.projectName)
                        }
                    }
                    mBinding.tvTitle.isEnabled = false
                    val drawable = resources.getDrawable(R.mipmap.icon_new_location)
                    // setCompoundDrawables draws with the bounds as given, so the bounds must be
                    // set to the intrinsic size first or the icon would not appear.
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    mBinding.tvTitle.setCompoundDrawables(drawable, null, null, null)
                    mBinding.tvTitle.compoundDrawablePadding = SystemUtil.dp2px(mContext, 3f)
                } else {
                    PrefsUtils.getInstance().putString("current_type", "VISIT")
                    mBinding.tvTitle.isEnabled = true
                    val locationIcon = resources.getDrawable(R.mipmap.icon_new_location)
                    locationIcon.setBounds(
                            0,
                            0,
                            locationIcon.intrinsicWidth,
                            locationIcon.intrinsicHeight
                    )
                    val arrowIcon = resources.getDrawable(R.mipmap.icon_new_home_arrow)
                    arrowIcon.setBounds(
                            0,
                            0,
                            arrowIcon.intrinsicWidth,
                            arrowIcon.intrinsicHeight
                    )
                    mBinding.tvTitle.setCompoundDrawables(locationIcon, null, arrowIcon, null)
                    mBinding.tvTitle.compoundDrawablePadding = SystemUtil.dp2px(mContext, 3f)
                }
                // The name is read back from prefs, so a house user sees the default entry's
                // projectName, and a visitor sees the last stored name or the default literal.
                mBinding.tvTitle.text = PrefsUtils.getInstance().getString("community_name", "西区国际")
            }

        }, {

        })
    }

    private fun loadH5() {
        viewModel.getdoQueryH5Url().compose(bindToLifecycle()).subscribe({
            if (it.head.respCode == 0) {
                // Only a success code replaces the URL; failures leave the previous value in
                // place.
                myPayCartUrl = it.body.myPayCartUrl
            }

        }, {

        }).isDisposed
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.rl_shopping_cart -> {//购物车
                if (!TextUtils.isEmpty(myPayCartUrl)) {
                    navigateToWebActivity(mContext, BrowerActivity::class.java, "", myPayCartUrl)
                }
            }


            R.id.tv_title -> {
                // Clearing the flag before leaving makes the next onResume call loadData and pick
                // up the chosen community.
                isLoadData = false
                val intent = Intent(mContext, ChooseCommunityListActivity::class.java)
                val bundle = Bundle()
                bundle.putString("string","1")
                intent.putExtras(bundle)
                // The new-task flag makes the chooser start in its own task rather than on this
                // activity's back stack.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Skips the very first hint, which can arrive before loadData has run and before views are
        // bound.
        if (isVisibleToUser && isCreate) {
            loadData(true)
        }

    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("生活服务")
        // Loads on the first resume and again after returning from the chooser.
        if (!isLoadData) {
            loadData(true)
        }
    }

    override fun onPause() {
        super.onPause()
        // The page end uses the same name as onPageStart in onResume, so each analytics start has
        // a matching end.
        MobclickAgent.onPageEnd("生活服务")
    }
    @SuppressLint("CheckResult")
    private fun operateBus() {
        try {

            // Every event is cast to String and then matched. Strings that match no case are
            // ignored, and bindToLifecycle ends the subscription together with the fragment.
            RxBus.getDefault().toObservable()
                    .map { o -> o as String }
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe {
                        when (it) {
                            "changeHouse" -> {
                                loadData(true)
                            }


                            "refreshShoppingCartNum" -> //刷新购物车小红点
                                doQueryCartCount()


                            "home_two" -> mBinding.viewPager.currentItem = if (titleList.size <= 1) 0 else 1

                        }
                    }
        }catch (e:Exception) {
            // This catch only covers errors thrown while the subscription is being built, not
            // errors raised later while events are delivered.
            e.printStackTrace()
        }
    }
}
