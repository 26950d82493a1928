/*
 * Base activity that sets up dependency injection for each activity and shared lifecycle cleanup.
 * In onCreate it extends the application component with an ActivityModule for this activity and
 * injects the base fields. It then passes the component to the subclass's
 * injectActivityAsDependency so the subclass can inject its own fields. onStart initializes the
 * BranchHelper, onDestroy unsubscribes and releases the shared view-model subscription, and
 * attachBaseContext wraps the context with Calligraphy.
 */
package com.ar.lornelin.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ar.lornelin.AugmentApplication;
import com.ar.lornelin.arplayer.ActivityComponent;
import com.ar.lornelin.arplayer.ActivityModule;
import com.ar.lornelin.arplayer.BranchHelper;
import com.ar.lornelin.ui.dialogs.MessageDisplayer;
import com.ar.lornelin.ui.viewmodel.ViewModelCompositeSubscription;
import com.ar.lornelin.ui.viewmodel.ViewModelCompositeSubscriptionHolder;

import dagger.Lazy;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class AugmentActivity extends AppCompatActivity {

    @Inject
    BranchHelper branchHelper;

    @Inject
    public Lazy<MessageDisplayer> messageDisplayer;

    /**
     * Taken from the holder when the activity is constructed; its key is used in onDestroy to
     * remove it from the holder after it is unsubscribed.
     */
    ViewModelCompositeSubscription viewModelCompositeSubscription = ViewModelCompositeSubscriptionHolder.getViewModelCompositeSubscription();
    private ActivityComponent activityComponent;
    OnFragmentBackPressedListener onFragmentBackPressedListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run after super.onCreate and before anything calls getActivityComponent(), which
        // returns null until this assignment.
        activityComponent =
                AugmentApplication.get(this)
                        .getApplicationComponent()
                        .plus(new ActivityModule(this));

        activityComponent.inject(this);
        injectActivityAsDependency(activityComponent);
    }

    @Override
    public void onStart() {
        super.onStart();
        branchHelper.init();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing first ends every stream in the composite, so none can call back into the
        // destroyed activity before the entry is dropped from the holder.
        viewModelCompositeSubscription.getCompositeSubscription().unsubscribe();
        ViewModelCompositeSubscriptionHolder.removeCompositeSubscription(viewModelCompositeSubscription.getKey());
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onNewIntent(Intent intent) {
        // After setIntent, later getIntent() calls return this new intent instead of the one that
        // first launched the activity.
        setIntent(intent);
        super.onNewIntent(intent);
    }

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    public abstract void injectActivityAsDependency(ActivityComponent activityComponent);

    public void showErrorMessage(Integer messageId) {
        messageDisplayer.get().showError(messageId);
    }

    public OnFragmentBackPressedListener getOnFragmentBackPressedListener() {
        return onFragmentBackPressedListener;
    }

    public void setOnFragmentBackPressedListener(OnFragmentBackPressedListener onFragmentBackPressedListener) {
        this.onFragmentBackPressedListener = onFragmentBackPressedListener;
    }

    public void setCustomTitle(String title) {
        super.setTitle(title);
    }

    public interface OnFragmentBackPressedListener {
        boolean onFragmentBackPressed();
    }
}
