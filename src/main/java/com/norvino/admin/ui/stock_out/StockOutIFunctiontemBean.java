/*
 * Holds a list of function entries for a menu grid. Each Data entry is built empty or copied from
 * a UseHistory record, and its fields stay changeable afterwards.
 */
package com.norvino.admin.ui.stock_out;

import com.azhon.basic.storage.sqlite.UseHistory;

import java.util.List;

public class StockOutIFunctiontemBean {

    /**
     * Null until setDataList is called; getDataList returns it unchecked.
     */
    private List<Data> dataList;

    public List<Data> getDataList() {
        return dataList;
    }

    public void setDataList(List<Data> dataList) {
        this.dataList = dataList;
    }

    public static class Data {
        /**
         * Public fields that the setters below also write; both routes change the same storage.
         */
        public String funtionId;
        public String title;
        public String resName;
        public boolean isChoose;
        /**
         * show and showAdd default to false and are changed only through their setters.
         */
        private boolean show;
        private boolean showAdd;

        public Data() {
        }

        /**
         * Copies the function id, use name and resource name from the history record; isChoose,
         * show and showAdd stay false.
         */
        public Data(UseHistory history) {
            funtionId = history.getFunctionId();
            title = history.getUseName();
            resName = history.getResName();
        }

        public String getFuntionId() {
            return funtionId;
        }

        public void setFuntionId(String funtionId) {
            this.funtionId = funtionId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getResName() {
            return resName;
        }

        public void setResName(String resName) {
            this.resName = resName;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public void setShowAdd(boolean showAdd) {
            this.showAdd = showAdd;
        }
    }
}
