/*
 * Static guard methods that return quietly when a value passes and throw otherwise. Most checks
 * come in two forms. One form throws the standard unchecked java.lang.IllegalArgumentException, or
 * IllegalStateException, with a text message. The other throws this package's checked
 * IllegalArgumentException carrying an int ID, including the int form of checkState. The int forms
 * of checkNotEmpty and checkValidEmail call the text forms with a null message and turn the
 * unchecked exception into the checked one.
 */
package com.ar.lornelin.arplayer.utils;

import android.util.Patterns;

public class Preconditions {

    private Preconditions() {
        // Throwing here makes even a reflective call to the constructor fail.
        throw new AssertionError("No instances");
    }

    /**
     * Returning obj lets the check wrap an assignment in a single expression.
     */
    public static <T> T checkNotNull(T obj, String errorMessage) {
        if (obj == null) {
            throw new java.lang.IllegalArgumentException(errorMessage);
        }
        return obj;
    }

    /**
     * Here the unqualified IllegalArgumentException is the package's checked class, so callers
     * must catch or declare it.
     */
    public static <T> T checkNotNull(T obj, int errorMessageStringID) throws IllegalArgumentException {
        if (obj == null) {
            throw new IllegalArgumentException(errorMessageStringID);
        }
        return obj;
    }

    public static void checkArgument(boolean condition, String errorMessage) {
        if (!condition) {
            throw new java.lang.IllegalArgumentException(errorMessage);
        }
    }

    public static void checkState(boolean condition, String errorMessage) {
        if (!condition) {
            throw new IllegalStateException(errorMessage);
        }
    }

    public static void checkState(boolean condition, int errorMessageStringID) throws IllegalArgumentException {
        if (!condition) {
            throw new IllegalArgumentException(errorMessageStringID);
        }
    }

    public static void checkNotEmpty(String str, String errorMessage) throws java.lang.IllegalArgumentException {
        // The null check runs first, so isEmpty() is never called on null.
        checkNotNull(str, errorMessage);
        if (str.isEmpty()) {
            throw new java.lang.IllegalArgumentException(errorMessage);
        }
    }

    public static void checkNotEmpty(String str, int errorMessageStringID) throws IllegalArgumentException {
        try {
            // The message is discarded; only the exception type matters to the catch below.
            checkNotEmpty(str, null);
        } catch (java.lang.IllegalArgumentException e) {
            throw new IllegalArgumentException(errorMessageStringID);
        }
    }

    public static void checkValidEmail(String email, String errorMessage) throws java.lang.IllegalArgumentException {
        checkNotNull(email, errorMessage);
        checkNotEmpty(email, errorMessage);
        // matches() needs the whole string to fit the pattern, so an address inside longer text
        // fails.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            throw new java.lang.IllegalArgumentException(errorMessage);
        }
    }

    public static void checkValidEmail(String email, int errorMessageStringID) throws IllegalArgumentException {
        try {
            checkValidEmail(email, null);
        } catch (java.lang.IllegalArgumentException e) {
            throw new IllegalArgumentException(errorMessageStringID);
        }
    }
}
