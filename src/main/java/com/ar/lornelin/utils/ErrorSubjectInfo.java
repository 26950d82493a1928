/*
 * Attaches errorMessage to a throwable as a suppressed RuntimeException; print then logs it to
 * Crashlytics and prints its stack trace.
 */
package com.ar.lornelin.utils;

import com.crashlytics.android.Crashlytics;

public class ErrorSubjectInfo {

    public Throwable throwable;

    public ErrorSubjectInfo(Throwable throwable, String errorMessage) {
        this.throwable = throwable;
        this.throwable.addSuppressed(new RuntimeException(errorMessage));
    }

    public void print() {
        Crashlytics.logException(throwable);
        throwable.printStackTrace();
    }
}
