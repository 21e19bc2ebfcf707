/*
 * Persists one badge reminder as a LitePal row holding a time string; the badge count is the
 * number of such rows.
 */
package com.azhon.basic.storage.sqlite;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * Description:    角标数字表
 */
public class BadgeNumTable extends DataSupport implements Serializable {
    private Long id;
    /**
     * Stored as a string, so deletes match it by exact text.
     */
    private String timeMillis;//提示时间

    public BadgeNumTable(String timeMillis) {
        this.timeMillis = timeMillis;
    }

    public String getTimeMillis() {
        return timeMillis;
    }

    public void setTimeMillis(String timeMillis) {
        this.timeMillis = timeMillis;
    }


}
