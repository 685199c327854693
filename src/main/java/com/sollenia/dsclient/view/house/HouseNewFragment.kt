/*
 * Builds the housekeeper-service screen. loadData fires a batch of view-model requests on every
 * resume, and again when the fragment becomes visible after initView has run. Their results fill
 * the bound layout with team size, weekly report, monthly completion and praise rates, and the
 * user's own monthly score. Some results are kept in fields (housekeeperSharing, weeklyUrl,
 * mineScore) that onClick reads later, so a tap made before the matching response arrives takes
 * the empty or null branch. Sharing needs a fixed order: getShareContent parses the texts,
 * initShareBorad builds the board that reads them, then the board opens.
 */
package com.sollenia.dsclient.view.house

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import android.text.TextUtils
import android.view.View
import android.widget.RatingBar
import android.widget.Toast

import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.HouseNewFragmentBinding
import com.sollenia.dsclient.di.scope.FragmentScope
import com.sollenia.dsclient.helper.navigateToActivity
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.Arith
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.URLUtil
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter
import com.sollenia.dsclient.lib.adapter.recyclerview.PagedAdapter
import com.sollenia.dsclient.model.data.MineScore
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.house.viewmodel.HouseViewModel
import com.sollenia.dsclient.view.house.viewmodel.WorkbillEvaluateItemViewModel
import com.sollenia.dsclient.viewmodel.StateModel
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.SnsPlatform
import com.umeng.socialize.utils.ShareBoardlistener

import java.lang.ref.WeakReference
import java.net.URLDecoder

import javax.inject.Inject

/**
 * Serves as the layout's click presenter and as item presenter for the evaluation list. viewModel
 * is injected in onAttach, so nothing may read it before that.
 */
@FragmentScope
class HouseNewFragment : BaseFragment<HouseNewFragmentBinding>(), ItemClickPresenter<WorkbillEvaluateItemViewModel>, ListPresenter {
    @Inject
    lateinit var viewModel: HouseViewModel

    /**
     * Set only at the end of initView. It stops setUserVisibleHint from loading data into a layout
     * that has not been bound yet.
     */
    protected var isCreate = false
    /**
     * Detail link of the latest weekly report. It stays empty until attemptToGetWeeklyReport
     * succeeds, and the cardView tap opens it only when it is non-empty.
     */
    var weeklyUrl: String = ""
    /**
     * Share page URL after Utils.getH5QueryParam, filled by the H5 URL query in loadData. While it
     * is empty, the share button shows a toast instead of the board.
     */
    var housekeeperSharing: String = ""
    /**
     * Both fields are assigned only in initShareBorad, which onClick calls before
     * mShareAction.open(). Any other path that reads them first throws an uninitialized-property
     * exception.
     */
    private lateinit var mShareListener: UMShareListener
    private lateinit var mShareAction: ShareAction

    /**
     * Filled by getShareContent from query parameters of housekeeperSharing. An empty or null
     * value makes the board fall back to a fixed title and description, and to no thumbnail. They
     * are never reset, so a value from an earlier parse stays when a later URL lacks that
     * parameter.
     */
    private var shareTitle: String? = ""
    private var sharedesc: String? = ""
    private var shareImg: String? = ""

    /**
     * Created on first access in initView, after injection, because it reads
     * viewModel.observableEvaluateList. The evaluation query's success value is not used here, so
     * the rows shown are whatever that list in viewModel holds.
     */
    private val mAdapter = lazy {
        val adapter = PagedAdapter<WorkbillEvaluateItemViewModel>(mContext.applicationContext, R.layout.house_comment_list_item, viewModel.observableEvaluateList)
        adapter.itemPresenter = this@HouseNewFragment
        adapter
    }

    override fun getLayoutId(): Int = R.layout.house_new_fragment

