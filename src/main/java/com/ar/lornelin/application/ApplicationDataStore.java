/*
 * Keeps the OAuth token, the registered device and the launch-related flags in a private
 * SharedPreferences file named Augment, and serves them through the session, device and token
 * interfaces. Token and device are stored as Gson JSON strings. They are read once in the
 * constructor into fields and written back on each set, so getters read memory rather than
 * preferences. Launch-date tracking, the app-rater counter and the gyroscope notice each use their
 * own preference keys, written with apply().
 */
package com.ar.lornelin.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentManager;

import com.ar.lornelin.arplayer.model.Device;
import com.ar.lornelin.arplayer.DeviceManager;
import com.ar.lornelin.arplayer.services.OAuthToken;
import com.ar.lornelin.arplayer.services.TokenManager;
import com.ar.lornelin.ui.dialogs.AppRaterDialog;
import com.ar.lornelin.ui.dialogs.GyroscopeNotAvailableDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.functions.Action0;

/**
 * Application Data Store. Provides abstraction to manage Application data.
 * Purpose:
 * Using this class, the application wont need to know where information is stored,
 * it handles OAuth tokens, device storage and Application Control flags.
 */
public class ApplicationDataStore implements ApplicationSession, DeviceManager, TokenManager {

    /**
     * Day-level format used both to store the last launch and to compare days, so two launches on
     * the same calendar day give equal strings.
     */
    private final static SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.US
    );
    private final String appId;
    private final String appSecret;
    private Gson gson = new GsonBuilder()
            .create();
    private SharedPreferences preferences;
    private OAuthToken oAuthToken;
    private Device device;

    public ApplicationDataStore(final Context context,
                                final String appId,
                                final String appSecret) {
        this.appId = appId;
        this.appSecret = appSecret;
        preferences = context.getApplicationContext().getSharedPreferences(
                "Augment",
                Context.MODE_PRIVATE);
        // Both loads read keys written by setToken and saveDevice. When nothing is stored, Gson
        // returns null for the null string, so the field stays null.
        loadOAuthToken();
        loadDevice();
    }

    /**
     * Returns null both when no launch has been recorded and when the stored text fails to parse,
     * so either case counts as a first launch.
     */
    private Date getLastLaunchDate() {
        String dateString = preferences.getString("last_launch_timestamp", null);
        if (dateString != null) {
            try {
                return simpleDateFormat.parse(dateString);
            } catch (ParseException e) {
                return null;
            }
        }
        return null;
    }

    private void setLastLaunchDate(Date date) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("last_launch_timestamp", simpleDateFormat.format(date));
        editor.apply();
    }

    public void loadOAuthToken() {
        oAuthToken = gson.fromJson(preferences.getString("app_token", null), OAuthToken.class);
    }


    @Override
    public void checkLaunchSession(Action0 onFirstLaunch) {
        checkLaunchSession(onFirstLaunch, null);
    }

    /**
     * Runs onFirstLaunch when there is no valid last-launch date. Then, whenever the stored day
     * differs from today, it saves today and runs onDailyLaunch. On a first launch both run,
     * first-launch before daily. A second call on the same day does nothing, and either action may
     * be null.
     */
    public void checkLaunchSession(Action0 onFirstLaunch, Action0 onDailyLaunch) {
        Date lastLaunchDate = getLastLaunchDate();
        if (lastLaunchDate == null) {
            if (onFirstLaunch != null) {
                onFirstLaunch.call();
            }
        }
        Date today = new Date();
        // Compares formatted yyyy-MM-dd strings in the device's time zone, not elapsed time, so
        // launches just before and just after midnight count as two days.
        if (lastLaunchDate == null || !simpleDateFormat.format(today).equals(simpleDateFormat.format(lastLaunchDate))) {
            setLastLaunchDate(today);
            if (onDailyLaunch != null) {
                onDailyLaunch.call();
            }
        }
    }

    @Override
    public void showAppRaterDialogIfNeeded(final FragmentManager fragmentManager) {
        // Once neverShowAppRater has set this flag, launches stop being counted.
        boolean dontShowAgain = preferences.getBoolean("dont_show_again", false);
        if (dontShowAgain) return;

        SharedPreferences.Editor editor = preferences.edit();

        // Increment launch counter
        long launchCount = preferences.getLong("launch_count", 0) + 1;

        editor.putLong("launch_count", launchCount);

        // Get date of first launch
        Long dateFirstLaunch = preferences.getLong("first_launch_date", 0L);
        // Records the first launch time only once; getLong returns the 0 default when the key is
        // absent.
        if (dateFirstLaunch == 0) {
            editor.putLong("first_launch_date", System.currentTimeMillis());
        }

        // Prompt every n launches
        long launchesUntilPrompt = 3;
        // The count is saved on every launch, and the dialog shows on each multiple of 3. Launches
        // 1 and 2 only store the count, 3 shows the dialog, 4 and 5 do not, and 6 shows it again.
        if (launchCount >= launchesUntilPrompt) {
            editor.apply();
            // The tag lookup stops a second rater dialog from being added when one is already
            // attached to this fragment manager.
            if (launchCount % launchesUntilPrompt == 0 &&
                    fragmentManager.findFragmentByTag(AppRaterDialog.TAG) == null) {

                AppRaterDialog.newInstance().show(fragmentManager, AppRaterDialog.TAG);
            }
        } else {
            editor.apply();
        }
    }

    @Override
    public void neverShowAppRater() {
        SharedPreferences.Editor editor = preferences.edit();
        if (editor != null) {
            editor.putBoolean("dont_show_again", true);
            editor.apply();
        }

    }

    @Override
    public void showGyroscopeNotAvailableOnce(FragmentManager fragmentManager) {
        if (!preferences.getBoolean("KEY_GYROSCOPE_NOT_AVAILABLE_SHOWED",
                false)) {
            // The flag is written right after showing, so the dialog appears at most once for as
            // long as these preferences last.
            GyroscopeNotAvailableDialog.show(fragmentManager);
            preferences.edit()
                    .putBoolean("KEY_GYROSCOPE_NOT_AVAILABLE_SHOWED", true)
                    .apply();
        }
    }

    @Override
    public String getAccessToken() {
        // The token getters return null until a token is loaded or set.
        return oAuthToken != null ? oAuthToken.getAccessToken() : null;
    }

    @Override
    public String getTokenType() {
        return oAuthToken != null ? oAuthToken.getTokenType() : null;
    }

    @Override
    public String getRefreshToken() {
        return oAuthToken != null ? oAuthToken.getRefreshToken() : null;
    }

    @Override
    public boolean hasToken() {
        return oAuthToken != null;
    }

    @Override
    public void setToken(OAuthToken oAuthToken) {
        // Memory is updated first so getters see the new token at once, while apply() persists it.
        // Passing null stores the JSON text null, which loads back as no token.
        this.oAuthToken = oAuthToken;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("app_token", gson.toJson(this.oAuthToken));
        editor.apply();
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getAppSecret() {
        return appSecret;
    }

    @Override
    public Device getDevice() {
        return device;
    }

    @Override
    public void saveDevice(Device device) {
        this.device = device;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("device", gson.toJson(this.device));
        editor.apply();
    }

    private void loadDevice() {
        this.device = gson.fromJson(preferences.getString("device", null), Device.class);
    }
}
