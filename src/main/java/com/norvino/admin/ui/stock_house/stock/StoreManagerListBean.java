/*
 * Maps the inventory list reply to a status code and a content body whose list holds one ListBean
 * per row. The fields have getters only and are filled by reflection when the reply is parsed.
 * Unlike the detail reply's lists, getList returns its field as is, so it is null when the reply
 * has no list and callers must check before iterating.
 */
package com.norvino.admin.ui.stock_house.stock;

import java.util.List;

/**
 * One page of inventory rows (库存).
 */
public class StoreManagerListBean {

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

            /**
             * Every row field is text, counts included, so numbers and totalNum need parsing
             * before any arithmetic.
             */
            private String id;
            private String goodsName;
            private String shipperName;
            private String specification;
            private String numbers;
            private String totalNum;
            private String repoName;
            private String storageName;

            public String getId() {
                return id;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getShipperName() {
                return shipperName;
            }

            public String getSpecification() {
                return specification;
            }

            public String getNumbers() {
                return numbers;
            }

            public String getTotalNum() {
                return totalNum;
            }

            public String getRepoName() {
                return repoName;
            }

            public String getStorageName() {
                return storageName;
            }
        }
    }
}
