/*
 * Declares the typed views and two bindable variables, a QualityInspectionDetailOrderFragment
 * model and an order ContentBean, for the fragment_quality_inspection_detail_order layout. It also
 * offers static factories. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view tree that has already been inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The view fields are
 * final and set once in the constructor. The setters are left abstract, and the getters just
 * return the protected fields.
 */
package com.norvino.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;
import com.norvino.admin.ui.stock_in.quality_inspection.QualityInspectionDetailOrderFragment;
import com.norvino.admin.ui.stock_in.quality_inspection.StockInQualityTestingOrder;

/**
 * Subclasses fill the views and decide which variable changes schedule a rebind.
 */
public abstract class FragmentQualityInspectionDetailOrderBinding extends ViewDataBinding {

    @NonNull
    public final ScrollView sv;

    @NonNull
    public final TextView tv01;

    @NonNull
    public final TextView tv02;

    @NonNull
    public final TextView tv03;

    @NonNull
    public final TextView tv04;

    @NonNull
    public final TextView tv05;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @Bindable
    protected QualityInspectionDetailOrderFragment mModel;

    /**
     * Holds the order whose fields the subclass copies into the text views.
     */
    @Bindable
    protected StockInQualityTestingOrder.ContentBean mBean;

    /**
     * The views must arrive in this parameter order. _localFieldCount is the number of observable
     * fields the subclass watches.
     */
    protected FragmentQualityInspectionDetailOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollView sv, TextView tv01, TextView tv02, TextView tv03, TextView tv04, TextView tv05, TextView tvOrderNo, TextView tvOrderStatus, TextView tvRemark, TextView tvStatus, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sv = sv;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.tv03 = tv03;
        this.tv04 = tv04;
        this.tv05 = tv05;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderStatus = tvOrderStatus;
        this.tvRemark = tvRemark;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    /**
     * Abstract, so whether setting the model triggers a rebind depends on the subclass.
     */
    public abstract void setModel(@Nullable QualityInspectionDetailOrderFragment model);

    @Nullable
    public QualityInspectionDetailOrderFragment getModel() {
        return mModel;
    }

    public abstract void setBean(@Nullable StockInQualityTestingOrder.ContentBean Bean);

    @Nullable
    public StockInQualityTestingOrder.ContentBean getBean() {
        return mBean;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root, and the binding is still
     * returned.
     */
    @NonNull
    public static FragmentQualityInspectionDetailOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQualityInspectionDetailOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed here, so this binding only ever inflates
        // fragment_quality_inspection_detail_order.
        return ViewDataBinding.<FragmentQualityInspectionDetailOrderBinding>inflateInternal(inflater, R.layout.fragment_quality_inspection_detail_order, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentQualityInspectionDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQualityInspectionDetailOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentQualityInspectionDetailOrderBinding>inflateInternal(inflater, R.layout.fragment_quality_inspection_detail_order, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_quality_inspection_detail_order layout.
     */
    public static FragmentQualityInspectionDetailOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQualityInspectionDetailOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, which only works for a view tree of this layout.
        return (FragmentQualityInspectionDetailOrderBinding)bind(component, view, R.layout.fragment_quality_inspection_detail_order);
    }
}
