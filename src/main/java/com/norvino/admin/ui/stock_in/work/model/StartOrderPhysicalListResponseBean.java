/*
 * Serializable bean with no fields, so instances carry no data.
 */
package com.norvino.admin.ui.stock_in.work.model;

import java.io.Serializable;

public class StartOrderPhysicalListResponseBean implements Serializable {
}
