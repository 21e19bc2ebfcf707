/*
 * Holds a repayment-notice detail response: an int status and a message around a ContentBean,
 * which nests a CreditApplyBean and a LendingResultBean. Most accessors store and return values
 * unchanged. Five getters instead translate a stored code into a Chinese display label, so after a
 * code is set its getter returns the label, never the code itself. The label getters differ on
 * null: getRepaymentStatus and getLendingResult use the constant as the receiver of equals and
 * fall through on an unset code. getRepaymentMethod, getCreditApplyType and getStatus call equals
 * on the field and need the code set first. Every class here implements Serializable.
 */
package com.norvino.admin.ui.user_credit_management.repayment_notice.model;

import java.io.Serializable;
import java.util.List;

/**
 * The three fields are independent; nothing here ties a status value to whether content is
 * present.
 */
public class RepaymentNoticeDetail implements Serializable {

    /**
     * Null until setContent is called; nothing here builds a default ContentBean.
     */
    private ContentBean content;
    /**
     * An int field, so it stays 0 until setStatus is called; an explicit 0 and an unset status
     * look the same.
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

    /**
     * Any int is accepted, with no range check and no link to message or content.
     */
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
     * The record body. Its creditCode, loanNo, createTime and idOfCore fields share names with
     * fields of LendingResultBean but are separate copies, so setting one never updates the other.
     */
    public static class ContentBean implements Serializable {

        /**
         * The ContentBean's own id, held apart from the id fields of the two nested beans.
         */
        private String id;
        private String creditCode;
        private String creditNo;
        private String loanNo;
        /**
         * Amounts at this level are held as text, unlike the double amounts in the nested beans,
         * so they are stored and read back exactly as given, with no rounding or formatting.
         */
        private String repaymentAmount;
        /**
         * Holds the raw code. Only setRepaymentStatus writes it, and only getRepaymentStatus reads
         * it, returning a label in its place.
         */
        private String repaymentStatus;
        private String createTime;
        /**
         * creditApply and lendingResult stay null until set, and their getters return the nested
         * beans as stored, so reading through one while it is unset throws NullPointerException in
         * the caller.
         */
        private CreditApplyBean creditApply;
        private LendingResultBean lendingResult;
        /**
         * Dates and times in this bean are plain strings, stored and returned without parsing, so
         * their format is whatever the setter received.
         */
        private String repaymentTime;
        private String outstandingAmount;
        private String repaymentNo;
        private String idOfCore;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIdOfCore() {
            return idOfCore;
        }

        public void setIdOfCore(String idOfCore) {
            this.idOfCore = idOfCore;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }

        public String getCreditNo() {
            return creditNo;
        }

        public void setCreditNo(String creditNo) {
            this.creditNo = creditNo;
        }

        public String getLoanNo() {
            return loanNo;
        }

        public void setLoanNo(String loanNo) {
            this.loanNo = loanNo;
        }

        public String getRepaymentAmount() {
            return repaymentAmount;
        }

        public void setRepaymentAmount(String repaymentAmount) {
            this.repaymentAmount = repaymentAmount;
        }

        /**
         * Maps 00, 01 and 02 to their labels and anything else to 未知. For example, a stored 01
         * returns 逾期还款, while a stored 03 or an empty string returns 未知.
         */
        public String getRepaymentStatus() {
            String repaymentStatus1 ="未知" ;
            // The stored code is the argument of equals, so an unset code reads as 未知. Label
            // getters below that use the code as the receiver still need it set first.
            if("00".equals(repaymentStatus)){
                repaymentStatus1 = "正常还款";
            }else if("01".equals(repaymentStatus)){
                repaymentStatus1 = "逾期还款";
            }else if("02".equals(repaymentStatus)){
                repaymentStatus1 = "部分还款";
            }
            return repaymentStatus1;
        }

