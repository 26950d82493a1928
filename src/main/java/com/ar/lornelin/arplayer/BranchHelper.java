/*
 * Connects the Branch deep-link service to the app in both directions. init starts a Branch
 * session for the launching Activity's intent URI. Branch calls back into parseLink, which turns
 * the link's content payload into a Content object and pushes it to a BehaviorSubject that
 * getContent exposes. generateBranchLink goes the other way: it builds a shareable short link for
 * a 3D model and hands the result to the caller's listener.
 */
package com.ar.lornelin.arplayer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.VisibleForTesting;
import android.util.Log;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.model.Model3D;
import com.ar.lornelin.deeplink.BranchShareData;
import com.ar.lornelin.deeplink.Content;
import com.ar.lornelin.deeplink.DataEntry;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.LinkProperties;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class BranchHelper {
    private final static String TAG = BranchHelper.class.getSimpleName();
    private final Branch branch;
    private final Activity activity;
    /**
     * A BehaviorSubject replays its latest item to each new subscriber, so content parsed before
     * getContent is subscribed still arrives.
     */
    private BehaviorSubject<Content> contentPublishSubject = BehaviorSubject.create();

    public BranchHelper(Activity activity,
                        Branch branch) {
        this.branch = branch;
        this.activity = activity;
    }

    public void init() {
        Intent intent = activity.getIntent();
        Uri uri = intent.getData();
        Log.i(TAG, "init: " + uri);
        // The URI comes from the intent that started the activity; Branch's answer is routed to
        // parseLink.
        branch.initSession((referringParams,
                            error) -> parseLink(referringParams,
                error),
                uri,
                activity);
    }

    @VisibleForTesting
    final void parseLink(JSONObject referringParams,
                         BranchError error) {
        // On a Branch error nothing is logged or emitted.
        if (error == null) {
            Log.d(TAG,
                    "deep link data: " + referringParams.toString());
            try {
                // Links without a content key are ignored. A missing type makes getString throw,
                // and the catch below handles it.
                if (referringParams.has("content")) {
                    Log.d(TAG,
                            "parseLink: " + referringParams.getString("content"));

                    String type = referringParams.getString("type");
                    String request_id = referringParams.optString("request_id");
                    JSONObject content = referringParams.optJSONObject("content");
                    // content may arrive as a JSON string instead of an object. In that case every
                    // backslash is stripped before parsing, which turns escaped quotes like \"
                    // back into plain quotes.
                    if (content == null) {
                        content = new JSONObject(referringParams.getString("content")
                                .replace(
                                        "\\",
                                        ""));
                    }
                    Content parsedContent = parseContent(type,
                            request_id,
                            content);
                    // Only supported types are emitted; for any other type parseContent returns
                    // null.
                    if (parsedContent != null) contentPublishSubject.onNext(parsedContent);
                }
            } catch (JSONException | JsonParseException e) {
                // Both org.json and Gson parse failures end here, and the link is only logged.
                Log.i(TAG,
                        "Intercepted Branch link with no $deeplink_path. Skipping deep link.: ");
            }
        }
    }

    private Content parseContent(String type,
                                 String request_id,
                                 JSONObject content) throws JSONException {
        // type picks the key read from content: product or model3d give one entry, products or
        // model3ds give a list. For example, type model3ds expects content {"model3ds":[...]}. A
        // missing key throws JSONException back to parseLink.
        if (!type.isEmpty()) {
            switch (type) {
                //SINGLE
                case "product":
                    return new Content(request_id,
                            new Gson().fromJson(content.getJSONObject("product").toString(),
                                    Content.ProductEntry.class));
                case "model3d":
                    return new Content(request_id,
                            new Gson().fromJson(content.getJSONObject("model3d").toString(),
                                    Content.Model3dEntry.class));

                //COLLECTION
                case "products":
                    return new Content(request_id,
                            Arrays.asList(new Gson().fromJson(content.getJSONArray(
                                    "products")
                                            .toString(),
                                    Content.ProductEntry[].class)));
                case "model3ds":
                    return new Content(request_id,
                            Arrays.asList(new Gson().fromJson(content.getJSONArray(
                                    "model3ds")
                                            .toString(),
                                    Content.Model3dEntry[].class)));
                default:
                    break;
            }
        }
        // An empty or unknown type signals onError on the subject, which in RxJava ends the stream
        // for its subscribers. It then returns null so parseLink emits nothing.
        contentPublishSubject.onError(new JsonParseException("Content not supported. " + content.toString()));
        return null;
    }

    public Observable<Content> getContent() {
        // asObservable hides the subject, so callers can subscribe but cannot push items into it.
        return contentPublishSubject.asObservable();
    }

    public void generateBranchLink(Model3D model3D,
                                   Uri imageUri,
                                   Branch.BranchLinkCreateListener callback) {
        // The canonical URL is url_base_host followed by / and the model uuid. The data entry's
        // type also becomes the object's content type.
        BranchShareData branchShareData = new BranchShareData(new DataEntry.Model3dContent(model3D.getUuid()),
                activity.getString(R.string.url_base_host) + "/" + model3D.getUuid());

        BranchUniversalObject branchUniversalObject = new BranchUniversalObject()
                .setCanonicalIdentifier(model3D.getUuid())
                .setContentType(branchShareData.getDataEntry()
                        .getType())
                .setTitle(model3D.getName())
                .setContentDescription(model3D.getDescription())
                .setContentImageUrl(imageUri.toString())
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .addContentMetadata(branchShareData.getMap());

        // The same URL, built from url_shared_object and the uuid, serves as both the generic
        // fallback and the desktop fallback.
        String fallbackUrl = activity.getString(R.string.url_shared_object,
                model3D.getUuid());
        LinkProperties linkProperties = new LinkProperties()
                .setChannel("augment")
                .addControlParameter("$fallback_url",
                        fallbackUrl)
                .addControlParameter("$desktop_url",
                        fallbackUrl);

        // The short URL is built asynchronously, and the result or error goes to callback.
        branchUniversalObject.generateShortUrl(activity,
                linkProperties,
                callback);
    }
}
