/*
 * Shows the people who live in a house with the current user, with filtering and layout chosen by
 * the role passed in the intent. initView fills the header from MemCache and reads the house id
 * and role from the intent. It shows the add button only to owners and subscribes to RxBus.
 * loadData queries the view model and sorts each returned entry into the confirmed list or the
 * pending list. checkouRoommate then strips spaces from names and builds ViewPager fragments; the
 * fragments fetch their list back through notifyActivitySetData. houseUserRole must be set before
 * loadData runs, because both the filtering and the layout branch on it, and every listed RxBus
 * string triggers a full reload.
 */
package com.sollenia.dsclient.view.home

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.MyRoommateActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.lib.adapter.recyclerview.RoommateAdapter
import com.sollenia.dsclient.lib.adapter.viewpager.FragAdapter
import com.sollenia.dsclient.model.data.HouseDetailList
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.mine.viewmodel.RoommateViewModel
import com.sollenia.dsclient.view.util.DisplayUtils
import com.sollenia.dsclient.view.util.TextUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MyRoommateActivity : BaseActivity<MyRoommateActivityBinding>() {
  @Inject
  lateinit var viewModel: RoommateViewModel
  /**
   * Sent as the "houseUserId" request parameter and handed to every fragment; read from the intent
   * in initView.
   */
  var houseUserId: String = ""
  /**
   * Role code "1", "2" or "3"; any other value takes the tenant paths for the label, the filtering
   * and the layout.
   */
  var houseUserRole = ""
  private lateinit var adapterRoommate: RoommateAdapter
  /**
   * Selected pager page. It survives reloads, so a rebuilt owner pager reopens on the same tab,
   * and setSelectTitle styles the tabs from it.
   */
  private var roommateViewpagerIndex = 0
  /**
   * Entries shown on page 0 for every role; loadData fills it and checkouRoommate normalizes its
   * names.
   */
  val roommateNomalPersonsList = mutableListOf<HouseDetailList.Body.ApplyUserVo>()
  /**
   * Pending entries, filled only for owners; they fill page 1 and control the red dot.
   */
  val roommateAuthorPersonsList = mutableListOf<HouseDetailList.Body.ApplyUserVo>()

  companion object {
    // Intent extra keys read in initView.
    val HOUSE_USER_ID = "HOUSE_USER_ID"
    val HOUSE_USER_ROLE = "HOUSE_USER_ROLE"
  }

  override fun getLayoutId() = R.layout.my_roommate_activity

  override fun initView() {
    // Must run before loadData, which calls viewModel.
    getComponent().inject(this)
    initBackToolbar(
      mBinding.toolbar,
      R.mipmap.app_como_back_white_left_icon_a123,
      R.color.white,
      true
    )

    // Any exception thrown while starting the avatar load is only logged, so the rest of the
    // screen setup still runs.
    try {
      Glide.with(mContext).load(MemCache.userInfo?.body?.attchSrc.toString())
        .apply(
          RequestOptions().centerCrop()
            .placeholder(R.drawable.profile_portait_default_header)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        ).into(mBinding.roommateHeaderView)
    } catch (e: Exception) {
      e.printStackTrace()
    }
    mBinding.roommateUserName.text = TextUtils.toTrim(MemCache.userInfo?.body?.nickname.toString())
    mBinding.roommateUserPhone.text = TextUtils.toTrim(MemCache.userInfo?.body?.phone.toString())

    // getStringExtra gives null when the extra is absent, and toString turns that into the text
    // "null". A missing role therefore matches none of "1", "2" or "3" and is treated like a
    // tenant.
    houseUserId = intent.getStringExtra(HOUSE_USER_ID).toString()
    houseUserRole = intent.getStringExtra(HOUSE_USER_ROLE).toString()
    //身份标识：houseUserRole 1-业主，2-家属，3-租户
    mBinding.roommateUserRole.text =
      if (houseUserRole == "1") "业主" else if (houseUserRole == "2") "家属" else "租户"
    // Sets the no-permission text up front; checkouRoommate sets it again when the tenant list
    // turns out empty.
    if (houseUserRole == "3") {
      mBinding.includeView?.tvEmpty?.let { it.text = "您没有查看同住人信息权限" }
    }

    if (houseUserRole == "1") {
      mBinding.myRoommateBtnLayout.visibility = View.VISIBLE
      mBinding.myRoommateBtnLayoutBtn.visibility = View.VISIBLE
      mBinding.myRoommateBtnLayoutBtn.setOnClickListener {
        // The network check comes before the double-click check. No result is awaited from the add
        // screen; the list refreshes only through the RxBus strings handled in operateBus.
        if (SystemUtil.isWeakNetwork()) {
          toast("当前网络不可用，请检查网络")
          return@setOnClickListener
        }
        if (isFastDoubleClick()) {
          return@setOnClickListener
        }
        startActivity(Intent(this, AddRoommateActivity::class.java))
      }
    } else {
      mBinding.myRoommateBtnLayout.visibility = View.GONE
      mBinding.myRoommateBtnLayoutBtn.visibility = View.GONE
    }

    // The subscription is made once here, so later refresh events can call loadData again.
    operateBus()
  }

  override fun onResume() {
    super.onResume()
  }

  override fun loadData() {
    val params = HashMap<String, Any>()
    // Only this id and the "all" flag are sent; the role itself is applied locally when the
    // response is filtered.
    params["houseUserId"] = houseUserId
    params["all"] = houseUserRole == "2"//注意，这里一定注意这里的参数，家属才给true，其余给false
    // Cleared before the request so a reload from an RxBus event does not append duplicates to
    // entries from the previous load.
    roommateAuthorPersonsList.clear()
    roommateNomalPersonsList.clear()
    viewModel.doQueryHouseUserV2(params, object : OnDataResultListener2<HouseDetailList.Body> {
      override fun onSuccess(response: HouseDetailList.Body?, code: Int) {
        // On a non-200 code or a null list both lists stay empty, and checkouRoommate still runs
        // and shows the empty state.
        if (code == 200 && response?.applyUserVoList != null) {
          for (vo in response?.applyUserVoList!!) {
            // Copies the response-level custId onto each entry before it is stored.
            vo.custId = response.custId
            if (houseUserRole == "1") {//直接用传入的参数作判断，而不是响应里返回的参数判断
              // Example for an owner: an entry with role "2" and status "1" goes to pending, one
              // with status "2" goes to confirmed, and one with role "1" and status "1" goes to
              // neither list.
              if (vo.role != "1" && vo.status == "1") {
                roommateAuthorPersonsList.add(vo)
              } else if (vo.status == "2" || (vo.status == "1" && vo.role != "1")) {
                roommateNomalPersonsList.add(vo)
              }
            } else if (houseUserRole == "2") {
              // A family member sees entries whose status is "2", null or blank; status "1"
              // entries are dropped.
              if (vo.status == "2" || vo.status.isNullOrBlank()) {
                roommateNomalPersonsList.add(vo)
              }
            } else {
              // Tenants and unknown roles keep entries whose status is "1" or "2".
              if (vo.status == "2" || vo.status == "1") {
                roommateNomalPersonsList.add(vo)
              }
            }
          }
        }
        checkouRoommate()

      }

      override fun onFail(error: String?, code: Int?) {
        // Runs even on failure, so the page is rebuilt from the just-cleared lists and shows the
        // empty state.
        checkouRoommate()
      }
    })
  }

  /**
   * Trims each name and role name, then removes every remaining space; for example " Zhang San "
   * becomes "ZhangSan". It then builds the pager for the current role.
   */
  private fun checkouRoommate() {
    if (roommateNomalPersonsList.size > 0) {
      for (i in 0 until roommateNomalPersonsList.size) {
        roommateNomalPersonsList[i].applyUserName =
          TextUtils.toTrim(roommateNomalPersonsList[i].applyUserName)
        roommateNomalPersonsList[i].roleName =
          TextUtils.toTrim(roommateNomalPersonsList[i].roleName)
        roommateNomalPersonsList[i].applyUserName =
          roommateNomalPersonsList[i].applyUserName.replace(" ", "")
        roommateNomalPersonsList[i].roleName =
          roommateNomalPersonsList[i].roleName.replace(" ", "")
      }
    }
    if (roommateAuthorPersonsList.size > 0) {
      for (i in 0 until roommateAuthorPersonsList.size) {
        roommateAuthorPersonsList[i].applyUserName =
          TextUtils.toTrim(roommateAuthorPersonsList[i].applyUserName)
        roommateAuthorPersonsList[i].roleName =
          TextUtils.toTrim(roommateAuthorPersonsList[i].roleName)
        roommateAuthorPersonsList[i].applyUserName =
          roommateAuthorPersonsList[i].applyUserName.replace(" ", "")
        roommateAuthorPersonsList[i].roleName =
          roommateAuthorPersonsList[i].roleName.replace(" ", "")
      }
    }

    // Owners always get two pages, even when both lists are empty; no empty view is shown in this
    // branch.
    if (houseUserRole == "1") {
      val myRoommateFragment =
        MyRoommateFragment.newInstance(houseUserRole, houseUserId, fragmentPageIndex = 0)
      val pendingRoommateFragment =
        MyRoommateFragment.newInstance(houseUserRole, houseUserId, fragmentPageIndex = 1)
      myRoommateFragment.setListenner(object : MyRoommateFragment.MyRoommateFragmentInterface {
        // Reads the activity's list fields when the fragment asks, not when the callback is
        // created.
        override fun notifyActivitySetData() {
          myRoommateFragment.setRoommatePersonData(
            roommateNomalPersonsList,
            houseUserId,
            houseUserRole
          )
        }
      })
      pendingRoommateFragment.setListenner(object : MyRoommateFragment.MyRoommateFragmentInterface {
        override fun notifyActivitySetData() {
          pendingRoommateFragment.setRoommatePersonData(
            roommateAuthorPersonsList,
            houseUserId,
            houseUserRole
          )
        }
      })
      val mFragmentList = mutableListOf<Fragment>().apply {
        add(myRoommateFragment)
        add(pendingRoommateFragment)
      }

      //传入好几个Fragment，采用FragAdapter适配
      val roommateFragAdapter = FragAdapter(this, supportFragmentManager, mFragmentList)
      mBinding.myRoommateTitleLayoutTitle2Layout.visibility = View.VISIBLE
      setSelectTitle()
      mBinding.myRoommateViewpager.adapter = roommateFragAdapter
      // A limit equal to the page count keeps both fragments retained instead of destroying the
      // off-screen one.
      mBinding.myRoommateViewpager.offscreenPageLimit = mFragmentList.size //设置缓存数量
      // Reopens the tab that was selected before the reload instead of resetting to page 0.
      mBinding.myRoommateViewpager.currentItem = roommateViewpagerIndex
      mBinding.myRoommateViewpager.setScroll(true)
      //给页面设置监听
      mBinding.myRoommateViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        // Swiping and tapping a tab both end up here, which keeps the index and the tab styling in
        // step with the visible page.
        override fun onPageSelected(position: Int) {
          roommateViewpagerIndex = position
          setSelectTitle()
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
      })

    } else {
      if (houseUserRole == "2") {
        // Styles the single title as a selected tab, with the same size, colour and weight
        // setSelectTitle uses for index 0.
        mBinding.myRoommateTitleLayoutTitle1.textSize = DisplayUtils.dip2px2(this, 6f).toFloat()
        mBinding.myRoommateTitleLayoutTitle1.setTextColor(resources.getColor(R.color.color_333333))
        mBinding.myRoommateTitleLayoutTitle1.typeface = Typeface.DEFAULT_BOLD
        mBinding.myRoommateTitleLayoutTitle1.text = "我的同住人"
      }
      mBinding.myRoommateTitleLayoutTitle2Layout.visibility = View.GONE
      // Non-owners get a one-page pager only when there is at least one entry; otherwise the empty
      // view replaces it.
      if (roommateNomalPersonsList.size > 0) {
        mBinding.includeView.root.visibility = View.GONE
        mBinding.myRoommateViewpager.visibility = View.VISIBLE
        val mFragmentList = mutableListOf<Fragment>()
        val myRoommateFragment =
          MyRoommateFragment.newInstance(houseUserRole, houseUserId, fragmentPageIndex = 0)
        myRoommateFragment.setListenner(object : MyRoommateFragment.MyRoommateFragmentInterface {
          override fun notifyActivitySetData() {
            myRoommateFragment.setRoommatePersonData(
              roommateNomalPersonsList,
              houseUserId,
              houseUserRole
            )
          }
        })
        mFragmentList.add(myRoommateFragment)
        val myRoommateAdapter = FragAdapter(this, supportFragmentManager, mFragmentList)
        mBinding.myRoommateViewpager.adapter = myRoommateAdapter
        mBinding.myRoommateViewpager.offscreenPageLimit = mFragmentList.size //设置缓存数量
        mBinding.myRoommateViewpager.currentItem = 0
      } else {
        mBinding.includeView?.root?.visibility = View.VISIBLE
        mBinding.myRoommateViewpager.visibility = View.GONE
        // An empty list shows the no-permission text for tenants and the no-roommates text for
        // everyone else.
        if (houseUserRole == "3") {
          mBinding.includeView?.tvEmpty?.text = "您没有查看同住人信息权限"
        } else {
          mBinding.includeView?.tvEmpty?.text = "暂无同住人"
        }
      }
    }
  }

  fun setSelectTitle() {
    // The selected tab gets size 6, dark colour and bold; the other gets size 5, grey and regular.
    // Both sizes come from DisplayUtils.dip2px2.
    if (roommateViewpagerIndex == 0) {
      mBinding.myRoommateTitleLayoutTitle1.textSize =
        DisplayUtils.dip2px2(this, 6f).toFloat()
      mBinding.myRoommateTitleLayoutTitle1.setTextColor(resources.getColor(R.color.color_333333))
      mBinding.myRoommateTitleLayoutTitle1.typeface = Typeface.DEFAULT_BOLD
      mBinding.myRoommateTitleLayoutTitle1.text = "我的同住人"
      mBinding.myRoommateTitleLayoutTitle2LayoutTxt.textSize =
        DisplayUtils.dip2px2(this, 5f).toFloat()
      mBinding.myRoommateTitleLayoutTitle2LayoutTxt.setTextColor(resources.getColor(R.color.color_999999))
      mBinding.myRoommateTitleLayoutTitle2LayoutTxt.typeface = Typeface.DEFAULT
      mBinding.myRoommateTitleLayoutTitle2LayoutTxt.text = "待审核"
    } else {
      mBinding.myRoommateTitleLayoutTitle1.textSize = DisplayUtils.dip2px2(this, 5f).toFloat()
      mBinding.myRoommateTitleLayoutTitle1.setTextColor(resources.getColor(R.color.color_999999))
      mBinding.myRoommateTitleLayoutTitle1.typeface = Typeface.DEFAULT
      mBinding.myRoommateTitleLayoutTitle1.text = "我的同住人"
      mBinding.myRoommateTitleLayoutTitle2LayoutTxt.textSize =
        DisplayUtils.dip2px2(this, 6f).toFloat()
      mBinding.myRoommateTitleLayoutTitle2LayoutTxt.setTextColor(resources.getColor(R.color.color_333333))
      mBinding.myRoommateTitleLayoutTitle2LayoutTxt.typeface = Typeface.DEFAULT_BOLD
      mBinding.myRoommateTitleLayoutTitle2LayoutTxt.text = "待审核"
    }
    // setOnClickListener replaces any earlier listener, so calling this on every page change
    // leaves one listener per tab.
    mBinding.myRoommateTitleLayoutTitle1.setOnClickListener {
      mBinding.myRoommateViewpager.currentItem = 0
    }
    mBinding.myRoommateTitleLayoutTitle2LayoutTxt.setOnClickListener {
      mBinding.myRoommateViewpager.currentItem = 1
    }
    // The red dot depends only on the pending list, which stays empty for non-owners.
    if (roommateAuthorPersonsList.size > 0) {
      mBinding.myRoommateTitleLayoutTitle2LayoutRedPoint.visibility = View.VISIBLE
    } else {
      mBinding.myRoommateTitleLayoutTitle2LayoutRedPoint.visibility = View.GONE
    }
  }

  override fun onPause() {
    super.onPause()
  }

  /** 订阅 */
  @SuppressLint("CheckResult")
  private fun operateBus() {
    try {
      RxBus.getDefault().toObservable()
        .map(Function<Any, String?> {
          // Every event is cast to String before the when check; only the two strings below
          // trigger any action.
          it as String
        })
        .subscribeOn(Schedulers.io())//发射被订阅的线程
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())//回调线程
        .compose(bindToLifecycle()).subscribe {
          it?.let {
            when (it) {
              "ADD_ROOMMATE_ADD_SUCCESS_GO_ROOMMATE_PAGE" -> {
                loadData()
              }
              "ADD_ROOMMATE_PAGE_NEED_TO_REFRESH_DATA" -> {
                loadData()
              }
            }
          }
        }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun onClick(v: View?) {
    super.onClick(v)

  }

}
