/*
 * Shows one community post: a header with like state, tag label, image grid and counts, above a
 * paged comment list from CommentViewNewModel. The intent extra "string" picks the source:
 * "NORMAL" carries the post serialized in the intent and initView fills the header, while "PUSH"
 * carries only a "bbsId" and loadData fetches the post and fills the header the same way. onResume
 * calls loadData on every resume, so the comments reload each time. commentType and commentId hold
 * whether the next send is a reply and to which comment; both return to 0 and "" after a
 * successful send. A like toggle changes isExistMyPraiseNum and praiseCountFirst locally once the
 * server answers OK.
 */
package com.sollenia.dsclient.view.community

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.databinding.ObservableArrayList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.guoxiaoxing.phoenix.picker.util.ScreenUtil
import com.lzy.ninegrid.ImageInfo
import com.lzy.ninegrid.NineGridView
import com.lzy.ninegrid.preview.NineGridViewClickAdapter
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.TopicDetailNewActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.GlideImageLoader
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.SoftKeyboardUtil
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.lib.adapter.recyclerview.ItemClickPresenter
import com.sollenia.dsclient.lib.adapter.recyclerview.NewPagedAdapter
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.data.CommunityNewDetail
import com.sollenia.dsclient.model.data.CommunityNewList
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.community.viewmodel.CommentItemNewViewModel
import com.sollenia.dsclient.view.community.viewmodel.CommentViewNewModel
import com.sollenia.dsclient.viewmodel.StateModel
import com.umeng.analytics.MobclickAgent
import io.reactivex.functions.Consumer
import java.io.Serializable
import javax.inject.Inject

/**
 * Item taps on comment rows arrive through ItemClickPresenter, pull-to-refresh loads through
 * ListPresenter.loadData(isRefresh), and the keyboard listener swaps the input bar with the
 * like/comment bar.
 */
