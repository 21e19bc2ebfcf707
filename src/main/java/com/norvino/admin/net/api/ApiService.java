/*
 * Declares the HTTP endpoints the admin app calls on its back end. They cover login and user data,
 * warehouse stock-in and stock-out orders, appointments, dispatch, quality inspection, stock house
 * transfers, credit applications and feedback, and transport orders, waybills and receipts.
 * Retrofit builds an implementation of the interface at runtime, and each method turns its
 * arguments into one request whose response body is converted into the declared bean type. The
 * interface holds no state, so the methods can be called in any order; the base URL and the body
 * converter are fixed where Retrofit creates the instance. Paths that start with "/" are resolved
 * from the host root, replacing any path on the base URL, while the few that start with "api/" are
 * resolved relative to the base URL, so the two forms only reach the same server path when the
 * base URL has no path of its own.
 */
package com.norvino.admin.net.api;

import androidx.annotation.NonNull;

import com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.model.ApplyAuthorizedCreditManagementDetailResponseBean;
import com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.model.ApplyAuthorizedCreditManagementListBeanResponse;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.model.FeedBackAuthorizedCreditApplyDetailResponseBean;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.model.FeedBackAuthorizedCreditDetailResponseBean;
import com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.model.FeedBackAuthorizedCreditManagementListBeanResponse;
import com.norvino.admin.ui.login.model.AppInfoBean;
import com.norvino.admin.ui.login.model.LoginBean;
import com.norvino.admin.ui.login.model.MonitorBean;
import com.norvino.admin.ui.login.model.RoleInfoBean;
import com.norvino.admin.ui.order_plan.matching_order.model.MatchingOrderManagementDetailsBusinessOwnerInformationDetailResponse;
import com.norvino.admin.ui.order_plan.matching_order.model.MatchingOrderManagementDetailsCarrierInformationDetailResponse;
import com.norvino.admin.ui.order_plan.matching_order.model.MatchingOrderManagementDetailsOrderDetailsDetailResponse;
import com.norvino.admin.ui.order_plan.matching_order.model.MatchingOrderManagementDetailsOrderInformationDetailResponse;
import com.norvino.admin.ui.order_plan.matching_order.model.MatchingOrderManagementDetailsOwnerInformationDetailResponse;
import com.norvino.admin.ui.order_plan.matching_order.model.MatchingOrderPlanListResponse;
import com.norvino.admin.ui.order_plan.shipping_order.model.DelegatedOrderInformationResponse;
import com.norvino.admin.ui.order_plan.shipping_order.model.EntrustedEnterpriseInformationResponse;
import com.norvino.admin.ui.order_plan.shipping_order.model.ShippingOrderListResponse;
import com.norvino.admin.ui.order_plan.waybill_management.model.WaybillManagementDetailResponse;
import com.norvino.admin.ui.order_plan.waybill_management.model.WaybillManagementListResponse;
import com.norvino.admin.ui.other.model.ChangePwdResponBean;
import com.norvino.admin.ui.other.model.ChangeUserResponInfo;
import com.norvino.admin.ui.other.model.DictBean;
import com.norvino.admin.ui.other.model.FeedBackResponseBean;
import com.norvino.admin.ui.other.model.OrderNumResponseBean;
import com.norvino.admin.ui.other.model.UpdateVersionBean;
import com.norvino.admin.ui.other.model.UserInfoBean;
import com.norvino.admin.ui.splash.model.JudgeLoginBean;
import com.norvino.admin.ui.stock_house.house.StockHouseOrderBaseInfo;
import com.norvino.admin.ui.stock_house.house.StockHouseWareHouseOrder;
import com.norvino.admin.ui.stock_house.house.StockHouseWareHouseRightTransferOrderListBean;
import com.norvino.admin.ui.stock_house.house.StoreHouseOrder;
import com.norvino.admin.ui.stock_house.info_sure.StockHouseInfoSureResponseBean;
import com.norvino.admin.ui.stock_house.info_sure.StockHouseSureResponseBean;
import com.norvino.admin.ui.stock_house.stock.StockStoreManagerDetail;
import com.norvino.admin.ui.stock_house.stock.StoreManagerListBean;
import com.norvino.admin.ui.stock_house.work.FinishWorkStockHouseStockAndSpotDetailResponseBean;
import com.norvino.admin.ui.stock_house.work.WorkStockHouseInfo;
import com.norvino.admin.ui.stock_in.access_card.AgainReAppointmentResponBean;
import com.norvino.admin.ui.stock_in.access_card.IsCarOccupyResponBean;
import com.norvino.admin.ui.stock_in.info_sure.SpotDetailBean;
import com.norvino.admin.ui.stock_in.order.OrderApprovalBean;
import com.norvino.admin.ui.stock_in.order.OrderDetailInBean;
import com.norvino.admin.ui.stock_in.quality_inspection.QualityInspectionListBean;
import com.norvino.admin.ui.stock_in.quality_inspection.QualityInspectionResponsBean;
import com.norvino.admin.ui.stock_in.quality_inspection.SavePicResponBean;
import com.norvino.admin.ui.stock_in.quality_inspection.StockInQualityDetailBean;
import com.norvino.admin.ui.stock_in.quality_inspection.StockInQualityTestingGoods;
import com.norvino.admin.ui.stock_in.quality_inspection.StockInQualityTestingOrder;
import com.norvino.admin.ui.stock_in.quality_inspection.StoreInQualityInspectionListBeanResponse;
import com.norvino.admin.ui.stock_in.work.FinishWorkStockInOutStockAndSpotDetailResponseBean;
import com.norvino.admin.ui.stock_in.work.StockInDispatchInfo;
import com.norvino.admin.ui.stock_in.work.model.StartOrderPhysicalListResponseBean;
import com.norvino.admin.ui.stock_out.access_card.AccessCardChange;
import com.norvino.admin.ui.stock_out.access_card.AccessCardDetailBean;
import com.norvino.admin.ui.stock_out.access_card.AccessCardListBean;
import com.norvino.admin.ui.stock_out.info_sure.InfoSure;
import com.norvino.admin.ui.stock_out.info_sure.StockOutInfoSureDetailBaseBean;
import com.norvino.admin.ui.stock_out.order.OrderDetailBean;
import com.norvino.admin.ui.stock_out.order.OrderListBean;
import com.norvino.admin.ui.stock_out.order.StockOutOrderDetailInfoBean;
import com.norvino.admin.ui.stock_out.order.StockOutOrderSubcribeBean;
import com.norvino.admin.ui.stock_out.work.ForkliftOperatorBean;
import com.norvino.admin.ui.stock_out.work.StockOutDispatchInfo;
import com.norvino.admin.ui.stock_out.work.WorkInfoListBean;
import com.norvino.admin.ui.transport_execution.booking_admission.model.BookingAdmissionListResponse;
import com.norvino.admin.ui.transport_execution.booking_admission.model.ReservationAdmissionAnotherAppointmentResponseBean;
import com.norvino.admin.ui.transport_execution.booking_admission.model.ReservationAdmissionConfirmResponseBean;
import com.norvino.admin.ui.transport_execution.receipt_management.model.ReceiptManagementDetailResponse;
import com.norvino.admin.ui.transport_execution.receipt_management.model.ReceiptManagementListResponse;
import com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyCompanyCreditManagementDetail;
import com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyUserCreditManagementDetail;
import com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyUserCreditManagementListBeanResponse;
import com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyUserCreditManagementProcurementContractDetail;
import com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyUserCreditManagementSaleContractDetail;
import com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model.ApplyUserCreditManagementSalesOrderDetail;
import com.norvino.admin.ui.user_credit_management.loan_feedback.model.LoanFeedbackDetail;
import com.norvino.admin.ui.user_credit_management.loan_feedback.model.LoanFeedbackListBeanResponse;
import com.norvino.admin.ui.user_credit_management.repayment_notice.model.RepaymentNoticeDetail;
import com.norvino.admin.ui.user_credit_management.repayment_notice.model.RepaymentNoticeListBeanResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {


    /**
     * The RequestBody is sent as it is, with no converter applied, so the caller must build the
     * JSON or other payload and set its media type. The response is read into LoginBean, which is
     * the first step before any call that needs a user id.
     */
    @POST("/api/auth/jwt/token")
    @NonNull
    Call<LoginBean> doLogin(@Body RequestBody requestBody);

    //获取角色名字
    @FormUrlEncoded
    @POST("/api/admin/group/getName")
    @NonNull
    Call<RoleInfoBean> getRoleInfo(@Field("userId") String userId);

    /**
     * Takes no arguments and fetches the whole dictionary in one GET. The result is a Call, so the
     * caller decides whether it runs synchronously or asynchronously.
     */
    @GET("/api/admin/dict/getAll")
    @NonNull
    Call<DictBean> getDict();

    /**
     * Sends three form fields. The Java names oldpwd and newpwd map to originalPassword and
     * newPassword on the wire. If any argument is null, that field is dropped from the form rather
     * than sent empty, so the server sees an incomplete request.
     */
    @FormUrlEncoded
    @POST("/api/admin/user/updatepassword")
    @NonNull
    Observable<ChangePwdResponBean> changePwd(@Field("id") String id, @Field("originalPassword") String oldpwd, @Field("newPassword") String newpwd);

    /**
     * Uses PUT with a prebuilt body, so the caller chooses the format and content type of the
     * updated user fields. The result is emitted through an Observable.
     */
    @PUT("/api/admin/user/updateEntity")
    @NonNull
    Observable<ChangeUserResponInfo> changeUserInfo(@Body RequestBody requestBody);

    /**
     * Sends a DELETE with the id as a query string, for example /api/wms/file/del?id=5. A null id
     * removes the parameter entirely, leaving a bare URL. The reply is parsed into the same bean
     * type that the quality-inspection save uses.
     */
    @DELETE("/api/wms/file/del")
    @NonNull
    Observable<QualityInspectionResponsBean> deletePic(@Query("id") String id);

    /***
     * 商家出入库申请
     ***/
    @FormUrlEncoded
    @POST("/api/wms/wmsOrderInout/pageList")
    @NonNull
    Call<OrderListBean> getStockOutOrderInfo(@Field("page") String page, @Field("limit") String limit, @Field("orderType") String orderType,
                                             @Field("orderNo") String orderNo, @Field("companyName") String companyName, @Field("orderStatus") String orderStatus);

    /**
     * This appEdit endpoint is shared by four other methods in this interface, each reading the
     * same reply into a different bean (StockOutInfoSureDetailBaseBean, StockInQualityTestingOrder
     * twice, OrderDetailInBean). A change to the server's response shape therefore affects all
     * five parsers.
     */
    @FormUrlEncoded
    @POST("/api/wms/wmsOrderInout/appEdit")
    @NonNull
    Observable<OrderDetailBean> getStockOutOrderDetail(@Field("orderNo") String orderNo);

    /**
     * Posts six form fields. Paging values (page, limit, total) go as strings, and fields left
     * null are omitted from the body, which lets the server apply its own defaults for them.
     */
    @FormUrlEncoded
    @POST("/api/wms/wmsOrderInoutDetail/getDeatil")
    @NonNull
    Call<StockOutOrderDetailInfoBean> getStockOutOrderDetailInfo(@Field("orderNo") String orderNo, @Field("page") String page, @Field("limit") String limit,
                                                                 @Field("total") String total, @Field("deleteFlag") String deleteFlag, @Field("status") String status);

    /**
     * Same URL and single orderNo field as getStockOutOrderDetail. Only the target bean differs,
     * so the two calls fetch identical data shaped for different screens.
     */
    @FormUrlEncoded
    @POST("/api/wms/wmsOrderInout/appEdit")
    @NonNull
    Observable<StockOutInfoSureDetailBaseBean> getStockOutInfoSureBaseDetail(@Field("orderNo") String orderNo);

    /**
     * Both fields are optional on the client side: a null storageMode is left out of the form
     * rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("/api/wms/wmsOrderInout/getOrderMake")
    @NonNull
    Call<StockOutOrderSubcribeBean> getStockOutOrderSubcribe(@Field("orderNo") String orderNo, @Field("storageMode") String storageMode);

    /**
     * Shares its endpoint with getStoreInQualityInspectionList, which sends more filter fields.
     * Because null fields are skipped, either method can act as the other's subset by passing
     * nulls for the filters it does not need.
     */
    @FormUrlEncoded
    @POST("/api/wms/wmsOrderMakeappoin/pageList")
    @NonNull
    Call<AccessCardListBean> getStockOutAccessList(@Field("page") String page, @Field("limit") String limit, @Field("orderType") String orderType,
                                                   @Field("deleteFlag") String deleteFlag, @Field("total") String total, @Field("detailId") String detailId,
                                                   @Field("companyName") String companyName, @Field("driverPlateNo") String driverPlateNo);

    /**
     * Posts only the id field. A null id produces an empty form body.
     */
    @FormUrlEncoded
    @POST("/api/wms/wmsOrderMakeappoin/edit")
    @NonNull
    Call<AccessCardDetailBean> getStockOutAccessDetail(@Field("id") String id);

    /**
     * This save endpoint is also used by againReAppointment, which returns an Observable instead
     * of a Call. The body format is the caller's choice, since Retrofit forwards the RequestBody
     * untouched.
     */
    @POST("/api/wms/wmsOrderMakeappoin/save")
    @NonNull
    Call<AccessCardChange> saveStockOutSubscribe(@Body RequestBody requestBody);

    @POST("/api/wms/wmsDispatchLeafets/approval/{id}/{status}/{isIrregularity}")
    @NonNull
    Call<AccessCardChange> changeWorkInfoStatus(@Path("id") String id, @Path("status") String status, @Path("isIrregularity") String isIrregularity);

    /**
     * The Java parameter status is sent under the field name orderStatus. All five values travel
     * in one form-encoded POST, and the outcome arrives through an Observable.
     */
    @FormUrlEncoded
    @POST("/api/wms/wmsOrderInout/updateStatus")
    @NonNull
    Observable<AccessCardChange> saveStockOutSure(@Field("orderNo") String orderNo, @Field("orderStatus") String status,
                                                  @Field("orderType") String orderType, @Field("userId") String userId, @Field("confirmWd") String confirmWd);

    /**
     * Despite its name, this method posts filter and paging fields to pageListByConfirm and reads
     * back a page of InfoSure. It sends nine fields, each omitted when null.
     */
    @FormUrlEncoded
    @POST("/api/wms/wmsOrderInout/pageListByConfirm")
    @NonNull
    Call<InfoSure> saveStockOutSureList(@Field("page") String page, @Field("limit") String limit, @Field("total") String total, @Field("orderType") String orderType,
                                        @Field("orderStatus") String orderStatus, @Field("confirmWd") String confirmWd, @Field("orderNo") String orderNo,
                                        @Field("companyName") String companyName, @Field("storageMode") String storageMode);

    //===========仓管职能============
    @FormUrlEncoded
    @POST("/api/wms/wmsDispatchLeafets/pageList")
    @NonNull
    Call<WorkInfoListBean> workStockOutInfoList(@Field("page") String page, @Field("limit") String limit, @Field("total") String total,
                                                @Field("orderType") String orderType, @Field("status") String status, @Field("inoutId") String inoutId,
                                                @Field("driverPlateNo") String driverPlateNo, @Field("driverPhone") String driverPhone, @Field("spotStatus") String spotStatus);

    //  出库业务查询调度单详情
    @FormUrlEncoded
    @POST("/api/wms/wmsDispatchLeafets/edit")
    @NonNull
    Observable<StockOutDispatchInfo> StockOutDispatchInfo(@Field("id") String id);

    //仓管现场获取所有运送工
    @POST("/api/wms/wmsStaff/getStaffToRepository/{id}")
    @NonNull
    Observable<ForkliftOperatorBean> StockOutForkliftOperator(@Path("id") String id);

    //查询该车牌是否已经被预约
    @POST("/api/wms/wmsOrderMakeappoin/getDriver/{driverPlateNo}/{orderType}/{makeId}")
    @NonNull
    Observable<IsCarOccupyResponBean> isCarOccupy(@Path("driverPlateNo") String driverPlateNo, @Path("orderType") String orderType, @Path("makeId") String makeId);


    //===============质检职能======================
    @FormUrlEncoded
    @POST("/api/wms/wmsQualityTesting/page")
    @NonNull
    Call<QualityInspectionListBean> getStockInQualityInspectionManagement(@Field("page") String page, @Field("limit") String limit,
                                                                          @Field("orderNo") String orderNo, @Field("driverPlateNo") String driverPlateNo);

    /**
     * Uses the same pageList endpoint as getStockOutAccessList but adds orderNo and status
     * filters. Fields are written in parameter order, and null ones are skipped, so the server
     * only ever filters on values the caller supplied.
     */
    @FormUrlEncoded
    @POST("/api/wms/wmsOrderMakeappoin/pageList")
    @NonNull
    Call<StoreInQualityInspectionListBeanResponse> getStoreInQualityInspectionList(@Field("page") String page, @Field("limit") String limit,
                                                                                   @Field("total") String total, @Field("companyName") String companyName,
                                                                                   @Field("orderNo") String orderNo, @Field("detailId") String detailId,
                                                                                   @Field("orderType") String orderType, @Field("status") String status,
                                                                                   @Field("deleteFlag") String deleteFlag, @Field("driverPlateNo") String driverPlateNo);

    /**
     * The Java parameter qualityId is sent under the form field name "id".
     */
    @FormUrlEncoded
    @POST("/api/wms/wmsQualityTesting/edit")
    @NonNull
    Observable<StockInQualityDetailBean> getStockInQualityTesting(@Field("id") String qualityId);

    //入库展示商品详情
    @FormUrlEncoded
    @POST("/api/wms/wmsOrderInoutDetail/pageList")
    @NonNull
    Call<StockInQualityTestingGoods> getStockInQualityTestingGoods(@Field("page") String page, @Field("limit") String limit,
                                                                   @Field("total") String total, @Field("deleteFlag") String delectFlag, @Field("status") String status, @Field("orderNo") String orderno);

    /**
     * Same appEdit request as getStockInQualityTestingOrderCall. This variant emits through an
     * Observable, sending on subscription.
     */
    @FormUrlEncoded
    @POST("/api/wms/wmsOrderInout/appEdit")
    @NonNull
    Observable<StockInQualityTestingOrder> getStockInQualityTestingOrder(@Field("orderNo") String orderNo);

    /**
     * Identical request and result type to getStockInQualityTestingOrder. It returns a Call
     * instead, for callers that need execute() or enqueue() rather than an Rx chain.
     */
    @FormUrlEncoded
    @POST("/api/wms/wmsOrderInout/appEdit")
    @NonNull
    Call<StockInQualityTestingOrder> getStockInQualityTestingOrderCall(@Field("orderNo") String orderNo);


    /**
     * Posts the whole inspection as a caller-built body. The reply type is shared with deletePic.
     */
    @POST("/api/wms/wmsQualityTesting/save")
    @NonNull
    Observable<QualityInspectionResponsBean> saveQualityInspection(@Body RequestBody requestBody);

    //==== 理货管理 ======
    @FormUrlEncoded
    @POST("/api/wms/wmsOrderInoutDetail/pageList")
    @NonNull
    Call<StockInQualityTestingGoods> getStockOrderTallyingGoods(@Field("page") String page, @Field("limit") String limit,
                                                                @Field("total") String total, @Field("deleteFlag") String delectFlag, @Field("status") String status, @Field("orderNo") String orderno);

    //======调度管理===
    @FormUrlEncoded
    @POST("/api/wms/wmsDispatchLeafets/edit")
    @NonNull
    Observable<StockInDispatchInfo> StockInDispatchInfo(@Field("id") String id);


    /**
     * Reads from the wmsSpotGoodsDetail path. getStartOrderPhysicalList uses the similarly named
     * wmsSpotGoods path with the same trailing id, so the two reach different server resources.
     */
    @POST("/api/wms/wmsSpotGoodsDetail/getSpotDetail/{id}")
    @NonNull
    Call<SpotDetailBean> getSpotDetail(@Path("id") String id);

    //======订单审批管理===
    @FormUrlEncoded
    @POST("/api/wms/wmsOrderInout/pageList")
    @NonNull
    Call<OrderListBean> getStockInOrderInfo(@Field("page") String page, @Field("limit") String limit, @Field("total") String total, @Field("orderType") String orderType,
                                            @Field("orderNo") String orderNo, @Field("companyName") String companyName, @Field("storageMode") String storageMode, @Field("orderStatus") String orderStatus);

    /**
     * Fourth user of the appEdit endpoint. Here the same orderNo request is read into
     * OrderDetailInBean for the stock-in order screen.
     */
    @FormUrlEncoded
    @POST("/api/wms/wmsOrderInout/appEdit")
    @NonNull
    Observable<OrderDetailInBean> getStockInOrderDetail(@Field("orderNo") String orderNo);

    /**
     * Posts the same five fields to the same approval endpoint as saveOrderRejct. The request
     * shape is identical, so whatever separates an approval from a rejection must be carried in
     * the values, such as orderStatus or opinion.
     */
    @FormUrlEncoded
    @POST("/api/wms/wmsOrderInout/approval")
    @NonNull
    Call<OrderApprovalBean> saveOrderApproval(@Field("orderNo") String orderNo, @Field("orderStatus") String orderStatus,
                                              @Field("orderType") String orderType, @Field("userId") String userId, @Field("opinion") String opinion);

    /**
     * Same request as saveOrderApproval, differing only in returning an Observable that sends the
     * request when subscribed.
     */
    @FormUrlEncoded
    @POST("/api/wms/wmsOrderInout/approval")
    @NonNull
    Observable<OrderApprovalBean> saveOrderRejct(@Field("orderNo") String orderNo, @Field("orderStatus") String orderStatus,
                                                 @Field("orderType") String orderType, @Field("userId") String userId, @Field("opinion") String opinion);

    //===========仓管职能===============
    @GET("/api/wms/wmsDispatchLeafets/getStockTransferPageData")
    @NonNull
    Call<WorkStockHouseInfo> workStockHouseInfoList(@Query("page") String page, @Query("limit") String limit, @Query("total") String total,
                                                    @Query("driverPlateNo") String driverPlateNo, @Query("driverPhone") String driverPhone, @Query("orderType") String orderType,
                                                    @Query("status") String status, @Query("inoutId") String inoutId);

    //根据Id获取调度单详情
    @POST("/api/wms/wmsSpotGoods/getStockAndSpotDetail/{id}")
    @NonNull
    Observable<FinishWorkStockInOutStockAndSpotDetailResponseBean> getFinishWorkStockInOutStockAndSpotDetail(@Path("id") String id);


    /**
     * The id is placed in the path under wmsSpotGoods. A null id throws when the method is called
     * rather than sending a request.
     */
    @POST("/api/wms/wmsSpotGoods/getSpotDetail/{id}")
    @NonNull
    Observable<StartOrderPhysicalListResponseBean> getStartOrderPhysicalList(@Path("id") String id);

    //======仓房信息管理===
    @GET("/api/wms/stock/getPageByCondition")
    @NonNull
    Call<StoreManagerListBean> stockStoreManagerList(@Query("page") String page, @Query("limit") String limit, @Query("goodsName") String goodsName,
                                                     @Query("shipperName") String shipperName);

    //获取仓房仓位信息
    @GET("/api/wms/stock/getStockById/{id}")
    @NonNull
    Observable<StockStoreManagerDetail> getStockStoreManagerDetail(@Path("id") String stockId);

    //======仓房订单管理===
    @GET("/api/wms/stockManage/getPageByCondition")
    @NonNull
    Call<StoreHouseOrder> stockStoreList(@Query("page") String page, @Query("limit") String limit, @Query("total") String total,
                                         @Query("type") String type, @Query("oldStorageNo") String oldStorageNo,@Query("shipperName") String shipperName,
                                         @Query("stockOrderNo") String stockOrderNo);

    //======仓房工作管理
    @GET("/api/wms/stockManage/getConfirmListByCondition")
    @NonNull
    Call<StoreHouseOrder> stockStoreWorkSureList(@Query("page") String page,@Query("limit") String limit,@Query("total") String total,
                                                 @Query("type") String type,@Query("status") String status,@Query("shipperName") String shipperName,
                                                 @Query("stockOrderNo") String stockOrderNo);

    //======仓房订单待确认管理===
    @GET("/api/wms/stockManage/getConfirmListByCondition")
    @NonNull
    Call<StoreHouseOrder> stockStoreOrderList(@Query("page") String page, @Query("limit") String limit, @Query("type") String type,
                                              @Query("oldStorageNo") String oldStorageNo,@Query("shipperName") String shipperName, @Query("stockOrderNo") String stockOrderNo);

    //======换仓单订单详细信息管理===
    @GET("/api/wms/stockManage/getDataById/{id}")
    @NonNull
    Observable<StockHouseWareHouseOrder> getStockHouseWareHouseOrderInfo(@Path("id") String id);

    //======换仓单起始仓房详细信息管理===
    @GET("/api/wms/stockManage/getDataById/{id}")
    @NonNull
    Observable<StockHouseOrderBaseInfo> getStockHouseOrderBaseInfo(@Path("id") String id);

    //======换仓单待转移仓房详细信息管理===
    @GET("/api/wms/stockManage/getDataById/{id}")
    @NonNull
    Observable<StockHouseWareHouseRightTransferOrderListBean> getStockHouseWareHouseRightTransferOrderInfo(@Path("id") String id);

    //======仓房作业管理信息===
    @POST("/api/wms/wmsSpotGoods/getStockAndSpotDetail/{id}")
    @NonNull
    Observable<FinishWorkStockHouseStockAndSpotDetailResponseBean> getFinishWorkStockHouseStockAndSpotDetail(@Path("id") String id);

    /**
     * Uses the ForUpdate variant of getDataById, distinct from the plain getDataById path that the
     * three order-info methods share. The bean returned here feeds the confirmation screen whose
     * result is posted by saveStockHouseSure.
     */
    @GET("/api/wms/stockManage/getDataByIdForUpdate/{id}")
    @NonNull
    Observable<StockHouseInfoSureResponseBean> getStockHouseInfoSureDetail(@Path("id") String id);

    //保存仓位信息确认
    @POST("/api/wms/stockManage/confirmStockOrder")
    @NonNull
    Observable<StockHouseSureResponseBean> saveStockHouseSure(@Body RequestBody requestBody);


    //======上传图片
    @Multipart
    @POST("/api/tms/applyMaterial/upload")
    @NonNull
    Observable<SavePicResponBean> savePic(@Part("name") String name, @PartMap Map<String, RequestBody> params);

    /**
     * Reuses the appointment save endpoint of saveStockOutSubscribe. The body is built by the
     * caller, and the reply is parsed into AgainReAppointmentResponBean through an Observable.
     */
    @POST("/api/wms/wmsOrderMakeappoin/save")
    @NonNull
    Observable<AgainReAppointmentResponBean> againReAppointment(@Body RequestBody requestBody);


    /*********************** 是否是监管员 ***********************/
    @NonNull
    @POST("/api/wms/wmsStaff/getGroupLeader/{baseuserId}")
    Call<MonitorBean> getIsMoniter(@Path("baseuserId") String baseuserId);
    /*********************** app的sn扫描 ***********************/

    @NonNull
    @POST("/api/wms/appsignAddressController/judgeLogin/{deviceSerial}/{userId}")
    Call<JudgeLoginBean> doJudgeLogin(@Path("deviceSerial") String deviceSerial, @Path("userId") String userId);


    /**
     * Posts a caller-built body describing the device. It pairs with doJudgeLogin, which checks a
     * device serial and user id through path segments.
     */
    @POST("/api/wms/appsignAddressController/save")
    @NonNull
    Call<AppInfoBean> commitAppInfo(@Body RequestBody requestBody);

    /**
     * The Java parameter userId fills the {id} path segment. An id containing "/" is encoded as
     * %2F and stays one segment.
     */
    @GET("/api/admin/user/getUserById/{id}")
    @NonNull
    Observable<UserInfoBean> getUserInfo(@Path("id") String userId);

    /**
     * @param currentVersion 当前版本的 versionCode
     */
    @GET("/api/wms/appUpdate/check/{currentVersion}")
    @NonNull
    Observable<UpdateVersionBean> doUpdate(@Path("currentVersion") int currentVersion);


    //获取首页需要反馈的订单数量
    @GET("/api/wms/home/getOrderNum")
    @NonNull
    Observable<OrderNumResponseBean> getOrderNum();

    /**
     * 意见
     */
    @POST("/api/wms/appInfo/saveOrUpAppInfo")
    @NonNull
    Observable<FeedBackResponseBean> doCommitFeedBack(@Body RequestBody bean);

    //集团授信 -  提报/待反馈订单管理
    @POST("api/scms/userApplyFeedback/getList")
    @NonNull
    Call<FeedBackAuthorizedCreditManagementListBeanResponse> getFeedBackAuthorizedCreditManagement(@Body RequestBody requestBody);

    //集团授信申请详情
    @POST("/api/scms/userApplyFeedback/viewCredit/{id}")
    @NonNull
    Observable<FeedBackAuthorizedCreditApplyDetailResponseBean> getFeedBackAuthorizedCreditApplyDetailManagement(@Path("id") String id);

    //集团授信反馈详情
    @POST("/api/scms/userApplyFeedback/viewFeedback/{id}")
    @NonNull
    Observable<FeedBackAuthorizedCreditDetailResponseBean> getFeedBackAuthorizedCreditDetailManagement(@Path("id") String id);

    //集团授信 -  我的订单管理/历史订单管理
    @POST("api/scms/userApplyCredit/getUserApplyCreditList")
    @NonNull
    Call<ApplyAuthorizedCreditManagementListBeanResponse> getApplyAuthorizedCreditManagement(@Body RequestBody requestBody);

    //集团授信 - 我的订单详情
    @POST("/api/scms/userApplyCredit/edit/{id}")
    @NonNull
    Observable<ApplyAuthorizedCreditManagementDetailResponseBean> getApplyAuthorizedCreditDetailManagement(@Path("id") String id);

    //企业授信-授信申请管理详情
    @GET("/api/scms/creditApply/{id}")
    @NonNull
    Observable<ApplyCompanyCreditManagementDetail> getApplyCompanyCreditManagementDetail(@Path("id") String id);

    //企业授信-授信申请管理
    @GET("/api/scms/creditApply/mamagePage")
    @NonNull
    Call<ApplyUserCreditManagementListBeanResponse> getApplyUserCreditManagement(@Query("page") String page, @Query("limit") String limit,
                                                                                 @Query("createType") String createType, @Query("total") String total,
                                                                                 @Query("id") String creditPayNO);
    //企业授信-授信申请管理详情
    @GET("/api/scms/creditApply/{id}")
    @NonNull
    Observable<ApplyUserCreditManagementDetail> getApplyUserCreditManagementDetail(@Path("id") String id);

    //企业授信-授信申请管理采购合同信息
    @GET("/api/scms/contractProcure/getDetailByCreditApplyId/{id}")
    @NonNull
    Observable<ApplyUserCreditManagementProcurementContractDetail> getApplyUserCreditManagementProcurementContractDetail(@Path("id") String id);

    //企业授信-授信申请反馈管理销售合同信息
    @GET("/api/scms/saleContract/getSaleById/{id}")
    @NonNull
    Observable<ApplyUserCreditManagementSaleContractDetail> getApplyUserCreditManagementSaleContractDetail(@Path("id") String id);

    //企业授信-授信申请反馈管理销售订单信息
    @GET("/api/scms/psOrderGoods/getPsById/{id}")
    @NonNull
    Observable<ApplyUserCreditManagementSalesOrderDetail> getApplyUserCreditManagementSalesOrderDetail(@Path("id") String id);

    //放款回单管理列表接口
    @GET("api/scms/lendingResult/page")
    @NonNull
    Call<LoanFeedbackListBeanResponse> getLoanFeedback(@Query("page") String page, @Query("limit") String limit,
                                                       @Query("createType") String createType, @Query("total") String total,
                                                       @Query("creditPayNo") String creditPayNo);

    //根据Id查询放款回单管理详情
    @GET("/api/scms/lendingResult/{id}")
    @NonNull
    Observable<LoanFeedbackDetail> getLoanFeedbackDetail(@Path("id") String id);

    //还款通知管理
    @GET("api/scms/repaymentNotice/page")
    @NonNull
    Call<RepaymentNoticeListBeanResponse> getRepaymentNotice(@Query("page") String page, @Query("limit") String limit,
                                                             @Query("createType") String createType, @Query("businessName") String coolName,
                                                             @Query("repaymentStatus") String repaymentStatus);

    //根据id查询还款通知详情
    @GET("/api/scms/repaymentNotice/{id}")
    @NonNull
    Observable<RepaymentNoticeDetail> getRepaymentNoticeDetail(@Path("id") String id);

    // 预约入场

    //待确认/已确认预约入场管理
    @GET("/api/tms/transOrder/getMakeList")
    @NonNull
    Call<BookingAdmissionListResponse> getBookingAdmissionList(@Query("page") String page, @Query("limit") String limit,
                                                               @Query("orderNo") String orderNo,
                                                               @Query("carrierName") String carrierName,
                                                               @Query("makeStatus") String makeStatus);

    //预约入场重新预约
    @POST("/api/tms/transOrder/udpateMakeList")
    @NonNull
    Call<ReservationAdmissionAnotherAppointmentResponseBean> getReservationAdmissionAnotherAppointment(
            @Query("orderNo") String orderNo,
            @Query("makeTime") String makeTime);

    //预约入场确认
    @POST("/api/tms/transOrder/confimMakeList")
    @NonNull
    Call<ReservationAdmissionConfirmResponseBean> getReservationAdmissionConfirm(
            @Query("orderNo") String orderNo,
            @Query("makeStatus") String makeStatus);

    //委托订单管理

    //委托订单管理列表
    @GET("api/tms/delegateOrder/page")
    @NonNull
    Call<ShippingOrderListResponse> getShippingOrderList(@Query("page") String pageNo, @Query("limit") String pageSize,
                                                         @Query("orderType") String cargoTypes, @Query("orderStatus") String orderStatus,
                                                         @Query("orderNo") String orderNo, @Query("businessName") String enteringEnterprise);

    //委托订单管理委托企业信息详情
    @GET("api/tms/delegateOrder/{id}")
    @NonNull
    Observable<EntrustedEnterpriseInformationResponse> getEntrustedEnterpriseInformation(@Path("id") String orderId);

    //委托订单管理委托人信息详情
    @GET("api/tms/carrierUser/get")
    @NonNull
    Observable<DelegatedOrderInformationResponse> getDelegatedOrderInformation(@Query("id") String userId);



    //撮合订单管理

    //撮合订单管理列表
    @GET("api/tms/orderCold/pageQuery")
    @NonNull
    Call<MatchingOrderPlanListResponse> getMatchingOrderPlanList(@Query("current") String pageNo, @Query("limit") String pageSize,
                                                                 @Query("orderType") String cargoTypes, @Query("orderNo") String tradeOrderNumber,
                                                                 @Query("business_name") String buyer, @Query("carrier_name") String carrier);

    //撮合订单管理订单信息详情
    @GET("api/tms/orderCold/get")
    @NonNull
    Observable<MatchingOrderManagementDetailsOrderInformationDetailResponse> getMatchingOrderManagementDetailsOrderInformation(@Query("orderNo") String tradeOrderNumber);

    //撮合订单管理货主信息详情
    @GET("api/wms/shippingUser/{userId}")
    @NonNull
    Observable<MatchingOrderManagementDetailsOwnerInformationDetailResponse> getMatchingOrderManagementDetailsOwnerInformation(@Path("userId") String userId);

    //撮合订单管理承运方信息详情
    @GET("api/tms/carrierUser/get")
    @NonNull
    Observable<MatchingOrderManagementDetailsCarrierInformationDetailResponse> getMatchingOrderManagementDetailsCarrierInformation(@Query("id") String tradeOrderNumber);

    //撮合订单管理货主信息详情
    @GET("api/tms/businessUser/{userId}")
    @NonNull
    Observable<MatchingOrderManagementDetailsBusinessOwnerInformationDetailResponse> getMatchingOrderManagementDetailsBusinessOwnerInformation(@Path("userId") String userId);

    //撮合订单管理订单详情
    @GET("api/tms/orderCold/detail")
    @NonNull
    Observable<MatchingOrderManagementDetailsOrderDetailsDetailResponse> getMatchingOrderManagementDetailsOrderDetails(@Query("orderNo") String tradeOrderNumber);



    //收货管理

    //收货管理列表
    @GET("api/tms/OrderReceipt/receiptPage")
    @NonNull
    Call<ReceiptManagementListResponse> getReceiptManagementList(@Query("page") String pageNo, @Query("limit") String pageSize, @Query("orderNo")
            String tradeOrderNumber, @Query("signName") String receivers, @Query("receiverName") String consignee);

    //收货管理详情
    @GET("api/tms/OrderReceipt/getTeceiptDetail/{id}")
    @NonNull
    Observable<ReceiptManagementDetailResponse> getReceiptManagementDetail(@Path("id") String id);

    //运输执行

    //运单管理

    //运单管理列表
    @GET("api/tms/transOrder/page")
    @NonNull
    Call<WaybillManagementListResponse> getWaybillManagementList(@Query("page") String pageNo, @Query("limit") String pageSize, @Query("coldOrderNo")
            String tradeOrderNumber, @Query("orderNo") String dispatchNumber, @Query("businessName") String buyer,
                                                                 @Query("orderStatus") String orderState);

    //运单管理详情
    @GET("api/tms/transOrder/{id}")
    @NonNull
    Observable<WaybillManagementDetailResponse> getWaybillManagementDetail(@Path("id") String id);




}
