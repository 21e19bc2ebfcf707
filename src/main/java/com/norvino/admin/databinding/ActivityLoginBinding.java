/*
 * Declares the typed view handles for the login screen's layout and holds the LoginActivity it is
 * bound to. The handles cover the user and password inputs with their labels and containers, a
 * visibility checkbox, the commit button and a bottom container. A subclass locates these nine
 * views, passes them to the constructor in a fixed order and implements setModel. The static
 * inflate and bind overloads all resolve to ViewDataBinding helpers for R.layout.activity_login
 * and cast the result to this type.
 */
package com.norvino.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

/**
 * The nine public views are final and each is assigned once, in the constructor.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox checkVisible;
    @NonNull
    public final android.widget.Button commitBtn;
    @NonNull
    public final android.widget.EditText loginEtPassword;
    @NonNull
    public final android.widget.EditText loginEtUser;
    @NonNull
    public final android.widget.RelativeLayout rlBottom;
    @NonNull
    public final android.widget.RelativeLayout rlPassword;
    @NonNull
    public final android.widget.RelativeLayout rlUser;
    @NonNull
    public final android.widget.TextView tvLoginPassword;
    @NonNull
    public final android.widget.TextView tvLoginUser;
    /**
     * Readable through getModel. It is null until a subclass's setModel stores a LoginActivity.
     */
    @Bindable
    protected com.norvino.admin.ui.login.view.LoginActivity mModel;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkVisible
        , android.widget.Button commitBtn
        , android.widget.EditText loginEtPassword
        , android.widget.EditText loginEtUser
        , android.widget.RelativeLayout rlBottom
        , android.widget.RelativeLayout rlPassword
        , android.widget.RelativeLayout rlUser
        , android.widget.TextView tvLoginPassword
        , android.widget.TextView tvLoginUser
    ) {
        // The superclass is set up before any view field is assigned, so the handles are filled
        // only after the root is recorded.
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter order must match what the subclass passes: checkbox, button, the two edit
        // texts, the three containers, then the two labels.
        this.checkVisible = checkVisible;
        this.commitBtn = commitBtn;
        this.loginEtPassword = loginEtPassword;
        this.loginEtUser = loginEtUser;
        this.rlBottom = rlBottom;
        this.rlPassword = rlPassword;
        this.rlUser = rlUser;
        this.tvLoginPassword = tvLoginPassword;
        this.tvLoginUser = tvLoginUser;
    }

    /**
     * Implementations decide whether a new model also schedules a rebind.
     */
    public abstract void setModel(@Nullable com.norvino.admin.ui.login.view.LoginActivity model);

    @Nullable
    public com.norvino.admin.ui.login.view.LoginActivity getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. Pass attachToRoot false to take the view back unattached
        // while still using root's layout params.
        return ActivityLoginBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached to any view group.
        return ActivityLoginBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated form takes the component as Object. The non-deprecated overloads funnel into
     * this form or its two-argument sibling.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    /**
     * Binds a view already inflated from activity_login, using the default component.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
