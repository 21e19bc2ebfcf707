/*
 * Holds the reply to a credit feedback detail request: an int status, a message and one nested
 * record of credit fields, all kept as strings exactly as set. Most getters hand back stored
 * values. Three getters turn stored codes into display text instead, so those fields do not read
 * back what was written. Both classes implement Serializable, which lets the activity place the
 * whole reply in a Bundle for the feedback page.
 */
package com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.model;

import java.io.Serializable;

/**
 * Top-level reply object. Nothing here checks the status or message against the content, so
 * callers decide what a given status means.
 */
public class FeedBackAuthorizedCreditDetailResponseBean implements Serializable {

    private ContentBean content;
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
     * Flat record of one credit feedback. Amounts, rates, dates and codes are all plain strings
     * with no parsing, trimming or validation, so an empty or malformed value passes through
     * unchanged.
     */
    public static class ContentBean implements Serializable {

        private String limitOfCredit;
        private String creditApplyNo;
        private String rate;
        private String repaymentMethod;
        private String id;
        private String bankCode;
        private String creditName;
        private String creditCode;
        private String idOfCore;
        private String creditPeriodBegin;
        private String creditNo;
        private String bankAccount;
        private String creditPeriodEnd;
        /**
         * Number of months as given, without a unit; the getter adds one.
         */
        private String durationOfCredit;
        private String createTime;
        private String creditTime;
        /**
         * Raw result code; the getter exposes only its label form.
         */
        private String creditResults;
        private String did;
        private String remark;
        private String originalCreditNo;
        private String openbankName;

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

        public String getCreditApplyNo() {
            return creditApplyNo;
        }

        public void setCreditApplyNo(String creditApplyNo) {
            this.creditApplyNo = creditApplyNo;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }

        public String getCreditName() {
            return creditName;
        }

        public void setCreditName(String creditName) {
            this.creditName = creditName;
        }

        /**
         * Maps the stored code to a fixed label by exact string comparison. "00", "01" and "04"
         * each have their own label, and any other code, such as "02" or "0", falls through to the
         * unknown label. The comparison is called on the field, so the setter must have stored a
         * non-null value first or a NullPointerException is thrown.
         */
        public String getCreditResults() {
            if (creditResults.equals("00")) {
                return "授信通过";
            } else if (creditResults.equals("01")) {
                return "授信拒绝";
            } else if (creditResults.equals("04")) {
                return "认证失败";
            }
            return "未知";
        }

        /**
         * Stores the code as given; translation happens only on read.
         */
        public void setCreditResults(String creditResults) {
            this.creditResults = creditResults;
        }

        public String getOriginalCreditNo() {
            return originalCreditNo;
        }

        public void setOriginalCreditNo(String originalCreditNo) {
            this.originalCreditNo = originalCreditNo;
        }

        public String getCreditNo() {
            return creditNo;
        }

        public void setCreditNo(String creditNo) {
            this.creditNo = creditNo;
        }

        public String getLimitOfCredit() {
            return limitOfCredit;
        }

        public void setLimitOfCredit(String limitOfCredit) {
            this.limitOfCredit = limitOfCredit;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        /**
         * Appends the month suffix by string concatenation, so "12" reads back as "12月" and an
         * unset field reads back as "null月". The setter stores the value without the suffix, so
         * copying getter output back into the setter would give "12月月".
         */
        public String getDurationOfCredit() {
            return durationOfCredit + "月";
        }

        public void setDurationOfCredit(String durationOfCredit) {
            this.durationOfCredit = durationOfCredit;
        }

        /**
         * Checks nine exact, case-sensitive codes, A001 through A009, and maps each to its own
         * repayment label. Anything else, including "a001" or a code with spaces, returns the
         * unknown label. As with the result code, a null field throws from equals.
         */
        public String getRepaymentMethod() {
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
            }else if (repaymentMethod.equals("A008")) {
                return "按月等额本息";
            }else if (repaymentMethod.equals("A009")) {
                return "按月等额本金";
            }
            return "未知";
        }

        /**
         * Keeps the raw code; getRepaymentMethod never returns it.
         */
        public void setRepaymentMethod(String repaymentMethod) {
            this.repaymentMethod = repaymentMethod;
        }

        public String getCreditTime() {
            return creditTime;
        }

        public void setCreditTime(String creditTime) {
            this.creditTime = creditTime;
        }

        public String getCreditPeriodBegin() {
            return creditPeriodBegin;
        }

        public void setCreditPeriodBegin(String creditPeriodBegin) {
            this.creditPeriodBegin = creditPeriodBegin;
        }

        public String getCreditPeriodEnd() {
            return creditPeriodEnd;
        }

        public void setCreditPeriodEnd(String creditPeriodEnd) {
            this.creditPeriodEnd = creditPeriodEnd;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDid() {
            return did;
        }

        public void setDid(String did) {
            this.did = did;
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
    }
}
