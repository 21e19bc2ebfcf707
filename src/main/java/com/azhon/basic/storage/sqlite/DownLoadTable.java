/*
 * LitePal-mapped record describing one file download: its name, remote URL, local path, total and
 * current size, MD5, order number and a completion flag. It has only getters and setters with no
 * checks, so keeping current size, total size and the flag consistent is up to callers.
 */
package com.azhon.basic.storage.sqlite;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * Description:    下载表
 */
public class DownLoadTable extends DataSupport implements Serializable {
    private Long id;
    private String fileName;//文件名
    /**
     * Boxed Long, so it is null until set; unboxing an unset size throws NullPointerException.
     */
    private Long fileTotalSize;//文件总大小
    private Long fileCurrentSize;//当前文件大小
    private String fileUrl;//文件下载路径
    private String localPath;//文件本地路径
    /**
     * Primitive boolean, so a new record reads as not complete (false); it is exposed through
     * isDownComplete and setIsComplete.
     */
    private boolean isComplete;//是否下载完成
    private String fileMd5;//文件md5
    private String orderNo;//订单号


    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Long getFileTotalSize() {
        return fileTotalSize;
    }

    public void setFileTotalSize(Long fileTotalSize) {
        this.fileTotalSize = fileTotalSize;
    }

    public Long getFileCurrentSize() {
        return fileCurrentSize;
    }

    public void setFileCurrentSize(Long fileCurrentSize) {
        this.fileCurrentSize = fileCurrentSize;
    }

    public String getFileUrl() {

        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public boolean isDownComplete() {
        return isComplete;
    }

    public void setIsComplete(boolean complete) {
        isComplete = complete;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
