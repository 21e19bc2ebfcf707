/*
 * Eagerly created singleton that records and queries per-user function usage history through
 * LitePal. insertOrUpdateUserHistoryTimeStamp is the main entry: the first time a function id,
 * name and user combination is seen it inserts a row, and afterwards it only refreshes that row's
 * timestamp. The read methods filter by login user and return at most the twelve most recent rows
 * by timestamp. The delete methods clear the whole table or only one user's rows.
 */
package com.azhon.basic.storage.sqlite;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * UserHistoryOperation ，
 * desc ： 历史记录操作类
 */

public class UserHistoryOperation {
    @NonNull
    private static UserHistoryOperation op = new UserHistoryOperation();

    private UserHistoryOperation() {}

    @NonNull
    public static UserHistoryOperation getUserHistoryOperation() {
        return op;
    }

    /**
     * 保存一条历史记录（功能）
     *
     * @param functionId
     * @param useName
     * @return true 保存成功 false：保存失败
     */
    public boolean saveUserHistory(String functionId, String useName, String resName, String num, String loginUserName) {
        UseHistory useHistory = new UseHistory();
        useHistory.setFunctionId(functionId);
        useHistory.setUseName(useName);
        useHistory.setResName(resName);
        // The time is taken here, not from the caller, so each save records the wall-clock moment
        // of insertion.
        useHistory.setTimeStamp(System.currentTimeMillis());//设置当前时间
        useHistory.setNum(num);//订单业务号，非订单业务传空
        useHistory.setLoginUserName(loginUserName);
        return useHistory.save();
    }

    /**
     * 插入或更新历史记录表
     * 第一次直接添加表，第二次后更新表
     *
     * @param functionId
     * @param useName
     */
    public void insertOrUpdateUserHistoryTimeStamp(String functionId, String useName, String resName, String num, String loginUserName) {
        // Matches on all three keys, so the same function used by two users gives two separate
        // rows.
        List<UseHistory> useHistory = DataSupport.where("functionId = ? and useName = ? and loginUserName = ?", functionId, useName, loginUserName)
                .find(UseHistory.class);
        if (useHistory.isEmpty()) {
            //搜索不到用户名保存记录
            UserHistoryOperation.getUserHistoryOperation().saveUserHistory(functionId, useName, resName, num, loginUserName);
        } else {
            //搜索到更新记录
            ContentValues contentValues = new ContentValues();
            contentValues.put("timeStamp", System.currentTimeMillis());
            // Only timeStamp changes; resName and num keep their first-saved values, and every row
            // with the same three keys gets the same new time.
            DataSupport.updateAll(UseHistory.class, contentValues, "functionId = ? and useName = ? and loginUserName = ?", functionId, useName, loginUserName);
        }
    }


    /**
     * 查询历史记录
     *
     * @return false 无历史记录 true 有记录
     */
    public boolean hasHistoryRecord(String loginUserName) {
        List<UseHistory> list = DataSupport.where("loginUserName = ?", loginUserName).find(UseHistory.class);
        return !list.isEmpty();
    }

    /**
     * 查询历史记录，按时间排序并限制只取十二条数据
     */
    public int numberOfHistoryRecord(String loginUserName) {
        // The result never exceeds 12: with 20 rows for the user it returns 12, with 5 it returns
        // 5, with none 0.
        List<UseHistory> list = DataSupport.limit(12).order("timestamp DESC").where("loginUserName = ?", loginUserName).find(UseHistory.class);
        if (!list.isEmpty()) {
            return list.size();
        }
        return 0;
    }


    /**
     * 查询当前登录人历史记录
     *
     * @param loginUserName
     */
    public List<UseHistory> DateOfHistoryRecord(String loginUserName) {
        // Same query as numberOfHistoryRecord but returns the rows themselves, newest first.
        return DataSupport.limit(12).order("timestamp DESC").where("loginUserName = ?", loginUserName).find(UseHistory.class);
    }


    /**
     * 删除历史记录表
     *
     */
    public void deleteUseHistory() {
        UseHistory.deleteAll(UseHistory.class);
    }


    /**
     * 根据用户名删除用户历史功能记录
     *
     * @param loginUserName
     */
    public void deleteLoginUserUseHistory(String loginUserName) {
        UseHistory.deleteAll(UseHistory.class, "loginUserName = ?", loginUserName);

    }

}
