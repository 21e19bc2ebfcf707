package com.norvino.admin.ui.stock_in.quality_inspection;

import com.azhon.basic.lifecycle.BaseViewModel;

/**
 * 质检详情
 */

public class QualityInspectionDetailViewModel extends BaseViewModel {
}