    /**
     * Binds the view model, registers this fragment as both presenters and attaches the adapter.
     * isCreate is set only after these steps, so visibility-triggered loads find the layout bound.
     */
    override fun initView() {
        mBinding.vm = viewModel
        mBinding.presenter = this
        mBinding.presenterApp = this
        mBinding.recyclerView.adapter = mAdapter.value

        isCreate = true
        setToolbar(mBinding.toolbar, mBinding.ivSubmit)
        initSmartRefreshLayout()
    }


    /**
     * Uses the custom header and lets the content scroll and the footer follow once loading
     * finishes.
     */
    private fun initSmartRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(activity))
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
    }

    override fun initArgs(savedInstanceState: Bundle?) {
    }

    /**
     * The base fragment's state comes straight from the injected view model.
     */
    override val state: StateModel get() {
        return viewModel.state
    }

    /**
     * Injects here so viewModel is set before anything that reads it, such as initView and the
     * lazy adapter.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.inject(this)
    }

    /**
     * Reloads on every resume, so coming back from a submit screen refetches the scores. The
     * analytics page start is paired with onPageEnd in onPause.
     */
    override fun onResume() {
        super.onResume()
        loadData(true)
        MobclickAgent.onPageStart("管家服务")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("管家服务")
    }

    /**
     * Also loads when the fragment is made visible, for example by a pager. The isCreate check
     * skips this until initView has bound the layout.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isCreate) {
            loadData(true)
        }
    }

    /**
     * Starts seven independent requests, each bound to the lifecycle so it is disposed at the
     * matching lifecycle event. They can complete in any order, and most error callbacks are
     * empty, which leaves the earlier view text in place.
     */
    @SuppressLint("SetTextI18n")
    override fun loadData(isRefresh: Boolean) {
        // Only respCode 0 updates housekeeperSharing. Any other code, or an error, keeps the
        // previous value, so sharing either reuses an earlier URL or stays disabled.
        viewModel.getdoQueryH5Url().compose(bindToLifecycle()).subscribe({
            if (it.head.respCode == 0) {
                housekeeperSharing = Utils.getH5QueryParam(it.body.housekeeperSharing)
            }

        }, {

        })
        /* 查询管家信息 */
        viewModel.attemptToGetdoQueryProjectStaffMy().compose(bindToLifecycle())
                .subscribe({
                }, {
                })
        /* 获取管家团队列表 */
        viewModel.attemptToGetHouseKeeperTeamList().compose(bindToLifecycle())
                .subscribe({
                    // The count is the number of entries in body.data; a list of 6 members shows
                    // "· 共6人".
                    if (it.head.respCode == 0 && it.body != null) {
                        //管家团队
                        mBinding.tvTeamNum.text = "· 共" + it.body.data.size + "人"
                    }
                }, {
                })
        /* 获取周报信息 */
        viewModel.attemptToGetWeeklyReport().compose(bindToLifecycle())
                .subscribe({
                    if (it.head.respCode == 0 && it.body != null) {
                        mBinding.tvName.text = it.body.projectName
                        // The title joins yyyymm, the week number and a fixed suffix.
                        mBinding.tvTime.text = it.body.yyyymm + "第" + it.body.weekno + "周周报"
                        weeklyUrl = it.body.detailLink
                        // The weekly card is shown only for a successful response with a body and
                        // a non-null detailLink, and hidden for other responses. An error callback
                        // leaves its visibility unchanged.
                        if (it.body.detailLink != null && !it.body.equals("")) {
                            mBinding.llWeekly.visibility = View.VISIBLE
                        } else {
                            mBinding.llWeekly.visibility = View.GONE
                        }
                    } else {
                        mBinding.llWeekly.visibility = View.GONE
                    }
                }, {
                })
        /* 查询月报 */
        viewModel.attemptToGetdoQueryProjectMonthReport().compose(bindToLifecycle())
                .subscribe({
                    if (it.head.respCode == 0) {
                        // Stores detailUrl under app_stars in preferences. The score text falls
                        // back to 0.0 when the score is null or the string 0.
                        PrefsUtils.getInstance().putString("app_stars", it.body.detailUrl)
                        if (it.body.score != null && !it.body.score.equals("0")) {
                            mBinding.tvScore.text = it.body.score
                        } else {
                            mBinding.tvScore.text = "0.0"
                        }
                        // Rates arrive as fractions. A workbillCompleRate of 0.8567 sets progress
                        // to 85 by truncating 85.67, while the text shows Arith.round of 85.67
                        // with 1 as the precision argument.
                        mBinding.progressBar.progress = (it.body.workbillCompleRate * 100).toInt()
                        mBinding.tvComplaints.text = Arith.round(it.body.workbillCompleRate * 100, 1).toString() + "%"
                        mBinding.progressBar2.progress = (it.body.praiseRate2 * 100).toInt()
                        mBinding.tvComplaintsGood.text = Arith.round(it.body.praiseRate2 * 100, 1).toString() + "%"


                    }
                }, {
                })
        /* 我的评分（月） */
        viewModel.attemptToGetdoQueryMyScoreMonthReport().compose(bindToLifecycle())
                .subscribe({
                    if (it.head.respCode == 0) {
                        // Keeps the response for the rating taps in onClick, which hand it to
                        // SubmitScoreActivity. A non-zero score shows the plain month title; a
                        // zero or empty score, a failed response or an error all show the prompt
                        // asking the user to rate.
                        mineScore = it
                        if (it.body.score != null && !it.body.score.equals("")) {
                            // fixStart snaps this value down to the nearest half star.
                            var score = it.body.score.toFloat()
                            fixStart(score, mBinding.ratingBar)
                            if (score == 0.0f) {
                                mBinding.tvDateRating.text = "请对" + Utils.getMonth() + "月服务满意度评分"
                            } else {
                                mBinding.tvDateRating.text = Utils.getMonth().toString() + "月服务满意度评分"
                            }
                        } else {
                            mBinding.tvDateRating.text = "请对" + Utils.getMonth() + "月服务满意度评分"
                        }
                    } else {
                        mineScore = null
                        mBinding.tvDateRating.text = "请对" + Utils.getMonth() + "月服务满意度评分"
                    }
                }, { it ->
                    if (it != null) {
                        mineScore = null
                        mBinding.tvDateRating.text = "请对" + Utils.getMonth() + "月服务满意度评分"
                    }
                })
        /* 查询工单评价 */
        viewModel.attemptToGetdoQueryWorkbillEvaluatePFPagination().compose(bindToLifecycle())
                .subscribe({ _, throwable ->
                    if (throwable != null) {
                        toastFailure(throwable)
                    }
                })


        // Closes the pull-to-refresh header after a fixed 2000 ms rather than when the requests
        // finish. The header can therefore close before data arrives, or stay open after it is
        // shown.
        mBinding.refreshLayout.postDelayed({
            mBinding.refreshLayout.finishRefresh()
        }, 2000)

    }


    companion object {
        fun newInstance(): HouseNewFragment {
            return HouseNewFragment()
        }
    }

    /**
     * Dispatches taps from the bound layout by view id; any id not listed does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                activity?.finish()
            }
            R.id.iv_submit -> {
                // Order matters here. getShareContent fills the texts that the board callback
                // reads, and initShareBorad must assign mShareAction before open().
                if (!housekeeperSharing.equals("")) {
                    getShareContent(housekeeperSharing)
                    initShareBorad()
                    mShareAction.open()
                } else {
                    toast("请后台配置分享页面")
                }

            }
            //提交评价
            R.id.tv_property_rating -> {
                // Passes the last loaded monthly score to SubmitScoreActivity when there is one;
                // otherwise the activity starts with no extra.
                if (mineScore != null) {
                    navigateToActivity(mContext, SubmitScoreActivity::class.java, mineScore!!)
                } else {
                    startActivity(Intent(activity, SubmitScoreActivity::class.java))
                }
            }
            R.id.tv_property_payment -> {
                startActivity(Intent(activity, PropertyPaymentActivity::class.java))
            }
            R.id.tv_see_team -> {
                MobclickAgent.onEvent(mContext, "housekeeper_team")
                startActivity(Intent(activity, HouseKeeperTeamNew3ListActivity::class.java))
            }
            //周报
            R.id.cardView -> {
                // Opens the weekly report in BrowerActivity with an empty title argument, after
                // running the link through getH5QueryParam.
                if (!weeklyUrl.equals("")) {
                    navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(weeklyUrl))
                } else {
                    toast("该周报后台暂未生成")
                }

            }
            //管家提交评分
            R.id.ll_stars -> {
                // When current_type is VISIT, the tap opens showVisitDialog instead of the score
                // screen; every other value goes to the score screen.
                var type_current = PrefsUtils.getInstance().getString("current_type")
                when (type_current) {
                    "VISIT" -> {
                        showVisitDialog()
                    }
                    else -> {
                        if (mineScore != null) {
                            navigateToActivity(mContext, SubmitScoreActivity::class.java, mineScore!!)
                        } else {
                            startActivity(Intent(activity, SubmitScoreActivity::class.java))
                        }
                    }
                }
            }
            R.id.tv_advisory -> {
                // SubmitRepairActivity receives a code string: ZX from this button, and TS and BY
                // from the next two.
                navigateToActivity(mContext, SubmitRepairActivity::class.java, "ZX")
            }
            R.id.tv_complaints -> {
                navigateToActivity(mContext, SubmitRepairActivity::class.java, "TS")
            }
            R.id.tv_praise -> {
                navigateToActivity(mContext, SubmitRepairActivity::class.java, "BY")
            }
            // Calls the stored house_keeper_phone only if a non-empty refreshToken is stored;
            // otherwise the tap does nothing. Unlike rtv_phone, this button also logs an analytics
            // event.
            R.id.iv_phone -> {
                var type_current = PrefsUtils.getInstance().getString("current_type")
                when (type_current) {
                    "VISIT" -> {
                        showVisitDialog()
                    }
                    else -> {
                        MobclickAgent.onEvent(mContext, "housekeeping_telephone")
                        if (PrefsUtils.getInstance().getString("refreshToken", "") != "") {
                            var returnPhone = PrefsUtils.getInstance().getString("house_keeper_phone")
                            Utils.call(mContext, returnPhone)
                        }
                    }
                }

            }
            R.id.rtv_phone -> {
                var type_current = PrefsUtils.getInstance().getString("current_type")
                when (type_current) {
                    "VISIT" -> {
                        showVisitDialog()
                    }
                    else -> {
                        if (PrefsUtils.getInstance().getString("refreshToken", "") != "") {
                            var returnPhone = PrefsUtils.getInstance().getString("house_keeper_phone")
                            Utils.call(mContext, returnPhone)
                        }
                    }
                }
            }
        }
    }

    /**
     * Last successful monthly score response. It is null until one arrives and is cleared again by
     * a failed response or an error.
     */
    private var mineScore: MineScore? = null
    /**
     * Taps on evaluation list items have no effect.
     */
    override fun onItemClick(v: View?, item: WorkbillEvaluateItemViewModel) {
    }

    /**
     * Builds a board with three WeChat targets. Picking one creates a fresh ShareAction that posts
     * a UMWeb for housekeeperSharing to that platform, with mShareListener as the callback. The
     * share texts are read when a platform is picked, not when the board is built. activity!!
     * throws if the fragment is detached.
     */
    private fun initShareBorad() {
        mShareListener = CustomShareListener(activity!!)
        mShareAction = ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE).setShareboardclickCallback(object : ShareBoardlistener {
                    override fun onclick(snsPlatform: SnsPlatform, share_media: SHARE_MEDIA) {
                        val web: UMWeb = UMWeb(housekeeperSharing)
                        if (shareTitle != "" && shareTitle != null) {
                            web.title = shareTitle
                        } else {
                            web.title = "示例社区物业月报"
                        }
                        if (sharedesc != "" && sharedesc != null) {
                            web.description = sharedesc
                        } else {
                            web.description = "欢迎查看示例社区物业月报"
                        }
                        if (shareImg != "" && shareImg != null) {
                            web.setThumb(UMImage(activity, shareImg))
                        }
                        ShareAction(activity).withMedia(web)
                                .setPlatform(share_media)
                                .setCallback(mShareListener)
                                .share()

                    }
                })
    }

    /**
     * Reads the title, decs and imageurl query parameters and URL-decodes each as UTF-8. A missing
     * or empty parameter leaves its field unchanged. getRequestParamMap is called twice, and the
     * first call serves only as the null check.
     */
    fun getShareContent(url: String) {
        if (URLUtil.getRequestParamMap(url) != null && url != "") {
            var param = URLUtil.getRequestParamMap(url)
            if (param != null && !param.isEmpty()) {
                var title = param.get("title")
                var imageurl = param.get("imageurl")
                var decs = param.get("decs")
                if (title != null && !TextUtils.isEmpty(title)) {
                    shareTitle = URLDecoder.decode(title, "UTF-8");
                }
                if (decs != null && !TextUtils.isEmpty(decs)) {
                    sharedesc = URLDecoder.decode(decs, "UTF-8")
                }
                if (imageurl != null && !TextUtils.isEmpty(imageurl)) {
                    shareImg = URLDecoder.decode(imageurl, "UTF-8")
                }

            }
        }
    }


    /**
     * Rounds a score down to half-star steps for the RatingBar. 3.7 gives 3.5 and 0.4 gives 0.
     * Anything 5 or above gives 5, and so does NaN, because it fails every comparison.
     */
    private fun fixStart(score: Float, ratingBar: RatingBar) {
        if (score < 0.5) {
            ratingBar.rating = 0.0f
        } else if (score >= 0.5 && score < 1) {
            ratingBar.rating = 0.5f
        } else if (score >= 1 && score < 1.5) {
            ratingBar.rating = 1.0f
        } else if (score >= 1.5 && score < 2) {
            ratingBar.rating = 1.5f
        } else if (score >= 2 && score < 2.5) {
            ratingBar.rating = 2.0f
        } else if (score >= 2.5 && score < 3) {
            ratingBar.rating = 2.5f
        } else if (score >= 3 && score < 3.5) {
            ratingBar.rating = 3.0f
        } else if (score >= 3.5 && score < 4) {
            ratingBar.rating = 3.5f
        } else if (score >= 4 && score < 4.5) {
            ratingBar.rating = 4.0f
        } else if (score >= 4.5 && score < 5) {
            ratingBar.rating = 4.5f
        } else {
            ratingBar.rating = 5.0f
        }

    }


    /**
     * Holds the activity only weakly, so a late share callback does not keep it in memory. As a
     * result, mActivity.get() may return null when a toast is made.
     */
    private class CustomShareListener(activity: FragmentActivity) : UMShareListener {
        private val mActivity: WeakReference<FragmentActivity>

        init {
            mActivity = WeakReference(activity)
        }

        override fun onStart(platform: SHARE_MEDIA) {

        }

        override fun onResult(platform: SHARE_MEDIA) {

            // Favorites get a "saved" message instead of a "shared" one; the platform is matched
            // by its enum name.
            if (platform.name == "WEIXIN_FAVORITE") {
                Toast.makeText(mActivity.get(), " 收藏成功啦", Toast.LENGTH_SHORT).show()
            } else {
                // Platforms on this exclusion list get no success toast. The board offers only
                // WeChat targets, and none of them is on the list.
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                    Toast.makeText(mActivity.get(), " 分享成功啦", Toast.LENGTH_SHORT).show()
                }
            }

        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            // Uses the same exclusion list as onResult, so only platforms outside it toast a
            // failure.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(mActivity.get(), " 分享失败啦", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * A cancel is reported for every platform, with no exclusion list.
         */
        override fun onCancel(platform: SHARE_MEDIA) {
            Toast.makeText(mActivity.get(), " 分享取消了", Toast.LENGTH_SHORT).show()
        }
    }

}
