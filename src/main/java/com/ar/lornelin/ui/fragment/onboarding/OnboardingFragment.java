/*
 * Shows onboarding text chosen by an integer type and offers sign-up and login buttons.
 * newInstance stores the type in the argument bundle, and onCreate reads it back into a field.
 * onCreateView then binds the views with ButterKnife, picks the header and footer text for that
 * type, and wires each button to start the signup or login activity for a result on the host
 * activity. onDestroyView releases the bindings made in onCreateView. Dependencies are injected
 * through the component passed to injectFragmentAsDependency.
 */
package com.ar.lornelin.ui.fragment.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.FragmentComponent;
import com.ar.lornelin.ui.activity.account.LoginActivity;
import com.ar.lornelin.ui.activity.account.SignupActivity;
import com.ar.lornelin.ui.fragment.AugmentFragment;

/**
 * <p/>
 * Fragment responsible for presenting a text to the user depending the reason why the login process is required.
 */
public class OnboardingFragment extends AugmentFragment {

    private static final String TAG = OnboardingFragment.class.getSimpleName();
    @BindView(R.id.onboarding_header_message)
    TextView headerMessage;
    @BindView(R.id.onboarding_footer_message)
    TextView footerMessage;
    @BindView(R.id.onboarding_login_button)
    TextView login;
    @BindView(R.id.onboarding_register_button)
    Button registerButton;
    private int type;
    private Unbinder unbinder;

    /**
     * Creates a new instance of {@link OnboardingFragment}.
     *
     * @param type onboarding type value that determines the text.
     * @return new instance of {@link OnboardingFragment}
     */
    public static OnboardingFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        // Fragment arguments are kept when the system recreates the fragment, so the type goes
        // into the bundle rather than a constructor and is read back in onCreate.
        bundle.putInt("ARG_BUNDLE_KEY_TYPE", type);

        OnboardingFragment onboardingFragment = new OnboardingFragment();
        onboardingFragment.setArguments(bundle);
        return onboardingFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects arguments set as newInstance sets them. An absent key reads as 0, which matches
        // no case in onCreateView and so leaves the layout's own text.
        this.type = getArguments().getInt("ARG_BUNDLE_KEY_TYPE");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarding, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Only types 56, 57 and 58 change any text, and 57 is the only one that also sets the
        // footer. Any other value keeps the texts from the layout.
        switch (type) {
            case 56:
                headerMessage.setText(getString(R.string.onboarding_saved_tracker_limit));
                break;
            case 57:
                headerMessage.setText(getString(R.string.onboarding_free_trial_header));
                footerMessage.setText(getString(R.string.onboarding_free_trial_footer));
                break;
            case 58:
                headerMessage.setText(getString(R.string.login_message_subscription));
                break;
        }

        registerButton.setOnClickListener((view1) -> {
            Intent intent = new Intent(getActivity(), SignupActivity.class);
            // Started on the host activity rather than the fragment, so the result with request
            // code 4113 goes to the activity's onActivityResult.
            getActivity().startActivityForResult(intent, 4113);
        });

        login.setOnClickListener((view1) -> {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            // As with sign-up, the host activity starts this one, and the login result arrives
            // there under request code 4097.
            getActivity().startActivityForResult(intent, 4097);
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView so they do not outlive the destroyed view
        // hierarchy.
        unbinder.unbind();
    }

    @Override
    public void injectFragmentAsDependency(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }
}
