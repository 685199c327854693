/*
 * Holds the pay-way views, the score-detail bean and four Ref.ObjectRef holders, and on each click
 * forwards them with the clicked view to PaymentResultsActivity.onPayWayClicked, which does all
 * the work.
 */
package com.brireno.modelpropertypayment.ui.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.brireno.modelpropertypayment.data.model.bean.QueryScoreDetailBean
import kotlin.jvm.internal.Ref

class PaymentResultsClickListener(
  val llPayWay: Ref.ObjectRef<*>,
  val ivPaySelectStatus: View,
  val activity: PaymentResultsActivity,
  val layout: ConstraintLayout,
  val bean: QueryScoreDetailBean,
  val llPayPointLayout: Ref.ObjectRef<*>,
  val llHouseDeductionLayout: Ref.ObjectRef<*>,
  val llYEPayPointLayout: Ref.ObjectRef<*>
) : View.OnClickListener {
  override fun onClick(v: View?) {
    // The Ref holders are passed as-is, not their elements, so the callee sees whatever each
    // holder points to at click time.
    PaymentResultsActivity.onPayWayClicked(llPayWay, ivPaySelectStatus, activity, layout, bean,
      llPayPointLayout, llHouseDeductionLayout, llYEPayPointLayout, v)
  }
}
