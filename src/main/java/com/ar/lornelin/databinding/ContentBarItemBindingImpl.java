/*
 * Implements ContentBarItemBinding for a layout whose only bound view is a root ImageView.
 * setModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those flags under the lock, reads the Model3D of the current model and hands it
 * to BindingAdaptersKt.loadImage. Writers and the binding pass share mDirtyFlags, which is why
 * every access to it is synchronized on this.
 */
package com.ar.lornelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ar.lornelin.arplayer.model.Model3D;
import com.ar.lornelin.arplayer.sdk.Model3DInstance;
import com.ar.lornelin.utils.BindingAdaptersKt;

public class ContentBarItemBindingImpl extends ContentBarItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no ids, mapBindings fills only slot 0, which holds the
        // root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ImageView mboundView0;

    public ContentBarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 sizes the bindings array to a single slot, and the private constructor
        // reads that slot as mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ContentBarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ImageView) bindings[0];
        // Clears the tag the inflater left on the view. setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first binding pass runs even when no model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with just bit 1, leaving bit 0 (the model bit) clear.
                // The 0x3 mask in executeBindings still sees this value, because 0x2 & 0x3 = 2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reading the flags under the lock keeps this consistent with writers on other threads.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "model" variable
        if (4 == variableId) {
            setModel((Model3DInstance) variable);
        }
        else {
            // Returning false for any other id tells the caller this binding does not own that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable Model3DInstance Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any pending invalidate bit. For example, flags of 0x2 become 0x3, and one
            // pass then handles both changes.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that the property with binding id 4 has changed, before the rebind is
        // queued.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing the flags in one locked step means a setModel made
            // during the pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Model3DInstance model = mModel;
        Model3D modelModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves modelModel null, and that null is still passed to loadImage.
                if (model != null) {
                    // read model.model
                    modelModel = model.getModel3D();
                }
        }
        // The 0x3 mask covers both a model change (0x1) and an invalidate (0x2). After
        // construction the flags are 0x2, so the image is loaded once even when no model is set.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.loadImage(this.mboundView0, modelModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
