/*
 * Holds a stock-in order detail response as Serializable beans: a status code, a message and a
 * ContentBean payload. The payload stores every order field as a String. The getters for
 * temporary, orderStatus, frozenCard, artificialFlag and tally turn the stored code into display
 * text, either 是/否 or a status label, so callers cannot read those raw codes back through them.
 * The payload also carries driver fields and a list of FilesBean attachments, and each attachment
 * pairs its file metadata with three fields for local download state: downloaded, started and
 * progress position.
 */
package com.norvino.admin.ui.stock_in.order;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

/**
 * 入库 --  详情bean
 */
public class OrderDetailInBean implements Serializable {

    /**
     * Order payload; stays null until setContent is called, so callers of getContent must handle
     * null.
     */
    private ContentBean content;
    /**
     * Plain int, so it reads 0 when never set.
     */
    private int status;
    private String message;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Most getters return the stored String unchanged, null included; only the five flag and
     * status getters convert values.
     */
    public static class ContentBean implements Serializable {

        private String ordertype;
        private String temporary;
        private String arrivalTime;
        private String remark;
        private String storageMode;
        private String artificialFlag;
        private String createType;
        private String repoName;
        private String tally;
        private String frozenCard;
        private String orderStatus;
        private String repositoryId;
        private String companyName;
        private String userId;
        private String orderNo;
        private String detailId;

        /**
         * Driver and weight fields are passed through unchanged, with no conversion or defaulting.
         */
        private String driverName;
        private String driverPhone;
        private String driverPlateNo;
        private String makeWeight;

        private String opinion;

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        /**
         * A null or empty value counts the same as "0" and yields 是; any other value, e.g. "1",
         * yields 否.
         */
        @NonNull
        public String getTemporary() {
            if (TextUtils.isEmpty(temporary) || temporary.equals("0")) {
                return "是";
            }
            return "否";
        }

