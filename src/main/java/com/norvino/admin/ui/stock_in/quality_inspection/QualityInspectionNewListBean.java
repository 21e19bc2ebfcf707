/*
 * Holds one grid tile for the adapter. It is either the add button (ADD) or a photo (IMG) with its
 * local path and its upload id.
 */
package com.norvino.admin.ui.stock_in.quality_inspection;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class QualityInspectionNewListBean implements MultiItemEntity {

    public static final int ADD = 1;
    public static final int IMG = 2;
    private int itemType;
    private String picPath;
    /** The id the upload of this photo answered with; null until then. */
    private String picId;

    public QualityInspectionNewListBean(int itemType){
        this.itemType=itemType;


    }
    @Override
    public int getItemType() {
        return  itemType;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getPicId() {
        return picId;
    }

    public void setPicId(String picId) {
        this.picId = picId;
    }

    /**
     * The fragment sets this on the ADD tile at the three-photo cap and clears it when a photo is
     * removed.
     */
    private boolean isHiddenAdd;

    public boolean isHiddenAdd() {
        return isHiddenAdd;
    }

    public void setHiddenAdd(boolean hiddenAdd) {
        isHiddenAdd = hiddenAdd;
    }
}
