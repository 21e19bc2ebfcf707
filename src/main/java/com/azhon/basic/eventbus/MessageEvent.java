/*
 * Defines the event object that screens and the push service exchange through EventBus: an int
 * type code plus an array of payload values. The TYPE_ constants are the type codes. They run from
 * 1 to 55, and each value is used once, though 30 and 31 are declared out of numeric order. No
 * code here records what data holds for a given code. Publisher and receiver must therefore agree
 * on the position and type of each entry and cast them themselves. The push service, for example,
 * posts TYPE_SINGLE_DEVICE_LOGIN with no payload.
 */
package com.azhon.basic.eventbus;

/**
 * Plain mutable holder. Both fields are public and non-final, so any code holding an event can
 * replace its type or its payload after it is posted.
 */
public class MessageEvent {

    /**
     * 出库类型列表点击条目或者更新页面
     */
    public static final int TYPE_STOCK_OUT_ORDER_FILTER = 1;

    /**
     * 出库车辆列表点击条目或者更新页面
     */
    public static final int TYPE_STOCK_OUT_ACCESS_CARD_FILTER = 2;

    /**
     * 出库注入承运商列表点击条目或者更新页面
     */
    public static final int TYPE_STOCK_OUT_INFO_SURE_FILTER = 3;

    /**
     * 入库类型列表点击条目或者更新页面
     */
    public static final int TYPE_STOCK_IN_ORDER_FILTER = 4;

    /**
     * 入库车辆列表点击条目或者更新页面
     */
    public static final int TYPE_STOCK_IN_ACCESS_CARD_FILTER = 5;

    /**
     * 入库承运商数据列表点击条目或者更新页面
     */
    public static final int TYPE_STOCK_IN_INFO_SURE_FILTER = 6;

    /**
     * 入库质检承运商数据列表点击条目或者更新页面
     */
    public static final int TYPE_STOCK_IN_QUALITY_INSPECTION_FILTER = 7;

    /**
     * 库管-出库发车中列表
     */
    public static final int TYPE_STOCK_OUT_RECEIVER_SENT_FILTER = 8;

    /**
     * 库管-出库挂起列表
     */
    public static final int TYPE_STOCK_OUT_RECEIVER_HANGIN_FILTER = 9;

    /**
     * 库管-出库完成列表
     */
    public static final int TYPE_STOCK_OUT_RECEIVER_COMPLETE_FILTER = 10;

    /**
     * 库管-入库发车中列表
     */
    public static final int TYPE_STOCK_IN_RECEIVER_SENT_FILTER = 11;

    /**
     * 库管-库存列表
     */
    public static final int TYPE_STOCK_HOUSE_STOCK_FILTER = 12;

    /**
     * 库管-轨迹点
     */
    public static final int TYPE_STOCK_HOUSE_IN_FILTER = 13;

    /**
     * 库管-库工作
     */
    public static final int TYPE_STOCK_HOUSE_WORK_FILTER = 14;

    /**
     * 库管-库信息点
     */
    public static final int TYPE_STOCK_HOUSE_INFO_SURE_FILTER = 15;

    /**
     * 入库质检拒收返回
     */
    public static final int TYPE_STOCK_REJECT = 16;

    /**
     * 质检选择完成返回
     */
    public static final int TYPE_STOCK_IN_RECEIVER_QUALITY_INSPCTION_CHOOSE_FILTER = 17;
    /**
     * 选择返回到上一个页面
     */
    public static final int TYPE_STOCK_IN_QUALITY_INSPECTION_CHOOSE_BACK_FILTER = 18;
    /**
     * 选择返回到上一个页面
     */
    public static final int TYPE_STOCK_IN_RECEIVER_QUALITY_INSPCTION_CHOOSE_FILTER_CLOSE = 19;
    /**
     * 新增质检成功
     */
    public static final int TYPE_STOCK_IN_RECEIVER_QUALITY_INSPCTION_NEW_SUCCESS = 20;
    /**
     * 新增质检拍照数据回显
     */
    public static final int TYPE_STOCK_IN_RECEIVER_QUALITY_INSPCTION_NEW_SHOW_PIC = 21;
    /**
     * Token到期更新
     */
    public static final int TYPE_TOKEN_BE_OVERDUE = 22;

    /**
     * 库管工作状态列表刷新
     */
    public static final int TYPE_STOCK_HOUSE_WORK_INFO_STATUS_REFRASH = 23;

    /**
     * 入库工作状态列表刷新
     */
    public static final int TYPE_STOCK_IN_WORK_INFO_STATUS_REFRASH = 24;

    /**
     * 订单管理节点填写/审核刷新列表
     */
    public static final int TYPE_STOCK_ORDER_MANAGER_REVIEW_REFRASH = 25;

