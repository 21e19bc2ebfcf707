/*
 * Empty view model supplying the type that the picture viewer's initViewModel requests.
 */
package com.norvino.admin.ui.stock_in.quality_inspection;

import com.azhon.basic.lifecycle.BaseViewModel;

public class QualityInspectionShowPicViewModel extends BaseViewModel {
}