class TopicDetailNewActivity : BaseActivity<TopicDetailNewActivityBinding>(),
        ItemClickPresenter<CommentItemNewViewModel>,
        ListPresenter, SoftKeyboardUtil.OnSoftKeyboardChangeListener {

    override fun getLayoutId(): Int {
        return R.layout.topic_detail_new_activity
    }


    /**
     * Reads through to the injected viewModel, so it must not be read before
     * component.inject(this) in initView.
     */
    override val state: StateModel get() {
        return viewModel.state
    }

    /**
     * The post on screen; null until the NORMAL extras are read in initView or the PUSH detail
     * response arrives. Handlers that use ?: return on its bbsId do nothing while it is null.
     */
    var communityBean: CommunityNewList.Body.Data? = null

    /**
     * Comment count parsed from the post's commentCount string and shown as "评论 n".
     */
    var commentFirst = 0
    /**
     * Like count parsed from praiseCount, moved by one on each confirmed like toggle, e.g. 10
     * becomes 11 on a like and 9 on an unlike.
     */
    var praiseCountFirst = 0
    /**
     * "1" means the current user has liked the post; any other value is treated as not liked.
     */
    var isExistMyPraiseNum = "0"
    /**
     * 评论类型（0为普通评论，1为子评论）
     * Comment type (0 for common comments, 1 for sub-comments)
     */
    var commentType = 0
    /**
     * 评论的Id
     */
    var commentId = ""

    @Inject
    lateinit var viewModel: CommentViewNewModel

    /**
     * Empty; all loading happens in loadData(isRefresh).
     */
    override fun loadData() {

    }

    @SuppressLint("NewApi", "SetTextI18n")
    override fun initView() {
        // Only the "NORMAL" source reads the post here; for "PUSH" the post is fetched later in
        // loadData.
        val source = intent?.extras?.getString("string")
        if (source == "NORMAL") {
            // The post arrives under the "serializable" key, the same key navigateToActivity
            // writes.
            communityBean = intent?.extras?.getSerializable("serializable") as CommunityNewList.Body.Data?
            Log.i("接受到的", Gson().toJson(communityBean));
            //判断是否点赞过该帖子，一开始判断需要
            isExistMyPraiseNum = communityBean?.isExistMyPraise!!
            showPraiseFirst = Integer.parseInt(communityBean?.praiseCount)
            commentFirst = Integer.parseInt(communityBean?.commentCount)
            praiseCountFirst = Integer.parseInt(communityBean?.praiseCount)
        }


        // Must run before any viewModel use: the assignment to viewModel.item below and the lazy
        // mAdapter, first touched when the adapter is set, both depend on the injected viewModel.
        component.inject(this)
        //设置Glide加载
        NineGridView.setImageLoader(GlideImageLoader())
        //键盘的弹起和隐藏的监听的实现
        SoftKeyboardUtil.observeSoftKeyboard(this, this)
        if (source == "NORMAL") {
            viewModel.item = communityBean
        }
        // Setting presenter to this routes clicks from the layout into onClick.
        mBinding.vm = viewModel
        mBinding.presenter = this
        mBinding.recyclerView.adapter = mAdapter
        //加载九宫格控件
        val headerSource = intent?.extras?.getString("string")
        // Re-reads the same extra as source, so this block runs exactly when the one above did.
        if (headerSource == "NORMAL") {
            val drawable: Drawable
            // Liked posts get the filled green thumb on the praise button, others the plain one.
            if (TextUtils.equals(isExistMyPraiseNum, "1")) {
                drawable = resources.getDrawable(R.drawable.neighbor_ic_thumbsup_pressed_green)
            } else {

                drawable = resources.getDrawable(R.drawable.neighbor_ic_thumbsup_nor)
            }
            // setCompoundDrawables sizes the icon from its bounds, so without setBounds the icon
            // would have zero size and not show.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.praise.setCompoundDrawables(drawable, null, null, null)

            // Both branches show the same count; the liked branch also puts the green thumb on
            // tvGood.
            if (isExistMyPraiseNum != "1") {
                mBinding.tvGood.text = communityBean?.praiseCount
            } else {
                val drawable = resources.getDrawable(R.drawable.neighbor_ic_thumbsup_pressed_green)
                        drawable?.setBounds(
                        0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight
                )
                mBinding.tvGood.setCompoundDrawables(drawable, null, null, null)
                mBinding.tvGood.text = communityBean?.praiseCount
            }


            // Tag codes "1", "2" and "3" each pick a label, text color and icon; any other tag
            // leaves tvTagName as the layout defines it.
            when (communityBean?.tag) {
                "1" -> {
                    mBinding.tvTagName.text = "话题"
                    mBinding.tvTagName.setTextColor(resources.getColor(R.color.app_green))

                    val drawable = resources.getDrawable(R.mipmap.icon_tab_topic)
                    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    mBinding.tvTagName.setCompoundDrawables(drawable, null, null, null) //设置到起始位置
                    // Gap between icon and label is 5dp, converted to pixels for this screen.
                    mBinding.tvTagName.compoundDrawablePadding = ScreenUtil.dip2px(this, 5f)
                }
                "2" -> {
                    mBinding.tvTagName.text = "闲置"
                    mBinding.tvTagName.setTextColor(resources.getColor(R.color.color_FF9A01))

                    val drawable = resources.getDrawable(R.mipmap.icon_tab_leisure)
                    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    mBinding.tvTagName.setCompoundDrawables(drawable, null, null, null) //设置到起始位置
                    mBinding.tvTagName.compoundDrawablePadding = ScreenUtil.dip2px(this, 5f)
                }
                "3" -> {
                    mBinding.tvTagName.text = "活动"
                    mBinding.tvTagName.setTextColor(resources.getColor(R.color.color_4CB0FB))
                    val drawable = resources.getDrawable(R.mipmap.icon_tab_activity)
                    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    mBinding.tvTagName.setCompoundDrawables(drawable, null, null, null) //设置到起始位置
                    mBinding.tvTagName.compoundDrawablePadding = ScreenUtil.dip2px(this, 5f)
                }
                else -> {
                }
            }
            // Each URL becomes one ImageInfo with the same URL as thumbnail and full image. Unlike
            // the PUSH path the list is not cleared first, so this relies on imageInfo starting
            // empty.
            if (communityBean != null) {
                communityBean?.urlList?.forEach {
                    val imgInfo = ImageInfo()
                    imgInfo.thumbnailUrl = it.toString()
                    imgInfo.bigImageUrl = it.toString()
                    imageInfo.add(imgInfo)
                }
            }
            // A fresh adapter wrapping imageInfo is set each time so the grid shows the current
            // list.
            mBinding.nineGrid.adapter = NineGridViewClickAdapter(mContext, imageInfo)
            mBinding.tvComment.text = "评论 $commentFirst"
            mBinding.tvGoodNum.text = "赞 $praiseCountFirst"
        }
        // Row clicks carry a flag: "1" likes that comment, "2" starts a reply to it, and any other
        // flag is ignored.
        mAdapter.setOnClickListener(object : NewPagedAdapter.OnClickListener {
            override fun onClick(position: Int, item: CommentItemNewViewModel, flag: String) {
                when (flag) {
                    "1" -> {
                        praise(position, item)
                    }
                    "2" -> {
                        //点击评论的子评论回复编辑的控件
                        mBinding.etSubmit.hint = "回复@${item.nickname}"
                        // commentType 1 makes the next send in onClick go down the reply path
                        // instead of posting a top-level comment.
                        commentType = 1
                        // Falls back to "" for the post id when no post is loaded; the comment's
                        // bbsCommentId becomes the reply target.
                        commentChild(communityBean?.bbsId ?: "", item.bbsCommentId)
                    }
                }
            }
        })
        //初始化toolbar的设置
        initBackToolbar(mBinding.toolbar)
        // Refresh layout settings are applied after the toolbar.
        this.initSmartRefreshLayout()
    }

    @delegate:SuppressLint("CheckResult")
    private val mAdapter: NewPagedAdapter<CommentItemNewViewModel> by lazy {
        val adapter = NewPagedAdapter<CommentItemNewViewModel>(
                mContext.applicationContext, R.layout.comment_newlist_item, viewModel.observableList)
        adapter.setItemPresenter(this)
        adapter
    }

    /**
     * 发送的评论成功后
     */
    internal class SendCommentResponseConsumer internal constructor(private val listener: CommentSendClickListener) : Consumer<BaseResponse> {

        /**
         * Reaches the screen through listener.activity. On respCode 0 it clears and hides the
         * input, resets the reply state and reloads the comment list; any other code shows respMsg
         * as a toast.
         */
        override fun accept(response: BaseResponse?) {
            if (response!!.head.respCode == 0) {
                listener.activity.mBinding.etSubmit.text.clear()
                Utils.hideSoftkeyboard(listener.activity.mContext)
                listener.activity.mBinding.etSubmit.hint = ""
                listener.activity.mBinding.commentBottom.visibility=View.GONE
                //重新获取评论的列表
                listener.activity.commentType = 0
                listener.activity.commentId = ""
                // Same comment request that loadData makes, so the list shows the new reply.
                listener.activity.viewModel.attemptCommunityComment(listener.activity.communityBean!!.bbsId, "0")
                        .compose(listener.activity.bindToLifecycle<Int>())
                        .subscribe(CommentCountRefreshConsumer)
            } else {
                listener.activity.toast(response.head.respMsg)
            }

        }
    }


    /**
     * Keyboard up shows the input bar and hides the like/comment bar; keyboard down does the
     * reverse, so the two bars are never visible together.
     */
    override fun onSoftKeyBoardChange(softKeybardHeight: Int, visible: Boolean) {
        mBinding.commentBottom.visibility = if (visible) View.VISIBLE else View.GONE
        mBinding.commentPraise.visibility = if (!visible) View.VISIBLE else View.GONE
    }

    private fun initSmartRefreshLayout() {
        // Header for the pull-to-refresh gesture that ends in loadData(isRefresh).
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(this))
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)//是否在加载完成时滚动列表显示新的内容
        // Keeps the footer following the content once loading finishes.
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
    }


    /**
     * 点击评论子评论的编辑输入框具体实现
     */
    fun commentChild(id: String, commentIdNew: String) {
        // Opening the keyboard triggers onSoftKeyBoardChange, which shows the input bar; the focus
        // calls then put the cursor in etSubmit.
        Utils.openSoftkeyboard(this)
        mBinding.etSubmit.setFocusable(true)
        mBinding.etSubmit.setFocusableInTouchMode(true)
        mBinding.etSubmit.requestFocus()
        // Stored so the reply path knows which comment is being answered; commentType is set to 1
        // by the caller before this.
        commentId = commentIdNew
    }

    @Suppress("NAME_SHADOWING")
    @SuppressLint("SetTextI18n")
    override fun loadData(isRefresh: Boolean) {
        // Dispatches on the same "string" extra as initView; a value other than "PUSH" or "NORMAL"
        // starts no request but still runs the last two steps.
        when (intent?.extras?.getString("string")) {
            "PUSH" -> {
                //设置Glide加载
                NineGridView.setImageLoader(GlideImageLoader())
                // Detail and comment requests start together and are not ordered; the header fill
                // below runs only when the detail answers with respCode 0.
                viewModel.attemptGetCommunityDetail(intent?.extras?.getString("bbsId")!!)
                        .compose(bindToLifecycle<CommunityNewDetail>())
                        .subscribe(Consumer { response ->
                            if (response.head.respCode == 0) {
                                // Mirrors the header fill in initView step for step, so a change
                                // to how the header looks must be made in both places.
                                communityBean = response.body
                                //判断是否点赞过该帖子，一开始判断需要
                                isExistMyPraiseNum = communityBean?.isExistMyPraise!!
                                showPraiseFirst = Integer.parseInt(communityBean?.praiseCount)
                                commentFirst = Integer.parseInt(communityBean?.commentCount)
                                praiseCountFirst = Integer.parseInt(communityBean?.praiseCount)
                                // Gives the bound view model the fetched post so layout bindings
                                // see it.
                                viewModel.item = communityBean
                                val drawable: Drawable
                                if (TextUtils.equals(isExistMyPraiseNum, "1")) {
                                    drawable = resources.getDrawable(R.drawable.neighbor_ic_thumbsup_pressed_green)
                                } else {
                                    drawable = resources.getDrawable(R.drawable.neighbor_ic_thumbsup_nor)
                                }
                                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                                mBinding.praise.setCompoundDrawables(drawable, null, null, null)

                                if (isExistMyPraiseNum != "1") {
                                    mBinding.tvGood.text = communityBean?.praiseCount
                                } else {
                                    val drawable = resources.getDrawable(R.drawable.neighbor_ic_thumbsup_pressed_green)
                                    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                                    mBinding.tvGood.setCompoundDrawables(drawable, null, null, null)
                                    mBinding.tvGood.text = communityBean?.praiseCount
                                }

                                when (communityBean?.tag) {
                                    "1" -> {
                                        mBinding.tvTagName.text = "话题"
                                        mBinding.tvTagName.setTextColor(resources.getColor(R.color.app_green))
                                        val drawable = resources.getDrawable(R.mipmap.icon_tab_topic)
                                        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                                        mBinding.tvTagName.setCompoundDrawables(drawable, null, null, null) //设置到起始位置
                                        mBinding.tvTagName.compoundDrawablePadding = ScreenUtil.dip2px(this, 5f)
                                    }
                                    "2" -> {
                                        mBinding.tvTagName.text = "闲置"
                                        mBinding.tvTagName.setTextColor(resources.getColor(R.color.color_FF9A01))
                                        val drawable = resources.getDrawable(R.mipmap.icon_tab_leisure)
                                        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                                        mBinding.tvTagName.setCompoundDrawables(drawable, null, null, null) //设置到起始位置
                                        mBinding.tvTagName.compoundDrawablePadding = ScreenUtil.dip2px(this, 5f)
                                    }
                                    "3" -> {
                                        mBinding.tvTagName.text = "活动"
                                        mBinding.tvTagName.setTextColor(resources.getColor(R.color.color_4CB0FB))
                                        val drawable = resources.getDrawable(R.mipmap.icon_tab_activity)
                                        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                                        mBinding.tvTagName.setCompoundDrawables(drawable, null, null, null) //设置到起始位置
                                        mBinding.tvTagName.compoundDrawablePadding = ScreenUtil.dip2px(this, 5f)
                                    }
                                    else -> {
                                    }
                                }
                                //每次刷新都会重新加载图片，先清掉旧的
                                imageInfo.clear()
                                if (communityBean != null) {
                                    communityBean?.urlList?.forEach {
                                        val imgInfo = ImageInfo()
                                        imgInfo.thumbnailUrl = it.toString()
                                        imgInfo.bigImageUrl = it.toString()
                                        imageInfo.add(imgInfo)
                                    }
                                }
                                // Re-set so the grid picks up the rebuilt image list.
                                mBinding.nineGrid.adapter = NineGridViewClickAdapter(mContext, imageInfo)
                                mBinding.tvComment.text = "评论 $commentFirst"
                                mBinding.tvGoodNum.text = "赞 $praiseCountFirst"
                            }
                        }, LoadDetailErrorConsumer)

                // Comment list is fetched from the extras' bbsId, independent of whether the
                // detail request succeeds.
                viewModel.attemptCommunityComment(intent?.extras?.getString("bbsId")!!, "0")
                        .compose(bindToLifecycle<Int>())
                        .subscribe(LoadCommentResultConsumer)
            }
            "NORMAL" -> {
                // NORMAL posts were loaded in initView, so only the comment list is refreshed.
                viewModel.attemptCommunityComment(communityBean!!.bbsId, "0")
                        .compose(bindToLifecycle<Int>())
                        .subscribe(EmptyCommentCountConsumer)
            }
        }
        viewModel.bbsReadCountFlag = ""
        // Ends the refresh indicator after a fixed 2000 ms, whatever the requests' outcome.
        mBinding.refreshLayout.postDelayed({ mBinding.refreshLayout.finishRefresh() }, 2000)
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        super.onClick(v)
        // Stops here when the base class's isFast is set, after super.onClick has already run.
        if (isFast) return
        when (v?.id) {
            R.id.rtv_send -> {//发送评论按钮
                // Users whose stored current_type is "VISIT" get showVisitDialog instead of
                // sending.
                if (PrefsUtils.getInstance().getString("current_type") != "VISIT") {
                    // Reply path: CommentSendClickListener becomes rtvSend's click listener,
                    // replacing whatever it had, and is fired at once so this tap is not lost.
                    if (commentType != 0) {
                        //评论类型不等于0，为子评论
                        val sendListener = CommentSendClickListener(this)
                        mBinding.rtvSend.setOnClickListener(sendListener)
                        sendListener.onClick(mBinding.rtvSend)
                    } else {
                        // Top-level comment; without a loaded post this returns before any request
                        // is made.
                        viewModel.attemptToAddComment(communityBean?.bbsId ?: return, mBinding.etSubmit.text.toString(), "", "")
                                .compose(bindToLifecycle<BaseResponse>())
                                .subscribe(Consumer { response ->
                                    if (response.head.respCode == 0) {
                                        mBinding.etSubmit.text.clear()
                                        Utils.hideSoftkeyboard(mContext)
                                        // Shows one more than commentFirst, e.g. 5 gives "评论6";
                                        // the field itself is not changed.
                                        mBinding.tvComment.text = "评论" + (commentFirst + 1)
                                        commentType = 0
                                        commentId = ""
                                        // Reloads the list so the new comment appears.
                                        viewModel.attemptCommunityComment(communityBean!!.bbsId, "0")
                                                .compose(bindToLifecycle<Int>())
                                                .subscribe(CommentCountRefreshConsumer)
                                    } else {
                                        toast(response.head.respMsg)
                                    }
                                }, Consumer<Throwable> { e ->
                                    if (e != null) {
                                        // Request errors are shown as their message.
                                        toast(e.message)
                                    }
                                })
                    }
                } else {
                    showVisitDialog()
                }
            }
            R.id.ll_praise, R.id.praise -> {

                if (PrefsUtils.getInstance().getString("current_type") != "VISIT") {
                    // No loaded post means no request and the button stays enabled.
                    val praiseBbsId = communityBean?.bbsId ?: return
                    //点赞请求期间禁止重复点击
                    mBinding.praise.isEnabled = false
                    // Snapshot of the like state at tap time; the response is judged against this,
                    // not the field it overwrites.
                    var flag=isExistMyPraiseNum
                    viewModel.attemptToAddPraise(praiseBbsId)
                            .compose(bindToLifecycle<BaseResponse>())
                            .subscribe(Consumer<BaseResponse> { response ->
                                if (response.head.respCode == 0) {
                                    val drawable: Drawable
                                    //"0"点赞可点击，可以点赞

                                    if (TextUtils.equals(flag, "1")) {
                                        // Was liked, so this call unliked: plain icon and one
                                        // fewer, e.g. 10 becomes 9; the other branch gives 10 to
                                        // 11.
                                        drawable = resources.getDrawable(R.drawable.neighbor_ic_thumbsup_nor)
                                        praiseCountFirst -= 1
                                        mBinding.tvGoodNum.text = "赞 " + praiseCountFirst
                                    } else {
                                        drawable = resources.getDrawable(R.drawable.neighbor_ic_thumbsup_pressed_green)

                                        praiseCountFirst += 1

                                        mBinding.tvGoodNum.text = "赞 " + praiseCountFirst
                                    }

                                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                                    mBinding.praise.setCompoundDrawables(drawable, null, null, null)
                                    // Flips the stored state from the snapshot, so the next tap
                                    // sends the opposite toggle.
                                    isExistMyPraiseNum = if (TextUtils.equals(flag, "1")) {
                                        "0"
                                    } else {
                                        "1"
                                    }
                                } else {
                                    toast(response.head.respMsg)
                                }
                                // Re-enabled on any response; the error handler below re-enables
                                // it too.
                                mBinding.praise.isEnabled = true
                                // Posted after every response, success or not, for RxBus
                                // subscribers elsewhere.
                                RxBus.getDefault().post("bbsScope0")
                            }, Consumer<Throwable> { e ->
                                if (e != null) {
                                    mBinding.praise.isEnabled = true
                                    toast(e.message)

                                }
                            })
                } else
                    showVisitDialog()
            }
            R.id.ll_comment,R.id.comment-> {
                // Focusing and opening the keyboard shows the input bar through
                // onSoftKeyBoardChange; commentType is left as it is.
                mBinding.etSubmit.setFocusable(true)
                mBinding.etSubmit.setFocusableInTouchMode(true)
                mBinding.etSubmit.requestFocus()
                Utils.openSoftkeyboard(this)
            }

        }
    }

    /**
     * Likes one comment by its bbsCommentId; on respCode 0 the tapped position is handed to the
     * adapter, and errors go to PraiseErrorConsumer.
     */
    fun praise(position: Int, item: CommentItemNewViewModel) {
        /**
         * 本地刷新位置
         */
        viewModel.attemptToAddCommentPraise(item.bbsCommentId)
                .compose(bindToLifecycle<BaseResponse>())
                .subscribe(Consumer { response ->
                    if (response.head.respCode == 0) {

                        mAdapter.position = position
                    }

                }, PraiseErrorConsumer)
    }

    override fun onItemClick(v: View?, item: CommentItemNewViewModel) {
        // Opens CommentDetailActivity with the row's bean, which must be non-null.
        navigateToActivity(mContext, CommentDetailActivity::class.java, item.bean!!)
    }

    /**
     * The bean is cast to Serializable, so any other type throws ClassCastException; it travels
     * under the same "serializable" key initView reads.
     */
    fun navigateToActivity(activity: Context, cls: Class<*>, bean: Any) {
        val intent = Intent(activity, cls)
        val bundle = Bundle()
        bundle.putSerializable("serializable", bean as Serializable)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including coming back from
        // CommentDetailActivity, so counts and comments reload each time.
        loadData(true)
        // Page tracking pairs with onPageEnd in onPause; the two page names must match.
        MobclickAgent.onPageStart("邻里详情")
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("邻里详情")
        MobclickAgent.onPause(this)
    }


    var showPraiseFirst = 0

    /**
     * Backing list for the nine-grid images; filled in initView for NORMAL and rebuilt after
     * clearing in the PUSH response.
     */
    val imageInfo: ObservableArrayList<ImageInfo> = ObservableArrayList()
}
