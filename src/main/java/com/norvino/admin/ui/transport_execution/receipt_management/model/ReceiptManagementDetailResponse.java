/*
 * Models the receipt detail reply: status and error message wrap one content object describing an
 * order's carrier, driver, truck, receiver and signer, plus a list of goods lines. The whole tree
 * is Serializable, so it can be passed on as one object. Two getters rewrite codes into labels,
 * for goods status and receipt status; every other getter returns its field as received.
 */
package com.norvino.admin.ui.transport_execution.receipt_management.model;

import java.io.Serializable;
import java.util.List;

public class ReceiptManagementDetailResponse implements Serializable {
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
     * Nested types implement Serializable too, because serializing the outer object also
     * serializes content and each detail line.
     */
    public static class ContentBean implements Serializable {
        private String orderNo;
        private String carrierName;
        private String driverName;
        private String driverPhone;
        private String truckPlateNo;
        private String receiverName;
        private String receiverAddress;
        private String signName;
        private String signPhone;
        private String signTime;
        private String goodsStatus;
        private String receiptStatus;
        private String remark;
        private List<DetailsBean> details;

        public String getOrderNo() {
            return orderNo;
        }

        public String getCarrierName() {
            return carrierName;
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

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public String getSignName() {
            return signName;
        }

        public String getSignPhone() {
            return signPhone;
        }

        public String getSignTime() {
            return signTime;
        }

        public String getGoodsStatus() {
            // Null stays null; "0" gives 是 and any other code gives 否, so an unknown code reads
            // the same as a known non-zero one.
            return goodsStatus == null ? null : "0".equals(goodsStatus) ? "是" : "否";
        }

        public String getReceiptStatus() {
            // Finds the code's position among "0".."3" and uses it as an index into the label
            // array, e.g. "2" sits at index 2 and yields 已确认. A code not in the list, or null,
            // gives -1 and is returned unchanged. Both arrays must keep the same order and length.
            int i = java.util.Arrays.asList("0", "1", "2", "3").indexOf(receiptStatus);
            return i < 0 ? receiptStatus : new String[]{"编辑中", "待委托方确认", "已确认", "回单异常"}[i];
        }

        public String getRemark() {
            return remark;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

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
