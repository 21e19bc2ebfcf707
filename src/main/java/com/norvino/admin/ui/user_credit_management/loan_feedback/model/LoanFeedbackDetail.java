/*
 * Holds a loan-feedback detail response as a tree of Serializable beans. The outer object carries
 * a numeric status, a message and one ContentBean; that bean carries the lending record and a
 * nested CreditApplyBean with the application it belongs to. Most accessors store and return the
 * raw value unchanged, but five getters turn a stored code into a display label instead:
 * getLendingResult, getRepaymentMethod, getCreditApplyType, getCreditPeriodType and getStatus.
 * Each of these five calls equals on its field, so the field must be set first, or
 * NullPointerException is thrown.
 */
package com.norvino.admin.ui.user_credit_management.loan_feedback.model;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested class also implements Serializable, because Java serialization fails on any field
 * value that is not serializable.
 */
public class LoanFeedbackDetail implements Serializable {

    /**
     * The single payload object; it stays null until set, and callers reach every detail field
     * through it.
     */
    private ContentBean content;
    /**
     * The numeric status of the response, separate from the string status code inside
     * CreditApplyBean; it is 0 when never set.
     */
    private int status;
    /**
     * The response message text, returned exactly as set.
     */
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
     * The lending record of one feedback entry. Every field is a String, including amounts, rates
     * and dates, so no numeric or date checks happen here.
     */
    public static class ContentBean implements Serializable {

