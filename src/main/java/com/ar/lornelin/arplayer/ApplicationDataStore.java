/*
 * Keeps app session state on top of a KeyValueStore. A stored launch day decides the first-launch
 * and daily callbacks, a launch count decides the rating dialog, and a flag limits the gyroscope
 * dialog. The OAuth token is stored as Gson JSON and mirrored in memory: the constructor loads it,
 * the getters answer from memory, and setToken updates both copies. The static background and
 * device manager live only in memory.
 */
package com.ar.lornelin.arplayer;

import android.support.v4.app.FragmentManager;

import com.ar.lornelin.arplayer.model.Background;
import com.ar.lornelin.arplayer.services.OAuthToken;
import com.ar.lornelin.arplayer.services.TokenManager;
import com.ar.lornelin.ui.dialogs.AppRaterDialog;
import com.ar.lornelin.ui.dialogs.GyroscopeNotAvailableDialog;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.functions.Action0;

public class ApplicationDataStore implements ApplicationSession, TokenManager {

    private static final String KEY_LAST_LAUNCH_TIMESTAMP = "last_launch_timestamp";
    private static final String KEY_APP_TOKEN = "app_token";
    private static final String KEY_DONT_SHOW_AGAIN = "dont_show_again";
    private static final String KEY_FIRST_LAUNCH_DATE = "first_launch_date";
    private static final String KEY_LAUNCH_COUNT = "launch_count";
    private static final String KEY_GYROSCOPE_NOT_AVAILABLE_SHOWED = "KEY_GYROSCOPE_NOT_AVAILABLE_SHOWED";
    private static final int DAYS_UNTIL_PROMPT = 3;
    private static final int LAUNCHES_BETWEEN_PROMPT = 3;

    private final String appId;
    private final String appSecret;
    private KeyValueStore keyValueStore;
    private OAuthToken oAuthToken;
    private Gson gson = new Gson();
    private static final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private DeviceManager deviceManager;

    // There is only one static background at the same time and the default one is null.
    private Background mStaticBackground;

    public ApplicationDataStore(KeyValueStore keyValueStore, DeviceManager deviceManager, String appId, String appSecret) {
        super();
        this.keyValueStore = keyValueStore;
        this.appId = appId;
        this.appSecret = appSecret;
        this.deviceManager = deviceManager;
        loadOAuthToken();
    }

    /**
     * @return The last launch date for the user.
     */
    private Date getLastLaunchDate() {
        // A missing or unparseable stored value both yield null, which checkLaunchSession treats
        // as a first launch.
        String timeStampString = this.keyValueStore.getString(KEY_LAST_LAUNCH_TIMESTAMP, null);
        Date date = null;
        if (timeStampString != null) {
            try {
                date = simpleDateFormat.parse(timeStampString);
            } catch (ParseException ignored) {
                date = null;
            }
        }
        return date;
    }

    /**
     * @param date The date when the user has launched the app.
     */
    private void setLastLaunchDate(Date date) {
        String timeStampString = simpleDateFormat.format(date);
        this.keyValueStore.setString(KEY_LAST_LAUNCH_TIMESTAMP, timeStampString);
    }

    public DeviceManager getDeviceManager() {
        return deviceManager;
    }

    /**
     * Gson returns null for a null string, so with nothing stored the token stays null and
     * hasToken reports false.
     */
    public void loadOAuthToken() {
        String accessTokenString = keyValueStore.getString(KEY_APP_TOKEN, null);
        oAuthToken = gson.fromJson(accessTokenString, OAuthToken.class);
    }

    @Override
    public void checkLaunchSession(Action0 onFirstLaunch) {
        checkLaunchSession(onFirstLaunch, null);
    }

    @Override
    public void checkLaunchSession(Action0 onFirstLaunch, Action0 onDailyLaunch) {
        // onFirstLaunch runs before the date is saved, so a very first launch also counts as that
        // day's launch and onDailyLaunch runs right after it. No stored date calls both; a stored
        // day equal to today's calls neither; an earlier day calls only onDailyLaunch.
        Date lastLaunch = getLastLaunchDate();
        if (lastLaunch == null) {
            if (onFirstLaunch != null) onFirstLaunch.call();
        }

        Date today = new Date();
        // Stored dates only keep the day, so compare by day.
        if (lastLaunch == null || !simpleDateFormat.format(today).equals(simpleDateFormat.format(lastLaunch))) {
            setLastLaunchDate(today);
            if (onDailyLaunch != null) onDailyLaunch.call();
        }
    }

    @Override
    public void showAppRaterDialogIfNeeded(FragmentManager fragmentManager) {
        boolean neverShow = keyValueStore.getBoolean(KEY_DONT_SHOW_AGAIN, false);
        if (neverShow) {
            return;
        }
        // The count rises on every call until the user opts out, and the dialog appears when the
        // count reaches a multiple of LAUNCHES_BETWEEN_PROMPT, which with 3 means calls 3, 6, 9
        // and so on.
        long launchCount = keyValueStore.getLong(KEY_LAUNCH_COUNT, 0) + 1;
        keyValueStore.setLong(KEY_LAUNCH_COUNT, launchCount);

        // Zero means unset, so the first call stores the current time in milliseconds and later
        // calls keep it.
        Long dateFirstLaunch = keyValueStore.getLong(KEY_FIRST_LAUNCH_DATE, 0);
        if (dateFirstLaunch == 0) {
            dateFirstLaunch = System.currentTimeMillis();
            keyValueStore.setLong(KEY_FIRST_LAUNCH_DATE, dateFirstLaunch);
        }

        if (launchCount % LAUNCHES_BETWEEN_PROMPT == 0
                //Check not to show the dialog twice.
                && fragmentManager.findFragmentByTag(AppRaterDialog.TAG) == null) {
            //Show the app rater dialog.
            AppRaterDialog.newInstance().show(fragmentManager, AppRaterDialog.TAG);
        }
    }

    /**
     * Once this flag is set, showAppRaterDialogIfNeeded returns before counting, so the launch
     * count stops growing.
     */
    @Override
    public void neverShowAppRater() {
        keyValueStore.setBoolean(KEY_DONT_SHOW_AGAIN, true);
    }

    @Override
    public void showGyroscopeNotAvailableOnce(FragmentManager fragmentManager) {
        // The flag is written after the dialog is shown, so the dialog appears at most once while
        // the stored flag persists.
        boolean hasBeenShown = keyValueStore.getBoolean(KEY_GYROSCOPE_NOT_AVAILABLE_SHOWED, false);
        if (!hasBeenShown) {
            // Dialog to inform the user experience will be better with a gyroscope.
            GyroscopeNotAvailableDialog.show(fragmentManager);
            keyValueStore.setBoolean(KEY_GYROSCOPE_NOT_AVAILABLE_SHOWED, true);
        }
    }

    @Override
    public Background getStaticBackground() {
        return mStaticBackground;
    }

    @Override
    public void setStaticBackground(Background background) {
        // Acts as a toggle: passing the current background again, or null, clears it; for example,
        // set A gives A, set A again gives null, and set B gives B.
        if (background != null && !background.equals(mStaticBackground)) {
            mStaticBackground = background;
        } else {
            this.mStaticBackground = null;
        }
    }

    @Override
    public String getAccessToken() {
        // All three token getters return null when no token is loaded.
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
        // The token is kept in memory and written as JSON, so a later loadOAuthToken reads back
        // the same value.
        this.oAuthToken = oAuthToken;
        keyValueStore.setString(KEY_APP_TOKEN, gson.toJson(this.oAuthToken));
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getAppSecret() {
        return appSecret;
    }
}
