/*
 * LitePal-mapped record of one use of an app function by a logged-in user, looked up by function
 * id, function name and login user name, with the last-use time in epoch milliseconds for ordering
 * recent history.
 */
package com.azhon.basic.storage.sqlite;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * Description:    历史记录表
 */
public class UseHistory extends DataSupport implements Serializable {
    private Long id;
    private String functionId;//功能类型
    private String useName;//功能名
    private String resName;//功能模块
    private Long timeStamp;//使用的最后一次时间
    /**
     * num and loginUserName start as empty strings, so a record saved without setting them still
     * has non-null values; the setters can still store null.
     */
    private String num = "";//订单业务号
    private String loginUserName = "";//登录人

    public String getUseName() {
        return useName;
    }

    public void setUseName(String useName) {
        this.useName = useName;
    }

    public String getFunctionId() {
        return functionId;
    }

    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setLoginUserName(String loginUserName) {
        this.loginUserName = loginUserName;
    }

    public String getLoginUserName() {
        return loginUserName;
    }
}
