/*
 * Dialog fragment that lets the user edit display configuration values through a data-bound layout
 * backed by an injected view model. onCreateDialog binds the view model to the inflated layout and
 * builds an AlertDialog. Once the dialog is shown, it replaces the Save button's click handling so
 * that the dialog closes only after the view model reports a non-null result. After a successful
 * save, an optional listener set through the fluent setter is notified.
 */
package com.ar.lornelin.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.FragmentComponent;
import com.ar.lornelin.databinding.ArAdminDisplayConfigurationsBinding;
import com.ar.lornelin.ui.viewmodel.DisplayConfigurationViewModel;

import javax.inject.Inject;

/**
 * DisplayConfigurationDialogFragment shows augment display configuration settings to the user, it handles
 * binding xml view's values using {@link com.ar.lornelin.ui.viewmodel.DisplayConfigurationViewModel}.
 * View:  R.layout.ar_admin_display_configurations
 */
public class DisplayConfigurationDialogFragment extends AugmentDialogFragment {
    /**
     * Callback fired only after a save whose response carries a non-null model, once the dialog
     * has been dismissed.
     */
    public interface OnModel3dSettingsUpdate {
        void onUpdate();
    }

    /**
     * Filled by component.inject in injectFragmentAsDependency; onCreateDialog binds it into the
     * layout, so it must already be set when the dialog is created.
     */
    @Inject
    DisplayConfigurationViewModel displayConfigurationViewModel;

    private AlertDialog settingDialog;
    private OnModel3dSettingsUpdate onModel3dSettingsUpdate;

    public DisplayConfigurationDialogFragment() {

    }

    public static DisplayConfigurationDialogFragment newInstance() {
        return new DisplayConfigurationDialogFragment();
    }

    /**
     * Returns this so it can be chained after newInstance; passing null is allowed and simply
     * disables the notification.
     */
    public DisplayConfigurationDialogFragment setOnModel3dSettingsUpdate(OnModel3dSettingsUpdate onModel3dSettingsUpdate) {
        this.onModel3dSettingsUpdate = onModel3dSettingsUpdate;
        return this;
    }

    /**
     * Creates settingDialog bound to {@link com.ar.lornelin.ui.viewmodel.DisplayConfigurationViewModel}.
     * The positive button saves the values; a non-null response dismisses the dialog and notifies the
     * listener, otherwise the default values are restored.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ArAdminDisplayConfigurationsBinding dialogViewDataBinding =
                ArAdminDisplayConfigurationsBinding.inflate(getActivity().getLayoutInflater());
        dialogViewDataBinding.setViewModel(displayConfigurationViewModel);

        // Save is registered with a null listener here, and its real handler is attached after
        // show, so clicking it does not trigger AlertDialog's automatic dismiss.
        settingDialog = new AlertDialog.Builder(getActivity())
                .setView(dialogViewDataBinding.getRoot())
                .setTitle(R.string.setting)
                .setPositiveButton(R.string.save, null)
                .setNegativeButton(android.R.string.cancel, (dialogInterface, i) -> dialogInterface.dismiss())
                .create();

        // getButton returns null until the dialog is shown, which is why the Save handler is
        // installed inside the show listener.
        settingDialog.setOnShowListener(dialog ->
                settingDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setOnClickListener(view -> {
                            displayConfigurationViewModel.saveValues();
                            // Each click subscribes again; a non-null model closes the dialog and
                            // notifies the listener, while a null model keeps the dialog open and
                            // resets the fields to defaults.
                            displayConfigurationViewModel.getResponseHandlerObservable()
                                    .subscribe(model3D -> {
                                        if (model3D != null) {
                                            dialog.dismiss();

                                            if (onModel3dSettingsUpdate != null) {
                                                onModel3dSettingsUpdate.onUpdate();
                                            }
                                        } else {
                                            // Leaves the dialog open so the user can try again
                                            // from the restored values.
                                            displayConfigurationViewModel.restoreDefaultValues();
                                        }
                                    });
                        }));

        return settingDialog;
    }

    /**
     * Called with the fragment component so that Dagger fills displayConfigurationViewModel
     * through the generated members injector.
     */
    @Override
    public void injectFragmentAsDependency(FragmentComponent component) {
        component.inject(this);
    }
}
