/*
 * Maps incoming deep-link URIs to integer screen codes. The constructor registers each deep-link
 * authority from string resources into a UriMatcher. getType first treats a URI whose authority is
 * a UUID as an external reference. Otherwise it returns whatever code the matcher finds, or -1
 * (AUGMENT_INTENT_FILTER_UNKNOWN) when nothing matches.
 */
package com.ar.lornelin.arplayer;

import android.content.Context;
import android.content.UriMatcher;
import android.net.Uri;
import android.support.annotation.IntDef;

import com.ar.lornelin.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class AugmentIntentFilter {
    /**
     * Despite its prefix, this is a per-instance matcher filled once in the constructor. Its root
     * code NO_MATCH is -1, equal to AUGMENT_INTENT_FILTER_UNKNOWN, which is what getType returns
     * for unregistered URIs.
     */
    private final UriMatcher sURIMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    public static final int AUGMENT_INTENT_FILTER_UNKNOWN = -1;
    public static final int AUGMENT_INTENT_FILTER_START = 1;
    public static final int AUGMENT_INTENT_FILTER_MY_MODELS = 2;
    public static final int AUGMENT_INTENT_FILTER_LOCALS = 3;

    public static final int AUGMENT_INTENT_FILTER_HISTORY = 4;
    public static final int AUGMENT_INTENT_FILTER_BOOKMARKS = 5;
    public static final int AUGMENT_INTENT_FILTER_EXPLORE = 6;
    public static final int AUGMENT_INTENT_FILTER_LOGIN = 7;

    public static final int AUGMENT_INTENT_FILTER_SIGNUP = 8;
    public static final int AUGMENT_INTENT_FILTER_LOGOUT = 9;
    public static final int AUGMENT_INTENT_FILTER_SCANNER = 10;
    public static final int AUGMENT_INTENT_FILTER_TUTORIAL = 11;

    public static final int AUGMENT_INTENT_FILTER_SEARCH_CONTENT = 12;
    public static final int AUGMENT_INTENT_FILTER_GALLERIES = 13;
    public static final int AUGMENT_INTENT_FILTER_GALLERY_UUID = 15;
    public static final int AUGMENT_INTENT_FILTER_FOLDERS = 16;
    public static final int AUGMENT_INTENT_FILTER_FOLDER_UUID = 18;
    public static final int AUGMENT_INTENT_FILTER_MODEL3DS = 19;
    public static final int AUGMENT_INTENT_FILTER_MODEL3D_UUID = 20;
    public static final int AUGMENT_INTENT_FILTER_USERS = 21;
    public static final int AUGMENT_INTENT_FILTER_USER_UUID = 22;
    public static final int AUGMENT_INTENT_FILTER_BACKGROUNDS = 23;
    public static final int AUGMENT_INTENT_FILTER_BACKGROUND_UUID = 24;

    public static final int AUGMENT_INTENT_FILTER_AGMT_IT_ID = 25;
    public static final int AUGMENT_INTENT_FILTER_QR_CODE_CONTENT = 26;
    public static final int AUGMENT_INTENT_FILTER_LEGACY_QR_CODE_CONTENT = 27;
    public static final int AUGMENT_INTENT_FILTER_GALLERY_NEWEST = 28;

    public static final int AUGMENT_INTENT_FILTER_GALLERY_BESTOF = 29;
    public static final int AUGMENT_INTENT_FILTER_GALLERY_ACADEMIC = 30;
    public static final int AUGMENT_INTENT_FILTER_GALLERY_ARCHITECTURE = 31;
    public static final int AUGMENT_INTENT_FILTER_GALLERY_ARTCULTURE = 32;

    public static final int AUGMENT_INTENT_FILTER_GALLERY_DESIGN = 33;
    public static final int AUGMENT_INTENT_FILTER_GALLERY_ENTERTAINMENT = 34;
    public static final int AUGMENT_INTENT_FILTER_GALLERY_INDUSTRY = 35;
    public static final int AUGMENT_INTENT_FILTER_GALLERY_MEDICAL = 36;

    public static final int AUGMENT_INTENT_FILTER_GALLERY_MERCHANDISING = 37;
    public static final int AUGMENT_INTENT_FILTER_EXTERNAL_REFERENCE = 38;

    @IntDef({
            AUGMENT_INTENT_FILTER_UNKNOWN,
            AUGMENT_INTENT_FILTER_START,
            AUGMENT_INTENT_FILTER_MY_MODELS,
            AUGMENT_INTENT_FILTER_LOCALS,
            AUGMENT_INTENT_FILTER_HISTORY,
            AUGMENT_INTENT_FILTER_BOOKMARKS,
            AUGMENT_INTENT_FILTER_EXPLORE,
            AUGMENT_INTENT_FILTER_LOGIN,
            AUGMENT_INTENT_FILTER_SIGNUP,
            AUGMENT_INTENT_FILTER_LOGOUT,
            AUGMENT_INTENT_FILTER_SCANNER,
            AUGMENT_INTENT_FILTER_TUTORIAL,
            AUGMENT_INTENT_FILTER_SEARCH_CONTENT,
            AUGMENT_INTENT_FILTER_GALLERIES,
            AUGMENT_INTENT_FILTER_GALLERY_UUID,
            AUGMENT_INTENT_FILTER_FOLDERS,
            AUGMENT_INTENT_FILTER_FOLDER_UUID,
            AUGMENT_INTENT_FILTER_MODEL3DS,
            AUGMENT_INTENT_FILTER_MODEL3D_UUID,
            AUGMENT_INTENT_FILTER_USERS,
            AUGMENT_INTENT_FILTER_USER_UUID,
            AUGMENT_INTENT_FILTER_BACKGROUNDS,
            AUGMENT_INTENT_FILTER_BACKGROUND_UUID,
            AUGMENT_INTENT_FILTER_AGMT_IT_ID,
            AUGMENT_INTENT_FILTER_QR_CODE_CONTENT,
            AUGMENT_INTENT_FILTER_LEGACY_QR_CODE_CONTENT,
            AUGMENT_INTENT_FILTER_GALLERY_NEWEST,
            AUGMENT_INTENT_FILTER_GALLERY_BESTOF,
            AUGMENT_INTENT_FILTER_GALLERY_ACADEMIC,
            AUGMENT_INTENT_FILTER_GALLERY_ARCHITECTURE,
            AUGMENT_INTENT_FILTER_GALLERY_ARTCULTURE,
            AUGMENT_INTENT_FILTER_GALLERY_DESIGN,
            AUGMENT_INTENT_FILTER_GALLERY_ENTERTAINMENT,
            AUGMENT_INTENT_FILTER_GALLERY_INDUSTRY,
            AUGMENT_INTENT_FILTER_GALLERY_MEDICAL,
            AUGMENT_INTENT_FILTER_GALLERY_MERCHANDISING,
            AUGMENT_INTENT_FILTER_EXTERNAL_REFERENCE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * Authorities come from string resources, so the Context must be able to resolve them when
     * Dagger constructs this object.
     */
    @Inject
    public AugmentIntentFilter(Context context) {
        // A null path registers the bare authority, so a URI carrying any path segment under it
        // will not match this entry.
        sURIMatcher.addURI(context.getString(R.string.deep_link_start), null, AUGMENT_INTENT_FILTER_START);
        sURIMatcher.addURI(context.getString(R.string.deep_link_my_models), null, AUGMENT_INTENT_FILTER_MY_MODELS);

        //synced models
        sURIMatcher.addURI(context.getString(R.string.deep_link_history), null, AUGMENT_INTENT_FILTER_HISTORY);
        sURIMatcher.addURI(context.getString(R.string.deep_link_bookmarks), null, AUGMENT_INTENT_FILTER_BOOKMARKS);

        //explore
        sURIMatcher.addURI(context.getString(R.string.deep_link_explore), null, AUGMENT_INTENT_FILTER_EXPLORE);
        sURIMatcher.addURI(context.getString(R.string.deep_link_login), null, AUGMENT_INTENT_FILTER_LOGIN);
        sURIMatcher.addURI(context.getString(R.string.deep_link_logout), null, AUGMENT_INTENT_FILTER_LOGOUT);
        sURIMatcher.addURI(context.getString(R.string.deep_link_scan), null, AUGMENT_INTENT_FILTER_SCANNER);
        sURIMatcher.addURI(context.getString(R.string.deep_link_tutorial), null, AUGMENT_INTENT_FILTER_TUTORIAL);
        // The backgrounds authority is registered twice. A null path maps the bare authority to
        // the list code, and "*" below maps one extra segment to BACKGROUND_UUID;
        // deep_link_model3d follows the same pattern.
        sURIMatcher.addURI(context.getString(R.string.deep_link_backgrounds), null, AUGMENT_INTENT_FILTER_BACKGROUNDS);

        // "*" matches exactly one path segment of any text. A URI with two segments under the
        // search authority therefore falls through to UNKNOWN.
        sURIMatcher.addURI(context.getString(R.string.deep_link_search), "*", AUGMENT_INTENT_FILTER_SEARCH_CONTENT);

        sURIMatcher.addURI(context.getString(R.string.deep_link_galleries), "*", AUGMENT_INTENT_FILTER_GALLERY_UUID);
        sURIMatcher.addURI(context.getString(R.string.deep_link_folders), "*", AUGMENT_INTENT_FILTER_FOLDER_UUID);
        sURIMatcher.addURI(context.getString(R.string.deep_link_users), "*", AUGMENT_INTENT_FILTER_USER_UUID);
        sURIMatcher.addURI(context.getString(R.string.deep_link_backgrounds), "*", AUGMENT_INTENT_FILTER_BACKGROUND_UUID);
        sURIMatcher.addURI(context.getString(R.string.deep_link_model3d), "*", AUGMENT_INTENT_FILTER_MODEL3D_UUID);
        sURIMatcher.addURI(context.getString(R.string.deep_link_model3d), null, AUGMENT_INTENT_FILTER_MODEL3DS);
        // UriMatcher tries children in insertion order and takes the first match. The literal
        // "sharing" and the "#/extref/" pattern must stay above the "*" entry, or every QR-code
        // URI would return QR_CODE_CONTENT.
        sURIMatcher.addURI(context.getString(R.string.deep_link_qr_code), "sharing", AUGMENT_INTENT_FILTER_LEGACY_QR_CODE_CONTENT);
        // Per UriMatcher rules, "#" matches a segment of digits only. This entry needs a numeric
        // segment followed by an "extref" segment.
        sURIMatcher.addURI(context.getString(R.string.deep_link_qr_code), "#/extref/", AUGMENT_INTENT_FILTER_AGMT_IT_ID);
        sURIMatcher.addURI(context.getString(R.string.deep_link_qr_code), "*", AUGMENT_INTENT_FILTER_QR_CODE_CONTENT);

    }

    /**
     * A null URI is matched as Uri.EMPTY, which has no authority, so it returns -1 instead of
     * throwing.
     */
    public int getType(Uri url) {
        @Type int defaultResult = AUGMENT_INTENT_FILTER_EXTERNAL_REFERENCE;
        // A UUID as authority is an external reference
        if (url != null && isUuid(url.getAuthority())) {
            return defaultResult;
        }
        return sURIMatcher.match((url == null) ? Uri.EMPTY : url);
    }

    /**
     * Requires the full 8-4-4-4-12 hex layout in either case. Pattern.matches anchors the whole
     * string, so extra characters before or after fail, and null or empty input returns false.
     */
    private boolean isUuid(String text) {
        return text != null && !text.isEmpty()
                && Pattern.matches("[a-fA-F0-9]{8}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{12}", text);
    }
}
