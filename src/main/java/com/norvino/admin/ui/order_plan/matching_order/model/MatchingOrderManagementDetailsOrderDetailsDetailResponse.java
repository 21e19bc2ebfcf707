/*
 * Read-only reply whose content is a list of goods rows, each with name, volume, weight and total
 * count as strings.
 */
package com.norvino.admin.ui.order_plan.matching_order.model;

import java.io.Serializable;
import java.util.List;

public class MatchingOrderManagementDetailsOrderDetailsDetailResponse implements Serializable {
    private int status;
    private String errmsg;
    /**
     * Unlike the sibling detail replies, content here is a List. It stays null when nothing fills
     * it, so iterating it needs a null check.
     */
    private List<ContentBean> content;

    public int getStatus() {
        return status;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean implements Serializable {
        private String goodsName;
        private String goodsVolume;
        private String weight;
        /**
         * Weight and count arrive as strings, so any arithmetic needs parsing first.
         */
        private String totalNum;

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsVolume() {
            return goodsVolume;
        }

        public String getWeight() {
            return weight;
        }

        public String getTotalNum() {
            return totalNum;
        }
    }
}
