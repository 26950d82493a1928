/*
 * Stores strings, ints, booleans and longs in one private SharedPreferences file named Augment,
 * reached through the application context. Each setter opens its own editor and commits with
 * apply, which updates the in-memory values at once and writes to disk in the background, so a get
 * right after a set sees the new value. Getters return the supplied default when the key is
 * absent.
 */
package com.ar.lornelin.arplayer;

import android.content.Context;
import android.content.SharedPreferences;

class SharedPreferenceStore implements KeyValueStore {

    /**
     * The name of the Augment's SharedPreferences file.
     */
    private static final String PREFERENCE_NAME = "Augment";

    private final SharedPreferences sharedPreferencesSettings;

    /**
     * Constructs a {@link KeyValueStore} object with the context provided.
     *
     * @param context      the context used to get the shared preferences.
     */
    public SharedPreferenceStore(final Context context) {
        // Using the application context keeps the store from holding an activity, and every
        // instance opening this name shares the same data.
        sharedPreferencesSettings = context
                .getApplicationContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void setString(final String key, final String value) {
        SharedPreferences.Editor editor = sharedPreferencesSettings.edit();
        editor.putString(key, value);
        editor.apply();
    }

    @Override
    public void setInt(final String key, final int value) {
        SharedPreferences.Editor editor = sharedPreferencesSettings.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    @Override
    public void setBoolean(final String key, final boolean value) {
        SharedPreferences.Editor editor = sharedPreferencesSettings.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    @Override
    public void setLong(final String key, final long value) {
        SharedPreferences.Editor editor = sharedPreferencesSettings.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    @Override
    public String getString(final String key, final String defValue) {
        return sharedPreferencesSettings.getString(key, defValue);
    }

    @Override
    public int getInt(final String key, final int defValue) {
        return sharedPreferencesSettings.getInt(key, defValue);
    }

    @Override
    public boolean getBoolean(final String key, final boolean defValue) {
        // Reading a key that was stored with another type throws ClassCastException, so each key
        // must keep one type.
        return sharedPreferencesSettings.getBoolean(key, defValue);
    }

    @Override
    public long getLong(final String key, final long defValue) {
        return sharedPreferencesSettings.getLong(key, defValue);
    }
}
