/*
 * Turns Android layout resource ids and root-view tags into data-binding objects for 123 layouts,
 * and answers the reverse and helper lookups a DataBinderMapper is asked for. A static
 * SparseIntArray maps each R.layout id to a local number from 1 to 123. getDataBinder switches on
 * that number, checks that the root view's tag equals the one exact string for that layout, and
 * then constructs the matching BindingImpl or throws. getLayoutId goes the other way, from tag
 * string to R.layout id, through a lazily built HashMap, and convertBrIdToString reads a
 * three-entry id-to-name table. All tables are filled once in static initializers and only read
 * afterwards; collectDependencies returns two further mappers from other packages.
 */
package com.norvino.admin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.databinding.ActivittyMainBindingImpl;
import com.norvino.admin.databinding.ActivityAboutusBindingImpl;
import com.norvino.admin.databinding.ActivityAccessControlEditBindingImpl;
import com.norvino.admin.databinding.ActivityAccountInfoBindingImpl;
import com.norvino.admin.databinding.ActivityAppendixBindingImpl;
import com.norvino.admin.databinding.ActivityApplyAuthorizedCreditDetailBindingImpl;
import com.norvino.admin.databinding.ActivityApplyAuthorizedCreditShowPicBindingImpl;
import com.norvino.admin.databinding.ActivityApplyUserCreditDetailBindingImpl;
import com.norvino.admin.databinding.ActivityApprovalOpinionBindingImpl;
import com.norvino.admin.databinding.ActivityAuthorizedCreditManagementBindingImpl;
import com.norvino.admin.databinding.ActivityBookingAdmissionDetailBindingImpl;
import com.norvino.admin.databinding.ActivityChangepwdBindingImpl;
import com.norvino.admin.databinding.ActivityFeedBackAuthorizedCreditDetailBindingImpl;
import com.norvino.admin.databinding.ActivityFeedbackBindingImpl;
import com.norvino.admin.databinding.ActivityFinishWorkStockHouseStockandspotDetailBindingImpl;
import com.norvino.admin.databinding.ActivityFinishWorkStockInOutStartOrderDetailBindingImpl;
import com.norvino.admin.databinding.ActivityFinishWorkStockInOutStockandspotDetailBindingImpl;
import com.norvino.admin.databinding.ActivityLoanFeedBackDetailBindingImpl;
import com.norvino.admin.databinding.ActivityLoginBindingImpl;
import com.norvino.admin.databinding.ActivityMatchingOrderDetailBindingImpl;
import com.norvino.admin.databinding.ActivityOrderPlanBindingImpl;
import com.norvino.admin.databinding.ActivityQualityInspectionChooseBindingImpl;
import com.norvino.admin.databinding.ActivityQualityInspectionDetailBindingImpl;
import com.norvino.admin.databinding.ActivityQualityInspectionNewBindingImpl;
import com.norvino.admin.databinding.ActivityQualityInspectionShowPicBindingImpl;
import com.norvino.admin.databinding.ActivityReceiptManagementDetailBindingImpl;
import com.norvino.admin.databinding.ActivityRepaymentNoticeDetailBindingImpl;
import com.norvino.admin.databinding.ActivitySerictBindingImpl;
import com.norvino.admin.databinding.ActivityShippingOrderDetailBindingImpl;
import com.norvino.admin.databinding.ActivitySplashBindingImpl;
import com.norvino.admin.databinding.ActivityStockHouseBindingImpl;
import com.norvino.admin.databinding.ActivityStockHouseInfoSureDetailBindingImpl;
import com.norvino.admin.databinding.ActivityStockHouseOrderDetailBindingImpl;
import com.norvino.admin.databinding.ActivityStockHouseReceiverDetailBindingImpl;
import com.norvino.admin.databinding.ActivityStockHouseStockDetailBindingImpl;
import com.norvino.admin.databinding.ActivityStockHouseWareHouseInfoSureDetailBindingImpl;
import com.norvino.admin.databinding.ActivityStockHouseWareHouseOrderDetailBindingImpl;
import com.norvino.admin.databinding.ActivityStockHouseWareHouseRightInfoSureDetailBindingImpl;
import com.norvino.admin.databinding.ActivityStockHouseWareHouseRightOrderDetailBindingImpl;
import com.norvino.admin.databinding.ActivityStockHouseWorkDetailBindingImpl;
import com.norvino.admin.databinding.ActivityStockHouseWorkOrderDetailBindingImpl;
import com.norvino.admin.databinding.ActivityStockInAccessControlDetailBindingImpl;
import com.norvino.admin.databinding.ActivityStockInBindingImpl;
import com.norvino.admin.databinding.ActivityStockInInfoSureDetailBindingImpl;
import com.norvino.admin.databinding.ActivityStockInOrderDetailBindingImpl;
import com.norvino.admin.databinding.ActivityStockInReceiverDetailBindingImpl;
import com.norvino.admin.databinding.ActivityStockOutAccessCountrolDetailBindingImpl;
import com.norvino.admin.databinding.ActivityStockOutBindingImpl;
import com.norvino.admin.databinding.ActivityStockOutInfoSureDetailBindingImpl;
import com.norvino.admin.databinding.ActivityStockOutOrderDetailBindingImpl;
import com.norvino.admin.databinding.ActivityStockOutWorkReceiverDetailBindingImpl;
import com.norvino.admin.databinding.ActivityTransportExecutionBindingImpl;
import com.norvino.admin.databinding.ActivityUsercreditManagementBindingImpl;
import com.norvino.admin.databinding.ActivityWaybillManagementDetailBindingImpl;
import com.norvino.admin.databinding.FragmentApplyAuthorizedCompanyCreditDetailBaseBindingImpl;
import com.norvino.admin.databinding.FragmentApplyAuthorizedCreditDetailBaseBindingImpl;
import com.norvino.admin.databinding.FragmentApplyUserCreaditDetailUserInfoBindingImpl;
import com.norvino.admin.databinding.FragmentApplyUserCreditDetailApplyBindingImpl;
import com.norvino.admin.databinding.FragmentApplyUserCreditPurchaseContractBindingImpl;
import com.norvino.admin.databinding.FragmentBookingAdmissionDetailBindingImpl;
import com.norvino.admin.databinding.FragmentCreditApplicationInfomationBindingImpl;
import com.norvino.admin.databinding.FragmentCreditBindingImpl;
import com.norvino.admin.databinding.FragmentDelegatedOrderBindingImpl;
import com.norvino.admin.databinding.FragmentDelegatedOrderMatchingOrderBindingImpl;
import com.norvino.admin.databinding.FragmentDelegatedOrderShippingOrderBindingImpl;
import com.norvino.admin.databinding.FragmentDriverInformationBindingImpl;
import com.norvino.admin.databinding.FragmentDriverInformationMatchingOrderBindingImpl;
import com.norvino.admin.databinding.FragmentDriverInformationShippingOrderBindingImpl;
import com.norvino.admin.databinding.FragmentEntrustedEnterpriseBindingImpl;
import com.norvino.admin.databinding.FragmentEntrustedEnterpriseBusinessMatchingOrderBindingImpl;
import com.norvino.admin.databinding.FragmentEntrustedEnterpriseMatchingOrderBindingImpl;
import com.norvino.admin.databinding.FragmentEntrustedEnterpriseShippingOrderBindingImpl;
import com.norvino.admin.databinding.FragmentFeedBackAuthorizedCreditBackDetailBindingImpl;
import com.norvino.admin.databinding.FragmentFeedBackAuthorizedCreditDetailApplyBindingImpl;
import com.norvino.admin.databinding.FragmentFeedBackAuthorizedCreditDetailBindingImpl;
import com.norvino.admin.databinding.FragmentFeedBackAuthorizedCreditSureDetailBindingImpl;
import com.norvino.admin.databinding.FragmentFeedBackAuthorizedPersonCreditSureDetailBindingImpl;
import com.norvino.admin.databinding.FragmentHomeBindingImpl;
import com.norvino.admin.databinding.FragmentHomeLeftChooseBindingImpl;
import com.norvino.admin.databinding.FragmentHomeRightChooseBindingImpl;
import com.norvino.admin.databinding.FragmentLoanFeedBackBindingImpl;
import com.norvino.admin.databinding.FragmentMeBindingImpl;
import com.norvino.admin.databinding.FragmentQualityInspecitonNewBindingImpl;
import com.norvino.admin.databinding.FragmentQualityInspectionDetailOrderBindingImpl;
import com.norvino.admin.databinding.FragmentQualityInspectionDetailQualityBindingImpl;
import com.norvino.admin.databinding.FragmentReceiptManagementDetailBindingImpl;
import com.norvino.admin.databinding.FragmentRepaymentNoticeInfomationBindingImpl;
import com.norvino.admin.databinding.FragmentSecondBindingImpl;
import com.norvino.admin.databinding.FragmentSignForInformationBindingImpl;
import com.norvino.admin.databinding.FragmentStockHouseInfoSureDetailBaseBindingImpl;
import com.norvino.admin.databinding.FragmentStockHouseOrderDetailBaseBindingImpl;
import com.norvino.admin.databinding.FragmentStockHouseReceiverDetailDispatchBindingImpl;
import com.norvino.admin.databinding.FragmentStockHouseStockDetailOutgoingInfoBindingImpl;
import com.norvino.admin.databinding.FragmentStockHouseStockDetailStockBindingImpl;
import com.norvino.admin.databinding.FragmentStockHouseStockDetailWarehouseInfoBindingImpl;
import com.norvino.admin.databinding.FragmentStockHouseWareHouseInfoSureDetailBaseBindingImpl;
import com.norvino.admin.databinding.FragmentStockHouseWareHouseOrderDetailBaseBindingImpl;
import com.norvino.admin.databinding.FragmentStockHouseWareHouseRightTransferInfoSureDetailBaseBindingImpl;
import com.norvino.admin.databinding.FragmentStockHouseWareHouseRightTransferOrderBaseBindingImpl;
import com.norvino.admin.databinding.FragmentStockHouseWareHouseRightTransferOrderBindingImpl;
import com.norvino.admin.databinding.FragmentStockHouseWareHouseRightTransferOrderDetailBaseBindingImpl;
import com.norvino.admin.databinding.FragmentStockHouseWorkDetailDispatchBindingImpl;
import com.norvino.admin.databinding.FragmentStockInAccessControlDetailBaseBindingImpl;
import com.norvino.admin.databinding.FragmentStockInInfoSureDetailBaseBindingImpl;
import com.norvino.admin.databinding.FragmentStockInOrderDetailBaseBindingImpl;
import com.norvino.admin.databinding.FragmentStockInReceiverDetailDispatchBindingImpl;
import com.norvino.admin.databinding.FragmentStockInReceiverDetailReservationBindingImpl;
import com.norvino.admin.databinding.FragmentStockOutAccessControlDetailBindingImpl;
import com.norvino.admin.databinding.FragmentStockOutInfoSureDetailBaseBindingImpl;
import com.norvino.admin.databinding.FragmentStockOutInfoSureDetailOutgoingBindingImpl;
import com.norvino.admin.databinding.FragmentStockOutOrderDetailBaseBindingImpl;
import com.norvino.admin.databinding.FragmentStockOutReceiverDetailDispatchBindingImpl;
import com.norvino.admin.databinding.FragmentStockOutReceiverDetailReservationBindingImpl;
import com.norvino.admin.databinding.FragmentStockOutWorkReceiverDetailDispatchBindingImpl;
import com.norvino.admin.databinding.FragmentSupplychainBindingImpl;
import com.norvino.admin.databinding.FragmentWarehouseBindingImpl;
import com.norvino.admin.databinding.ItemAccountInfoBindingImpl;
import com.norvino.admin.databinding.ItemAccountInfoSkeletonBindingImpl;
import com.norvino.admin.databinding.ItemHomeBindingImpl;
import com.norvino.admin.databinding.ItemStockInBindingImpl;
import com.norvino.admin.databinding.ItemStockOutBindingImpl;
import com.norvino.admin.databinding.LayoutAppendixPicBindingImpl;
import com.norvino.admin.databinding.LayoutAppendixTxtBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method overrides DataBinderMapper, so callers reach this class through the base
 * type. Its only state is the static tables, and no method writes to them after class
 * initialization. An id or tag this mapper does not know gives null or 0 rather than an exception.
 * A known layout whose root view has no tag throws RuntimeException, and one whose tag is the
 * wrong string throws IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder reads 0 as "unregistered". Assigning 0 to a real layout would make
   * that layout unreachable. The numbers run without gaps from 1 to 123 in alphabetical order of
   * the layout names, which is why activitty_main, whose "activitt" sorts before "activity", comes
   * first.
   */
  private static final int LAYOUT_ACTIVITTYMAIN = 1;

  /**
   * Each of these constants is used twice: as the value stored against its R.layout id in the
   * static block, and as a case label in the single-view getDataBinder. The two uses must stay in
   * step. Two constants with the same value would be duplicate case labels, which Java rejects at
   * compile time.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 2;

  private static final int LAYOUT_ACTIVITYACCESSCONTROLEDIT = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTINFO = 4;

  private static final int LAYOUT_ACTIVITYAPPENDIX = 5;

  private static final int LAYOUT_ACTIVITYAPPLYAUTHORIZEDCREDITDETAIL = 6;

  private static final int LAYOUT_ACTIVITYAPPLYAUTHORIZEDCREDITSHOWPIC = 7;

  private static final int LAYOUT_ACTIVITYAPPLYUSERCREDITDETAIL = 8;

  /**
   * Only distinctness and being above zero matter to the lookups. The numbers never leave this
   * class, so renumbering all of them consistently changes no behaviour.
   */
  private static final int LAYOUT_ACTIVITYAPPROVALOPINION = 9;

  private static final int LAYOUT_ACTIVITYAUTHORIZEDCREDITMANAGEMENT = 10;

  private static final int LAYOUT_ACTIVITYBOOKINGADMISSIONDETAIL = 11;

  private static final int LAYOUT_ACTIVITYCHANGEPWD = 12;

  private static final int LAYOUT_ACTIVITYFEEDBACKAUTHORIZEDCREDITDETAIL = 13;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 14;

  /**
   * Locals 15, 16 and 17 all begin with activity_finish_work_stock_. They sort as house before
   * in_out, and then start before stockandspot, because 'a' precedes 'o'.
   */
  private static final int LAYOUT_ACTIVITYFINISHWORKSTOCKHOUSESTOCKANDSPOTDETAIL = 15;

  private static final int LAYOUT_ACTIVITYFINISHWORKSTOCKINOUTSTARTORDERDETAIL = 16;

  private static final int LAYOUT_ACTIVITYFINISHWORKSTOCKINOUTSTOCKANDSPOTDETAIL = 17;

  private static final int LAYOUT_ACTIVITYLOANFEEDBACKDETAIL = 18;

  private static final int LAYOUT_ACTIVITYLOGIN = 19;

  private static final int LAYOUT_ACTIVITYMATCHINGORDERDETAIL = 20;

  private static final int LAYOUT_ACTIVITYORDERPLAN = 21;

  private static final int LAYOUT_ACTIVITYQUALITYINSPECTIONCHOOSE = 22;

  private static final int LAYOUT_ACTIVITYQUALITYINSPECTIONDETAIL = 23;

  private static final int LAYOUT_ACTIVITYQUALITYINSPECTIONNEW = 24;

  private static final int LAYOUT_ACTIVITYQUALITYINSPECTIONSHOWPIC = 25;

  private static final int LAYOUT_ACTIVITYRECEIPTMANAGEMENTDETAIL = 26;

  private static final int LAYOUT_ACTIVITYREPAYMENTNOTICEDETAIL = 27;

  private static final int LAYOUT_ACTIVITYSERICT = 28;

  private static final int LAYOUT_ACTIVITYSHIPPINGORDERDETAIL = 29;

  private static final int LAYOUT_ACTIVITYSPLASH = 30;

  private static final int LAYOUT_ACTIVITYSTOCKHOUSE = 31;

  private static final int LAYOUT_ACTIVITYSTOCKHOUSEINFOSUREDETAIL = 32;

  private static final int LAYOUT_ACTIVITYSTOCKHOUSEORDERDETAIL = 33;

  private static final int LAYOUT_ACTIVITYSTOCKHOUSERECEIVERDETAIL = 34;

  private static final int LAYOUT_ACTIVITYSTOCKHOUSESTOCKDETAIL = 35;

  private static final int LAYOUT_ACTIVITYSTOCKHOUSEWAREHOUSEINFOSUREDETAIL = 36;

  private static final int LAYOUT_ACTIVITYSTOCKHOUSEWAREHOUSEORDERDETAIL = 37;

  private static final int LAYOUT_ACTIVITYSTOCKHOUSEWAREHOUSERIGHTINFOSUREDETAIL = 38;

  private static final int LAYOUT_ACTIVITYSTOCKHOUSEWAREHOUSERIGHTORDERDETAIL = 39;

  private static final int LAYOUT_ACTIVITYSTOCKHOUSEWORKDETAIL = 40;

  private static final int LAYOUT_ACTIVITYSTOCKHOUSEWORKORDERDETAIL = 41;

  private static final int LAYOUT_ACTIVITYSTOCKIN = 42;

  private static final int LAYOUT_ACTIVITYSTOCKINACCESSCONTROLDETAIL = 43;

  private static final int LAYOUT_ACTIVITYSTOCKININFOSUREDETAIL = 44;

  private static final int LAYOUT_ACTIVITYSTOCKINORDERDETAIL = 45;

  private static final int LAYOUT_ACTIVITYSTOCKINRECEIVERDETAIL = 46;

  private static final int LAYOUT_ACTIVITYSTOCKOUT = 47;

  private static final int LAYOUT_ACTIVITYSTOCKOUTACCESSCOUNTROLDETAIL = 48;

  private static final int LAYOUT_ACTIVITYSTOCKOUTINFOSUREDETAIL = 49;

  private static final int LAYOUT_ACTIVITYSTOCKOUTORDERDETAIL = 50;

  private static final int LAYOUT_ACTIVITYSTOCKOUTWORKRECEIVERDETAIL = 51;

  private static final int LAYOUT_ACTIVITYTRANSPORTEXECUTION = 52;

  private static final int LAYOUT_ACTIVITYUSERCREDITMANAGEMENT = 53;

  /**
   * LAYOUT_ACTIVITYWAYBILLMANAGEMENTDETAIL closes the 54 activity_* layouts, numbered 1 to 54. The
   * fragment_* layouts continue from 55 without a gap.
   */
  private static final int LAYOUT_ACTIVITYWAYBILLMANAGEMENTDETAIL = 54;

  /**
   * The 62 fragment_* layouts take 55 through 116. Alphabetical numbering puts
   * fragment_apply_authorized_company_credit_detail_base (55) before
   * fragment_apply_authorized_credit_detail_base (56), because "com" sorts before "cre".
   */
  private static final int LAYOUT_FRAGMENTAPPLYAUTHORIZEDCOMPANYCREDITDETAILBASE = 55;

  private static final int LAYOUT_FRAGMENTAPPLYAUTHORIZEDCREDITDETAILBASE = 56;

  private static final int LAYOUT_FRAGMENTAPPLYUSERCREADITDETAILUSERINFO = 57;

  private static final int LAYOUT_FRAGMENTAPPLYUSERCREDITDETAILAPPLY = 58;

  private static final int LAYOUT_FRAGMENTAPPLYUSERCREDITPURCHASECONTRACT = 59;

  private static final int LAYOUT_FRAGMENTBOOKINGADMISSIONDETAIL = 60;

  /**
   * fragment_credit gets 61 and fragment_credit_application_infomation gets 62, because a name
   * that is a prefix of another sorts first. The same rule puts fragment_home (78) before
   * fragment_home_left_choose (79).
   */
  private static final int LAYOUT_FRAGMENTCREDIT = 61;

  private static final int LAYOUT_FRAGMENTCREDITAPPLICATIONINFOMATION = 62;

  private static final int LAYOUT_FRAGMENTDELEGATEDORDER = 63;

  private static final int LAYOUT_FRAGMENTDELEGATEDORDERMATCHINGORDER = 64;

  private static final int LAYOUT_FRAGMENTDELEGATEDORDERSHIPPINGORDER = 65;

  private static final int LAYOUT_FRAGMENTDRIVERINFORMATION = 66;

  private static final int LAYOUT_FRAGMENTDRIVERINFORMATIONMATCHINGORDER = 67;

  private static final int LAYOUT_FRAGMENTDRIVERINFORMATIONSHIPPINGORDER = 68;

  private static final int LAYOUT_FRAGMENTENTRUSTEDENTERPRISE = 69;

  private static final int LAYOUT_FRAGMENTENTRUSTEDENTERPRISEBUSINESSMATCHINGORDER = 70;

  private static final int LAYOUT_FRAGMENTENTRUSTEDENTERPRISEMATCHINGORDER = 71;

  private static final int LAYOUT_FRAGMENTENTRUSTEDENTERPRISESHIPPINGORDER = 72;

  private static final int LAYOUT_FRAGMENTFEEDBACKAUTHORIZEDCREDITBACKDETAIL = 73;

  private static final int LAYOUT_FRAGMENTFEEDBACKAUTHORIZEDCREDITDETAIL = 74;

  private static final int LAYOUT_FRAGMENTFEEDBACKAUTHORIZEDCREDITDETAILAPPLY = 75;

  private static final int LAYOUT_FRAGMENTFEEDBACKAUTHORIZEDCREDITSUREDETAIL = 76;

  private static final int LAYOUT_FRAGMENTFEEDBACKAUTHORIZEDPERSONCREDITSUREDETAIL = 77;

  private static final int LAYOUT_FRAGMENTHOME = 78;

  private static final int LAYOUT_FRAGMENTHOMELEFTCHOOSE = 79;

  private static final int LAYOUT_FRAGMENTHOMERIGHTCHOOSE = 80;

  private static final int LAYOUT_FRAGMENTLOANFEEDBACK = 81;

  private static final int LAYOUT_FRAGMENTME = 82;

  /**
   * LAYOUT_FRAGMENTQUALITYINSPECITONNEW (83) sorts ahead of the two fragment_quality_inspection_*
   * constants (84, 85). At the first character where the names differ it has 'c' and they have
   * 't'. The constant name keeps the layout name's characters exactly.
   */
  private static final int LAYOUT_FRAGMENTQUALITYINSPECITONNEW = 83;

  private static final int LAYOUT_FRAGMENTQUALITYINSPECTIONDETAILORDER = 84;

  private static final int LAYOUT_FRAGMENTQUALITYINSPECTIONDETAILQUALITY = 85;

  private static final int LAYOUT_FRAGMENTRECEIPTMANAGEMENTDETAIL = 86;

  private static final int LAYOUT_FRAGMENTREPAYMENTNOTICEINFOMATION = 87;

  private static final int LAYOUT_FRAGMENTSECOND = 88;

  private static final int LAYOUT_FRAGMENTSIGNFORINFORMATION = 89;

  private static final int LAYOUT_FRAGMENTSTOCKHOUSEINFOSUREDETAILBASE = 90;

  private static final int LAYOUT_FRAGMENTSTOCKHOUSEORDERDETAILBASE = 91;

  private static final int LAYOUT_FRAGMENTSTOCKHOUSERECEIVERDETAILDISPATCH = 92;

  private static final int LAYOUT_FRAGMENTSTOCKHOUSESTOCKDETAILOUTGOINGINFO = 93;

  private static final int LAYOUT_FRAGMENTSTOCKHOUSESTOCKDETAILSTOCK = 94;

  private static final int LAYOUT_FRAGMENTSTOCKHOUSESTOCKDETAILWAREHOUSEINFO = 95;

  private static final int LAYOUT_FRAGMENTSTOCKHOUSEWAREHOUSEINFOSUREDETAILBASE = 96;

  private static final int LAYOUT_FRAGMENTSTOCKHOUSEWAREHOUSEORDERDETAILBASE = 97;

  private static final int LAYOUT_FRAGMENTSTOCKHOUSEWAREHOUSERIGHTTRANSFERINFOSUREDETAILBASE = 98;

  /**
   * Three layouts share the prefix fragment_stock_house_ware_house_right_transfer_order and take
   * 99, 100 and 101: the bare name first, then _base, then _detail_base.
   */
  private static final int LAYOUT_FRAGMENTSTOCKHOUSEWAREHOUSERIGHTTRANSFERORDER = 99;

  private static final int LAYOUT_FRAGMENTSTOCKHOUSEWAREHOUSERIGHTTRANSFERORDERBASE = 100;

  private static final int LAYOUT_FRAGMENTSTOCKHOUSEWAREHOUSERIGHTTRANSFERORDERDETAILBASE = 101;

  private static final int LAYOUT_FRAGMENTSTOCKHOUSEWORKDETAILDISPATCH = 102;

  private static final int LAYOUT_FRAGMENTSTOCKINACCESSCONTROLDETAILBASE = 103;

  private static final int LAYOUT_FRAGMENTSTOCKININFOSUREDETAILBASE = 104;

  private static final int LAYOUT_FRAGMENTSTOCKINORDERDETAILBASE = 105;

  private static final int LAYOUT_FRAGMENTSTOCKINRECEIVERDETAILDISPATCH = 106;

  private static final int LAYOUT_FRAGMENTSTOCKINRECEIVERDETAILRESERVATION = 107;

  private static final int LAYOUT_FRAGMENTSTOCKOUTACCESSCONTROLDETAIL = 108;

  private static final int LAYOUT_FRAGMENTSTOCKOUTINFOSUREDETAILBASE = 109;

  private static final int LAYOUT_FRAGMENTSTOCKOUTINFOSUREDETAILOUTGOING = 110;

  private static final int LAYOUT_FRAGMENTSTOCKOUTORDERDETAILBASE = 111;

  private static final int LAYOUT_FRAGMENTSTOCKOUTRECEIVERDETAILDISPATCH = 112;

  private static final int LAYOUT_FRAGMENTSTOCKOUTRECEIVERDETAILRESERVATION = 113;

  private static final int LAYOUT_FRAGMENTSTOCKOUTWORKRECEIVERDETAILDISPATCH = 114;

  private static final int LAYOUT_FRAGMENTSUPPLYCHAIN = 115;

  private static final int LAYOUT_FRAGMENTWAREHOUSE = 116;

  /**
   * The five item_* layouts take 117 to 121. The two layout_* layouts take 122 and 123, and 123 is
   * both the highest local number and the sizing hint given to both layout tables.
   */
  private static final int LAYOUT_ITEMACCOUNTINFO = 117;

  private static final int LAYOUT_ITEMACCOUNTINFOSKELETON = 118;

  private static final int LAYOUT_ITEMHOME = 119;

  private static final int LAYOUT_ITEMSTOCKIN = 120;

  private static final int LAYOUT_ITEMSTOCKOUT = 121;

  private static final int LAYOUT_LAYOUTAPPENDIXPIC = 122;

  private static final int LAYOUT_LAYOUTAPPENDIXTXT = 123;

  /**
   * Maps an R.layout resource id to the local number above. SparseIntArray keeps its keys sorted
   * and finds them by binary search, so a lookup among 123 entries needs at most about seven
   * comparisons. The 123 passed here is only the initial capacity. get on an absent key returns 0,
   * and that 0 is how unknown layouts are told apart.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(123);

  static {
    // The static block runs once, when the class is initialized, before any method can read the
    // table, and it adds 123 pairs. R.layout values are ids handed out by the Android resource
    // system and are large and scattered. The table therefore cannot be a plain array indexed by
    // layout id; this sparse map bridges those ids to the dense 1..123 range the switch uses.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activitty_main, LAYOUT_ACTIVITTYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aboutus, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_access_control_edit, LAYOUT_ACTIVITYACCESSCONTROLEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_info, LAYOUT_ACTIVITYACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appendix, LAYOUT_ACTIVITYAPPENDIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_authorized_credit_detail, LAYOUT_ACTIVITYAPPLYAUTHORIZEDCREDITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_authorized_credit_show_pic, LAYOUT_ACTIVITYAPPLYAUTHORIZEDCREDITSHOWPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_user_credit_detail, LAYOUT_ACTIVITYAPPLYUSERCREDITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approval_opinion, LAYOUT_ACTIVITYAPPROVALOPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authorized_credit_management, LAYOUT_ACTIVITYAUTHORIZEDCREDITMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_admission_detail, LAYOUT_ACTIVITYBOOKINGADMISSIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_changepwd, LAYOUT_ACTIVITYCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back_authorized_credit_detail, LAYOUT_ACTIVITYFEEDBACKAUTHORIZEDCREDITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finish_work_stock_house_stockandspot_detail, LAYOUT_ACTIVITYFINISHWORKSTOCKHOUSESTOCKANDSPOTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finish_work_stock_in_out_start_order_detail, LAYOUT_ACTIVITYFINISHWORKSTOCKINOUTSTARTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finish_work_stock_in_out_stockandspot_detail, LAYOUT_ACTIVITYFINISHWORKSTOCKINOUTSTOCKANDSPOTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_feed_back_detail, LAYOUT_ACTIVITYLOANFEEDBACKDETAIL);
    // Example: a caller passes R.layout.activity_login. This entry makes
    // INTERNAL_LAYOUT_ID_LOOKUP.get return 19, so getDataBinder runs the LAYOUT_ACTIVITYLOGIN
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_matching_order_detail, LAYOUT_ACTIVITYMATCHINGORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_plan, LAYOUT_ACTIVITYORDERPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quality_inspection_choose, LAYOUT_ACTIVITYQUALITYINSPECTIONCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quality_inspection_detail, LAYOUT_ACTIVITYQUALITYINSPECTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quality_inspection_new, LAYOUT_ACTIVITYQUALITYINSPECTIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quality_inspection_show_pic, LAYOUT_ACTIVITYQUALITYINSPECTIONSHOWPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_management_detail, LAYOUT_ACTIVITYRECEIPTMANAGEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repayment_notice_detail, LAYOUT_ACTIVITYREPAYMENTNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_serict, LAYOUT_ACTIVITYSERICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shipping_order_detail, LAYOUT_ACTIVITYSHIPPINGORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_house, LAYOUT_ACTIVITYSTOCKHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_house_info_sure_detail, LAYOUT_ACTIVITYSTOCKHOUSEINFOSUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_house_order_detail, LAYOUT_ACTIVITYSTOCKHOUSEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_house_receiver_detail, LAYOUT_ACTIVITYSTOCKHOUSERECEIVERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_house_stock_detail, LAYOUT_ACTIVITYSTOCKHOUSESTOCKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_house_ware_house_info_sure_detail, LAYOUT_ACTIVITYSTOCKHOUSEWAREHOUSEINFOSUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_house_ware_house_order_detail, LAYOUT_ACTIVITYSTOCKHOUSEWAREHOUSEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_house_ware_house_right_info_sure_detail, LAYOUT_ACTIVITYSTOCKHOUSEWAREHOUSERIGHTINFOSUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_house_ware_house_right_order_detail, LAYOUT_ACTIVITYSTOCKHOUSEWAREHOUSERIGHTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_house_work_detail, LAYOUT_ACTIVITYSTOCKHOUSEWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_house_work_order_detail, LAYOUT_ACTIVITYSTOCKHOUSEWORKORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_in, LAYOUT_ACTIVITYSTOCKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_in_access_control_detail, LAYOUT_ACTIVITYSTOCKINACCESSCONTROLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_in_info_sure_detail, LAYOUT_ACTIVITYSTOCKININFOSUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_in_order_detail, LAYOUT_ACTIVITYSTOCKINORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_in_receiver_detail, LAYOUT_ACTIVITYSTOCKINRECEIVERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_out, LAYOUT_ACTIVITYSTOCKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_out_access_countrol_detail, LAYOUT_ACTIVITYSTOCKOUTACCESSCOUNTROLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_out_info_sure_detail, LAYOUT_ACTIVITYSTOCKOUTINFOSUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_out_order_detail, LAYOUT_ACTIVITYSTOCKOUTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_out_work_receiver_detail, LAYOUT_ACTIVITYSTOCKOUTWORKRECEIVERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transport_execution, LAYOUT_ACTIVITYTRANSPORTEXECUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_usercredit_management, LAYOUT_ACTIVITYUSERCREDITMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waybill_management_detail, LAYOUT_ACTIVITYWAYBILLMANAGEMENTDETAIL);
    // The first fragment entry. The R.layout side of each pair names a layout whose root has to
    // carry the tag layout/<name>_0, since that is the only tag the matching switch case accepts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_authorized_company_credit_detail_base, LAYOUT_FRAGMENTAPPLYAUTHORIZEDCOMPANYCREDITDETAILBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_authorized_credit_detail_base, LAYOUT_FRAGMENTAPPLYAUTHORIZEDCREDITDETAILBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_user_creadit_detail_user_info, LAYOUT_FRAGMENTAPPLYUSERCREADITDETAILUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_user_credit_detail_apply, LAYOUT_FRAGMENTAPPLYUSERCREDITDETAILAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_user_credit_purchase_contract, LAYOUT_FRAGMENTAPPLYUSERCREDITPURCHASECONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_admission_detail, LAYOUT_FRAGMENTBOOKINGADMISSIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit, LAYOUT_FRAGMENTCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_application_infomation, LAYOUT_FRAGMENTCREDITAPPLICATIONINFOMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delegated_order, LAYOUT_FRAGMENTDELEGATEDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delegated_order_matching_order, LAYOUT_FRAGMENTDELEGATEDORDERMATCHINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delegated_order_shipping_order, LAYOUT_FRAGMENTDELEGATEDORDERSHIPPINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_information, LAYOUT_FRAGMENTDRIVERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_information_matching_order, LAYOUT_FRAGMENTDRIVERINFORMATIONMATCHINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_information_shipping_order, LAYOUT_FRAGMENTDRIVERINFORMATIONSHIPPINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entrusted_enterprise, LAYOUT_FRAGMENTENTRUSTEDENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entrusted_enterprise_business_matching_order, LAYOUT_FRAGMENTENTRUSTEDENTERPRISEBUSINESSMATCHINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entrusted_enterprise_matching_order, LAYOUT_FRAGMENTENTRUSTEDENTERPRISEMATCHINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entrusted_enterprise_shipping_order, LAYOUT_FRAGMENTENTRUSTEDENTERPRISESHIPPINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_back_authorized_credit_back_detail, LAYOUT_FRAGMENTFEEDBACKAUTHORIZEDCREDITBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_back_authorized_credit_detail, LAYOUT_FRAGMENTFEEDBACKAUTHORIZEDCREDITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_back_authorized_credit_detail_apply, LAYOUT_FRAGMENTFEEDBACKAUTHORIZEDCREDITDETAILAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_back_authorized_credit_sure_detail, LAYOUT_FRAGMENTFEEDBACKAUTHORIZEDCREDITSUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_back_authorized_person_credit_sure_detail, LAYOUT_FRAGMENTFEEDBACKAUTHORIZEDPERSONCREDITSUREDETAIL);
    // Suppose a layout were dropped from this block but its case kept in the switch. get would
    // return 0 for it, and getDataBinder would return null instead of building a binding. This
    // block and the switch have to list the same layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_left_choose, LAYOUT_FRAGMENTHOMELEFTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_right_choose, LAYOUT_FRAGMENTHOMERIGHTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loan_feed_back, LAYOUT_FRAGMENTLOANFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quality_inspeciton_new, LAYOUT_FRAGMENTQUALITYINSPECITONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quality_inspection_detail_order, LAYOUT_FRAGMENTQUALITYINSPECTIONDETAILORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quality_inspection_detail_quality, LAYOUT_FRAGMENTQUALITYINSPECTIONDETAILQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receipt_management_detail, LAYOUT_FRAGMENTRECEIPTMANAGEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repayment_notice_infomation, LAYOUT_FRAGMENTREPAYMENTNOTICEINFOMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_second, LAYOUT_FRAGMENTSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_for_information, LAYOUT_FRAGMENTSIGNFORINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_house_info_sure_detail_base, LAYOUT_FRAGMENTSTOCKHOUSEINFOSUREDETAILBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_house_order_detail_base, LAYOUT_FRAGMENTSTOCKHOUSEORDERDETAILBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_house_receiver_detail_dispatch, LAYOUT_FRAGMENTSTOCKHOUSERECEIVERDETAILDISPATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_house_stock_detail_outgoing_info, LAYOUT_FRAGMENTSTOCKHOUSESTOCKDETAILOUTGOINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_house_stock_detail_stock, LAYOUT_FRAGMENTSTOCKHOUSESTOCKDETAILSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_house_stock_detail_warehouse_info, LAYOUT_FRAGMENTSTOCKHOUSESTOCKDETAILWAREHOUSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_house_ware_house_info_sure_detail_base, LAYOUT_FRAGMENTSTOCKHOUSEWAREHOUSEINFOSUREDETAILBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_house_ware_house_order_detail_base, LAYOUT_FRAGMENTSTOCKHOUSEWAREHOUSEORDERDETAILBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_house_ware_house_right_transfer_info_sure_detail_base, LAYOUT_FRAGMENTSTOCKHOUSEWAREHOUSERIGHTTRANSFERINFOSUREDETAILBASE);
    // SparseIntArray.put on a key already present replaces its value. These three puts therefore
    // rely on their R.layout ids being different from each other and from every other key here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_house_ware_house_right_transfer_order, LAYOUT_FRAGMENTSTOCKHOUSEWAREHOUSERIGHTTRANSFERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_house_ware_house_right_transfer_order_base, LAYOUT_FRAGMENTSTOCKHOUSEWAREHOUSERIGHTTRANSFERORDERBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_house_ware_house_right_transfer_order_detail_base, LAYOUT_FRAGMENTSTOCKHOUSEWAREHOUSERIGHTTRANSFERORDERDETAILBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_house_work_detail_dispatch, LAYOUT_FRAGMENTSTOCKHOUSEWORKDETAILDISPATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_in_access_control_detail_base, LAYOUT_FRAGMENTSTOCKINACCESSCONTROLDETAILBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_in_info_sure_detail_base, LAYOUT_FRAGMENTSTOCKININFOSUREDETAILBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_in_order_detail_base, LAYOUT_FRAGMENTSTOCKINORDERDETAILBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_in_receiver_detail_dispatch, LAYOUT_FRAGMENTSTOCKINRECEIVERDETAILDISPATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_in_receiver_detail_reservation, LAYOUT_FRAGMENTSTOCKINRECEIVERDETAILRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_out_access_control_detail, LAYOUT_FRAGMENTSTOCKOUTACCESSCONTROLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_out_info_sure_detail_base, LAYOUT_FRAGMENTSTOCKOUTINFOSUREDETAILBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_out_info_sure_detail_outgoing, LAYOUT_FRAGMENTSTOCKOUTINFOSUREDETAILOUTGOING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_out_order_detail_base, LAYOUT_FRAGMENTSTOCKOUTORDERDETAILBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_out_receiver_detail_dispatch, LAYOUT_FRAGMENTSTOCKOUTRECEIVERDETAILDISPATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_out_receiver_detail_reservation, LAYOUT_FRAGMENTSTOCKOUTRECEIVERDETAILRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_out_work_receiver_detail_dispatch, LAYOUT_FRAGMENTSTOCKOUTWORKRECEIVERDETAILDISPATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supplychain, LAYOUT_FRAGMENTSUPPLYCHAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warehouse, LAYOUT_FRAGMENTWAREHOUSE);
    // The item_* and layout_* entries are registered exactly like activity and fragment layouts.
    // This mapper makes no distinction between kinds of layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_info, LAYOUT_ITEMACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_info_skeleton, LAYOUT_ITEMACCOUNTINFOSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_in, LAYOUT_ITEMSTOCKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_out, LAYOUT_ITEMSTOCKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_appendix_pic, LAYOUT_LAYOUTAPPENDIXPIC);
    // After this put the table holds 123 entries, which does not exceed the capacity passed to its
    // constructor, so the backing arrays do not grow while the block runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_appendix_txt, LAYOUT_LAYOUTAPPENDIXTXT);
  }

  /**
   * Builds the binding for a layout with a single root view. layoutId is an R.layout id, not a
   * local number, so it is translated through INTERNAL_LAYOUT_ID_LOOKUP first. An id this mapper
   * does not know falls straight to the final return null, and the view's tag is never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_home yields 119. An id that was never put into the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is a constant from 1 to 123, so no negative result can occur. This test
    // only asks whether the id was found.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is consulted. Tags on child views play no part in choosing the
      // binding.
      final Object tag = view.getTag();
      // A null tag on a known layout is a hard error, not a miss. The method throws instead of
      // returning null, so a known layout inflated without its tag fails here at binding time.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each local number from 1 to 123 has a case below, and each case either returns or throws.
      // No known layout leaves the switch without an outcome.
      switch(localizedLayoutId) {
        // Worked case: R.layout.activitty_main gives local 1 and reaches this case. A tag equal to
        // "layout/activitty_main_0" returns a new ActivittyMainBindingImpl built from the
        // component and the view. Any other non-null tag throws IllegalArgumentException that
        // quotes the tag. The literal uses the exact characters of the layout name, and the two
        // must stay identical.
        case  LAYOUT_ACTIVITTYMAIN: {
          // The literal is the receiver of equals, so a tag of any type is accepted. An Integer
          // tag or a different String compares false and leads to the throw below, never to a
          // ClassCastException.
          if ("layout/activitty_main_0".equals(tag)) {
            // A new binding object is constructed on every call and nothing is cached. Binding the
            // same view twice through this method yields two separate objects.
            return new ActivittyMainBindingImpl(component, view);
          }
          // The message joins the tag by string concatenation, which calls its toString. For a
          // non-String tag the message shows that object's text rather than a layout path.
          throw new IllegalArgumentException("The tag for activitty_main is invalid. Received: " + tag);
        }
        // Local 2. The comparison is case-sensitive: a tag of "layout/Activity_aboutus_0" would
        // not match and would throw.
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_aboutus_0".equals(tag)) {
            return new ActivityAboutusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aboutus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCESSCONTROLEDIT: {
          if ("layout/activity_access_control_edit_0".equals(tag)) {
            return new ActivityAccessControlEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_access_control_edit is invalid. Received: " + tag);
        }
        // Local 4. Mismatch example: the caller passes R.layout.activity_account_info with a view
        // tagged "layout/activity_appendix_0". The id routes the call here, the equals fails, and
        // the method throws, because the id and the tag must name the same layout.
        case  LAYOUT_ACTIVITYACCOUNTINFO: {
          if ("layout/activity_account_info_0".equals(tag)) {
            return new ActivityAccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPENDIX: {
          if ("layout/activity_appendix_0".equals(tag)) {
            return new ActivityAppendixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appendix is invalid. Received: " + tag);
        }
        // Locals 6 and 7 differ only in the last segment of the layout name. Because equals
        // compares the whole string, a show_pic tag is never accepted by this detail case, and the
        // reverse holds too.
        case  LAYOUT_ACTIVITYAPPLYAUTHORIZEDCREDITDETAIL: {
          if ("layout/activity_apply_authorized_credit_detail_0".equals(tag)) {
            return new ActivityApplyAuthorizedCreditDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_authorized_credit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYAUTHORIZEDCREDITSHOWPIC: {
          if ("layout/activity_apply_authorized_credit_show_pic_0".equals(tag)) {
            return new ActivityApplyAuthorizedCreditShowPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_authorized_credit_show_pic is invalid. Received: " + tag);
        }
        // Local 8. The case is reached only through R.layout.activity_apply_user_credit_detail; a
        // view with the right tag but a different layoutId lands in some other case and throws
        // there.
        case  LAYOUT_ACTIVITYAPPLYUSERCREDITDETAIL: {
          if ("layout/activity_apply_user_credit_detail_0".equals(tag)) {
            return new ActivityApplyUserCreditDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_user_credit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPROVALOPINION: {
          if ("layout/activity_approval_opinion_0".equals(tag)) {
            return new ActivityApprovalOpinionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approval_opinion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHORIZEDCREDITMANAGEMENT: {
          if ("layout/activity_authorized_credit_management_0".equals(tag)) {
            return new ActivityAuthorizedCreditManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authorized_credit_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKINGADMISSIONDETAIL: {
          if ("layout/activity_booking_admission_detail_0".equals(tag)) {
            return new ActivityBookingAdmissionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_admission_detail is invalid. Received: " + tag);
        }
        // Trace for local 12: R.layout.activity_changepwd is looked up to 12, the view's tag is
        // compared with "layout/activity_changepwd_0", and on a match ActivityChangepwdBindingImpl
        // is constructed.
        case  LAYOUT_ACTIVITYCHANGEPWD: {
          if ("layout/activity_changepwd_0".equals(tag)) {
            return new ActivityChangepwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_changepwd is invalid. Received: " + tag);
        }
        // Local 13 spells its name with feed_back and an underscore, while local 14 uses feedback
        // without one. The tag literals follow each layout name exactly, so each case accepts only
        // its own form.
        case  LAYOUT_ACTIVITYFEEDBACKAUTHORIZEDCREDITDETAIL: {
          if ("layout/activity_feed_back_authorized_credit_detail_0".equals(tag)) {
            return new ActivityFeedBackAuthorizedCreditDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back_authorized_credit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        // Locals 15 to 17 are three finish_work layouts with long, similar names. Each literal
        // differs from the others in its middle segment, and the full-string equals tells them
        // apart.
        case  LAYOUT_ACTIVITYFINISHWORKSTOCKHOUSESTOCKANDSPOTDETAIL: {
          if ("layout/activity_finish_work_stock_house_stockandspot_detail_0".equals(tag)) {
            return new ActivityFinishWorkStockHouseStockandspotDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_finish_work_stock_house_stockandspot_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINISHWORKSTOCKINOUTSTARTORDERDETAIL: {
          if ("layout/activity_finish_work_stock_in_out_start_order_detail_0".equals(tag)) {
            return new ActivityFinishWorkStockInOutStartOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_finish_work_stock_in_out_start_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINISHWORKSTOCKINOUTSTOCKANDSPOTDETAIL: {
          if ("layout/activity_finish_work_stock_in_out_stockandspot_detail_0".equals(tag)) {
            return new ActivityFinishWorkStockInOutStockandspotDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_finish_work_stock_in_out_stockandspot_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOANFEEDBACKDETAIL: {
          if ("layout/activity_loan_feed_back_detail_0".equals(tag)) {
            return new ActivityLoanFeedBackDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_feed_back_detail is invalid. Received: " + tag);
        }
        // Worked case: R.layout.activity_login gives 19, the tag "layout/activity_login_0"
        // matches, and ActivityLoginBindingImpl is built. If the login layout's root carried no
        // tag, the RuntimeException above would fire before this case is reached.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCHINGORDERDETAIL: {
          if ("layout/activity_matching_order_detail_0".equals(tag)) {
            return new ActivityMatchingOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_matching_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERPLAN: {
          if ("layout/activity_order_plan_0".equals(tag)) {
            return new ActivityOrderPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_plan is invalid. Received: " + tag);
        }
        // Locals 22 to 25 are the four activity_quality_inspection_* layouts. Each case compares
        // against its own complete literal, so a tag ending in _detail_0 is rejected by the
        // choose, new and show_pic cases.
        case  LAYOUT_ACTIVITYQUALITYINSPECTIONCHOOSE: {
          if ("layout/activity_quality_inspection_choose_0".equals(tag)) {
            return new ActivityQualityInspectionChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quality_inspection_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUALITYINSPECTIONDETAIL: {
          if ("layout/activity_quality_inspection_detail_0".equals(tag)) {
            return new ActivityQualityInspectionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quality_inspection_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUALITYINSPECTIONNEW: {
          if ("layout/activity_quality_inspection_new_0".equals(tag)) {
            return new ActivityQualityInspectionNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quality_inspection_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUALITYINSPECTIONSHOWPIC: {
          if ("layout/activity_quality_inspection_show_pic_0".equals(tag)) {
            return new ActivityQualityInspectionShowPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quality_inspection_show_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIPTMANAGEMENTDETAIL: {
          if ("layout/activity_receipt_management_detail_0".equals(tag)) {
            return new ActivityReceiptManagementDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receipt_management_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAYMENTNOTICEDETAIL: {
          if ("layout/activity_repayment_notice_detail_0".equals(tag)) {
            return new ActivityRepaymentNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repayment_notice_detail is invalid. Received: " + tag);
        }
        // Local 28 uses the layout name activity_serict as it stands. The constant, this literal,
        // the binding class name and the key in InnerLayoutIdLookup all carry the same characters,
        // and changing only one of them breaks the match.
        case  LAYOUT_ACTIVITYSERICT: {
          if ("layout/activity_serict_0".equals(tag)) {
            return new ActivitySerictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_serict is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIPPINGORDERDETAIL: {
          if ("layout/activity_shipping_order_detail_0".equals(tag)) {
            return new ActivityShippingOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shipping_order_detail is invalid. Received: " + tag);
        }
        // Local 30. When the tag matches, the component argument is handed to the
        // ActivitySplashBindingImpl constructor unchanged; this method does not inspect it.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Local 31 is the bare activity_stock_house. The longer names sharing this prefix, 32 to
        // 41, have their own cases, and since equals needs the entire tag,
        // "layout/activity_stock_house_0" can match only here.
        case  LAYOUT_ACTIVITYSTOCKHOUSE: {
          if ("layout/activity_stock_house_0".equals(tag)) {
            return new ActivityStockHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_house is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKHOUSEINFOSUREDETAIL: {
          if ("layout/activity_stock_house_info_sure_detail_0".equals(tag)) {
            return new ActivityStockHouseInfoSureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_house_info_sure_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKHOUSEORDERDETAIL: {
          if ("layout/activity_stock_house_order_detail_0".equals(tag)) {
            return new ActivityStockHouseOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_house_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKHOUSERECEIVERDETAIL: {
          if ("layout/activity_stock_house_receiver_detail_0".equals(tag)) {
            return new ActivityStockHouseReceiverDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_house_receiver_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKHOUSESTOCKDETAIL: {
          if ("layout/activity_stock_house_stock_detail_0".equals(tag)) {
            return new ActivityStockHouseStockDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_house_stock_detail is invalid. Received: " + tag);
        }
        // Locals 36 to 39 cover the ware_house and ware_house_right layouts. The "right" pair
        // inserts one extra segment, which is enough for the whole-string compare to keep the two
        // pairs apart.
        case  LAYOUT_ACTIVITYSTOCKHOUSEWAREHOUSEINFOSUREDETAIL: {
          if ("layout/activity_stock_house_ware_house_info_sure_detail_0".equals(tag)) {
            return new ActivityStockHouseWareHouseInfoSureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_house_ware_house_info_sure_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKHOUSEWAREHOUSEORDERDETAIL: {
          if ("layout/activity_stock_house_ware_house_order_detail_0".equals(tag)) {
            return new ActivityStockHouseWareHouseOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_house_ware_house_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKHOUSEWAREHOUSERIGHTINFOSUREDETAIL: {
          if ("layout/activity_stock_house_ware_house_right_info_sure_detail_0".equals(tag)) {
            return new ActivityStockHouseWareHouseRightInfoSureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_house_ware_house_right_info_sure_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKHOUSEWAREHOUSERIGHTORDERDETAIL: {
          if ("layout/activity_stock_house_ware_house_right_order_detail_0".equals(tag)) {
            return new ActivityStockHouseWareHouseRightOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_house_ware_house_right_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKHOUSEWORKDETAIL: {
          if ("layout/activity_stock_house_work_detail_0".equals(tag)) {
            return new ActivityStockHouseWorkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_house_work_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKHOUSEWORKORDERDETAIL: {
          if ("layout/activity_stock_house_work_order_detail_0".equals(tag)) {
            return new ActivityStockHouseWorkOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_house_work_order_detail is invalid. Received: " + tag);
        }
        // Local 42 is the bare activity_stock_in. It is the first of five stock_in activity cases,
        // 42 to 46.
        case  LAYOUT_ACTIVITYSTOCKIN: {
          if ("layout/activity_stock_in_0".equals(tag)) {
            return new ActivityStockInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKINACCESSCONTROLDETAIL: {
          if ("layout/activity_stock_in_access_control_detail_0".equals(tag)) {
            return new ActivityStockInAccessControlDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_in_access_control_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKININFOSUREDETAIL: {
          if ("layout/activity_stock_in_info_sure_detail_0".equals(tag)) {
            return new ActivityStockInInfoSureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_in_info_sure_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKINORDERDETAIL: {
          if ("layout/activity_stock_in_order_detail_0".equals(tag)) {
            return new ActivityStockInOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_in_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKINRECEIVERDETAIL: {
          if ("layout/activity_stock_in_receiver_detail_0".equals(tag)) {
            return new ActivityStockInReceiverDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_in_receiver_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKOUT: {
          if ("layout/activity_stock_out_0".equals(tag)) {
            return new ActivityStockOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_out is invalid. Received: " + tag);
        }
        // Local 48 keeps "countrol" in the activity's layout name, while the fragment at local 108
        // has "control". Each case matches only the string written in it, so the two cannot stand
        // in for each other.
        case  LAYOUT_ACTIVITYSTOCKOUTACCESSCOUNTROLDETAIL: {
          if ("layout/activity_stock_out_access_countrol_detail_0".equals(tag)) {
            return new ActivityStockOutAccessCountrolDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_out_access_countrol_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKOUTINFOSUREDETAIL: {
          if ("layout/activity_stock_out_info_sure_detail_0".equals(tag)) {
            return new ActivityStockOutInfoSureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_out_info_sure_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKOUTORDERDETAIL: {
          if ("layout/activity_stock_out_order_detail_0".equals(tag)) {
            return new ActivityStockOutOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_out_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKOUTWORKRECEIVERDETAIL: {
          if ("layout/activity_stock_out_work_receiver_detail_0".equals(tag)) {
            return new ActivityStockOutWorkReceiverDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_out_work_receiver_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSPORTEXECUTION: {
          if ("layout/activity_transport_execution_0".equals(tag)) {
            return new ActivityTransportExecutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transport_execution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCREDITMANAGEMENT: {
          if ("layout/activity_usercredit_management_0".equals(tag)) {
            return new ActivityUsercreditManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_usercredit_management is invalid. Received: " + tag);
        }
        // Local 54, the last activity case. The next case starts the fragment range at 55.
        case  LAYOUT_ACTIVITYWAYBILLMANAGEMENTDETAIL: {
          if ("layout/activity_waybill_management_detail_0".equals(tag)) {
            return new ActivityWaybillManagementDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_waybill_management_detail is invalid. Received: " + tag);
        }
        // Fragments begin here at local 55. The tag check and the construction work exactly as for
        // activities, so fragment layouts go through this same method.
        case  LAYOUT_FRAGMENTAPPLYAUTHORIZEDCOMPANYCREDITDETAILBASE: {
          if ("layout/fragment_apply_authorized_company_credit_detail_base_0".equals(tag)) {
            return new FragmentApplyAuthorizedCompanyCreditDetailBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_authorized_company_credit_detail_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYAUTHORIZEDCREDITDETAILBASE: {
          if ("layout/fragment_apply_authorized_credit_detail_base_0".equals(tag)) {
            return new FragmentApplyAuthorizedCreditDetailBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_authorized_credit_detail_base is invalid. Received: " + tag);
        }
        // Local 57. The literal reads fragment_apply_user_creadit_detail_user_info, matching the
        // layout name character for character, while the neighbouring case at 58 has "credit".
        case  LAYOUT_FRAGMENTAPPLYUSERCREADITDETAILUSERINFO: {
          if ("layout/fragment_apply_user_creadit_detail_user_info_0".equals(tag)) {
            return new FragmentApplyUserCreaditDetailUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_user_creadit_detail_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYUSERCREDITDETAILAPPLY: {
          if ("layout/fragment_apply_user_credit_detail_apply_0".equals(tag)) {
            return new FragmentApplyUserCreditDetailApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_user_credit_detail_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYUSERCREDITPURCHASECONTRACT: {
          if ("layout/fragment_apply_user_credit_purchase_contract_0".equals(tag)) {
            return new FragmentApplyUserCreditPurchaseContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_user_credit_purchase_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGADMISSIONDETAIL: {
          if ("layout/fragment_booking_admission_detail_0".equals(tag)) {
            return new FragmentBookingAdmissionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_admission_detail is invalid. Received: " + tag);
        }
        // A tag of "layout/fragment_credit_application_infomation_0" does not match here even
        // though it begins with the same characters, because equals needs the whole string. Only
        // the case for local 62 accepts it.
        case  LAYOUT_FRAGMENTCREDIT: {
          if ("layout/fragment_credit_0".equals(tag)) {
            return new FragmentCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDITAPPLICATIONINFOMATION: {
          if ("layout/fragment_credit_application_infomation_0".equals(tag)) {
            return new FragmentCreditApplicationInfomationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_application_infomation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELEGATEDORDER: {
          if ("layout/fragment_delegated_order_0".equals(tag)) {
            return new FragmentDelegatedOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delegated_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELEGATEDORDERMATCHINGORDER: {
          if ("layout/fragment_delegated_order_matching_order_0".equals(tag)) {
            return new FragmentDelegatedOrderMatchingOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delegated_order_matching_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELEGATEDORDERSHIPPINGORDER: {
          if ("layout/fragment_delegated_order_shipping_order_0".equals(tag)) {
            return new FragmentDelegatedOrderShippingOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delegated_order_shipping_order is invalid. Received: " + tag);
        }
        // Locals 66 to 68 are fragment_driver_information and its two _matching_order and
        // _shipping_order forms. The bare name comes first in the numbering because it is a prefix
        // of the other two.
        case  LAYOUT_FRAGMENTDRIVERINFORMATION: {
          if ("layout/fragment_driver_information_0".equals(tag)) {
            return new FragmentDriverInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERINFORMATIONMATCHINGORDER: {
          if ("layout/fragment_driver_information_matching_order_0".equals(tag)) {
            return new FragmentDriverInformationMatchingOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_information_matching_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERINFORMATIONSHIPPINGORDER: {
          if ("layout/fragment_driver_information_shipping_order_0".equals(tag)) {
            return new FragmentDriverInformationShippingOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_information_shipping_order is invalid. Received: " + tag);
        }
        // Locals 69 to 72 are the four fragment_entrusted_enterprise* layouts. The "business"
        // form, 70, sorts before the plain matching_order form, 71.
        case  LAYOUT_FRAGMENTENTRUSTEDENTERPRISE: {
          if ("layout/fragment_entrusted_enterprise_0".equals(tag)) {
            return new FragmentEntrustedEnterpriseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_entrusted_enterprise is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTRUSTEDENTERPRISEBUSINESSMATCHINGORDER: {
          if ("layout/fragment_entrusted_enterprise_business_matching_order_0".equals(tag)) {
            return new FragmentEntrustedEnterpriseBusinessMatchingOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_entrusted_enterprise_business_matching_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTRUSTEDENTERPRISEMATCHINGORDER: {
          if ("layout/fragment_entrusted_enterprise_matching_order_0".equals(tag)) {
            return new FragmentEntrustedEnterpriseMatchingOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_entrusted_enterprise_matching_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTRUSTEDENTERPRISESHIPPINGORDER: {
          if ("layout/fragment_entrusted_enterprise_shipping_order_0".equals(tag)) {
            return new FragmentEntrustedEnterpriseShippingOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_entrusted_enterprise_shipping_order is invalid. Received: " + tag);
        }
        // Locals 73 to 77 are the fragment_feed_back_authorized_* layouts. Four continue with
        // "credit" and one with "person", so the person form comes last at 77.
        case  LAYOUT_FRAGMENTFEEDBACKAUTHORIZEDCREDITBACKDETAIL: {
          if ("layout/fragment_feed_back_authorized_credit_back_detail_0".equals(tag)) {
            return new FragmentFeedBackAuthorizedCreditBackDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_back_authorized_credit_back_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKAUTHORIZEDCREDITDETAIL: {
          if ("layout/fragment_feed_back_authorized_credit_detail_0".equals(tag)) {
            return new FragmentFeedBackAuthorizedCreditDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_back_authorized_credit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKAUTHORIZEDCREDITDETAILAPPLY: {
          if ("layout/fragment_feed_back_authorized_credit_detail_apply_0".equals(tag)) {
            return new FragmentFeedBackAuthorizedCreditDetailApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_back_authorized_credit_detail_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKAUTHORIZEDCREDITSUREDETAIL: {
          if ("layout/fragment_feed_back_authorized_credit_sure_detail_0".equals(tag)) {
            return new FragmentFeedBackAuthorizedCreditSureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_back_authorized_credit_sure_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKAUTHORIZEDPERSONCREDITSUREDETAIL: {
          if ("layout/fragment_feed_back_authorized_person_credit_sure_detail_0".equals(tag)) {
            return new FragmentFeedBackAuthorizedPersonCreditSureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_back_authorized_person_credit_sure_detail is invalid. Received: " + tag);
        }
        // Local 78. fragment_home and the left and right choose layouts, 79 and 80, are separate
        // cases. A view inflated from one of the choose layouts carries its own tag and never
        // matches this one.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELEFTCHOOSE: {
          if ("layout/fragment_home_left_choose_0".equals(tag)) {
            return new FragmentHomeLeftChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_left_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMERIGHTCHOOSE: {
          if ("layout/fragment_home_right_choose_0".equals(tag)) {
            return new FragmentHomeRightChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_right_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOANFEEDBACK: {
          if ("layout/fragment_loan_feed_back_0".equals(tag)) {
            return new FragmentLoanFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loan_feed_back is invalid. Received: " + tag);
        }
        // Local 82. Short or long, every layout name here is checked in the same layout/<name>_0
        // form.
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        // Local 83. This tag uses "inspeciton", while the cases at 84 and 85 use "inspection". A
        // view must carry exactly the form written in its own case.
        case  LAYOUT_FRAGMENTQUALITYINSPECITONNEW: {
          if ("layout/fragment_quality_inspeciton_new_0".equals(tag)) {
            return new FragmentQualityInspecitonNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quality_inspeciton_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUALITYINSPECTIONDETAILORDER: {
          if ("layout/fragment_quality_inspection_detail_order_0".equals(tag)) {
            return new FragmentQualityInspectionDetailOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quality_inspection_detail_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUALITYINSPECTIONDETAILQUALITY: {
          if ("layout/fragment_quality_inspection_detail_quality_0".equals(tag)) {
            return new FragmentQualityInspectionDetailQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quality_inspection_detail_quality is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIPTMANAGEMENTDETAIL: {
          if ("layout/fragment_receipt_management_detail_0".equals(tag)) {
            return new FragmentReceiptManagementDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receipt_management_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPAYMENTNOTICEINFOMATION: {
          if ("layout/fragment_repayment_notice_infomation_0".equals(tag)) {
            return new FragmentRepaymentNoticeInfomationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_repayment_notice_infomation is invalid. Received: " + tag);
        }
        // Local 88. Construction takes only the component and the view, so nothing beyond them
        // needs to exist for the FragmentSecondBindingImpl to be created here.
        case  LAYOUT_FRAGMENTSECOND: {
          if ("layout/fragment_second_0".equals(tag)) {
            return new FragmentSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_second is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNFORINFORMATION: {
          if ("layout/fragment_sign_for_information_0".equals(tag)) {
            return new FragmentSignForInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_for_information is invalid. Received: " + tag);
        }
        // Local 90 begins the fragment_stock_house_* group, which runs to 102 with several _base
        // and _dispatch forms. Each of those layouts has its own case, tag literal and binding
        // class.
        case  LAYOUT_FRAGMENTSTOCKHOUSEINFOSUREDETAILBASE: {
          if ("layout/fragment_stock_house_info_sure_detail_base_0".equals(tag)) {
            return new FragmentStockHouseInfoSureDetailBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_house_info_sure_detail_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKHOUSEORDERDETAILBASE: {
          if ("layout/fragment_stock_house_order_detail_base_0".equals(tag)) {
            return new FragmentStockHouseOrderDetailBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_house_order_detail_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKHOUSERECEIVERDETAILDISPATCH: {
          if ("layout/fragment_stock_house_receiver_detail_dispatch_0".equals(tag)) {
            return new FragmentStockHouseReceiverDetailDispatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_house_receiver_detail_dispatch is invalid. Received: " + tag);
        }
        // Locals 93 to 95 are three stock_detail fragments ending in outgoing_info, stock and
        // warehouse_info. They sort in that order because 'o' < 's' < 'w'.
        case  LAYOUT_FRAGMENTSTOCKHOUSESTOCKDETAILOUTGOINGINFO: {
          if ("layout/fragment_stock_house_stock_detail_outgoing_info_0".equals(tag)) {
            return new FragmentStockHouseStockDetailOutgoingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_house_stock_detail_outgoing_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKHOUSESTOCKDETAILSTOCK: {
          if ("layout/fragment_stock_house_stock_detail_stock_0".equals(tag)) {
            return new FragmentStockHouseStockDetailStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_house_stock_detail_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKHOUSESTOCKDETAILWAREHOUSEINFO: {
          if ("layout/fragment_stock_house_stock_detail_warehouse_info_0".equals(tag)) {
            return new FragmentStockHouseStockDetailWarehouseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_house_stock_detail_warehouse_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKHOUSEWAREHOUSEINFOSUREDETAILBASE: {
          if ("layout/fragment_stock_house_ware_house_info_sure_detail_base_0".equals(tag)) {
            return new FragmentStockHouseWareHouseInfoSureDetailBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_house_ware_house_info_sure_detail_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKHOUSEWAREHOUSEORDERDETAILBASE: {
          if ("layout/fragment_stock_house_ware_house_order_detail_base_0".equals(tag)) {
            return new FragmentStockHouseWareHouseOrderDetailBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_house_ware_house_order_detail_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKHOUSEWAREHOUSERIGHTTRANSFERINFOSUREDETAILBASE: {
          if ("layout/fragment_stock_house_ware_house_right_transfer_info_sure_detail_base_0".equals(tag)) {
            return new FragmentStockHouseWareHouseRightTransferInfoSureDetailBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_house_ware_house_right_transfer_info_sure_detail_base is invalid. Received: " + tag);
        }
        // Locals 99 to 101 share one long prefix, and their tags differ only in the suffix before
        // _0. Because the compare is whole-string, none of them can be accepted in another's case.
        case  LAYOUT_FRAGMENTSTOCKHOUSEWAREHOUSERIGHTTRANSFERORDER: {
          if ("layout/fragment_stock_house_ware_house_right_transfer_order_0".equals(tag)) {
            return new FragmentStockHouseWareHouseRightTransferOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_house_ware_house_right_transfer_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKHOUSEWAREHOUSERIGHTTRANSFERORDERBASE: {
          if ("layout/fragment_stock_house_ware_house_right_transfer_order_base_0".equals(tag)) {
            return new FragmentStockHouseWareHouseRightTransferOrderBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_house_ware_house_right_transfer_order_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKHOUSEWAREHOUSERIGHTTRANSFERORDERDETAILBASE: {
          if ("layout/fragment_stock_house_ware_house_right_transfer_order_detail_base_0".equals(tag)) {
            return new FragmentStockHouseWareHouseRightTransferOrderDetailBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_house_ware_house_right_transfer_order_detail_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKHOUSEWORKDETAILDISPATCH: {
          if ("layout/fragment_stock_house_work_detail_dispatch_0".equals(tag)) {
            return new FragmentStockHouseWorkDetailDispatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_house_work_detail_dispatch is invalid. Received: " + tag);
        }
        // Locals 103 to 107 are the fragment_stock_in_* layouts. The receiver detail comes in
        // dispatch and reservation forms, which sort in that order.
        case  LAYOUT_FRAGMENTSTOCKINACCESSCONTROLDETAILBASE: {
          if ("layout/fragment_stock_in_access_control_detail_base_0".equals(tag)) {
            return new FragmentStockInAccessControlDetailBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_in_access_control_detail_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKININFOSUREDETAILBASE: {
          if ("layout/fragment_stock_in_info_sure_detail_base_0".equals(tag)) {
            return new FragmentStockInInfoSureDetailBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_in_info_sure_detail_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKINORDERDETAILBASE: {
          if ("layout/fragment_stock_in_order_detail_base_0".equals(tag)) {
            return new FragmentStockInOrderDetailBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_in_order_detail_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKINRECEIVERDETAILDISPATCH: {
          if ("layout/fragment_stock_in_receiver_detail_dispatch_0".equals(tag)) {
            return new FragmentStockInReceiverDetailDispatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_in_receiver_detail_dispatch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKINRECEIVERDETAILRESERVATION: {
          if ("layout/fragment_stock_in_receiver_detail_reservation_0".equals(tag)) {
            return new FragmentStockInReceiverDetailReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_in_receiver_detail_reservation is invalid. Received: " + tag);
        }
        // Local 108. This fragment's name has "control", unlike the activity at 48, and only the
        // string written here is accepted for it.
        case  LAYOUT_FRAGMENTSTOCKOUTACCESSCONTROLDETAIL: {
          if ("layout/fragment_stock_out_access_control_detail_0".equals(tag)) {
            return new FragmentStockOutAccessControlDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_out_access_control_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKOUTINFOSUREDETAILBASE: {
          if ("layout/fragment_stock_out_info_sure_detail_base_0".equals(tag)) {
            return new FragmentStockOutInfoSureDetailBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_out_info_sure_detail_base is invalid. Received: " + tag);
        }
        // Local 110, the outgoing form, sits next to the _base form at 109. A view's tag decides
        // which binding class is built only after its layoutId has chosen the case.
        case  LAYOUT_FRAGMENTSTOCKOUTINFOSUREDETAILOUTGOING: {
          if ("layout/fragment_stock_out_info_sure_detail_outgoing_0".equals(tag)) {
            return new FragmentStockOutInfoSureDetailOutgoingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_out_info_sure_detail_outgoing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKOUTORDERDETAILBASE: {
          if ("layout/fragment_stock_out_order_detail_base_0".equals(tag)) {
            return new FragmentStockOutOrderDetailBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_out_order_detail_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKOUTRECEIVERDETAILDISPATCH: {
          if ("layout/fragment_stock_out_receiver_detail_dispatch_0".equals(tag)) {
            return new FragmentStockOutReceiverDetailDispatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_out_receiver_detail_dispatch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKOUTRECEIVERDETAILRESERVATION: {
          if ("layout/fragment_stock_out_receiver_detail_reservation_0".equals(tag)) {
            return new FragmentStockOutReceiverDetailReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_out_receiver_detail_reservation is invalid. Received: " + tag);
        }
        // Local 114, the last of the fragment_stock_out_* cases, 108 to 114.
        case  LAYOUT_FRAGMENTSTOCKOUTWORKRECEIVERDETAILDISPATCH: {
          if ("layout/fragment_stock_out_work_receiver_detail_dispatch_0".equals(tag)) {
            return new FragmentStockOutWorkReceiverDetailDispatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_out_work_receiver_detail_dispatch is invalid. Received: " + tag);
        }
        // Locals 115 and 116 are the last two fragments. The item_* layouts start at 117.
        case  LAYOUT_FRAGMENTSUPPLYCHAIN: {
          if ("layout/fragment_supplychain_0".equals(tag)) {
            return new FragmentSupplychainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_supplychain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWAREHOUSE: {
          if ("layout/fragment_warehouse_0".equals(tag)) {
            return new FragmentWarehouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warehouse is invalid. Received: " + tag);
        }
        // Local 117. Item layouts are bound through this same single-view path, so each inflated
        // item's root needs its layout/<name>_0 tag just as a whole screen would.
        case  LAYOUT_ITEMACCOUNTINFO: {
          if ("layout/item_account_info_0".equals(tag)) {
            return new ItemAccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_info is invalid. Received: " + tag);
        }
        // Local 118. Its name extends item_account_info with _skeleton, so it gets its own case
        // and binding class; a tag of "layout/item_account_info_0" is rejected here.
        case  LAYOUT_ITEMACCOUNTINFOSKELETON: {
          if ("layout/item_account_info_skeleton_0".equals(tag)) {
            return new ItemAccountInfoSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_info_skeleton is invalid. Received: " + tag);
        }
        // Local 119, the worked example used for the lookup above: R.layout.item_home gives 119,
        // and this case builds ItemHomeBindingImpl when the tag matches.
        case  LAYOUT_ITEMHOME: {
          if ("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOCKIN: {
          if ("layout/item_stock_in_0".equals(tag)) {
            return new ItemStockInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stock_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOCKOUT: {
          if ("layout/item_stock_out_0".equals(tag)) {
            return new ItemStockOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stock_out is invalid. Received: " + tag);
        }
        // Locals 122 and 123 are the two layout_appendix_* layouts. They differ only in the pic
        // and txt suffix.
        case  LAYOUT_LAYOUTAPPENDIXPIC: {
          if ("layout/layout_appendix_pic_0".equals(tag)) {
            return new LayoutAppendixPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_appendix_pic is invalid. Received: " + tag);
        }
        // Local 123, the highest number and the last case. Adding a layout means adding a
        // constant, a lookup entry, a case here and a key in InnerLayoutIdLookup, or the new
        // layout will not be fully reachable.
        case  LAYOUT_LAYOUTAPPENDIXTXT: {
          if ("layout/layout_appendix_txt_0".equals(tag)) {
            return new LayoutAppendixTxtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_appendix_txt is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is missing from INTERNAL_LAYOUT_ID_LOOKUP, since every case
    // above returns or throws. Null here means this mapper does not know the id.
    return null;
  }

  /**
   * Overload for a layout bound from an array of views. A null or empty array returns null at
   * once, before any lookup. Otherwise only the tag of views[0] is read, and a known layout with
   * an untagged first view throws just as in the single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so the same 1..123 range and the same
    // 0-means-unknown rule apply.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels. For any known layout whose first view carries a tag,
      // control passes straight to the final return null, so none of the 123 layouts is built
      // through this overload.
      switch(localizedLayoutId) {
      }
    }
    // Every path through this method that does not throw ends in null: an empty or null array, an
    // unknown id, or a known id whose first view has a tag.
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: turns a tag string such as
   * "layout/fragment_me_0" into R.layout.fragment_me. 0 is the answer for both a null tag and an
   * unknown string, because 0 is never a valid Android resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map is touched. A null tag returns 0 without reading
    // InnerLayoutIdLookup.sKeys, so it does not trigger that class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block, so the 123-entry
    // map is built on the first call of this method rather than when this mapper is loaded.
    // HashMap matches keys by hashCode and equals, so the lookup is exact and case-sensitive.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Auto-unboxing tmpVal would throw NullPointerException on a miss, so the null test has to
    // come before the conversion. Example: "layout/item_home_0" yields R.layout.item_home, while
    // "layout/item_home_1" is not a key and yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a numeric binding-variable id into its name from InnerBrLookup. Example: 0 gives
   * "_all", 1 gives "model" and 2 gives "bean". Any other id, negatives included, returns null,
   * because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup. The result is returned without any null check, so
    // callers receive null directly for unknown ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, sized for its two entries, and each entry is a newly
   * constructed mapper. Callers get independent lists and instances, and changing a returned list
   * does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx baseAdapters mapper is added first and the com.azhon.basic one second.
    // ArrayList keeps this insertion order in what it returns.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.azhon.basic.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the binding-variable name table. As a nested static class it is initialized
   * by the JVM only when sKeys is first read, and that initialization runs once even if several
   * threads reach it at the same time.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 is only a starting size; the static block below puts three names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // The keys are dense from 0, so convertBrIdToString has an answer for 0, 1 and 2 only.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "bean");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId. Its keys must be exactly the literals
   * the switch in getDataBinder compares against. If a key here and a literal there drifted apart,
   * getLayoutId could return an id whose binding getDataBinder then refuses with
   * IllegalArgumentException.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 123 is a sizing hint. With HashMap's default load factor of 0.75, a request for 123 becomes
     * a 128-slot table that grows once it holds more than 96 entries. Filling all 123 therefore
     * causes one resize inside the static block, and lookups afterwards are unaffected.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(123);

    static {
      // Each key is the tag string layout/<name>_0 and each value the matching R.layout id.
      // "layout/activitty_main_0" maps to R.layout.activitty_main, which INTERNAL_LAYOUT_ID_LOOKUP
      // maps to local 1, so a tag can be followed through both tables back to its switch case.
      sKeys.put("layout/activitty_main_0", R.layout.activitty_main);
      sKeys.put("layout/activity_aboutus_0", R.layout.activity_aboutus);
      sKeys.put("layout/activity_access_control_edit_0", R.layout.activity_access_control_edit);
      sKeys.put("layout/activity_account_info_0", R.layout.activity_account_info);
      sKeys.put("layout/activity_appendix_0", R.layout.activity_appendix);
      sKeys.put("layout/activity_apply_authorized_credit_detail_0", R.layout.activity_apply_authorized_credit_detail);
      sKeys.put("layout/activity_apply_authorized_credit_show_pic_0", R.layout.activity_apply_authorized_credit_show_pic);
      sKeys.put("layout/activity_apply_user_credit_detail_0", R.layout.activity_apply_user_credit_detail);
      sKeys.put("layout/activity_approval_opinion_0", R.layout.activity_approval_opinion);
      sKeys.put("layout/activity_authorized_credit_management_0", R.layout.activity_authorized_credit_management);
      sKeys.put("layout/activity_booking_admission_detail_0", R.layout.activity_booking_admission_detail);
      sKeys.put("layout/activity_changepwd_0", R.layout.activity_changepwd);
      sKeys.put("layout/activity_feed_back_authorized_credit_detail_0", R.layout.activity_feed_back_authorized_credit_detail);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_finish_work_stock_house_stockandspot_detail_0", R.layout.activity_finish_work_stock_house_stockandspot_detail);
      sKeys.put("layout/activity_finish_work_stock_in_out_start_order_detail_0", R.layout.activity_finish_work_stock_in_out_start_order_detail);
      sKeys.put("layout/activity_finish_work_stock_in_out_stockandspot_detail_0", R.layout.activity_finish_work_stock_in_out_stockandspot_detail);
      sKeys.put("layout/activity_loan_feed_back_detail_0", R.layout.activity_loan_feed_back_detail);
      // Round-trip example: getLayoutId("layout/activity_login_0") returns
      // R.layout.activity_login. Passing that id to getDataBinder with a root view carrying the
      // same tag constructs ActivityLoginBindingImpl.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_matching_order_detail_0", R.layout.activity_matching_order_detail);
      sKeys.put("layout/activity_order_plan_0", R.layout.activity_order_plan);
      sKeys.put("layout/activity_quality_inspection_choose_0", R.layout.activity_quality_inspection_choose);
      sKeys.put("layout/activity_quality_inspection_detail_0", R.layout.activity_quality_inspection_detail);
      sKeys.put("layout/activity_quality_inspection_new_0", R.layout.activity_quality_inspection_new);
      sKeys.put("layout/activity_quality_inspection_show_pic_0", R.layout.activity_quality_inspection_show_pic);
      sKeys.put("layout/activity_receipt_management_detail_0", R.layout.activity_receipt_management_detail);
      sKeys.put("layout/activity_repayment_notice_detail_0", R.layout.activity_repayment_notice_detail);
      sKeys.put("layout/activity_serict_0", R.layout.activity_serict);
      sKeys.put("layout/activity_shipping_order_detail_0", R.layout.activity_shipping_order_detail);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_stock_house_0", R.layout.activity_stock_house);
      sKeys.put("layout/activity_stock_house_info_sure_detail_0", R.layout.activity_stock_house_info_sure_detail);
      sKeys.put("layout/activity_stock_house_order_detail_0", R.layout.activity_stock_house_order_detail);
      sKeys.put("layout/activity_stock_house_receiver_detail_0", R.layout.activity_stock_house_receiver_detail);
      sKeys.put("layout/activity_stock_house_stock_detail_0", R.layout.activity_stock_house_stock_detail);
      sKeys.put("layout/activity_stock_house_ware_house_info_sure_detail_0", R.layout.activity_stock_house_ware_house_info_sure_detail);
      sKeys.put("layout/activity_stock_house_ware_house_order_detail_0", R.layout.activity_stock_house_ware_house_order_detail);
      sKeys.put("layout/activity_stock_house_ware_house_right_info_sure_detail_0", R.layout.activity_stock_house_ware_house_right_info_sure_detail);
      sKeys.put("layout/activity_stock_house_ware_house_right_order_detail_0", R.layout.activity_stock_house_ware_house_right_order_detail);
      sKeys.put("layout/activity_stock_house_work_detail_0", R.layout.activity_stock_house_work_detail);
      sKeys.put("layout/activity_stock_house_work_order_detail_0", R.layout.activity_stock_house_work_order_detail);
      sKeys.put("layout/activity_stock_in_0", R.layout.activity_stock_in);
      sKeys.put("layout/activity_stock_in_access_control_detail_0", R.layout.activity_stock_in_access_control_detail);
      sKeys.put("layout/activity_stock_in_info_sure_detail_0", R.layout.activity_stock_in_info_sure_detail);
      sKeys.put("layout/activity_stock_in_order_detail_0", R.layout.activity_stock_in_order_detail);
      sKeys.put("layout/activity_stock_in_receiver_detail_0", R.layout.activity_stock_in_receiver_detail);
      sKeys.put("layout/activity_stock_out_0", R.layout.activity_stock_out);
      sKeys.put("layout/activity_stock_out_access_countrol_detail_0", R.layout.activity_stock_out_access_countrol_detail);
      sKeys.put("layout/activity_stock_out_info_sure_detail_0", R.layout.activity_stock_out_info_sure_detail);
      sKeys.put("layout/activity_stock_out_order_detail_0", R.layout.activity_stock_out_order_detail);
      sKeys.put("layout/activity_stock_out_work_receiver_detail_0", R.layout.activity_stock_out_work_receiver_detail);
      sKeys.put("layout/activity_transport_execution_0", R.layout.activity_transport_execution);
      sKeys.put("layout/activity_usercredit_management_0", R.layout.activity_usercredit_management);
      sKeys.put("layout/activity_waybill_management_detail_0", R.layout.activity_waybill_management_detail);
      // Fragment keys start here. Insertion order has no effect on a HashMap, so placement within
      // this block does not change any lookup result.
      sKeys.put("layout/fragment_apply_authorized_company_credit_detail_base_0", R.layout.fragment_apply_authorized_company_credit_detail_base);
      sKeys.put("layout/fragment_apply_authorized_credit_detail_base_0", R.layout.fragment_apply_authorized_credit_detail_base);
      sKeys.put("layout/fragment_apply_user_creadit_detail_user_info_0", R.layout.fragment_apply_user_creadit_detail_user_info);
      sKeys.put("layout/fragment_apply_user_credit_detail_apply_0", R.layout.fragment_apply_user_credit_detail_apply);
      sKeys.put("layout/fragment_apply_user_credit_purchase_contract_0", R.layout.fragment_apply_user_credit_purchase_contract);
      sKeys.put("layout/fragment_booking_admission_detail_0", R.layout.fragment_booking_admission_detail);
      sKeys.put("layout/fragment_credit_0", R.layout.fragment_credit);
      sKeys.put("layout/fragment_credit_application_infomation_0", R.layout.fragment_credit_application_infomation);
      sKeys.put("layout/fragment_delegated_order_0", R.layout.fragment_delegated_order);
      sKeys.put("layout/fragment_delegated_order_matching_order_0", R.layout.fragment_delegated_order_matching_order);
      sKeys.put("layout/fragment_delegated_order_shipping_order_0", R.layout.fragment_delegated_order_shipping_order);
      sKeys.put("layout/fragment_driver_information_0", R.layout.fragment_driver_information);
      sKeys.put("layout/fragment_driver_information_matching_order_0", R.layout.fragment_driver_information_matching_order);
      sKeys.put("layout/fragment_driver_information_shipping_order_0", R.layout.fragment_driver_information_shipping_order);
      sKeys.put("layout/fragment_entrusted_enterprise_0", R.layout.fragment_entrusted_enterprise);
      sKeys.put("layout/fragment_entrusted_enterprise_business_matching_order_0", R.layout.fragment_entrusted_enterprise_business_matching_order);
      sKeys.put("layout/fragment_entrusted_enterprise_matching_order_0", R.layout.fragment_entrusted_enterprise_matching_order);
      sKeys.put("layout/fragment_entrusted_enterprise_shipping_order_0", R.layout.fragment_entrusted_enterprise_shipping_order);
      sKeys.put("layout/fragment_feed_back_authorized_credit_back_detail_0", R.layout.fragment_feed_back_authorized_credit_back_detail);
      sKeys.put("layout/fragment_feed_back_authorized_credit_detail_0", R.layout.fragment_feed_back_authorized_credit_detail);
      sKeys.put("layout/fragment_feed_back_authorized_credit_detail_apply_0", R.layout.fragment_feed_back_authorized_credit_detail_apply);
      sKeys.put("layout/fragment_feed_back_authorized_credit_sure_detail_0", R.layout.fragment_feed_back_authorized_credit_sure_detail);
      sKeys.put("layout/fragment_feed_back_authorized_person_credit_sure_detail_0", R.layout.fragment_feed_back_authorized_person_credit_sure_detail);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_left_choose_0", R.layout.fragment_home_left_choose);
      sKeys.put("layout/fragment_home_right_choose_0", R.layout.fragment_home_right_choose);
      sKeys.put("layout/fragment_loan_feed_back_0", R.layout.fragment_loan_feed_back);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_quality_inspeciton_new_0", R.layout.fragment_quality_inspeciton_new);
      sKeys.put("layout/fragment_quality_inspection_detail_order_0", R.layout.fragment_quality_inspection_detail_order);
      sKeys.put("layout/fragment_quality_inspection_detail_quality_0", R.layout.fragment_quality_inspection_detail_quality);
      sKeys.put("layout/fragment_receipt_management_detail_0", R.layout.fragment_receipt_management_detail);
      sKeys.put("layout/fragment_repayment_notice_infomation_0", R.layout.fragment_repayment_notice_infomation);
      sKeys.put("layout/fragment_second_0", R.layout.fragment_second);
      sKeys.put("layout/fragment_sign_for_information_0", R.layout.fragment_sign_for_information);
      sKeys.put("layout/fragment_stock_house_info_sure_detail_base_0", R.layout.fragment_stock_house_info_sure_detail_base);
      sKeys.put("layout/fragment_stock_house_order_detail_base_0", R.layout.fragment_stock_house_order_detail_base);
      sKeys.put("layout/fragment_stock_house_receiver_detail_dispatch_0", R.layout.fragment_stock_house_receiver_detail_dispatch);
      sKeys.put("layout/fragment_stock_house_stock_detail_outgoing_info_0", R.layout.fragment_stock_house_stock_detail_outgoing_info);
      sKeys.put("layout/fragment_stock_house_stock_detail_stock_0", R.layout.fragment_stock_house_stock_detail_stock);
      sKeys.put("layout/fragment_stock_house_stock_detail_warehouse_info_0", R.layout.fragment_stock_house_stock_detail_warehouse_info);
      sKeys.put("layout/fragment_stock_house_ware_house_info_sure_detail_base_0", R.layout.fragment_stock_house_ware_house_info_sure_detail_base);
      sKeys.put("layout/fragment_stock_house_ware_house_order_detail_base_0", R.layout.fragment_stock_house_ware_house_order_detail_base);
      sKeys.put("layout/fragment_stock_house_ware_house_right_transfer_info_sure_detail_base_0", R.layout.fragment_stock_house_ware_house_right_transfer_info_sure_detail_base);
      // These three keys share a long prefix but are independent entries. HashMap matches whole
      // strings, so "layout/fragment_stock_house_ware_house_right_transfer_order_0" never returns
      // the _base or _detail_base resource.
      sKeys.put("layout/fragment_stock_house_ware_house_right_transfer_order_0", R.layout.fragment_stock_house_ware_house_right_transfer_order);
      sKeys.put("layout/fragment_stock_house_ware_house_right_transfer_order_base_0", R.layout.fragment_stock_house_ware_house_right_transfer_order_base);
      sKeys.put("layout/fragment_stock_house_ware_house_right_transfer_order_detail_base_0", R.layout.fragment_stock_house_ware_house_right_transfer_order_detail_base);
      sKeys.put("layout/fragment_stock_house_work_detail_dispatch_0", R.layout.fragment_stock_house_work_detail_dispatch);
      sKeys.put("layout/fragment_stock_in_access_control_detail_base_0", R.layout.fragment_stock_in_access_control_detail_base);
      sKeys.put("layout/fragment_stock_in_info_sure_detail_base_0", R.layout.fragment_stock_in_info_sure_detail_base);
      sKeys.put("layout/fragment_stock_in_order_detail_base_0", R.layout.fragment_stock_in_order_detail_base);
      sKeys.put("layout/fragment_stock_in_receiver_detail_dispatch_0", R.layout.fragment_stock_in_receiver_detail_dispatch);
      sKeys.put("layout/fragment_stock_in_receiver_detail_reservation_0", R.layout.fragment_stock_in_receiver_detail_reservation);
      sKeys.put("layout/fragment_stock_out_access_control_detail_0", R.layout.fragment_stock_out_access_control_detail);
      sKeys.put("layout/fragment_stock_out_info_sure_detail_base_0", R.layout.fragment_stock_out_info_sure_detail_base);
      sKeys.put("layout/fragment_stock_out_info_sure_detail_outgoing_0", R.layout.fragment_stock_out_info_sure_detail_outgoing);
      sKeys.put("layout/fragment_stock_out_order_detail_base_0", R.layout.fragment_stock_out_order_detail_base);
      sKeys.put("layout/fragment_stock_out_receiver_detail_dispatch_0", R.layout.fragment_stock_out_receiver_detail_dispatch);
      sKeys.put("layout/fragment_stock_out_receiver_detail_reservation_0", R.layout.fragment_stock_out_receiver_detail_reservation);
      sKeys.put("layout/fragment_stock_out_work_receiver_detail_dispatch_0", R.layout.fragment_stock_out_work_receiver_detail_dispatch);
      sKeys.put("layout/fragment_supplychain_0", R.layout.fragment_supplychain);
      sKeys.put("layout/fragment_warehouse_0", R.layout.fragment_warehouse);
      // The item_* keys map to list-layout resources the same way as screens. getLayoutId does not
      // distinguish kinds of layout.
      sKeys.put("layout/item_account_info_0", R.layout.item_account_info);
      sKeys.put("layout/item_account_info_skeleton_0", R.layout.item_account_info_skeleton);
      sKeys.put("layout/item_home_0", R.layout.item_home);
      sKeys.put("layout/item_stock_in_0", R.layout.item_stock_in);
      sKeys.put("layout/item_stock_out_0", R.layout.item_stock_out);
      sKeys.put("layout/layout_appendix_pic_0", R.layout.layout_appendix_pic);
      // The last of 123 entries. A HashMap.put on an existing key replaces its value, so the tags
      // must all differ for every layout to stay reachable; here each one embeds a different
      // layout name.
      sKeys.put("layout/layout_appendix_txt_0", R.layout.layout_appendix_txt);
    }
  }
}
