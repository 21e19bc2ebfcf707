/*
 * Carries the credit application detail response as Serializable beans: an outer object with a
 * status, a message and a ContentBean. The ContentBean holds the application's text fields and a
 * list of OperatingConditionsImageBean file records. Most getters return the stored string
 * unchanged. The id-type, state, credit-type and business-type getters map stored codes to Chinese
 * labels, falling back to 未知, and getCountryCode passes its code through
 * ProvincesCitiesCountiesUtils. For those fields the setter stores a code while the getter returns
 * a label, so the two are not inverses.
 */
package com.norvino.admin.ui.authorized_credit_management.apply_authorized_credit_management.model;

import com.norvino.admin.utils.ProvincesCitiesCountiesUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level response wrapper; until set, content and message are null and status is 0.
 */
public class ApplyAuthorizedCreditManagementDetailResponseBean implements Serializable {

    /**
     * Payload of the response; it is null if never set, so chained calls such as
     * getContent().getState() need it filled first.
     */
    private ContentBean content;
    /**
     * Kept as an int; no particular value is given a meaning in this class.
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
     * One application record. Every field is a String, including ids, codes and times, so nothing
     * here parses numbers or dates. The key list below omits creditPeriodBegin, creditPeriodEnd
     * and durationOfCredit, which are declared after opinion.
     */
    public static class ContentBean implements Serializable {
        /**
         * id : 0
         * did : 0
         * vcCert : 0
         * creditNo : 0
         * creditCode : 0
         * creditName : 0
         * creditIdType : 0
         * creditId : 0
         * companyName : 0
         * companyIdType : 0
         * companyId : 0
         * recCompanyName : 0
         * recCompanyCode : 0
         * bankCode : 0
         * bankName : 0
         * contactsName : 0
         * countryCode : 0
         * connectAddress : 0
         * postCode : 0
         * phone : 0
         * email : 0
         * state : 0
         * createTime : 0
         * creditType : 0
         * businessType : 0
         * opinion : 0
         * operatingConditionsImage : [{"id":"0","fileName":"0","fileSize":"0","fileSuffix":"0","filePath":"0","createTime":"0","bizId":"0","deleteFlag":"0","absolutePath":"0","fileType":"0"}]
         */

        private String id;
        private String did;
        private String vcCert;
        private String creditNo;
        private String creditCode;
        private String creditName;
        /**
         * Holds a one-character code that getCreditIdType decodes; companyIdType uses the same
         * table.
         */
        private String creditIdType;
        private String creditId;
        private String companyName;
        private String companyIdType;
        private String companyId;
        private String recCompanyName;
        private String recCompanyCode;
        private String bankCode;
        private String bankName;
        private String contactsName;
        private String countryCode;
        private String connectAddress;
        private String postCode;
        private String phone;
        private String email;
        /**
         * Holds the raw state code. getState returns a label instead, so the code itself is
         * reachable only through the field, for example when Java serialization writes the
         * object's fields.
         */
        private String state;
        private String createTime;
        private String creditType;
        private String businessType;
        private String opinion;
        /**
         * The three period fields are stored and returned as text; nothing checks that the begin
         * comes before the end.
         */
        private String creditPeriodBegin;
        private String creditPeriodEnd;
        private String durationOfCredit;
        /**
         * The getter returns this same list object, which is null if it was never set.
         */
        private List<OperatingConditionsImageBean> operatingConditionsImage;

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

        public String getVcCert() {
            return vcCert;
        }

        public void setVcCert(String vcCert) {
            this.vcCert = vcCert;
        }

        public String getCreditNo() {
            return creditNo;
        }

