/*
 * Creates the ButterKnife binding for an OnboardingFragment by passing the finder and source to
 * OnboardingFragment_ViewBinding, which fills the fields and serves as the Unbinder.
 */
package com.ar.lornelin.ui.fragment.onboarding;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OnboardingFragment_ViewBinder implements ViewBinder<OnboardingFragment> {
  @Override
  public Unbinder bind(Finder finder, OnboardingFragment target, Object source) {
    return new OnboardingFragment_ViewBinding<>(target, finder, source);
  }
}
