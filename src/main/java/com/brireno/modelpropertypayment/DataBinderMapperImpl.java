/*
 * Connects this module's layout resources to their binding classes for androidx data binding.
 * getDataBinder turns a resource id into a compact local code through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag string, and builds the matching binding class. getLayoutId goes the
 * other way, from a tag string back to a resource id. convertBrIdToString turns small variable ids
 * into names, and collectDependencies names two further mappers to consult. The static tables are
 * filled once when their class loads and are only read afterwards. Adding a layout means updating
 * the constant list, both tables and the switch together.
 */
package com.brireno.modelpropertypayment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brireno.modelpropertypayment.databinding.AabaseBindingImpl;
import com.brireno.modelpropertypayment.databinding.ActivityBillDetailsBindingImpl;
import com.brireno.modelpropertypayment.databinding.ActivityInvoicingSuccessBindingImpl;
import com.brireno.modelpropertypayment.databinding.ActivityOrderDetailsBindingImpl;
import com.brireno.modelpropertypayment.databinding.ActivityOrderInvoicingBindingImpl;
import com.brireno.modelpropertypayment.databinding.ActivityPaymentOrderBindingImpl;
import com.brireno.modelpropertypayment.databinding.ActivityPaymentRecordsBindingImpl;
import com.brireno.modelpropertypayment.databinding.ActivityPaymentResultsBindingImpl;
import com.brireno.modelpropertypayment.databinding.ActivityPreStoredRechargeBindingImpl;
import com.brireno.modelpropertypayment.databinding.ActivityPreStoredRecordsBindingImpl;
import com.brireno.modelpropertypayment.databinding.ActivityPropertyPaymentBindingImpl;
import com.brireno.modelpropertypayment.databinding.ItemBillListItemBindingImpl;
import com.brireno.modelpropertypayment.databinding.ItemBillTitleBindingImpl;
import com.brireno.modelpropertypayment.databinding.ItemComprehensivePaymentBindingImpl;
import com.brireno.modelpropertypayment.databinding.ItemDialogSelectDepositAccountBindingImpl;
import com.brireno.modelpropertypayment.databinding.ItemMonthBindingImpl;
import com.brireno.modelpropertypayment.databinding.ItemMyHouseBindingImpl;
import com.brireno.modelpropertypayment.databinding.ItemOpinionTipBindingImpl;
import com.brireno.modelpropertypayment.databinding.ItemOrderDetailsBindingImpl;
import com.brireno.modelpropertypayment.databinding.ItemOrderTransactionSuccessfulBindingImpl;
import com.brireno.modelpropertypayment.databinding.ItemPaymentDetailItemBindingImpl;
import com.brireno.modelpropertypayment.databinding.ItemPaymentDetailTitleBindingImpl;
import com.brireno.modelpropertypayment.databinding.ItemPaymentRecordsBindingImpl;
import com.brireno.modelpropertypayment.databinding.ItemPreStoredRecordsBindingImpl;
import com.brireno.modelpropertypayment.databinding.ItemPrestoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The androidx data binding runtime asks mapper objects like this one for bindings. Each method
 * answers only for this module's layouts and returns null or 0 for layouts it does not know.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of this module's layouts" in getDataBinder.
   */
  private static final int LAYOUT_AABASE = 1;

  private static final int LAYOUT_ACTIVITYBILLDETAILS = 2;

  private static final int LAYOUT_ACTIVITYINVOICINGSUCCESS = 3;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 4;

  private static final int LAYOUT_ACTIVITYORDERINVOICING = 5;

  private static final int LAYOUT_ACTIVITYPAYMENTORDER = 6;

  private static final int LAYOUT_ACTIVITYPAYMENTRECORDS = 7;

  private static final int LAYOUT_ACTIVITYPAYMENTRESULTS = 8;

  private static final int LAYOUT_ACTIVITYPRESTOREDRECHARGE = 9;

  private static final int LAYOUT_ACTIVITYPRESTOREDRECORDS = 10;

  private static final int LAYOUT_ACTIVITYPROPERTYPAYMENT = 11;

  private static final int LAYOUT_ITEMBILLLISTITEM = 12;

  private static final int LAYOUT_ITEMBILLTITLE = 13;

  private static final int LAYOUT_ITEMCOMPREHENSIVEPAYMENT = 14;

  private static final int LAYOUT_ITEMDIALOGSELECTDEPOSITACCOUNT = 15;

  private static final int LAYOUT_ITEMMONTH = 16;

  private static final int LAYOUT_ITEMMYHOUSE = 17;

  private static final int LAYOUT_ITEMOPINIONTIP = 18;

  private static final int LAYOUT_ITEMORDERDETAILS = 19;

  private static final int LAYOUT_ITEMORDERTRANSACTIONSUCCESSFUL = 20;

  private static final int LAYOUT_ITEMPAYMENTDETAILITEM = 21;

  private static final int LAYOUT_ITEMPAYMENTDETAILTITLE = 22;

  private static final int LAYOUT_ITEMPAYMENTRECORDS = 23;

  private static final int LAYOUT_ITEMPRESTOREDRECORDS = 24;

  /**
   * The codes run 1 to 25 without gaps, matching the 25 entries put into
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_ITEMPRESTORE = 25;

  /**
   * Maps R.layout resource ids, which are large and not contiguous, onto the codes above, so the
   * switch in getDataBinder branches on these fixed constants instead of on resource ids. The
   * initial capacity of 25 fits every entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Runs once when the class is initialised. A layout missing from this block gets code 0, so
    // getDataBinder returns null for it instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aabase, LAYOUT_AABASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_details, LAYOUT_ACTIVITYBILLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoicing_success, LAYOUT_ACTIVITYINVOICINGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_invoicing, LAYOUT_ACTIVITYORDERINVOICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_order, LAYOUT_ACTIVITYPAYMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_records, LAYOUT_ACTIVITYPAYMENTRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_results, LAYOUT_ACTIVITYPAYMENTRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_stored_recharge, LAYOUT_ACTIVITYPRESTOREDRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_stored_records, LAYOUT_ACTIVITYPRESTOREDRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property_payment, LAYOUT_ACTIVITYPROPERTYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_list_item, LAYOUT_ITEMBILLLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_title, LAYOUT_ITEMBILLTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comprehensive_payment, LAYOUT_ITEMCOMPREHENSIVEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_select_deposit_account, LAYOUT_ITEMDIALOGSELECTDEPOSITACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month, LAYOUT_ITEMMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_house, LAYOUT_ITEMMYHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opinion_tip, LAYOUT_ITEMOPINIONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_details, LAYOUT_ITEMORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_transaction_successful, LAYOUT_ITEMORDERTRANSACTIONSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_detail_item, LAYOUT_ITEMPAYMENTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_detail_title, LAYOUT_ITEMPAYMENTDETAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_records, LAYOUT_ITEMPAYMENTRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_stored_records, LAYOUT_ITEMPRESTOREDRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prestore, LAYOUT_ITEMPRESTORE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId = R.layout.item_month looks up code 16, the view's tag must then equal
    // "layout/item_month_0", and an ItemMonthBindingImpl is returned. An unknown layoutId looks up
    // 0 and falls through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so foreign layouts never
      // reach the null-tag exception below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through into the next.
      // A code with no case would drop to the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_AABASE: {
          // equals is called on the literal, so a tag of another type or value fails the
          // comparison and reaches the descriptive exception instead of throwing
          // ClassCastException or NullPointerException.
          if("layout/aabase_0".equals(tag)) {
            return new AabaseBindingImpl(component, view);
          }
          // The message includes the tag actually received, which makes it visible when a view was
          // inflated from a different layout than the id passed in.
          throw new IllegalArgumentException("The tag for aabase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLDETAILS: {
          if("layout/activity_bill_details_0".equals(tag)) {
            return new ActivityBillDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICINGSUCCESS: {
          if("layout/activity_invoicing_success_0".equals(tag)) {
            return new ActivityInvoicingSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoicing_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERINVOICING: {
          if("layout/activity_order_invoicing_0".equals(tag)) {
            return new ActivityOrderInvoicingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_invoicing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTORDER: {
          if("layout/activity_payment_order_0".equals(tag)) {
            return new ActivityPaymentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTRECORDS: {
          if("layout/activity_payment_records_0".equals(tag)) {
            return new ActivityPaymentRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTRESULTS: {
          if("layout/activity_payment_results_0".equals(tag)) {
            return new ActivityPaymentResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_results is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESTOREDRECHARGE: {
          if("layout/activity_pre_stored_recharge_0".equals(tag)) {
            return new ActivityPreStoredRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_stored_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESTOREDRECORDS: {
          if("layout/activity_pre_stored_records_0".equals(tag)) {
            return new ActivityPreStoredRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_stored_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROPERTYPAYMENT: {
          if("layout/activity_property_payment_0".equals(tag)) {
            return new ActivityPropertyPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_property_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILLLISTITEM: {
          if("layout/item_bill_list_item_0".equals(tag)) {
            return new ItemBillListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILLTITLE: {
          if("layout/item_bill_title_0".equals(tag)) {
            return new ItemBillTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPREHENSIVEPAYMENT: {
          if("layout/item_comprehensive_payment_0".equals(tag)) {
            return new ItemComprehensivePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comprehensive_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGSELECTDEPOSITACCOUNT: {
          if("layout/item_dialog_select_deposit_account_0".equals(tag)) {
            return new ItemDialogSelectDepositAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_select_deposit_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONTH: {
          if("layout/item_month_0".equals(tag)) {
            return new ItemMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_month is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYHOUSE: {
          if("layout/item_my_house_0".equals(tag)) {
            return new ItemMyHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_house is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPINIONTIP: {
          if("layout/item_opinion_tip_0".equals(tag)) {
            return new ItemOpinionTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_opinion_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILS: {
          if("layout/item_order_details_0".equals(tag)) {
            return new ItemOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERTRANSACTIONSUCCESSFUL: {
          if("layout/item_order_transaction_successful_0".equals(tag)) {
            return new ItemOrderTransactionSuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_transaction_successful is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTDETAILITEM: {
          if("layout/item_payment_detail_item_0".equals(tag)) {
            return new ItemPaymentDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTDETAILTITLE: {
          if("layout/item_payment_detail_title_0".equals(tag)) {
            return new ItemPaymentDetailTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_detail_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTRECORDS: {
          if("layout/item_payment_records_0".equals(tag)) {
            return new ItemPaymentRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRESTOREDRECORDS: {
          if("layout/item_pre_stored_records_0".equals(tag)) {
            return new ItemPreStoredRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pre_stored_records is invalid. Received: " + tag);
        }
        // Last of the 25 cases, one per local code. Every case follows the same pattern: exact tag
        // match, then either construction or IllegalArgumentException.
        case  LAYOUT_ITEMPRESTORE: {
          if("layout/item_prestore_0".equals(tag)) {
            return new ItemPrestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prestore is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout has no local code. A null result tells the caller that this
    // mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: code 0 means the layout is unknown here, and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this module has a case here, so for a known layout the method checks that the
      // tag is non-null and then returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer result is tested for null before unboxing, so an unknown tag returns 0 instead
    // of throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so only ids 0 and 1 resolve here, for
    // example 1 to "click", and every other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brireno.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * A separate holder class, so the table is built only when convertBrIdToString first reads
   * sKeys: Java initialises a nested static class on its first active use.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 fits the two entries below. The keys are this table's own ids and are
     * looked up directly by convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 names the _all notification that covers every property.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
    }
  }

  /**
   * Same lazy holder pattern, used only by getLayoutId. Its 25 string keys are the exact tags that
   * getDataBinder compares against, so a tag changed in one place must be changed in the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 25 matches the number of layouts. HashMap grows beyond its initial capacity
     * if more entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key pairs a tag with its layout. Together with INTERNAL_LAYOUT_ID_LOOKUP this lets a
      // tag go to a resource id and from there to a local code.
      sKeys.put("layout/aabase_0", com.brireno.modelpropertypayment.R.layout.aabase);
      sKeys.put("layout/activity_bill_details_0", com.brireno.modelpropertypayment.R.layout.activity_bill_details);
      sKeys.put("layout/activity_invoicing_success_0", com.brireno.modelpropertypayment.R.layout.activity_invoicing_success);
      sKeys.put("layout/activity_order_details_0", com.brireno.modelpropertypayment.R.layout.activity_order_details);
      sKeys.put("layout/activity_order_invoicing_0", com.brireno.modelpropertypayment.R.layout.activity_order_invoicing);
      sKeys.put("layout/activity_payment_order_0", com.brireno.modelpropertypayment.R.layout.activity_payment_order);
      sKeys.put("layout/activity_payment_records_0", com.brireno.modelpropertypayment.R.layout.activity_payment_records);
      sKeys.put("layout/activity_payment_results_0", com.brireno.modelpropertypayment.R.layout.activity_payment_results);
      sKeys.put("layout/activity_pre_stored_recharge_0", com.brireno.modelpropertypayment.R.layout.activity_pre_stored_recharge);
      sKeys.put("layout/activity_pre_stored_records_0", com.brireno.modelpropertypayment.R.layout.activity_pre_stored_records);
      sKeys.put("layout/activity_property_payment_0", com.brireno.modelpropertypayment.R.layout.activity_property_payment);
      sKeys.put("layout/item_bill_list_item_0", com.brireno.modelpropertypayment.R.layout.item_bill_list_item);
      sKeys.put("layout/item_bill_title_0", com.brireno.modelpropertypayment.R.layout.item_bill_title);
      sKeys.put("layout/item_comprehensive_payment_0", com.brireno.modelpropertypayment.R.layout.item_comprehensive_payment);
      sKeys.put("layout/item_dialog_select_deposit_account_0", com.brireno.modelpropertypayment.R.layout.item_dialog_select_deposit_account);
      sKeys.put("layout/item_month_0", com.brireno.modelpropertypayment.R.layout.item_month);
      sKeys.put("layout/item_my_house_0", com.brireno.modelpropertypayment.R.layout.item_my_house);
      sKeys.put("layout/item_opinion_tip_0", com.brireno.modelpropertypayment.R.layout.item_opinion_tip);
      sKeys.put("layout/item_order_details_0", com.brireno.modelpropertypayment.R.layout.item_order_details);
      sKeys.put("layout/item_order_transaction_successful_0", com.brireno.modelpropertypayment.R.layout.item_order_transaction_successful);
      sKeys.put("layout/item_payment_detail_item_0", com.brireno.modelpropertypayment.R.layout.item_payment_detail_item);
      sKeys.put("layout/item_payment_detail_title_0", com.brireno.modelpropertypayment.R.layout.item_payment_detail_title);
      sKeys.put("layout/item_payment_records_0", com.brireno.modelpropertypayment.R.layout.item_payment_records);
      sKeys.put("layout/item_pre_stored_records_0", com.brireno.modelpropertypayment.R.layout.item_pre_stored_records);
      // Last of the 25 entries. Each layout in the forward table has one tag here, so lookups in
      // either direction cover the same layouts.
      sKeys.put("layout/item_prestore_0", com.brireno.modelpropertypayment.R.layout.item_prestore);
    }
  }
}
