/*
 * Builds the app's navigation URIs and store links. Each screen method combines the scheme string
 * resource with that screen's host resource. Some also append an entity uuid as a path segment or
 * add a from-screen query parameter. The store methods join a template resource with the package
 * name. transformToUri turns loose strings into usable URIs, adding a scheme from resources when
 * one is missing and an optional from-screen tag.
 */
package com.ar.lornelin.arplayer;

import android.content.Context;
import android.net.Uri;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.model.Folder;
import com.ar.lornelin.arplayer.model.Gallery;
import com.ar.lornelin.arplayer.model.Model3D;

import javax.inject.Inject;

public class UriFactory {

    private Context context;

    @Inject
    public UriFactory(Context context) {
        this.context = context.getApplicationContext();
    }

    public Uri explore() {
        return new Uri.Builder()
                .scheme(context.getString(R.string.scheme))
                .authority(context.getString(R.string.explore_host))
                .build();
    }

    public Uri myModels() {
        return new Uri.Builder()
                .scheme(context.getString(R.string.scheme))
                .authority(context.getString(R.string.mymodels_host))
                .build();
    }

    public Uri bookmarks() {
        return new Uri.Builder()
                .scheme(context.getString(R.string.scheme))
                .authority(context.getString(R.string.bookmarks_host))
                .build();
    }

    public Uri history() {
        return new Uri.Builder()
                .scheme(context.getString(R.string.scheme))
                .authority(context.getString(R.string.history_host))
                .build();
    }

    public Uri model3d(Model3D model3d, String fromScreen) {
        return new Uri.Builder()
                .scheme(context.getString(R.string.scheme))
                .authority(context.getString(R.string.model3d_host))
                .appendPath(model3d.getUuid())
                .appendQueryParameter(context.getString(R.string.q_fromscreen), fromScreen)
                .build();
    }

    public Uri gallery(Gallery gallery) {
        return new Uri.Builder()
                .scheme(context.getString(R.string.scheme))
                .authority(context.getString(R.string.gallery_host))
                .appendPath(gallery.getUuid())
                .build();
    }

    @Deprecated
    public Uri login() {
        return new Uri.Builder()
                .scheme(context.getString(R.string.scheme))
                .authority(context.getString(R.string.login_host))
                .build();
    }

    public Uri signup() {
        return new Uri.Builder()
                .scheme(context.getString(R.string.scheme))
                .authority(context.getString(R.string.sign_up_host))
                .build();
    }

    public Uri scan() {
        return new Uri.Builder()
                .scheme(context.getString(R.string.scheme))
                .authority(context.getString(R.string.scan_host))
                .build();
    }

    public Uri folder(Folder folder) {
        return new Uri.Builder()
                .scheme(context.getString(R.string.scheme))
                .authority(context.getString(R.string.folder_host))
                .appendPath(folder.getUuid())
                .build();
    }

    public Uri googleMarket() {
        return buildMarketUrl(R.string.app_on_app_url);
    }

    public Uri googleMarketHttp() {
        return buildMarketUrl(R.string.app_on_site_url);
    }

    private Uri buildMarketUrl(int templateId) {
        // The template is joined directly to the package name, so it must end exactly where the
        // package name belongs, such as after an "id=" parameter.
        return Uri.parse(context.getString(templateId) + context.getPackageName());
    }

    public Uri transformToUri(String uriString, String fromScreen) {
        Uri uri = Uri.parse(uriString);
        // A string like "host/page" has no scheme and would parse as a bare path. Prefixing "//"
        // makes the parser read "host" as the authority and "/page" as the path, and then the
        // scheme is set.
        if (uri.getScheme() == null) {
            Uri.Builder builder = Uri.parse("//" + uriString).buildUpon();
            builder.scheme(context.getString(R.string.http));
            uri = builder.build();
        }

        // A null or empty fromScreen leaves the URI without the query parameter.
        if (fromScreen != null && !fromScreen.isEmpty()) {
            uri = uri.buildUpon().appendQueryParameter(context.getString(R.string.q_fromscreen), fromScreen).build();
        }
        return uri;
    }

    /**
     * Passing null means no from-screen parameter is added.
     */
    public Uri transformToUri(String uriString) {
        return transformToUri(uriString, null);
    }
}
