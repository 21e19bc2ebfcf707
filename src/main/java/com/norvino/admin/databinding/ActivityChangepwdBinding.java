/*
 * Gives typed access to the password change screen's views: three password EditTexts with their
 * labels, visibility CheckBoxes and enclosing RelativeLayouts, a commit Button, a TitleBar and a
 * status bar spacer, plus a bindable model. The static inflate and bind factories all resolve
 * against activity_changepwd through the data binding library. The concrete subclass looks up each
 * view and passes it to the protected constructor. setModel is abstract, and the subclass
 * implementation is where a model change becomes a view update; getModel returns the last stored
 * value.
 */
package com.norvino.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.norvino.admin.R;
import com.norvino.admin.ui.other.view.ChangePwdActivity;

public abstract class ActivityChangepwdBinding extends ViewDataBinding {
    /**
     * In layout order, check_visible follows et_password, check_new_visible follows
     * et_new_password and check_visible_new follows et_rewrite_password, so match each box to its
     * field by that order.
     */
    @NonNull
    public final CheckBox checkNewVisible;
    @NonNull
    public final CheckBox checkVisible;
    @NonNull
    public final CheckBox checkVisibleNew;
    /**
     * The only view the subclass wires to the model: each binding pass sets its click listener
     * from the current model.
     */
    @NonNull
    public final Button commitBtn;
    @NonNull
    public final EditText etNewPassword;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etRewritePassword;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout rlMiddle;
    @NonNull
    public final RelativeLayout rlNewPassword;
    @NonNull
    public final RelativeLayout rlPassword;
    @NonNull
    public final RelativeLayout rlRewritePassword;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final TitleBar title;
    @NonNull
    public final TextView tvLoginPassword;
    @NonNull
    public final TextView tvNewPassword;
    @NonNull
    public final TextView tvRewritePassword;
    /**
     * Null until setModel runs; the subclass reads it at the start of each binding pass.
     */
    @Bindable
    protected ChangePwdActivity mModel;

    /**
     * The seventeen views arrive already resolved from the inflated tree in the order the subclass
     * passes them; the field assignments below only store them.
     */
    protected ActivityChangepwdBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkNewVisible, CheckBox checkVisible, CheckBox checkVisibleNew, Button commitBtn, EditText etNewPassword, EditText etPassword, EditText etRewritePassword, RelativeLayout rlBottom, RelativeLayout rlMiddle, RelativeLayout rlNewPassword, RelativeLayout rlPassword, RelativeLayout rlRewritePassword, View statusBarView, TitleBar title, TextView tvLoginPassword, TextView tvNewPassword, TextView tvRewritePassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkNewVisible = checkNewVisible;
        this.checkVisible = checkVisible;
        this.checkVisibleNew = checkVisibleNew;
        this.commitBtn = commitBtn;
        this.etNewPassword = etNewPassword;
        this.etPassword = etPassword;
        this.etRewritePassword = etRewritePassword;
        this.rlBottom = rlBottom;
        this.rlMiddle = rlMiddle;
        this.rlNewPassword = rlNewPassword;
        this.rlPassword = rlPassword;
        this.rlRewritePassword = rlRewritePassword;
        this.statusBarView = statusBarView;
        this.title = title;
        this.tvLoginPassword = tvLoginPassword;
        this.tvNewPassword = tvNewPassword;
        this.tvRewritePassword = tvRewritePassword;
    }

    public abstract void setModel(@Nullable ChangePwdActivity model);

    @Nullable
    public ChangePwdActivity getModel() {
        return mModel;
    }

    /**
     * Inflates under root, attaching only when attachToRoot is true, with the default binding
     * component.
     */
    public static ActivityChangepwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangepwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument goes to the library unchanged and may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_changepwd, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the tree is detached and gets no container layout params.
     */
    public static ActivityChangepwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangepwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityChangepwdBinding>inflateInternal(inflater, R.layout.activity_changepwd, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from activity_changepwd instead of inflating a new one.
     */
    public static ActivityChangepwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangepwdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChangepwdBinding)bind(component, view, R.layout.activity_changepwd);
    }
}