        public void setCreditNo(String creditNo) {
            this.creditNo = creditNo;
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
         * Tests the code against each entry in turn and returns the label of the first match. The
         * known codes are "0" to "9" plus "a", "b", "c" and "x": "b" gives 三证号, while "B" or "10"
         * fall through to 未知 because equals is exact and case-sensitive. creditIdType must be
         * non-null, or the first equals throws NullPointerException.
         */
        public String getCreditIdType() {
            return creditIdType.equals("0") ? "身份证" :
                    creditIdType.equals("1") ? "户口本" :
                            creditIdType.equals("2") ? "护照" :
                                    creditIdType.equals("3") ? "军官证" :
                                            creditIdType.equals("4") ? "士兵证" :
                                                    creditIdType.equals("5") ? "居民来往内地通行证" :
                                                            creditIdType.equals("6") ? "台湾同胞来往内地通行证" :
                                                                    creditIdType.equals("7") ? "临时身份证" :
                                                                            creditIdType.equals("8") ? "外国人居留证" :
                                                                                    creditIdType.equals("9") ? "警官证" :
                                                                                            creditIdType.equals("a") ? "组织结构代码证" :
                                                                                                    creditIdType.equals("b") ? "三证号" :
                                                                                                            creditIdType.equals("c") ? "贷款卡" :
                                                                                                                    creditIdType.equals("x") ? "其他证件" : "未知";
        }

        /**
         * Expects the raw code: storing a label read from getCreditIdType, such as 身份证, would
         * later decode to 未知.
         */
        public void setCreditIdType(String creditIdType) {
            this.creditIdType = creditIdType;
        }

        public String getCreditId() {
            return creditId;
        }

        public void setCreditId(String creditId) {
            this.creditId = creditId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        /**
         * Applies the same fourteen-code table as getCreditIdType to companyIdType, so a change to
         * one list needs the same change here. A null companyIdType throws NullPointerException at
         * the first equals.
         */
        public String getCompanyIdType() {
            return companyIdType.equals("0") ? "身份证" :
                    companyIdType.equals("1") ? "户口本" :
                            companyIdType.equals("2") ? "护照" :
                                    companyIdType.equals("3") ? "军官证" :
                                            companyIdType.equals("4") ? "士兵证" :
                                                    companyIdType.equals("5") ? "居民来往内地通行证" :
                                                            companyIdType.equals("6") ? "台湾同胞来往内地通行证" :
                                                                    companyIdType.equals("7") ? "临时身份证" :
                                                                            companyIdType.equals("8") ? "外国人居留证" :
                                                                                    companyIdType.equals("9") ? "警官证" :
                                                                                            companyIdType.equals("a") ? "组织结构代码证" :
                                                                                                    companyIdType.equals("b") ? "三证号" :
                                                                                                            companyIdType.equals("c") ? "贷款卡" :
                                                                                                                    companyIdType.equals("x") ? "其他证件" : "未知";
        }

        /**
         * Expects the raw code, not a label returned by getCompanyIdType.
         */
        public void setCompanyIdType(String companyIdType) {
            this.companyIdType = companyIdType;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getRecCompanyName() {
            return recCompanyName;
        }

        public void setRecCompanyName(String recCompanyName) {
            this.recCompanyName = recCompanyName;
        }

        public String getRecCompanyCode() {
            return recCompanyCode;
        }

        public void setRecCompanyCode(String recCompanyCode) {
            this.recCompanyCode = recCompanyCode;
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

        public String getContactsName() {
            return contactsName;
        }

        public void setContactsName(String contactsName) {
            this.contactsName = contactsName;
        }

        /**
         * Returns whatever ProvincesCitiesCountiesUtils.convertProvincesCitiesCounties gives for
         * the stored code rather than the code itself, and the conversion runs on every call.
         */
        public String getCountryCode() {
            return ProvincesCitiesCountiesUtils.convertProvincesCitiesCounties(countryCode);
        }

        /**
         * Stores the code that getCountryCode converts when it is read.
         */
        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getConnectAddress() {
            return connectAddress;
        }

        public void setConnectAddress(String connectAddress) {
            this.connectAddress = connectAddress;
        }



        public String getPostCode() {
            return postCode;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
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
         * Maps the ten codes "0" to "9" to labels and anything else to 未知; for example, "3" gives
         * 待授信. A null state throws NullPointerException. The list adapter uses the same ten
         * labels, so changes here should be matched there.
         */
        public String getState() {
            return state.equals("0") ? "已驳回" :
                    state.equals("1") ? "编辑中" :
                            state.equals("2") ? "待审核" :
                                    state.equals("3") ? "待授信" :
                                            state.equals("4") ? "已授信" :
                                                    state.equals("5") ? "信息有误" :
                                                            state.equals("6") ? "用户拒绝" :
                                                                    state.equals("7") ? "已完成" :
                                                                            state.equals("8") ? "银行反馈驳回" :
                                                                                    state.equals("9") ? "银行认证失败" : "未知";
        }

        /**
         * Stores the raw code; passing in a label such as 已授信 would make getState return 未知.
         */
        public void setState(String state) {
            this.state = state;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }



        /**
         * Knows only the two exact codes: "YZLSH-A0001" gives 担保, while "YZLSH-A0003" or any other
         * value gives 未知. A null creditType throws NullPointerException.
         */
        public String getCreditType() {
            return creditType.equals("YZLSH-A0001") ? "担保" :
                    creditType.equals("YZLSH-A0002") ? "纯信用" : "未知";
        }

        public void setCreditType(String creditType) {
            this.creditType = creditType;
        }

        /**
         * Needs the two-digit form: "01" gives 个人 but "1" gives 未知. A null businessType throws
         * NullPointerException.
         */
        public String getBusinessType() {
            return businessType.equals("01") ? "个人" :
                    businessType.equals("02") ? "企业" : "未知";
        }

        /**
         * Stores the raw code that getBusinessType decodes on each read.
         */
        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getOpinion() {
            return opinion;
        }

        public void setOpinion(String opinion) {
            this.opinion = opinion;
        }

        /**
         * Callers iterating the result must allow for null when the list was never set.
         */
        public List<OperatingConditionsImageBean> getOperatingConditionsImage() {
            return operatingConditionsImage;
        }

        public void setOperatingConditionsImage(List<OperatingConditionsImageBean> operatingConditionsImage) {
            this.operatingConditionsImage = operatingConditionsImage;
        }

        /**
         * Returned exactly as stored; no date format is assumed here.
         */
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

        /**
         * Kept as its own text field and not computed from the begin and end values.
         */
        public String getDurationOfCredit() {
            return durationOfCredit;
        }

        public void setDurationOfCredit(String durationOfCredit) {
            this.durationOfCredit = durationOfCredit;
        }

        /**
         * Metadata for one attached file. Every value, including fileSize and deleteFlag, is kept
         * as text with no conversion, and each getter returns its field unchanged.
         */
        public static class OperatingConditionsImageBean implements Serializable {
            /**
             * id : 0
             * fileName : 0
             * fileSize : 0
             * fileSuffix : 0
             * filePath : 0
             * createTime : 0
             * bizId : 0
             * deleteFlag : 0
             * absolutePath : 0
             * fileType : 0
             */

            private String id;
            private String fileName;
            private String fileSize;
            private String fileSuffix;
            /**
             * filePath and absolutePath are independent strings; nothing here derives one from the
             * other.
             */
            private String filePath;
            private String createTime;
            private String bizId;
            /**
             * Stored as given; no method in this class reads or acts on this flag.
             */
            private String deleteFlag;
            private String absolutePath;
            private String fileType;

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

            public String getFileType() {
                return fileType;
            }

            public void setFileType(String fileType) {
                this.fileType = fileType;
            }
        }
    }
}
