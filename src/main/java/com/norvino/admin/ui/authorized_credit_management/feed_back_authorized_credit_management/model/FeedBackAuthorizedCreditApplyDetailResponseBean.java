/*
 * Response model for a credit application's detail: a status, a message, and a content object with
 * applicant, company, bank and contact fields plus a list of attached files. Several getters turn
 * stored codes into display labels instead of returning them: both identity types, state, credit
 * type and business type through fixed ternary chains, and countryCode through
 * ProvincesCitiesCountiesUtils. Setters store the raw code, so setState("2") followed by
 * getState() yields 审核中, not "2". The outer class and both nested classes implement Serializable,
 * so the whole tree can be serialized together.
 */
package com.norvino.admin.ui.authorized_credit_management.feed_back_authorized_credit_management.model;

import com.norvino.admin.utils.ProvincesCitiesCountiesUtils;

import java.io.Serializable;
import java.util.List;

public class FeedBackAuthorizedCreditApplyDetailResponseBean implements Serializable {

    /**
     * content : {"id":" 授信id","did":"in本地DID","vcCert":" 公钥","creditNo":" 授信编号","creditCode":"授信编码","creditName":" 授信人名称\t","creditIdType":" 授信人证件类型","creditId":" 授信人证件id","companyName":" 企业法人名称","companyIdType":" 企业法人证件类型","companyId":" 企业法人证件id","recCompanyName":"推荐机构名称","recCompanyCode":"推荐机构代码","bankCode":"银行代码","bankName":"银行名称","contactsName":"联系人","countryCode":"地区码","connectAddress":"联系地址","postCode":"邮编","phone":"手机","email":"邮箱","creditPeriodBegin":" 授信额度时效开始","creditPeriodEnd":" 授信额度时效结束","durationOfCredit":" 授信期限","state":"授信状态","opinion":" 授信意见","operatingConditionsImage":[{"id":"id","bizId":" 外键id","fileName":"文件名","fileSize":"文件大小","fileSuffix":"文件格式","filePath":"文件路径","createTime":"创建时间"}]}
     * status : 成功标识
     * message : 失败信息
     */

    private ContentBean content;
    private int status;
    private String message;

    /**
     * Null until setContent is called, so callers check it before reading any ContentBean getter.
     */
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
     * Implements Serializable because serializing the outer bean also serializes this object; a
     * non-serializable member would throw NotSerializableException.
     */
    public static class ContentBean implements Serializable{

        //id
        private String id;
        //did
        private String did;
        //公钥
        private String vcCert;
        //授信编号
        private String creditNo;
        //授信编码
        private String creditCode;
        //授信人名称
        private String creditName;
        //证件类型
        private String creditIdType;
        //证件id
        private String creditId;
        //企业法人名称
        private String companyName;
        //企业证件类型
        private String companyIdType;
        //企业id
        private String companyId;
        //提交机构名称
        private String recCompanyName;
        //提交机构代码
        private String recCompanyCode;
        //银行代码
        private String bankCode;
        //银行名称
        private String bankName;
        //联系人
        private String contactsName;
        //地区码
        private String countryCode;
        //联系地址
        private String connectAddress;
        //邮编
        private String postCode;
        //联系方式
        private String phone;
        //邮箱
        private String email;
        //状态
        private String state;
        //创建时间
        private String createTime;
        //征信种类
        private String creditType;
        //征信用途类型
        private String businessType;
        //意见
        private String opinion;
        //证件页、营业执照附件LIST
        private List<OperatingConditionsImageBean> operatingConditionsImage;
        //授信起始
        private String creditPeriodBegin;
        //授信终止
        private String creditPeriodEnd;
        //授信期限
        private String durationOfCredit;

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
         * Maps the raw type code to a label. "0" to "9" and "a", "b", "c" and "x" each have one;
         * for example, "2" gives 护照, and any other code gives 未知. Matching is case-sensitive, so
         * "A" gives 未知. A null field throws NullPointerException because equals is called on it.
         */
        public String getCreditIdType() {
            return creditIdType.equals("0")?"身份证":creditIdType.equals("1")?"户口本":creditIdType.equals("2")?"护照":creditIdType.equals("3")?"军官证":creditIdType.equals("4")?"士兵证":creditIdType.equals("5")?"居民来往内地通行证":creditIdType.equals("6")?"台湾同胞来往内地通行证":creditIdType.equals("7")?"临时身份证":creditIdType.equals("8")?"外国人居留证":creditIdType.equals("9")?"警官证":creditIdType.equals("a")?"组织结构代码证":creditIdType.equals("b")?"三证号":creditIdType.equals("c")?"贷款卡":creditIdType.equals("x")?"其他证件":"未知";
        }

