/*
 * Maps incoming link URIs to integer codes that callers switch on. The constructor registers each
 * host in one UriMatcher, with the host read from string resources, plus a path pattern and a
 * code. getType returns 38 for any URI whose host has the form of a UUID, and otherwise asks the
 * matcher.
 */
package com.ar.lornelin.application;

import android.content.Context;
import android.content.UriMatcher;
import android.net.Uri;

import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Simple class to interpret augment links and actions.
 */
public class AugmentIntentFilter {
    /**
     * Filled only by the constructor; getType only reads it.
     */
    private final UriMatcher sURIMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    @Inject
    public AugmentIntentFilter(final Context context) {
        // A null path matches only URIs with no path on that host.
        sURIMatcher.addURI(context.getString(2131296649),
                null, //no path
                1);
        sURIMatcher.addURI(context.getString(2131296636),
                null, // no path
                2
        );
        sURIMatcher.addURI(context.getString(2131296640),
                null,
                4);
        sURIMatcher.addURI(context.getString(2131296635),
                null, //no path
                5);
        sURIMatcher.addURI(context.getString(2131296637),
                null,
                6);
        sURIMatcher.addURI(context.getString(2131296642),
                null,
                7);

        sURIMatcher.addURI(context.getString(2131296643),
                null,
                9);

        sURIMatcher.addURI(context.getString(2131296645),
                null,
                10);

        sURIMatcher.addURI(context.getString(2131296650),
                null,
                11);

        // This host is registered twice: no path gives 23, and one path segment gives 24.
        sURIMatcher.addURI(context.getString(2131296634),
                null,
                23);

        sURIMatcher.addURI(context.getString(2131296646),
                "*", // * match any path segment
                12
        );

        sURIMatcher.addURI(context.getString(2131296639),
                "*", // * match any path segment
                15
        );

        sURIMatcher.addURI(context.getString(2131296638),
                "*", // * match any path segment
                18
        );

        sURIMatcher.addURI(context.getString(2131296651),
                "*", // * match any path segment
                22
        );

        sURIMatcher.addURI(context.getString(2131296634),
                "*", // * match any path segment
                24
        );

        sURIMatcher.addURI(context.getString(2131296644),
                "*", // * match any path segment
                20
        );
        sURIMatcher.addURI(context.getString(2131296644),
                null,
                19
        );

        // UriMatcher tries entries for a host in the order they were added. The literal sharing
        // segment must therefore stay before the * entry below, or it would resolve to 26.
        sURIMatcher.addURI(context.getString(2131296647),
                "sharing",
                27
        );
        // In UriMatcher a # segment matches digits, so this entry expects a numeric segment
        // followed by extref.
        sURIMatcher.addURI(context.getString(2131296647),
                "#/extref/",
                25
        );
        sURIMatcher.addURI(context.getString(2131296647),
                "*", // * match any path segment
                26
        );
    }

    public int getType(Uri url) {
        // A null URI is matched as Uri.EMPTY, which no entry matches, giving UriMatcher.NO_MATCH.
        if (url == null) {
            url = Uri.EMPTY;
        } else {
            //Check if the authority is an uuid
            if (isUuid(url.getAuthority())) return 38;
        }
        return sURIMatcher.match(url);
    }

    private boolean isUuid(String string) {
        // Requires the 8-4-4-4-12 hex-digit layout in either case; null and empty hosts are
        // rejected before the regex runs.
        return (string != null)
                && !string.isEmpty()
                && Pattern.matches("[a-fA-F0-9]{8}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{12}",
                string);
    }

}
