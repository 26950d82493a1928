/*
 * Source-retained annotation holding the two int scan failure codes.
 */
package com.ar.lornelin.arplayer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@SuppressWarnings("WeakerAccess")
public @interface ScanFailureReason {
    int SCAN_FAILURE_REASON_TRACKER = 202;
    int SCAN_FAILURE_REASON_TIMEOUT = 47;
}