        /**
         * Stores the code without converting it. setCreditIdType(getCreditIdType()) on a bean
         * holding "2" stores 护照, and the next get then returns 未知.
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
         * Uses the same code table as getCreditIdType, applied to companyIdType. For example, "a"
         * gives 组织结构代码证, unlisted codes give 未知, and null throws NullPointerException.
         */
        public String getCompanyIdType() {
            return companyIdType.equals("0")?"身份证":companyIdType.equals("1")?"户口本":companyIdType.equals("2")?"护照":companyIdType.equals("3")?"军官证":companyIdType.equals("4")?"士兵证":companyIdType.equals("5")?"居民来往内地通行证":companyIdType.equals("6")?"台湾同胞来往内地通行证":companyIdType.equals("7")?"临时身份证":companyIdType.equals("8")?"外国人居留证":companyIdType.equals("9")?"警官证":companyIdType.equals("a")?"组织结构代码证":companyIdType.equals("b")?"三证号":companyIdType.equals("c")?"贷款卡":companyIdType.equals("x")?"其他证件":"未知";
        }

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
         * Returns the result of convertProvincesCitiesCounties on the stored code, not the code
         * itself; no getter here exposes the raw countryCode.
         */
        public String getCountryCode() {
            return ProvincesCitiesCountiesUtils.convertProvincesCitiesCounties(countryCode);
        }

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
         * Ten state codes, "0" to "9", map to labels; for example, "4" gives 已授信 and "9" gives
         * 银行认证失败. Anything else gives 未知, and a null state throws NullPointerException.
         */
        public String getState() {
            return state.equals("0")?"已驳回":state.equals("1")?"编辑中":state.equals("2")?"审核中":state.equals("3")?"待授信":state.equals("4")?"已授信":state.equals("5")?"已终止":state.equals("6")?"用户拒绝":state.equals("7")?"已完成":state.equals("8")?"银行反馈驳回":state.equals("9")?"银行认证失败":"未知";
        }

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
         * Only the exact strings YZLSH-A0001 and YZLSH-A0002 get labels (担保 and 纯信用). Every other
         * value, including the same text in lower case, gives 未知, and null throws
         * NullPointerException.
         */
        public String getCreditType() {
            return creditType.equals("YZLSH-A0001")?"担保":creditType.equals("YZLSH-A0002")?"纯信用":"未知";
        }

        public void setCreditType(String creditType) {
            this.creditType = creditType;
        }

        /**
         * "01" gives 个人 and "02" gives 企业. "1" without the leading zero gives 未知, as does any
         * other value, and null throws NullPointerException.
         */
        public String getBusinessType() {
            return businessType.equals("01")?"个人":businessType.equals("02")?"企业":"未知";
        }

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
         * Returns the stored list itself, so a caller that changes it changes this bean; the value
         * is null if the list was never set.
         */
        public List<OperatingConditionsImageBean> getOperatingConditionsImage() {
            return operatingConditionsImage;
        }

        public void setOperatingConditionsImage(List<OperatingConditionsImageBean> operatingConditionsImage) {
            this.operatingConditionsImage = operatingConditionsImage;
        }

        /**
         * The period bounds are plain strings with no parsing or range check, so a begin later
         * than the end is not detected here.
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
         * durationOfCredit is stored separately from the two period strings and is not computed
         * from them.
         */
        public String getDurationOfCredit() {
            return durationOfCredit;
        }

        public void setDurationOfCredit(String durationOfCredit) {
            this.durationOfCredit = durationOfCredit;
        }

        /**
         * One attached-file record. It implements Serializable because it is reached through
         * ContentBean's list during serialization.
         */
        public static class OperatingConditionsImageBean implements Serializable{
            private String id;  //id
            private String fileName;
            private String fileSize;
            private String fileSuffix;
            private String filePath;
            private String createTime;
            private String bizId;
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

            /**
             * fileSize is a String, so any arithmetic on it needs the caller to parse it first.
             */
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

            /**
             * filePath and absolutePath are independent strings; neither getter builds one from
             * the other.
             */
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

            /**
             * deleteFlag is returned as stored; nothing here filters flagged records out of the
             * list.
             */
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

            /**
             * fileType is returned as stored, unlike the code fields of ContentBean, which are
             * translated to labels.
             */
            public String getFileType() {
                return fileType;
            }

            public void setFileType(String fileType) {
                this.fileType = fileType;
            }
        }
    }
}
