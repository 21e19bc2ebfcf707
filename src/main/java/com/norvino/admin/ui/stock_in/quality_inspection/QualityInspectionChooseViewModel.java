package com.norvino.admin.ui.stock_in.quality_inspection;

import com.azhon.basic.lifecycle.BaseViewModel;

/**
 *
 * 功能： 质检管理类别 ViewModel
 */

public class QualityInspectionChooseViewModel extends BaseViewModel {
}
