/*
 * Read-only reply for one waybill, with an int status, an errmsg and a content object. The content
 * gathers business details, shipper and receiver contacts, take and delivery times, remark, route,
 * distance, driver and truck data, plus a list of goods lines. Every getter returns its field as
 * stored, so numbers such as kilometre, abilityWeight and transportVolumn are strings the caller
 * must parse. The whole tree, DetailsBean included, implements Serializable, so the reply can be
 * serialized as one object.
 */
package com.norvino.admin.ui.order_plan.waybill_management.model;

import java.io.Serializable;
import java.util.List;

public class WaybillManagementDetailResponse implements Serializable {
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

    /**
     * The five business fields match the business-owner detail reply's content. The six shipper
     * and receiver fields match those of the order-information reply.
     */
    public static class ContentBean implements Serializable {
        private String businessName;
        private String businessShortName;
        private String businessPhone;
        private String businessCreditCode;
        private String businessAddress;
        private String shipperName;
        private String shipperPhone;
        private String shipperAddress;
        private String receiverName;
        private String receiverPhone;
        private String receiverAddress;
        private String takeTime;
        private String deliveryTime;
        private String remark;
        private String kilometre;
        private String transRoute;
        private String driverName;
        private String driverPhone;
        private String truckPlateNo;
        private String abilityWeight;
        private String transportVolumn;
        /**
         * getDetails hands back this list itself, so any change a caller makes to it shows up in
         * the content. It stays null if never filled.
         */
        private List<DetailsBean> details;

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

        public String getTakeTime() {
            return takeTime;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getKilometre() {
            return kilometre;
        }

        public String getTransRoute() {
            return transRoute;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public String getTruckPlateNo() {
            return truckPlateNo;
        }

        public String getAbilityWeight() {
            return abilityWeight;
        }

        public String getTransportVolumn() {
            return transportVolumn;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        /**
         * A goods line with totalNum and weight as strings. It differs from
         * EntrustedEnterpriseInformationResponse's DetailListBean only in having goodsVolumeName
         * where that class has measurementName.
         */
        public static class DetailsBean implements Serializable {
            private String goodsName;
            private String goodsCategoryName;
            private String totalNum;
            private String weight;
            private String goodsVolumeName;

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

            public String getGoodsVolumeName() {
                return goodsVolumeName;
            }
        }
    }
}
