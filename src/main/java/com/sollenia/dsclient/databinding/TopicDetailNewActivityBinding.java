/*
 * Declares the typed view fields and two bindable variables, a CommentViewNewModel and a
 * ListPresenter, for R.layout.topic_detail_new_activity, leaving both variable setters to a
 * concrete subclass. Callers get an instance either by inflating the layout through
 * inflateInternal or by binding an existing view through ViewDataBinding.bind. Both routes pass a
 * component, the default one unless a deprecated overload supplies another. The constructor only
 * stores the views it is given and passes the observed-field count up to ViewDataBinding.
 */
package com.sollenia.dsclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sollenia.dsclient.R;

/**
 * Views of R.layout.topic_detail_new_activity that the binding exposes, in the order its Impl passes them,
 * and the variables the Impl binds.
 */
public abstract class TopicDetailNewActivityBinding extends ViewDataBinding {
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView avatar;

  @NonNull
  public final android.widget.RelativeLayout bottomLayout;

  @NonNull
  public final android.widget.TextView comment;

  @NonNull
  public final android.widget.LinearLayout commentBottom;

  @NonNull
  public final android.widget.TextView commentNum;

  @NonNull
  public final android.widget.LinearLayout commentPraise;

  @NonNull
  public final android.widget.EditText etSubmit;

  @NonNull
  public final android.widget.TextView giveLike;

  @NonNull
  public final android.widget.LinearLayout llComment;

  @NonNull
  public final android.widget.LinearLayout llPraise;

  @NonNull
  public final com.lzy.ninegrid.NineGridView nineGrid;

  @NonNull
  public final android.widget.TextView praise;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.flyco.roundview.RoundTextView rtvSend;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvComment;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvGood;

  @NonNull
  public final android.widget.TextView tvGoodNum;

  @NonNull
  public final android.widget.TextView tvTagName;

  @Bindable
  protected com.sollenia.dsclient.view.community.viewmodel.CommentViewNewModel mVm;

  /**
   * Same pattern for the presenter: the subclass's setPresenter writes it and getPresenter reads
   * it back unchanged.
   */
  @Bindable
  protected com.sollenia.dsclient.helper.presenter.ListPresenter mPresenter;

  protected TopicDetailNewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.hdodenhof.circleimageview.CircleImageView avatar,
      android.widget.RelativeLayout bottomLayout,
      android.widget.TextView comment,
      android.widget.LinearLayout commentBottom,
      android.widget.TextView commentNum,
      android.widget.LinearLayout commentPraise,
      android.widget.EditText etSubmit,
      android.widget.TextView giveLike,
      android.widget.LinearLayout llComment,
      android.widget.LinearLayout llPraise,
      com.lzy.ninegrid.NineGridView nineGrid,
      android.widget.TextView praise,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      com.flyco.roundview.RoundTextView rtvSend,
      androidx.core.widget.NestedScrollView scrollView,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvComment,
      android.widget.TextView tvContent,
      android.widget.TextView tvGood,
      android.widget.TextView tvGoodNum,
      android.widget.TextView tvTagName) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will register
    // listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bottomLayout = bottomLayout;
    this.comment = comment;
    this.commentBottom = commentBottom;
    this.commentNum = commentNum;
    this.commentPraise = commentPraise;
    this.etSubmit = etSubmit;
    this.giveLike = giveLike;
    this.llComment = llComment;
    this.llPraise = llPraise;
    this.nineGrid = nineGrid;
    this.praise = praise;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rtvSend = rtvSend;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvGood = tvGood;
    this.tvGoodNum = tvGoodNum;
    this.tvTagName = tvTagName;
  }

  /**
   * Abstract: the concrete binding decides how vm is stored and which views refresh; getVm only
   * reads mVm.
   */
  public abstract void setVm(@Nullable com.sollenia.dsclient.view.community.viewmodel.CommentViewNewModel vm);

  @Nullable
  public com.sollenia.dsclient.view.community.viewmodel.CommentViewNewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable com.sollenia.dsclient.helper.presenter.ListPresenter presenter);

  @Nullable
  public com.sollenia.dsclient.helper.presenter.ListPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static TopicDetailNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicDetailNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and hands the result to the generated mapper, which
    // builds the concrete binding for this layout id.
    return ViewDataBinding.<TopicDetailNewActivityBinding>inflateInternal(inflater, R.layout.topic_detail_new_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TopicDetailNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are generated for the root, so its layout_ attributes take
    // effect only once the caller adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicDetailNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated view is returned detached.
    return ViewDataBinding.<TopicDetailNewActivityBinding>inflateInternal(inflater, R.layout.topic_detail_new_activity, null, false, component);
  }

  public static TopicDetailNewActivityBinding bind(@NonNull View view) {
    // The view must come from topic_detail_new_activity, with its root still carrying that
    // layout's tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicDetailNewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the concrete binding for the given view through the mapper under this layout id, then
    // narrows it to this type.
    return (TopicDetailNewActivityBinding)bind(component, view, R.layout.topic_detail_new_activity);
  }
}
