package com.norvino.admin.ui.stock_in.quality_inspection;

/** Reply envelope: status code and message. */
public class QualityInspectionResponsBean {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
