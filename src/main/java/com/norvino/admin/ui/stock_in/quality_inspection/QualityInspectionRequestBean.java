/*
 * Built by the app and serialized as the request body. It has setters only, with no getters, so
 * its fields are read by reflection when the body is written out.
 */
package com.norvino.admin.ui.stock_in.quality_inspection;

/** JSON body of a new quality inspection. */
public class QualityInspectionRequestBean {
    private String driverPlateNo;
    private String objectId;
    private String operatorName;
    private String status;
    private String result;
    /**
     * A single String; whatever ids it carries are sent as one value.
     */
    private String attIds;

    public void setDriverPlateNo(String driverPlateNo) {
        this.driverPlateNo = driverPlateNo;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setAttIds(String attIds) {
        this.attIds = attIds;
    }
}
