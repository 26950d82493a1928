/*
 * Shows the rate-this-app prompt as an alert with three choices, each reporting its click to the
 * injected analytics callbacks before acting. "Needs work" and "love it" both mark the prompt as
 * never to be shown again through the application session and open an external page. "Later" only
 * dismisses, so the prompt may come back. The injected fields are read only inside the button
 * lambdas, so injectFragmentAsDependency must have filled them before any button is clicked.
 */
package com.ar.lornelin.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.AnalyticsCallbacks;
import com.ar.lornelin.arplayer.ApplicationSession;
import com.ar.lornelin.arplayer.FragmentComponent;
import com.ar.lornelin.arplayer.UriFactory;
import com.ar.lornelin.ui.fragment.AugmentDialogFragment;

import java.util.List;

import javax.inject.Inject;

public class AppRaterDialog extends AugmentDialogFragment {

  public static final String TAG = AppRaterDialog.class.getSimpleName();

  @Inject
  AnalyticsCallbacks analyticsCallbacks;
  @Inject
  ApplicationSession applicationSession;
  @Inject
  UriFactory uriFactory;

  public static AppRaterDialog newInstance() {
    return new AppRaterDialog();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new AlertDialog.Builder(getContext())
      .setTitle(R.string.app_rater_title)
      .setMessage(R.string.app_rater_message)
      .setNeutralButton(R.string.app_rater_need_works, (dialogInterface, i) -> {
        analyticsCallbacks.onAppRaterNeedsWorkClicked();
        applicationSession.neverShowAppRater();
        final String url = getString(R.string.app_rater_need_works_link);

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        dialogInterface.dismiss();
      })
      .setNegativeButton(R.string.app_rater_later, (dialogInterface, i) -> {
        analyticsCallbacks.onAppRaterLaterClicked();
        dialogInterface.dismiss();
      })
      .setPositiveButton(R.string.app_rater_love_it, (dialogInterface, i) -> {
        analyticsCallbacks.onAppRaterLoveItClicked();

        // Prefers the market URI; if no installed activity resolves it, the intent is rebuilt with
        // the HTTP market URI so a browser can handle it instead.
        Intent intent = new Intent(Intent.ACTION_VIEW, uriFactory.googleMarket());
        final PackageManager pm = getContext().getPackageManager();
        if (pm != null) {
          List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);
          // A null or empty list means nothing answers the market URI; when the package manager
          // itself is null, the market intent is kept as it is.
          if (list == null || list.size() == 0) {
            intent = new Intent(Intent.ACTION_VIEW, uriFactory.googleMarketHttp());
          }
        }

        startActivity(intent);
        applicationSession.neverShowAppRater();
        dialogInterface.dismiss();
      })
      .create();
  }

  @Override
  public void injectFragmentAsDependency(FragmentComponent fragmentComponent) {
    fragmentComponent.inject(this);
  }
}
