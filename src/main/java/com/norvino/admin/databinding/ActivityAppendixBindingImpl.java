/*
 * Concrete binding for the appendix layout: it maps the inflated hierarchy, including two included
 * layouts, into the base class's fields and keeps those nested bindings in step with this one.
 * Views and includes are found through mapBindings, using the include table and id table built
 * once in the static block. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then on the text and picture includes. A property
 * change reported by an include sets its own bit in mDirtyFlags, and executeBindings clears it.
 */
package com.norvino.admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvino.admin.R;

public class ActivityAppendixBindingImpl extends ActivityAppendixBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the eight binding slots this layout uses.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The two includes sit inside the view in slot 1 and take slots 2 and 3 in the order their
        // layout names are listed, text first.
        sIncludes.setIncludes(1, 
            new String[] {"layout_appendix_txt", "layout_appendix_pic"},
            new int[] {2, 3},
            new int[] {R.layout.layout_appendix_txt,
                R.layout.layout_appendix_pic});
        // The id-mapped views take slots 4 to 7, after the root, the container and the two
        // includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.documentReaderView, 6);
        sViewsWithIds.put(R.id.pdfView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityAppendixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root, include container, two includes and four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAppendixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observed-field ids, 0 and 1, which onFieldChange maps to the text and
        // picture includes; the casts must agree with setIncludes, so slot 3 is the picture
        // binding and slot 2 the text one.
        super(bindingComponent, root, 2
            , (com.ycbjie.webviewlib.FileReaderView) bindings[6]
            , (com.norvino.admin.databinding.LayoutAppendixPicBinding) bindings[3]
            , (com.norvino.admin.databinding.LayoutAppendixTxtBinding) bindings[2]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[7]
            , (android.view.View) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The container holding both includes; its mapping tag is cleared like the root's.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks this binding dirty, then invalidates both includes so they rebind on the
                // next pass as well.
                mDirtyFlags = 0x8L;
        }
        includeTxt.invalidateAll();
        includePic.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or either include has work pending; this binding's own flags are
        // checked first, under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTxt.hasPendingBindings()) {
            return true;
        }
        if (includePic.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the "model" variable
        if (1 == variableId) {
            setModel((com.norvino.admin.ui.appendix.view.AppendixActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvino.admin.ui.appendix.view.AppendixActivity Model) {
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both includes so they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeTxt.setLifecycleOwner(lifecycleOwner);
        includePic.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 or 1 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTxt((com.norvino.admin.databinding.LayoutAppendixTxtBinding) object, fieldId);
            case 1 :
                return onChangeIncludePic((com.norvino.admin.databinding.LayoutAppendixPicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTxt(com.norvino.admin.databinding.LayoutAppendixTxtBinding IncludeTxt, int fieldId) {
        switch (fieldId) {
            // field id 0: any property changed
            case 0: {
                synchronized(this) {
                        // Example: with flags at 0, a change in the text include makes them 0x1,
                        // so hasPendingBindings returns true until executeBindings zeroes them;
                        // returning true tells the base class the change counts.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludePic(com.norvino.admin.databinding.LayoutAppendixPicBinding IncludePic, int fieldId) {
        switch (fieldId) {
            // field id 0: any property changed
            case 0: {
                synchronized(this) {
                        // Same for the picture include with bit 0x2; both bits can be pending
                        // together, giving 0x3.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // This binding's flags are cleared first, then each include runs its own pending
            // bindings, text before picture.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTxt);
        executeBindingsOn(includePic);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
