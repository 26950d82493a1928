/*
 * Turns a 3D model and an optional image into an Android share-chooser intent. share wraps the
 * work in an Observable, so nothing starts until it is subscribed. On subscription, BranchHelper
 * is asked for a link. Its callback, onBranchLinkCreated, fills the promotion message with the
 * model name and link text. It then builds an ACTION_SEND intent, wraps it in a chooser and passes
 * it to the subscriber through onNext.
 */
package com.ar.lornelin.arplayer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.model.Model3D;
import com.ar.lornelin.sync.file.FileManager;
import com.ar.lornelin.utils.PictureSharingModel;

import io.branch.referral.BranchError;

import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class SharingServices {
    private BranchHelper branchHelper;
    private final Context context;
    private final FileManager fileManager;

    @Inject
    public SharingServices(Context context, FileManager fileManager, BranchHelper branchHelper) {
        this.context = context.getApplicationContext();
        this.fileManager = fileManager;
        this.branchHelper = branchHelper;
    }

    /**
     * The picture file becomes a file-scheme Uri before it is handed to the model-based overload.
     */
    public Observable<Intent> share(PictureSharingModel pictureSharingModel) throws ExecutionException, InterruptedException {
        Uri imageUri = Uri.fromFile(pictureSharingModel.getFile());
        return share(pictureSharingModel.getModel3D(), imageUri);
    }

    public Observable<Intent> share(Model3D model, Uri imageUri) {
        // Each subscription runs generateLinkAndShare again, so a new link is requested per
        // subscriber.
        return Observable.create(subscriber -> generateLinkAndShare(model, imageUri, subscriber));
    }

    void generateLinkAndShare(Model3D model, Uri imageUri, Subscriber<? super Intent> subscriber) {
        branchHelper.generateBranchLink(model, imageUri, (url, error) ->
                onBranchLinkCreated(model, imageUri, subscriber, url, error)
        );
    }

    void onBranchLinkCreated(Model3D model, Uri imageUri, Subscriber<? super Intent> subscriber, String url, BranchError error) {
        String shareMsgFormat = context.getString(R.string.share_model_app_promotion);

        String uriTxt = url;
        if (error != null) {
            uriTxt = Html.fromHtml("<a href=\"" + url + "\">" + url + "</a>").toString();
        }
        // Placeholders are replaced as literal text rather than through String.format. For
        // example, "%1$s" becomes the model name and "%2$s" becomes uriTxt.
        shareMsgFormat = shareMsgFormat.replace("%1$s", model.getName());
        shareMsgFormat = shareMsgFormat.replace("%2$s", uriTxt);

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("image/png");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareMsgFormat);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, model.getName());
        // Without an image the intent still declares the image/png type but has no stream extra.
        if (imageUri != null) {
            sendIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        }

        Intent shareIntent = Intent.createChooser(sendIntent, context.getString(R.string.share_model_to));
        subscriber.onNext(shareIntent);
    }
}
