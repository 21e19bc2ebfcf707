/*
 * Maps one inspection reply: the plate number, the operator, a status code, the result and a list
 * of attachments. getStatus turns the stored code into a display label. Each attachment also keeps
 * download state that the app can change through setters after parsing.
 */
package com.norvino.admin.ui.stock_in.quality_inspection;

import java.util.List;

/** Reply of one quality inspection with its attachments (attName). */
public class StockInQualityDetailBean {
    private int status;
    private String message;
    private ContentBean content;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private String driverPlateNo;
        private String operatorName;
        private String status;
        private String result;
        private List<AttNameBean> attName;

        public String getDriverPlateNo() {
            return driverPlateNo;
        }

        public String getOperatorName() {
            return operatorName;
        }

        /** The label of the stored code: "0" 通过, "1" 未通过. */
        public String getStatus() {
            // Any other code, or null, is returned unchanged; e.g. "2" gives "2" and null gives
            // null, so callers may still see raw codes.
            return "0".equals(status) ? "通过" : "1".equals(status) ? "未通过" : status;
        }

        public String getResult() {
            return result;
        }

        public List<AttNameBean> getAttName() {
            // Returned as is, so null when the reply has no attachments.
            return attName;
        }

        public static class AttNameBean {
            private String fileName;
            private String filePath;
            private String fileSuffix;
            /**
             * These three fields have setters, unlike the file fields, so the app can change them
             * after parsing; they are false, false and 0 when the reply omits them.
             */
            private boolean hasDownload;
            private boolean isBegin;
            private float filePosition;

            public String getFileName() {
                return fileName;
            }

            public String getFilePath() {
                return filePath;
            }

            public String getFileSuffix() {
                return fileSuffix;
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
