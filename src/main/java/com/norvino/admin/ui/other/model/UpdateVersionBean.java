/*
 * Read-only reply with an int status, an errmsg and a content holding one apkUrl string. Either
 * content or apkUrl may be null when not filled.
 */
package com.norvino.admin.ui.other.model;

public class UpdateVersionBean {
    private int status;
    private String errmsg;
    private ContentBean content;

    public int getStatus() {
        return status;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private String apkUrl;

        public String getApkUrl() {
            return apkUrl;
        }
    }
}
