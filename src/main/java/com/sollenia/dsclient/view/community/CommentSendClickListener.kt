package com.sollenia.dsclient.view.community

import android.view.View
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.model.data.BaseResponse
import io.reactivex.functions.Consumer

/**
 * Sends the typed text as a reply to the comment whose id the activity holds in commentId.
 */
internal class CommentSendClickListener(val activity: TopicDetailNewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.attemptToAddComment(activity.communityBean?.bbsId ?: return,
                activity.mBinding.etSubmit.text.toString(), activity.commentId, activity.commentId)
                .compose(activity.bindToLifecycle<BaseResponse>())
                .subscribe(TopicDetailNewActivity.SendCommentResponseConsumer(this), Consumer { activity.toast(it.message) })
    }
}
