/*
 * Fills the four annotated view fields of an OnboardingFragment by id and clears them again on
 * unbind. The constructor looks each view up as required, and unbind nulls those fields and then
 * drops its own target reference, so the binding can be released once.
 */
package com.ar.lornelin.ui.fragment.onboarding;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ar.lornelin.R;

public class OnboardingFragment_ViewBinding<T extends OnboardingFragment> implements Unbinder {
  protected T target;

  public OnboardingFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another class, and the
    // quoted string names the field in that error.
    target.headerMessage = finder.findRequiredViewAsType(source, R.id.onboarding_header_message, "field 'headerMessage'", TextView.class);
    target.footerMessage = finder.findRequiredViewAsType(source, R.id.onboarding_footer_message, "field 'footerMessage'", TextView.class);
    target.login = finder.findRequiredViewAsType(source, R.id.onboarding_login_button, "field 'login'", TextView.class);
    target.registerButton = finder.findRequiredViewAsType(source, R.id.onboarding_register_button, "field 'registerButton'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is set to null at the end of unbind, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerMessage = null;
    target.footerMessage = null;
    target.login = null;
    target.registerButton = null;

    this.target = null;
  }
}
