package com.norvino.admin.ui.stock_in.quality_inspection;

/** Reply of a picture upload: the stored file's id in content. */
public class SavePicResponBean {
    private int status;
    private String message;
    private ContentBean content;
    /** The local file the reply is for; set by the app, not sent by the server. */
    private transient String picPath;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ContentBean getContent() {
        return content;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public static class ContentBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
