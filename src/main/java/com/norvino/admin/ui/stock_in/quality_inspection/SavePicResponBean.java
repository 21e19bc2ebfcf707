package com.norvino.admin.ui.stock_in.quality_inspection;

/** Reply of a picture upload: the stored file's id in content. */
public class SavePicResponBean {
    private int status;
    private String message;
    private ContentBean content;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
