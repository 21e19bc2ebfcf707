/*
 * Declares the typed views and two bindable variables, a QualityInspectionDetailQualityFragment
 * model and a StockInQualityDetailBean.ContentBean, for the
 * fragment_quality_inspection_detail_quality layout, together with static factories. The inflate
 * overloads inflate that fixed layout through ViewDataBinding.inflateInternal, and bind wraps an
 * existing view tree. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The eleven view fields are final and set once by the
 * constructor, the setters are abstract, and the getters return the protected fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norvino.admin.R;
import com.norvino.admin.ui.stock_in.quality_inspection.QualityInspectionDetailQualityFragment;
import com.norvino.admin.ui.stock_in.quality_inspection.StockInQualityDetailBean;

/**
 * Subclasses fill the views, including the RecyclerView rv, and decide which variable changes
 * schedule a rebind.
 */
public abstract class FragmentQualityInspectionDetailQualityBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final ScrollView sv;

    @NonNull
    public final TextView tv01;

    @NonNull
    public final TextView tv0101;

    @NonNull
    public final TextView tv02;

    @NonNull
    public final TextView tv03;

    @NonNull
    public final TextView tv0303;

    @NonNull
    public final TextView tv04;

    @NonNull
    public final TextView tv0404;

    @NonNull
    public final TextView tv14;

    @NonNull
    public final TextView tvStatus;

    @Bindable
    protected QualityInspectionDetailQualityFragment mModel;

    /**
     * Holds the quality-detail record whose fields a subclass may show in the text views.
     */
    @Bindable
    protected StockInQualityDetailBean.ContentBean mBean;

    /**
     * The views must be passed in exactly this order. _localFieldCount is the number of observable
     * fields the subclass watches.
     */
    protected FragmentQualityInspectionDetailQualityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, ScrollView sv, TextView tv01, TextView tv0101, TextView tv02, TextView tv03, TextView tv0303, TextView tv04, TextView tv0404, TextView tv14, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.sv = sv;
        this.tv01 = tv01;
        this.tv0101 = tv0101;
        this.tv02 = tv02;
        this.tv03 = tv03;
        this.tv0303 = tv0303;
        this.tv04 = tv04;
        this.tv0404 = tv0404;
        this.tv14 = tv14;
        this.tvStatus = tvStatus;
    }

    /**
     * Abstract, so whether setting the model triggers a rebind depends on the subclass.
     */
    public abstract void setModel(@Nullable QualityInspectionDetailQualityFragment model);

    @Nullable
    public QualityInspectionDetailQualityFragment getModel() {
        return mModel;
    }

    public abstract void setBean(@Nullable StockInQualityDetailBean.ContentBean Bean);

    @Nullable
    public StockInQualityDetailBean.ContentBean getBean() {
        return mBean;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root, and the binding is returned
     * either way.
     */
    @NonNull
    public static FragmentQualityInspectionDetailQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQualityInspectionDetailQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed, so the result always wraps
        // fragment_quality_inspection_detail_quality.
        return ViewDataBinding.<FragmentQualityInspectionDetailQualityBinding>inflateInternal(inflater, R.layout.fragment_quality_inspection_detail_quality, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentQualityInspectionDetailQualityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout parameters are not resolved
        // against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQualityInspectionDetailQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentQualityInspectionDetailQualityBinding>inflateInternal(inflater, R.layout.fragment_quality_inspection_detail_quality, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_quality_inspection_detail_quality layout.
     */
    public static FragmentQualityInspectionDetailQualityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQualityInspectionDetailQualityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to this type only holds for a view tree of this layout.
        return (FragmentQualityInspectionDetailQualityBinding)bind(component, view, R.layout.fragment_quality_inspection_detail_quality);
    }
}
