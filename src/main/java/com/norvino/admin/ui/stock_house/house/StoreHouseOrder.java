/*
 * Read-only page of stock-house orders, nested as response, content and list. A caller reaches
 * entries through getContent().getList(), and either step can return null. Every entry value,
 * including weights, counts, flags and times, is a string returned as stored, so parsing and flag
 * checks happen in calling code.
 */
package com.norvino.admin.ui.stock_house.house;

import java.util.List;

/**
 * One page of stock-house orders (库内/库间/货权转移), as the list and confirm-list endpoints return it.
 */
public class StoreHouseOrder {

    /**
     * The status here is an int for the whole reply, while each ListBean has its own String
     * status.
     */
    private int status;
    private ContentBean content;

    public int getStatus() {
        return status;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        /**
         * getList returns this list itself, not a copy.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Entry fields are all strings. confirmFlag and artificialFlag are returned as stored, and
         * totalWeight, totalActualweight and totalNum need parsing before any arithmetic.
         */
        public static class ListBean {

            private String managerId;
            private String stockOrderNo;
            private String status;
            private String confirmFlag;
            private String shipperName;
            private String newShipperName;
            private String repoName;
            private String oldStorageName;
            private String totalWeight;
            private String totalActualweight;
            private String totalNum;
            private String carryTime;
            private String artificialFlag;

            public String getManagerId() {
                return managerId;
            }

            public String getStockOrderNo() {
                return stockOrderNo;
            }

            public String getStatus() {
                return status;
            }

            public String getConfirmFlag() {
                return confirmFlag;
            }

            public String getShipperName() {
                return shipperName;
            }

            public String getNewShipperName() {
                return newShipperName;
            }

            public String getRepoName() {
                return repoName;
            }

            public String getOldStorageName() {
                return oldStorageName;
            }

            public String getTotalWeight() {
                return totalWeight;
            }

            public String getTotalActualweight() {
                return totalActualweight;
            }

            public String getTotalNum() {
                return totalNum;
            }

            public String getCarryTime() {
                return carryTime;
            }

            public String getArtificialFlag() {
                return artificialFlag;
            }
        }
    }
}
