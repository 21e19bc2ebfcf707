/*
 * An edit-text dialog builder from the QMUI library, subclassed with only a context constructor.
 */
package com.norvino.admin.utils.custom_ui;

import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public class InfoEditQMUIDialog extends QMUIDialog.EditTextDialogBuilder {

    public InfoEditQMUIDialog(Context context) {
        super(context);
    }
}
