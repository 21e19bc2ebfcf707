/*
 * Holds the update text, version and download URL, with setters that return the same instance so
 * several fields can be set in one chained call.
 */
package com.norvino.admin.update;

import androidx.annotation.NonNull;

public class UpdateInfo {
    private String info;
    private String ver;
    private String downloadUrl;

    public UpdateInfo() {
        // Each field is assigned to itself, so all three fields stay null after this constructor.
        info = info;
        ver = ver;
        downloadUrl = downloadUrl;
    }

    public UpdateInfo(String info, String ver, String downloadUrl) {
        this.info = info;
        this.ver = ver;
        this.downloadUrl = downloadUrl;
    }

    public String getInfo() {
        return info;
    }

    /**
     * Returning this allows chains such as new UpdateInfo().setInfo(a).setVer(b).
     */
    @NonNull
    public UpdateInfo setInfo(String info) {
        this.info = info;
        return this;
    }

    public String getVer() {
        return ver;
    }

    @NonNull
    public UpdateInfo setVer(String ver) {
        this.ver = ver;
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    @NonNull
    public UpdateInfo setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }
}
