/*
 * Maps the work dispatch list reply to a status code and a content body whose list holds one
 * ListBean per dispatch. Fields are read through getters only and set by reflection during
 * parsing. getList returns null when the reply omits the list.
 */
package com.norvino.admin.ui.stock_house.work;

import java.util.List;

/**
 * One page of stock-house work dispatches (派单).
 */
public class WorkStockHouseInfo {

    private int status;
    private ContentBean content;

    public int getStatus() {
        return status;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            private String inoutId;
            /**
             * Text status of one row, separate from the reply's int status; the two are never
             * compared or combined here.
             */
            private String status;
            private String repoName;
            private String storageName;
            /**
             * Kept as received text; no time parsing is done.
             */
            private String carryTime;
            private String shiftsName;

            public String getId() {
                return id;
            }

            public String getInoutId() {
                return inoutId;
            }

            public String getStatus() {
                return status;
            }

            public String getRepoName() {
                return repoName;
            }

            public String getStorageName() {
                return storageName;
            }

            public String getCarryTime() {
                return carryTime;
            }

            public String getShiftsName() {
                return shiftsName;
            }
        }
    }
}