        /**
         * Stores the code as given. getRepaymentStatus works out the label on each call, so
         * changing the code here changes the next label returned.
         */
        public void setRepaymentStatus(String repaymentStatus) {
            this.repaymentStatus = repaymentStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public CreditApplyBean getCreditApply() {
            return creditApply;
        }

        public void setCreditApply(CreditApplyBean creditApply) {
            this.creditApply = creditApply;
        }

        public LendingResultBean getLendingResult() {
            return lendingResult;
        }

        public void setLendingResult(LendingResultBean lendingResult) {
            this.lendingResult = lendingResult;
        }

        public String getRepaymentTime() {
            return repaymentTime;
        }

        public void setRepaymentTime(String repaymentTime) {
            this.repaymentTime = repaymentTime;
        }

        public String getOutstandingAmount() {
            return outstandingAmount;
        }

        public void setOutstandingAmount(String outstandingAmount) {
            this.outstandingAmount = outstandingAmount;
        }

        public String getRepaymentNo() {
            return repaymentNo;
        }

        public void setRepaymentNo(String repaymentNo) {
            this.repaymentNo = repaymentNo;
        }



        /**
         * The lending outcome nested in ContentBean. getLendingResult and getRepaymentMethod turn
         * codes into labels; its other accessors pass values through unchanged.
         */
        public static class LendingResultBean implements Serializable{

            private String id;
            private String did;
            private String idOfCore;
            private String creditCode;
            private String creditPayNo;
            private String bankCode;
            private String bankName;
            private String fiduciaryAccount;
            private String openbankName;
            private String bankAccount;
            private String aorgno;
            /**
             * The only double in this class. While unset it reads 0.0, which a caller cannot tell
             * apart from a real zero amount.
             */
            private double loanAmount;
            private String billNo;
            /**
             * lendingDate, dateOfInterest and dueDate are unparsed strings, like the times in
             * ContentBean.
             */
            private String lendingDate;
            /**
             * interestRate and creditPeriod are text too, so no numeric conversion happens
             * anywhere in this class.
             */
            private String interestRate;
            private String creditPeriod;
            private String dateOfInterest;
            /**
             * Raw method code; getRepaymentMethod recognises A001 through A009.
             */
            private String repaymentMethod;
            /**
             * Raw outcome code, read only by getLendingResult, which returns a label in its place.
             */
            private String lendingResult;
            private String remark;
            private String dueDate;
            private String loanNo;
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
             * Maps 00 to 成功, 01 to 不成功 and 04 to 认证失败. Every other value, null included, gives an
             * empty string rather than a fallback label, so a stored 02 returns empty text.
             */
            public String getLendingResult() {
                String result ="" ;
                // The constant is the receiver of equals, so a null code is handled here and
                // simply falls through to the empty result.
                if ("00".equals(lendingResult)){
                    result = "成功";
                }else if("01".equals(lendingResult)){
                    result = "不成功";
                }else if("04".equals(lendingResult)){
                    result = "认证失败";
                }
                return result;
            }

            /**
             * Keeps the raw code; the matching getter never returns it.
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
             * Translates the stored method code into its label through a chain of nine
             * comparisons. For example, A002 returns 等额本息 and A009 returns 按月等额本金, while any other
             * non-null code such as B001 returns 未知.
             */
            public String getRepaymentMethod() {
                String meth ="" ;
                // The field is the receiver of equals, so this getter requires setRepaymentMethod
                // to have stored a non-null code. A null field throws NullPointerException here,
                // before the fallback is reached.
                if (repaymentMethod.equals("A001")){
                    meth = "自由还款法（不确定还款日）";
                }else if(repaymentMethod.equals("A002")){
                    meth = "等额本息";
                }else if(repaymentMethod.equals("A003")){
                    meth = "等额本金";
                }else if(repaymentMethod.equals("A004")){
                    meth = "按固定周期";
                }else if(repaymentMethod.equals("A005")){
                    meth = "里随本清";
                }else if(repaymentMethod.equals("A006")){
                    meth = "按月付息，到期还本";
                }else if(repaymentMethod.equals("A007")){
                    meth = "按季付息，到期还本";
                }else if(repaymentMethod.equals("A008")){
                    meth = "按月等额本息";
                }else if(repaymentMethod.equals("A009")){
                    meth = "按月等额本金";
                }else {
                    // Fallback for unmatched codes; unlike getLendingResult, this getter never
                    // returns an empty string.
                    meth = "未知";
                }
                return meth;
            }

            public void setRepaymentMethod(String repaymentMethod) {
                this.repaymentMethod = repaymentMethod;
            }

            public double getLoanAmount() {
                return loanAmount;
            }

            /**
             * Accepts any double, including negatives and NaN, without checks.
             */
            public void setLoanAmount(double loanAmount) {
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

        }

        /**
         * The credit application nested in ContentBean. Its getCreditApplyType and getStatus
         * return labels instead of the stored codes; the other accessors pass values through.
         */
        public static class CreditApplyBean implements Serializable{

            private String id;
            private String did;
            private String receivableId;
            /**
             * Raw type code. getCreditApplyType recognises 00, 01 and 02, the same three codes and
             * labels the list adapter uses for business type.
             */
            private String creditApplyType;
            private String vcCert;
            private String creditPayNo;
            private String creditNo;
            /**
             * applyAmt, totalMoney and creditOrgAmount are doubles and read 0.0 until set.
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
            private String orgName;
            private String bankCode;
            private String billNo;
            private String supplierCode;
            private String orderType;
            private String orderDate;
            private String expireDate;
            private double totalMoney;
            private String valuationType;
            /**
             * Raw application status code; getStatus recognises the strings 0 through 8 and
             * returns a label in their place.
             */
            private String status;
            private double creditOrgAmount;
            private String creditOrgBankName;
            private String creditPeriod;
            /**
             * creditPeriod and creditPeriodType are stored separately, and nothing here combines
             * them.
             */
            private String creditPeriodType;
            private String generatorFlag;
            private String createUser;
            private String createName;
            private String createHost;
            private String reason;
            private String deleteFlag;
            private String createTime;
            private String orgId;
            /**
             * An unbounded wildcard list: through this type, callers can read elements only as
             * Object and cannot add anything but null.
             */
            private List<?> details;
            private String orderGoodsId;
            private String saleContractId;

            public String getOrgId() {
                return orgId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Maps 00 to 纯信用, 01 to 质押用信 and 02 to 万吨担保, falling back to 未知; for example, a stored
             * 05 returns 未知.
             */
            public String getCreditApplyType() {
                String type ="";
                // equals is called on the field, so setCreditApplyType must have stored a non-null
                // code before this getter runs, or it throws NullPointerException.
                if (creditApplyType.equals("00")){
                    type = "纯信用";
                }else if(creditApplyType.equals("01")){
                    type = "质押用信";
                }else if(creditApplyType.equals("02")){
                    type = "万吨担保";
                }else {
                    type = "未知";
                }
                return type;
            }

            /**
             * Stores the raw code; getCreditApplyType reads it again on each call.
             */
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

            public String getCreditPeriodType() {
                return creditPeriodType;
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
             * Maps the nine codes 0 through 8 to labels, for example 3 to 审核通过 and 8 to 已放款. An
             * unmatched non-null code such as 9 or 10 returns an empty string, with no fallback
             * label.
             */
            public String getStatus() {
                String astatus ="";
                // The field is the receiver here too, so a null status throws
                // NullPointerException. Codes compare as whole strings, so 08 does not match 8.
                if(status.equals("0")){
                    astatus = "已驳回";
                }else if(status.equals("1")){
                    astatus = "编辑中";
                }else if(status.equals("2")){
                    astatus = "审核中";
                }else if(status.equals("3")){
                    astatus = "审核通过";
                }else if(status.equals("4")){
                    astatus = "商户待认证";
                }else if(status.equals("5")){
                    astatus = "银行审核中";
                }else if(status.equals("6")){
                    astatus = "放款失败";
                }else if(status.equals("7")){
                    astatus = "认证未通过";
                }else if(status.equals("8")) {
                    astatus = "已放款";
                }
                return astatus;
            }

            /**
             * Stores the raw code that getStatus translates.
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
             * Returns the stored list reference itself, so changes made through it show in this
             * bean.
             */
            public List<?> getDetails() {
                return details;
            }

            /**
             * Keeps the caller's list reference as given; null is accepted and comes back from
             * getDetails.
             */
            public void setDetails(List<?> details) {
                this.details = details;
            }
        }
    }
}
