/*
 * Holds one credit application detail response: an envelope with an int status and a message
 * around a ContentBean that carries the application's fields. Most ContentBean getters return the
 * stored value as is. getStatus, getCreditApplyType and getOrderType instead translate the stored
 * code into a Chinese label on each call, and getCreditPeriod appends a month unit, so callers get
 * display text and never the raw code. Setters store raw values, and no check or conversion
 * happens until a getter runs.
 */
package com.norvino.admin.ui.user_credit_management.apply_user_credit_management.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so the whole response can go through Java serialization; that works only because
 * ContentBean is Serializable too and only if the runtime details list and its elements are
 * serializable.
 */
public class ApplyUserCreditManagementDetail implements Serializable {

    private ContentBean content;
    /**
     * An int at envelope level, separate from ContentBean.status, which is a string code with its
     * own label mapping.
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
     * Every field except details is a String, amounts and dates included, so nothing is parsed or
     * validated here; the only conversions are inside the code-mapping getters and
     * getCreditPeriod.
     */
    public static class ContentBean implements Serializable {

        private String id;
        private String creditPayNo;
        private String aorgno;
        private String creditNo;
        private String applyAmt;
        private String supplierCode;
        private String status;
        private String fiduciaryAccount;
        private String bankCode;
        private String openbankName;
        private String createUser;
        private String createTime;
        private String creditbankAccount;
        private String creditbankName;
        private String creditName;
        private String creditCode;
        private String creditApplyType;
        private String did;
        private String vcCert;
        private String orderType;
        private String orderDate;
        private String expireDate;
        private String creditPeriod;
        private String billNo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Translates the stored code on every call: "00", "01" and "02" get labels and any other
         * non-null code returns "未知", so the raw code cannot be read back through a getter. A null
         * code throws NullPointerException because equals is called on the field itself.
         */
        public String getCreditApplyType() {
            if(creditApplyType.equals("00")){
                return "纯信用";
            }else if(creditApplyType.equals("01")){
                return "质押用信";
            }else if(creditApplyType.equals("02")){
                return "万店担保";
            }
            return "未知";
        }

        public void setCreditApplyType(String creditApplyType) {
            this.creditApplyType = creditApplyType;
        }

        public String getDid() {
            return did;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public String getVcCert() {
            return vcCert;
        }

        public void setVcCert(String vcCert) {
            this.vcCert = vcCert;
        }

        public String getCreditPayNo() {
            return creditPayNo;
        }

        public void setCreditPayNo(String creditPayNo) {
            this.creditPayNo = creditPayNo;
        }

        public String getCreditNo() {
            return creditNo;
        }

        public void setCreditNo(String creditNo) {
            this.creditNo = creditNo;
        }

        public String getApplyAmt() {
            return applyAmt;
        }

        public void setApplyAmt(String applyAmt) {
            this.applyAmt = applyAmt;
        }

        public String getFiduciaryAccount() {
            return fiduciaryAccount;
        }

        public void setFiduciaryAccount(String fiduciaryAccount) {
            this.fiduciaryAccount = fiduciaryAccount;
        }

        public String getOpenbankName() {
            return openbankName;
        }

        public void setOpenbankName(String openbankName) {
            this.openbankName = openbankName;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        /**
         * Declared after its accessors; where a field sits in the class body does not change its
         * scope in Java.
         */
        private String bankAccount;



        public String getAorgno() {
            return aorgno;
        }

        public void setAorgno(String aorgno) {
            this.aorgno = aorgno;
        }

        public String getCreditName() {
            return creditName;
        }

        public void setCreditName(String creditName) {
            this.creditName = creditName;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }

        public String getCreditbankName() {
            return creditbankName;
        }

        public void setCreditbankName(String creditbankName) {
            this.creditbankName = creditbankName;
        }

        public String getCreditbankAccount() {
            return creditbankAccount;
        }

        public void setCreditbankAccount(String creditbankAccount) {
            this.creditbankAccount = creditbankAccount;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBillNo() {
            return billNo;
        }

        public void setBillNo(String billNo) {
            this.billNo = billNo;
        }

        public String getSupplierCode() {
            return supplierCode;
        }

        public void setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
        }

        /**
         * Appends the month unit to the stored text, for example "12" gives "12个月"; with a null
         * period, string concatenation gives "null个月".
         */
        public String getCreditPeriod() {
            return creditPeriod+"个月";
        }

        public void setCreditPeriod(String creditPeriod) {
            this.creditPeriod = creditPeriod;
        }

        /**
         * Same pattern as getCreditApplyType: "00", "01" and "02" map to labels, any other code
         * gives "未知", and a null code throws NullPointerException.
         */
        public String getOrderType() {
            if(orderType.equals("00")){
                return "订单";
            }else if(orderType.equals("01")){
                return "出库";
            }else if(orderType.equals("02")){
                return "发票";
            }
            return "未知";
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        /**
         * Maps codes "0" to "9" to labels, and "9" has a label here while the list adapter leaves
         * it blank. Matching is exact string equality, so "09" or " 1" falls through to "未知". A
         * null status throws NullPointerException.
         */
        public String getStatus() {
            if(status.equals("0")){
                return "已驳回";
            }else if(status.equals("1")){
                return "编辑中";
            }else if(status.equals("2")){
                return "审核中";
            }else if(status.equals("3")){
                return "审核通过";
            }else if(status.equals("4")){
                return "商户待确认";
            }else if(status.equals("5")){
                return "银行审核中";
            }else if(status.equals("6")){
                return "放款失败";
            }else if(status.equals("7")){
                return "认证未通过";
            }else if(status.equals("8")){
                return "已放款";
            }else if(status.equals("9")){
                return "银行认证失败";
            }
            return "未知";
        }

        public void setStatus(String status) {
            this.status = status;
        }

        private String deleteFlag;
        private String generatorFlag;
        /**
         * creditOrgBankName and leftAmt share their names with the list row getters that the
         * adapter shows in tv05 and tv06; here they are plain stored strings with pass-through
         * accessors.
         */
        private String creditOrgAmount;
        private String creditOrgBankName;
        private String orgId;
        private String orgName;

        public String getGeneratorFlag() {
            return generatorFlag;
        }

        public void setGeneratorFlag(String generatorFlag) {
            this.generatorFlag = generatorFlag;
        }

        public String getCreditOrgAmount() {
            return creditOrgAmount;
        }

        public void setCreditOrgAmount(String creditOrgAmount) {
            this.creditOrgAmount = creditOrgAmount;
        }

        public String getCreditOrgBankName() {
            return creditOrgBankName;
        }

        public void setCreditOrgBankName(String creditOrgBankName) {
            this.creditOrgBankName = creditOrgBankName;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(String deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getCreateHost() {
            return createHost;
        }

        public void setCreateHost(String createHost) {
            this.createHost = createHost;
        }

        private String createName;
        private String createHost;

        public String getLeftAmt() {
            return leftAmt;
        }

        public void setLeftAmt(String leftAmt) {
            this.leftAmt = leftAmt;
        }

        private String leftAmt;

        /**
         * The element type is unspecified, so callers must check or cast elements themselves.
         */
        private List<?> details;

        public List<?> getDetails() {
            return details;
        }

        /**
         * Stores the reference it is given, so later changes to that list show through getDetails.
         */
        public void setDetails(List<?> details) {
            this.details = details;
        }


    }
}
