/*
 * Eagerly created singleton that saves, deletes and counts badge reminder rows through LitePal's
 * static DataSupport helpers. Each saved row stands for one badge, so searchNumberOfBadgeNum gives
 * the current badge number, while deletes either match the exact time string or clear the whole
 * table.
 */
package com.azhon.basic.storage.sqlite;

import androidx.annotation.NonNull;

import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Description:    角标数字表操作类
 */
public class BadgeNumTableOperation {

    @NonNull
    private static BadgeNumTableOperation op = new BadgeNumTableOperation();

    private BadgeNumTableOperation() {}

    @NonNull
    public static BadgeNumTableOperation getOperation() {
        return op;
    }

    /**
     * 保存一条提醒图标数字（消息）
     *
     * @param timeMillis
     * @return true 保存成功 false：保存失败
     */
    public boolean saveBadgeNumTable(String timeMillis) {
        BadgeNumTable badgeNumTable = new BadgeNumTable(timeMillis);
        return badgeNumTable.save();
    }

    /**
     * 删除一条提醒图标数字（消息）
     *
     * @param timeMillis
     */
    public void deleteBadgeNumTable(String timeMillis) {
        // deleteAll is a static DataSupport method, so the class argument, not the UseHistory
        // qualifier, picks the table; every row whose time equals timeMillis is removed, so
        // duplicates go together.
        UseHistory.deleteAll(BadgeNumTable.class, "timeMillis = ?", timeMillis);
    }

    /**
     * 删除所有消息
     */
    public void deleteBadgeNumTables() {
        UseHistory.deleteAll(BadgeNumTable.class);
    }

    /**
     * 查询红点数量
     */
    public int searchNumberOfBadgeNum() {
        // Counts by loading all rows: three saved times give 3, and an empty table returns 0.
        List<BadgeNumTable> list = DataSupport.findAll(BadgeNumTable.class);
        if (!list.isEmpty()) {
            return list.size();
        }
        return 0;
    }
}
