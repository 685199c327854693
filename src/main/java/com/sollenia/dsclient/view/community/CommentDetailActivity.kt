/*
 * Shows one comment, its replies and a reply box. initView reads the comment from the intent,
 * injects, passes it to the view model and aims replies at it. loadData asks the view model to
 * reload the replies by the comment's post and id. The send button posts the typed text to
 * parentId, and on success aims back at the comment and reloads. bean and parentId are the state
 * these steps share, and injection must happen before the adapter is first built.
 */
package com.sollenia.dsclient.view.community

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.TopicDetailNewActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.lib.adapter.recyclerview.NewPagedAdapter
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.data.CommunityCommentList
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.community.viewmodel.CommentItemNewViewModel
import com.sollenia.dsclient.view.community.viewmodel.CommentViewNewModel
import com.sollenia.dsclient.viewmodel.StateModel
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * One comment of a post with the replies under it (the comment list with firstCommentId = its
 * id): praise per reply and a reply box. Opened with the comment bean under "serializable", as
 * the post screen does.
 */
class CommentDetailActivity : BaseActivity<TopicDetailNewActivityBinding>(), ListPresenter {

    @Inject
    lateinit var viewModel: CommentViewNewModel

    override val state: StateModel get() = viewModel.state

    /**
     * Stays null when the extra is missing; loadData and sending then return without making a
     * request.
     */
    var bean: CommunityCommentList.Body.Data? = null

    /** The comment a reply goes to: the opened comment, or the reply whose text was tapped. */
    var parentId = ""

    /**
     * Built on first use in initView, after injection, because it reads the view model's list.
     */
    private val mAdapter by lazy {
        NewPagedAdapter<CommentItemNewViewModel>(mContext.applicationContext, R.layout.comment_newlist_item, viewModel.observableList)
    }

    override fun getLayoutId() = R.layout.topic_detail_new_activity

    override fun initView() {
        // The nullable cast gives null for a missing extra but throws for a value of another type.
        bean = intent?.extras?.getSerializable("serializable") as CommunityCommentList.Body.Data?
        component.inject(this)
        // Runs after injection; viewModel is lateinit and would throw if read earlier.
        viewModel.items = bean
        mBinding.presenter = this
        initBackToolbar(mBinding.toolbar)
        mBinding.tvContent.text = bean?.comment
        // Empty when there is no bean.
        parentId = bean?.bbsCommentId ?: ""
        mBinding.commentBottom.visibility = View.VISIBLE
        mBinding.commentPraise.visibility = View.GONE
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnClickListener(object : NewPagedAdapter.OnClickListener {
            override fun onClick(position: Int, item: CommentItemNewViewModel, flag: String) {
                // Flag "1" praises the tapped reply and, on respCode 0, marks its row through
                // mAdapter.position; PraiseErrorConsumer drops a failed request. Flag "2" aims the
                // next reply at that row. Any other flag does nothing.
                when (flag) {
                    "1" -> viewModel.attemptToAddCommentPraise(item.bbsCommentId)
                            .compose(bindToLifecycle<BaseResponse>())
                            .subscribe(Consumer { if (it.head.respCode == 0) mAdapter.position = position }, PraiseErrorConsumer)
                    "2" -> {
                        parentId = item.bbsCommentId
                        mBinding.etSubmit.hint = "回复@${item.nickname}"
                        mBinding.etSubmit.requestFocus()
                    }
                }
            }
        })
    }

    override fun loadData() {
        loadData(true)
    }

    override fun loadData(isRefresh: Boolean) {
        val comment = bean ?: return
        // doFinally stops the pull-to-refresh spinner whether the reload succeeds, fails or is
        // disposed; the count and any error are then discarded.
        viewModel.attemptCommunityComment(comment.bbsId, comment.bbsCommentId)
                .compose(bindToLifecycle<Int>())
                .doFinally { mBinding.refreshLayout.finishRefresh() }
                .subscribe(LoadCommentResultConsumer)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (isFast) return
        if (v?.id == R.id.rtv_send) {
            val comment = bean ?: return
            // A respCode other than 0 shows respMsg; a request that fails outright shows the
            // exception message.
            viewModel.attemptToAddComment(comment.bbsId, mBinding.etSubmit.text.toString(), comment.bbsCommentId, parentId)
                    .compose(bindToLifecycle<BaseResponse>())
                    .subscribe(Consumer { response ->
                        if (response.head.respCode == 0) {
                            mBinding.etSubmit.text.clear()
                            mBinding.etSubmit.hint = ""
                            // Aims the next reply back at the opened comment until another row's
                            // text is tapped.
                            parentId = comment.bbsCommentId
                            // Reloads so the new reply appears in the list.
                            loadData(true)
                        } else {
                            toast(response.head.respMsg)
                        }
                    }, Consumer { toast(it.message) })
        }
    }
}
