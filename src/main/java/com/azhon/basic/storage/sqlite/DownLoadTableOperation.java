/*
 * Lazily created singleton for the download table; getInstance is synchronized so concurrent first
 * calls build only one instance. Its save method is private and inserts a row with no fields set.
 */
package com.azhon.basic.storage.sqlite;

/**
 * DownLoadTableOperation ，单例模式
 * desc ： 下载表操作类
 */

public class DownLoadTableOperation {
    private static DownLoadTableOperation op;

    private DownLoadTableOperation() {
    }

    public static synchronized DownLoadTableOperation getInstance() {
        if (op == null) {
            op = new DownLoadTableOperation();
        }
        return op;
    }

    /**
     * 在数据库创建一条数据
     */
    private boolean saveDownloadTable() {
        DownLoadTable downLoadTable = new DownLoadTable();
        return downLoadTable.save();
    }

}
