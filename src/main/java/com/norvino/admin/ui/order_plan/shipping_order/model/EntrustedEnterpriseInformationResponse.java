/*
 * Read-only reply that gathers business details, order details, shipper and receiver contacts,
 * carrier name, total weight, remark and a list of goods lines in one Serializable content. Every
 * getter returns its field as stored, except getOrderStatus, which turns a status code into a
 * display label. Each goods line from getDetailList carries name, category, count, weight and
 * measurement name as strings.
 */
package com.norvino.admin.ui.order_plan.shipping_order.model;

import java.io.Serializable;
import java.util.List;

public class EntrustedEnterpriseInformationResponse implements Serializable {
    private int status;
    private String errmsg;
    private ContentBean content;

    public int getStatus() {
        return status;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean implements Serializable {
        private String businessName;
        private String businessShortName;
        private String businessPhone;
        private String businessCreditCode;
        private String businessAddress;
        private String orderNo;
        private String orderStatus;
        private String takeTime;
        private String deliveryTime;
        private String shipperName;
        private String shipperPhone;
        private String shipperAddress;
        private String receiverName;
        private String receiverPhone;
        private String receiverAddress;
        private String carrierName;
        /**
         * totalWeight is a string, so it must be parsed before summing or comparing.
         */
        private String totalWeight;
        private String remark;
        /**
         * Null until something fills it. getDetailList returns this list itself, not a copy.
         */
        private List<DetailListBean> detailList;

        public String getBusinessName() {
            return businessName;
        }

        public String getBusinessShortName() {
            return businessShortName;
        }

        public String getBusinessPhone() {
            return businessPhone;
        }

        public String getBusinessCreditCode() {
            return businessCreditCode;
        }

        public String getBusinessAddress() {
            return businessAddress;
        }

        public String getOrderNo() {
            return orderNo;
        }

        /**
         * Looks up the raw code in a 21-entry code list and returns the label at the same index of
         * the comma-split label string, so both sequences must keep the same order and length.
         * Matching uses exact string equality: "2" sits at index 5 and yields 待审核, while "01" and
         * "1" are different codes. An unknown code, or null, gives index -1 and is returned
         * unchanged. Both lists are rebuilt on every call.
         */
        public String getOrderStatus() {
            int i = java.util.Arrays.asList("01", "02", "03", "04", "1", "2", "3", "4", "5", "6", "61", "7", "71", "8", "9", "10", "11", "12", "13", "14", "15").indexOf(orderStatus);
            return i < 0 ? orderStatus : ("已驳回,已发布,已成交,已过期,编辑中,待审核,已审核,待接单,配载中,已配载,待运输,已发货,已送达,已完成,"
                    + "商户取消中,已取消,承运商取消失败,平台处理失败,待对账,打货客户取消中,承运商取消").split(",")[i];
        }

        public String getTakeTime() {
            return takeTime;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public String getShipperName() {
            return shipperName;
        }

        public String getShipperPhone() {
            return shipperPhone;
        }

        public String getShipperAddress() {
            return shipperAddress;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public String getCarrierName() {
            return carrierName;
        }

        public String getTotalWeight() {
            return totalWeight;
        }

        public String getRemark() {
            return remark;
        }

        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        /**
         * Serializable because the list inside the serialized content holds these objects.
         */
        public static class DetailListBean implements Serializable {
            private String goodsName;
            private String goodsCategoryName;
            private String totalNum;
            private String weight;
            private String measurementName;

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsCategoryName() {
                return goodsCategoryName;
            }

            public String getTotalNum() {
                return totalNum;
            }

            public String getWeight() {
                return weight;
            }

            public String getMeasurementName() {
                return measurementName;
            }
        }
    }
}
