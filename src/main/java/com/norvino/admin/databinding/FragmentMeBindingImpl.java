/*
 * Concrete binding for the fragment_me layout: it locates the layout's views and wires seven of
 * them to click methods on a MeFragment model. The constructor maps the view tree into a 33-slot
 * array, hands the slots to the superclass, then calls invalidateAll so that a first rebind is
 * requested. setModel and invalidateAll set bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings later reads and clears those bits; if either bit was set, it
 * retargets cached listener objects at the current model and installs them on the views. Each
 * nested listener forwards a click to one model method, and its setValue returns the listener only
 * when the model is non-null.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

/**
 * mDirtyFlags starts with every bit set, but the constructor's invalidateAll replaces that value
 * with 0x2 before any pass reads it.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding {

    /**
     * Null here means mapBindings has no included layouts to resolve for this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, for slots 8 to 32. For example, R.id.tv01
     * maps to slot 14, which the constructor casts to NumberAnimTextView and passes as tv01. Slots
     * 0 to 7 are missing from this table because those views are located by their binding tags
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.rl_bottom, 10);
        sViewsWithIds.put(R.id.ll_top_blue, 11);
        sViewsWithIds.put(R.id.tv_user_name, 12);
        sViewsWithIds.put(R.id.cv_number, 13);
        sViewsWithIds.put(R.id.tv01, 14);
        sViewsWithIds.put(R.id.tv02, 15);
        sViewsWithIds.put(R.id.tv03, 16);
        sViewsWithIds.put(R.id.tv04, 17);
        sViewsWithIds.put(R.id.tv05, 18);
        sViewsWithIds.put(R.id.tv06, 19);
        sViewsWithIds.put(R.id.iv_user, 20);
        sViewsWithIds.put(R.id.tv_userinfo, 21);
        sViewsWithIds.put(R.id.iv_setting_changepwd, 22);
        sViewsWithIds.put(R.id.tv_pwd, 23);
        sViewsWithIds.put(R.id.iv_about_us, 24);
        sViewsWithIds.put(R.id.tv_aboutus, 25);
        sViewsWithIds.put(R.id.iv_setting_version, 26);
        sViewsWithIds.put(R.id.tv_version, 27);
        sViewsWithIds.put(R.id.view_point, 28);
        sViewsWithIds.put(R.id.iv_setting_feedback, 29);
        sViewsWithIds.put(R.id.tv_feedback, 30);
        sViewsWithIds.put(R.id.iv_serict, 31);
        sViewsWithIds.put(R.id.tv_serict, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mModelDoUpVersionAndroidViewViewOnClickListener;
    /**
     * Each listener field is created lazily on the first pass that has a non-null model. Later
     * passes reuse the same object and only change the model it points at through setValue.
     */
    private OnClickListenerImpl1 mModelDoChangePwdAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mModelDoUserInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mModelSeeSerictAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mModelDoFeedBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mModelDoAboutUsAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mModelDoLogoutAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's tree and fills an array of 33 slots, indexed 0 to 32, using the
     * tags and the id table above. The array is then handed to the private constructor.
     */
    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the parent constructor's parameter order. For example, slot 1
        // holds logoutBtn and is passed as the fifteenth view. The 0 is the count of observed
        // local fields, which agrees with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[8]
            , (com.hjq.bar.TitleBar) bindings[9]
            , (me.bakumon.numberanimtextview.NumberAnimTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (me.bakumon.numberanimtextview.NumberAnimTextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (me.bakumon.numberanimtextview.NumberAnimTextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[28]
            );
        // The views in slots 0 to 7 were found by tag. Their tags are reset to null now that this
        // binding holds direct references to them.
        this.cvAboutUs.setTag(null);
        this.cvChangePwd.setTag(null);
        this.cvFeedBack.setTag(null);
        this.cvSerict.setTag(null);
        this.cvUserInfo.setTag(null);
        this.cvVersion.setTag(null);
        this.logoutBtn.setTag(null);
        // Slot 0 is the root LinearLayout. It has no public field and is kept only privately.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that a later lookup for the same view can find
        // the existing binding.
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings runs the listener block even before any
        // model is set. In that case the views receive null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing into them, which drops any pending 0x1.
                // That is harmless because 0x2 alone already passes the 0x3 mask, so the next pass
                // rebinds everything.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flag word is checked, since this layout has no included child bindings to
            // consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted, and it is routed to setModel; a value of the wrong type makes the
        // cast throw ClassCastException. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.main.view.MeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norvino.admin.ui.main.view.MeFragment Model) {
        // Stores the model, marks flag 0x1, notifies observers of property 1, then requests a
        // rebind. The listeners change only on the next executeBindings, not here.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ever mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setModel that arrives while this pass
        // is running therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so every listener built in this pass targets the same instance.
        com.norvino.admin.ui.main.view.MeFragment model = mModel;
        OnClickListenerImpl6 modelDoLogoutAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 modelSeeSerictAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 modelDoUserInfoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 modelDoAboutUsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl modelDoUpVersionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 modelDoFeedBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modelDoChangePwdAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers both flags. For example, right after construction the flags are 0x2,
        // and 0x2 & 0x3 = 2, so the block runs; if the model is still null, all seven locals stay
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, none of the listeners is created or retargeted. Each local
                // stays null, so the views below get no click listener.
                if (model != null) {
                    // read model::doUpVersion
                    modelDoUpVersionAndroidViewViewOnClickListener = (((mModelDoUpVersionAndroidViewViewOnClickListener == null) ? (mModelDoUpVersionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelDoUpVersionAndroidViewViewOnClickListener).setValue(model));
                    // read model::doChangePwd
                    modelDoChangePwdAndroidViewViewOnClickListener = (((mModelDoChangePwdAndroidViewViewOnClickListener == null) ? (mModelDoChangePwdAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelDoChangePwdAndroidViewViewOnClickListener).setValue(model));
                    // read model::doUserInfo
                    modelDoUserInfoAndroidViewViewOnClickListener = (((mModelDoUserInfoAndroidViewViewOnClickListener == null) ? (mModelDoUserInfoAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelDoUserInfoAndroidViewViewOnClickListener).setValue(model));
                    // read model::seeSerict
                    modelSeeSerictAndroidViewViewOnClickListener = (((mModelSeeSerictAndroidViewViewOnClickListener == null) ? (mModelSeeSerictAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mModelSeeSerictAndroidViewViewOnClickListener).setValue(model));
                    // read model::doFeedBack
                    modelDoFeedBackAndroidViewViewOnClickListener = (((mModelDoFeedBackAndroidViewViewOnClickListener == null) ? (mModelDoFeedBackAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mModelDoFeedBackAndroidViewViewOnClickListener).setValue(model));
                    // read model::doAboutUs
                    modelDoAboutUsAndroidViewViewOnClickListener = (((mModelDoAboutUsAndroidViewViewOnClickListener == null) ? (mModelDoAboutUsAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mModelDoAboutUsAndroidViewViewOnClickListener).setValue(model));
                    // read model::doLogout
                    modelDoLogoutAndroidViewViewOnClickListener = (((mModelDoLogoutAndroidViewViewOnClickListener == null) ? (mModelDoLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mModelDoLogoutAndroidViewViewOnClickListener).setValue(model));
                }
        }
        // Installs all seven listeners whenever either flag is set, even if the listener objects
        // are unchanged. cvNumber never receives a listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cvAboutUs.setOnClickListener(modelDoAboutUsAndroidViewViewOnClickListener);
            this.cvChangePwd.setOnClickListener(modelDoChangePwdAndroidViewViewOnClickListener);
            this.cvFeedBack.setOnClickListener(modelDoFeedBackAndroidViewViewOnClickListener);
            this.cvSerict.setOnClickListener(modelSeeSerictAndroidViewViewOnClickListener);
            this.cvUserInfo.setOnClickListener(modelDoUserInfoAndroidViewViewOnClickListener);
            this.cvVersion.setOnClickListener(modelDoUpVersionAndroidViewViewOnClickListener);
            this.logoutBtn.setOnClickListener(modelDoLogoutAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.norvino.admin.ui.main.view.MeFragment value;
        /**
         * Returning null for a null model keeps executeBindings from installing a listener whose
         * onClick would dereference null. Returning this otherwise lets the create-or-reuse
         * expression assign and retarget in one step.
         */
        public OnClickListenerImpl setValue(com.norvino.admin.ui.main.view.MeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to doUpVersion; this listener is bound to cvVersion. value
            // is non-null whenever this runs, because the listener is installed only after
            // setValue returned it.
            this.value.doUpVersion(arg0);
        }
    }
    /**
     * Same pattern as above, forwarding clicks on cvChangePwd to doChangePwd.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.norvino.admin.ui.main.view.MeFragment value;
        public OnClickListenerImpl1 setValue(com.norvino.admin.ui.main.view.MeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doChangePwd(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on cvUserInfo to doUserInfo.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.norvino.admin.ui.main.view.MeFragment value;
        public OnClickListenerImpl2 setValue(com.norvino.admin.ui.main.view.MeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doUserInfo(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on cvSerict to seeSerict.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.norvino.admin.ui.main.view.MeFragment value;
        public OnClickListenerImpl3 setValue(com.norvino.admin.ui.main.view.MeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.seeSerict(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on cvFeedBack to doFeedBack.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.norvino.admin.ui.main.view.MeFragment value;
        public OnClickListenerImpl4 setValue(com.norvino.admin.ui.main.view.MeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doFeedBack(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on cvAboutUs to doAboutUs.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.norvino.admin.ui.main.view.MeFragment value;
        public OnClickListenerImpl5 setValue(com.norvino.admin.ui.main.view.MeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doAboutUs(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on logoutBtn to doLogout.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.norvino.admin.ui.main.view.MeFragment value;
        public OnClickListenerImpl6 setValue(com.norvino.admin.ui.main.view.MeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doLogout(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