        public void setTemporary(String temporary) {
            this.temporary = temporary;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getRepoName() {
            return repoName;
        }

        public void setRepoName(String repoName) {
            this.repoName = repoName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        /**
         * Compares the codes by calling equals on the field itself, so orderStatus must be set
         * before this runs. Example: "3" gives 待入库. "0" and an unknown code such as "7" both give
         * 已取消, so the label cannot tell them apart.
         */
        @NonNull
        public String getOrderStatus() {
            // Starts as 已取消, so any code outside 0–5, 8 and 9 also displays as 已取消.
            String string = "已取消";
            if (orderStatus.equals("0")) {
                string = "已取消";
            } else if (orderStatus.equals("1")) {
                string = "编辑中";
            } else if (orderStatus.equals("2")) {
                string = "待审核";
            } else if (orderStatus.equals("3")) {
                string = "待入库";
            } else if (orderStatus.equals("4")) {
                string = "待确认";
            } else if (orderStatus.equals("5")) {
                string = "已完成";
            } else if (orderStatus.equals("8")) {
                string = "监管审批中";
            } else if (orderStatus.equals("9")) {
                string = "审核驳回";
            }
            return string;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreateType() {
            return createType;
        }

        public void setCreateType(String createType) {
            this.createType = createType;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Only the exact string "0" yields 是; "1", "" or any other value yields 否. equals is
         * called on the field itself, so frozenCard must be set first.
         */
        @NonNull
        public String getFrozenCard() {
            if (frozenCard.equals("0")) {
                return "是";
            }
            return "否";
        }

        public void setFrozenCard(String frozenCard) {
            this.frozenCard = frozenCard;
        }

        public String getArrivalTime() {
            return arrivalTime;
        }

        public void setArrivalTime(String arrivalTime) {
            this.arrivalTime = arrivalTime;
        }

        public String getStorageMode() {
            return storageMode;
        }

        public void setStorageMode(String storageMode) {
            this.storageMode = storageMode;
        }

        public String getRepositoryId() {
            return repositoryId;
        }

        public void setRepositoryId(String repositoryId) {
            this.repositoryId = repositoryId;
        }

        /**
         * Same rule as getFrozenCard: "0" gives 是 and every other value gives 否. artificialFlag
         * must be set before this is called.
         */
        @NonNull
        public String getArtificialFlag() {
            if (artificialFlag.equals("0")) {
                return "是";
            }
            return "否";
        }

        public void setArtificialFlag(String artificialFlag) {
            this.artificialFlag = artificialFlag;
        }

        /**
         * Reversed sense from the other flags: here "1" means 是. A null tally also yields 是, while
         * any other non-null value, e.g. "0", yields 否.
         */
        @NonNull
        public String getTally() {
            if (tally != null) {
                if (!tally.equals("1")) {
                    return "否";
                }
            }
            return "是";
        }

        public void setTally(String tally) {
            this.tally = tally;
        }

        public String getOrdertype() {
            return ordertype;
        }

        public void setOrdertype(String ordertype) {
            this.ordertype = ordertype;
        }

        public String getOpinion() {
            return opinion;
        }

        public void setOpinion(String opinion) {
            this.opinion = opinion;
        }

        public String getDetailId() {
            return detailId;
        }

        public void setDetailId(String detailId) {
            this.detailId = detailId;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverPlateNo() {
            return driverPlateNo;
        }

        public void setDriverPlateNo(String driverPlateNo) {
            this.driverPlateNo = driverPlateNo;
        }

        public String getMakeWeight() {
            return makeWeight;
        }

        public void setMakeWeight(String makeWeight) {
            this.makeWeight = makeWeight;
        }
        //Files
        private List<FilesBean> files;

        /**
         * Returns the stored list itself, so changes a caller makes to it show up in this bean;
         * null if setFiles was never called.
         */
        public List<FilesBean> getFiles() {
            return files;
        }

        public void setFiles(List<FilesBean> files) {
            this.files = files;
        }

        /**
         * One attachment. The first eight fields are file metadata as Strings; the last three hold
         * per-item download UI state.
         */
        public static class FilesBean implements Serializable {

            private String id;
            private String fileName;
            private String fileSize;
            private String fileSuffix;
            private String filePath;
            private String createTime;
            private String bizId;
            private String deleteFlag;
            /**
             * Path of the file on this device, kept apart from the filePath value.
             */
            private String absolutePath;
            private boolean hasDownload;//是否已经下载
            private boolean isBegin;//是否开始下载
            /**
             * Float progress value, 0 by default.
             */
            private float filePosition;//进度条位置


            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getFileSize() {
                return fileSize;
            }

            public void setFileSize(String fileSize) {
                this.fileSize = fileSize;
            }

            public String getFileSuffix() {
                return fileSuffix;
            }

            public void setFileSuffix(String fileSuffix) {
                this.fileSuffix = fileSuffix;
            }

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getBizId() {
                return bizId;
            }

            public void setBizId(String bizId) {
                this.bizId = bizId;
            }

            public String getDeleteFlag() {
                return deleteFlag;
            }

            public void setDeleteFlag(String deleteFlag) {
                this.deleteFlag = deleteFlag;
            }

            public String getAbsolutePath() {
                return absolutePath;
            }

            public void setAbsolutePath(String absolutePath) {
                this.absolutePath = absolutePath;
            }

            public boolean isHasDownload() {
                return hasDownload;
            }

            public void setHasDownload(boolean hasDownload) {
                this.hasDownload = hasDownload;
            }

            public boolean isBegin() {
                return isBegin;
            }

            /**
             * Writes the field named isBegin, whose getter is isBegin() and whose setter is
             * setBegin.
             */
            public void setBegin(boolean begin) {
                isBegin = begin;
            }

            public float getFilePosition() {
                return filePosition;
            }

            public void setFilePosition(float filePosition) {
                this.filePosition = filePosition;
            }
        }
    }
}