    /**
     * 闪卡服务再次订阅下达订单
     */
    public static final int TYPE_ACCESS_CARD_AGAIN_SUBSCRIBE_REFRASH = 26;

    /**
     * 出入库节点更新列表刷新
     */
    public static final int TYPE_INFO_SURE_REFRASH = 27;

    /**
     * 出入库节点更新列表刷新
     */
    public static final int TYPE_INFO_SURE_HOUSE_REFRASH = 28;

    /**
     * 单点登入
     */
    public static final int TYPE_SINGLE_DEVICE_LOGIN = 29;

    // ================================== 调度指令 推送 类型==============================
    /**
     * 出库开始工作
     */
    public static final int TYPE_WORK_BEGIN_STOCK_OUT = 31;
    /**
     * 入库开始工作
     */
    public static final int TYPE_WORK_BEGIN_STOCK_IN = 30;
    /**
     * 库管开始工作
     */
    public static final int TYPE_WORK_BEGIN_STOCK_HOUSE = 32;

    /**
     * 待审批入库
     */
    public static final int TYPE_TO_BE_APPROVE_STOCK_IN = 33;

    /**
     * 待审批出库
     */
    public static final int TYPE_TO_BE_APPROVE_STOCK_OUT = 34;

    /**
     * 待审批库管
     */
    public static final int TYPE_TO_BE_APPROVE_STOCK_HOUSE = 35;

    /**
     * 出入库审核成功-入库
     */
    public static final int TYPE_INFO_SURE_STOCK_IN = 36;


    /**
     * 出入库审核成功-出库
     */
    public static final int TYPE_INFO_SURE_STOCK_OUT = 37;

    /**
     * 出入库审核成功-库管
     */
    public static final int TYPE_INFO_SURE_STOCK_HOUSE = 38;



    /**
     * 质检返厂-入库
     */
    public static final int TYPE_INFO_QUALITY_CONTROL_STOCK_IN = 39;
    /**
     * 质检返厂-出库
     */
    public static final int TYPE_INFO_QUALITY_CONTROL_STOCK_OUT = 40;
    /**
     * 质检返厂-库管
     */
    public static final int TYPE_INFO_QUALITY_CONTROL_STOCK_HOUSE = 41;

    /**
     * 信息录入-入库
     */
    public static final int TYPE_INFO_TALLY_STOCK_IN = 42;
    /**
     * 信息录入-出库
     */
    public static final int TYPE_INFO_TALLY_STOCK_OUT = 43;
    /**
     * 信息录入-库管
     */
    public static final int TYPE_INFO_TALLY_STOCK_HOUSE = 44;


    /**
     * 授信审核-入库
     */
    public static final int TYPE_APPLY_AUTHORIZED_CREDIT_FILTER = 45;

    /**
     * 授信提交审核反馈
     */
    public static final int TYPE_FEED_BACK_AUTHORIZED_CREDIT_FILTER = 46;
    /**
     * 用信申请审核-入库
     */
    public static final int TYPE_APPLY_USER_CREDIT_FILTER = 47;
    /**
     * 放款反馈 -入库
     */
    public static final int TYPE_LOAN_FEEDBACK_FILTER = 48;
    /**
     * 还款通知
     */
    public static final int TYPE_REPAYMENT_NOTICE_FILTER = 49;
    /**
     * 扣货指令的选择和退出
     */
    public static final int TYPE_MATCHING_ORDER_FILTER = 50;
    /**
     * 出库指令的选择和退出
     */
    public static final int TYPE_SHIPPING_ORDER_FILTER = 51;
    /**
     * 运单管理的选择和退出
     */
    public static final int TYPE_WAYBILL_MANAGEMENT_FILTER = 52;
    /**
     * 入库通知刷新列表
     */
    public static final int TYPE_BOOKING_ADMISSION_FILTER = 53;
    /**
     * 收货管理的选择和退出
     */
    public static final int TYPE_RECEIPT_MANAGEMENT_FILTER = 54;
    /**
     * 入库通知刷新列表
     */
    public static final int TYPE_BOOKING_ADMISSION_REFRASH = 55;


    /**
     * 事件类型
     */
    public int msgType;

    /**
     * 携带的数据
     */
    public Object[] data;

    /**
     * If the caller gives only a type, as in new
     * MessageEvent(MessageEvent.TYPE_SINGLE_DEVICE_LOGIN), data becomes a zero-length array, not
     * null. Passing an explicit (Object[]) null leaves data null, so receivers that index into
     * data should check its length and nullness.
     */
    public MessageEvent(int msgType, Object... data) {
        // The code is not checked against the TYPE_ constants; any int, including 0 or a negative
        // value, is accepted.
        this.msgType = msgType;
        // The varargs array is kept as is. When a caller passes its own Object[], the event shares
        // that array, so later writes by the caller show up in the event.
        this.data = data;
    }


}