        /**
         * The nested application record; it is null if never set, so callers need to check it
         * before reading through it.
         */
        private CreditApplyBean creditApply;
        /**
         * did and idOfCore are kept as received; nothing in this class links them to each other.
         */
        private String did;
        private String idOfCore;
        private String creditCode;
        private String billNo;
        /**
         * Holds the raw result code; only getLendingResult reads it, and that getter returns a
         * label rather than this value.
         */
        private String lendingResult;
        private String remark;
        private String loanNo;
        private String bankCode;
        private String bankName;
        private String fiduciaryAccount;
        private String openbankName;
        private String bankAccount;
        private String aorgno;
        private String interestRate;
        /**
         * Kept as plain text and returned unchanged, unlike the credit period type in
         * CreditApplyBean, which its getter decodes.
         */
        private String creditPeriod;
        private String dateOfInterest;
        private String dueDate;
        /**
         * The raw repayment method code, which getRepaymentMethod maps to a label.
         */
        private String repaymentMethod;
        private String loanAmount;
        private String lendingDate;
        /**
         * Identifier fields such as id and creditPayNo are stored and returned without any change.
         */
        private String id;
        private String creditPayNo;
        private String createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDid() {
            return did;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public String getIdOfCore() {
            return idOfCore;
        }

        public void setIdOfCore(String idOfCore) {
            this.idOfCore = idOfCore;
        }

        public String getCreditPayNo() {
            return creditPayNo;
        }

        public void setCreditPayNo(String creditPayNo) {
            this.creditPayNo = creditPayNo;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }

        public String getBillNo() {
            return billNo;
        }

        public void setBillNo(String billNo) {
            this.billNo = billNo;
        }

        /**
         * Returns a label, not the stored code: 00, 01 and 04 give their fixed words, and any
         * other non-null code gives 未知. Copying through the getter and back into the setter
         * therefore stores 成功 as the code, and the next read returns 未知.
         */
        public String getLendingResult() {
            // equals is called on the field, so it must be non-null here; a missing code throws
            // rather than falling through to 未知.
            if (lendingResult.equals("00")){
                return "成功";
            }else if (lendingResult.equals("01")){
                return "不成功";
            }else if (lendingResult.equals("04")){
                return "认证失败";
            }else {
                // Any non-null code other than the three, including an empty string, ends here.
                return "未知";
            }
        }

        /**
         * Stores the code as given; it is not checked against the three known codes until the
         * getter runs.
         */
        public void setLendingResult(String lendingResult) {
            this.lendingResult = lendingResult;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getLoanNo() {
            return loanNo;
        }

        public void setLoanNo(String loanNo) {
            this.loanNo = loanNo;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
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

        public String getAorgno() {
            return aorgno;
        }

        public void setAorgno(String aorgno) {
            this.aorgno = aorgno;
        }

        public String getInterestRate() {
            return interestRate;
        }

        public void setInterestRate(String interestRate) {
            this.interestRate = interestRate;
        }

        public String getCreditPeriod() {
            return creditPeriod;
        }

        public void setCreditPeriod(String creditPeriod) {
            this.creditPeriod = creditPeriod;
        }

        public String getDateOfInterest() {
            return dateOfInterest;
        }

        public void setDateOfInterest(String dateOfInterest) {
            this.dateOfInterest = dateOfInterest;
        }

        public String getDueDate() {
            return dueDate;
        }

        public void setDueDate(String dueDate) {
            this.dueDate = dueDate;
        }

        /**
         * Maps codes A001 to A009 to repayment method labels by exact, case-sensitive match; for
         * example A002 gives 等额本息, while a002 or A010 gives 未知.
         */
        public String getRepaymentMethod() {

            // repaymentMethod must be non-null before this first comparison, or
            // NullPointerException is thrown.
            if (repaymentMethod.equals("A001")) {
                return "自由还款法（不确定还款日）";
            } else if (repaymentMethod.equals("A002")) {
                return "等额本息";
            } else if (repaymentMethod.equals("A003")) {
                return "等额本金";
            } else if (repaymentMethod.equals("A004")) {
                return "按固定周期";
            } else if (repaymentMethod.equals("A005")) {
                return "里随本清";
            } else if (repaymentMethod.equals("A006")) {
                return "按月付息，到期还本";
            } else if (repaymentMethod.equals("A007")) {
                return "按季付息，到期还本";
            } else if (repaymentMethod.equals("A008")) {
                return "按月等额本息";
            } else if (repaymentMethod.equals("A009")) {
                return "按月等额本金";
            } else {
                // Covers every code outside A001 to A009, including an empty string.
                return "未知";
            }
        }

        public void setRepaymentMethod(String repaymentMethod) {
            this.repaymentMethod = repaymentMethod;
        }

        /**
         * The loan amount stays a String here, whereas CreditApplyBean keeps its amounts as
         * double, so comparing the two needs a conversion.
         */
        public String getLoanAmount() {
            return loanAmount;
        }

        public void setLoanAmount(String loanAmount) {
            this.loanAmount = loanAmount;
        }

        public String getLendingDate() {
            return lendingDate;
        }

        public void setLendingDate(String lendingDate) {
            this.lendingDate = lendingDate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Returns the nested bean itself, so changes made through it are seen by this record.
         */
        public CreditApplyBean getCreditApply() {
            return creditApply;
        }

        public void setCreditApply(CreditApplyBean creditApply) {
            this.creditApply = creditApply;
        }

        /**
         * The credit application linked to this feedback. Like its parent, it exposes most fields
         * raw; getCreditApplyType, getCreditPeriodType and getStatus decode their codes into
         * labels.
         */
        public static class CreditApplyBean implements Serializable {

            private String id;
            private String did;
            private String creditPayNo;
            private String creditNo;
            /**
             * The raw application type code, which getCreditApplyType decodes.
             */
            private String creditApplyType;
            private String vcCert;
            /**
             * Amounts in this bean are doubles and are 0.0 when never set, so a missing amount
             * cannot be told apart from zero.
             */
            private double applyAmt;
            private String fiduciaryAccount;
            private String openbankName;
            private String bankAccount;
            private String aorgno;
            private String creditName;
            private String creditCode;
            private String creditbankName;
            private String creditbankAccount;
            private String bankCode;
            private String billNo;
            private String supplierCode;
            /**
             * The raw period type code; its getter recognises only 15, 30 and 60.
             */
            private String creditPeriodType;
            private String creditPeriod;
            private String orderType;
            private String orderDate;
            private String expireDate;
            /**
             * totalMoney and creditOrgAmount below are also doubles that default to 0.0.
             */
            private double totalMoney;
            private String valuationType;
            /**
             * The raw status code from 0 to 8, which getStatus turns into a label.
             */
            private String status;
            private String generatorFlag;
            private double creditOrgAmount;
            private String creditOrgBankName;
            private String orgId;
            private String orgName;
            private String deleteFlag;
            private String createTime;
            private String createUser;
            private String createName;
            private String createHost;
            private String reason;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Maps 00, 01 and 02 to three application type labels and anything else to 未知; the
             * field must be non-null because equals is called on it.
             */
            public String getCreditApplyType() {
                if(creditApplyType.equals("00")){
                    return "纯信用";
                }else if(creditApplyType.equals("01")){
                    return "质押用信";
                }else if(creditApplyType.equals("02")){
                    return "万厨担保";
                }else {
                    // Also reached for an empty string, which matches none of the three codes.
                    return "未知";
                }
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

            public double getApplyAmt() {
                return applyAmt;
            }

            public void setApplyAmt(double applyAmt) {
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
             * Returns 15, 30 or 60 unchanged when the stored code is exactly one of them, and 未知
             * otherwise; for example 45, or 15 with a trailing space, both give 未知.
             */
            public String getCreditPeriodType() {
                if(creditPeriodType.equals("15")) {
                    return "15";
                }else if(creditPeriodType.equals("30")){
                    return "30";
                }else if (creditPeriodType.equals("60")){
                    return "60";
                }else {
                    // The fallback is a word, not a number, so a caller that parses the result as
                    // an integer must handle 未知.
                    return "未知";
                }
            }

            public void setCreditPeriodType(String creditPeriodType) {
                this.creditPeriodType = creditPeriodType;
            }

            public String getCreditPeriod() {
                return creditPeriod;
            }

            public void setCreditPeriod(String creditPeriod) {
                this.creditPeriod = creditPeriod;
            }

            public String getOrderType() {
                return orderType;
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

            public double getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(double totalMoney) {
                this.totalMoney = totalMoney;
            }

            public String getValuationType() {
                return valuationType;
            }

            public void setValuationType(String valuationType) {
                this.valuationType = valuationType;
            }

            /**
             * Decodes the single-character codes 0 through 8 into nine status labels; for example
             * 3 gives 审核通过 and 8 gives 已放款, while 9 or 08 gives 未知.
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
                    return "商户待认证";
                }else if(status.equals("5")){
                    return "银行审核中";
                }else if(status.equals("6")){
                    return "放款失败";
                }else if(status.equals("7")){
                    return "认证未通过";
                }else if(status.equals("8")){
                    return "已放款";
                }else {
                    // Covers every code outside 0 to 8, including a multi-character or empty code.
                    return "未知";
                }
            }

            /**
             * Stores the raw code; because getStatus returns a label, copying status through the
             * getter and back into this setter loses the code.
             */
            public void setStatus(String status) {
                this.status = status;
            }

            public String getGeneratorFlag() {
                return generatorFlag;
            }

            public void setGeneratorFlag(String generatorFlag) {
                this.generatorFlag = generatorFlag;
            }

            public double getCreditOrgAmount() {
                return creditOrgAmount;
            }

            public void setCreditOrgAmount(double creditOrgAmount) {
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

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getOrderGoodsId() {
                return orderGoodsId;
            }

            public void setOrderGoodsId(String orderGoodsId) {
                this.orderGoodsId = orderGoodsId;
            }

            public String getSaleContractId() {
                return saleContractId;
            }

            public void setSaleContractId(String saleContractId) {
                this.saleContractId = saleContractId;
            }

            public String getReceivableId() {
                return receivableId;
            }

            public void setReceivableId(String receivableId) {
                this.receivableId = receivableId;
            }

            /**
             * The element type is left open, so callers must cast each entry; for the bean to
             * serialize, the elements must be serializable as well.
             */
            public List<?> getDetails() {
                return details;
            }

            public void setDetails(List<?> details) {
                this.details = details;
            }

            /**
             * These fields sit after the accessors that use them; Java resolves fields by name
             * whatever their order in the class.
             */
            private String orderGoodsId;
            private String saleContractId;
            private String receivableId;

            /**
             * An untyped list of details; it is null if never set.
             */
            private List<?> details;


            /**
             * Plain String fields whose getters return them unchanged.
             */
            private String businessType;
            private String creditType;
            private String creditId;
            private String creditIdType;

            public String getBusinessType() {
                return businessType;
            }

            public void setBusinessType(String businessType) {
                this.businessType = businessType;
            }

            public String getCreditType() {
                return creditType;
            }

            public void setCreditType(String creditType) {
                this.creditType = creditType;
            }

            public String getCreditIdType() {
                return creditIdType;
            }

            public void setCreditIdType(String creditIdType) {
                this.creditIdType = creditIdType;
            }

            public String getCreditId() {
                return creditId;
            }

            public void setCreditId(String creditId) {
                this.creditId = creditId;
            }

            public String getContactsName() {
                return contactsName;
            }

            public void setContactsName(String contactsName) {
                this.contactsName = contactsName;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            /**
             * Contact fields, stored and returned unchanged.
             */
            private String contactsName;
            private String phone;
            private String email;
        }
    }
}
