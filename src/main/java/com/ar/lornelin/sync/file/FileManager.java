/*
 * Queues Android DownloadManager downloads of zipped 3D assets for Model3D objects, reads their
 * progress back as Asset3dDownloadStatus objects, cancels them, clears the asset cache, and
 * fetches images through Glide. Enqueueing returns relationships that pair a model UUID with its
 * download id, and those ids are what status queries and cancellation take later. Each request's
 * title is set to the model UUID, and the status query reads the title back, so a status row can
 * be matched to its model. The DownloadManager, the Glide RequestManager and the inherited
 * asset3dCacheDir are the state these methods share.
 */
package com.ar.lornelin.sync.file;

import android.app.DownloadManager;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.ar.lornelin.Utils;
import com.ar.lornelin.arplayer.assets.AssetFileServices;
import com.ar.lornelin.arplayer.assets.AssetManagerImpl;
import com.ar.lornelin.arplayer.model.Asset3dDownloadIdToModel3dRelationship;
import com.ar.lornelin.arplayer.model.Model3D;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.FutureTarget;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;
import rx.schedulers.Schedulers;

public class FileManager extends AssetManagerImpl {
    private static final String TAG = FileManager.class.getSimpleName();
    private final DownloadManager downloadManager;
    private final RequestManager requestManager;

    @Inject
    public FileManager(DownloadManager downloadManager,
                       File asset3dCacheDir,
                       RequestManager requestManager,
                       AssetFileServices assetFileServices) {
        super(asset3dCacheDir, assetFileServices);
        this.downloadManager = downloadManager;
        this.requestManager = requestManager;
    }

    /**
     * Returns the first status row, or null when DownloadManager has no row for the id.
     */
    public Asset3dDownloadStatus getAsset3dDownloadStatusForId(long id){
        List<Asset3dDownloadStatus> asset3dDownloadStatusForIds = getAsset3dDownloadStatusForIds(id);
        return !asset3dDownloadStatusForIds.isEmpty()? asset3dDownloadStatusForIds.get(0) : null;
    }

    /**
     * Queries every id at once and builds one status per cursor row. The list is empty when the
     * cursor is null or has no rows, and it may be shorter than the id list.
     */
    public List<Asset3dDownloadStatus> getAsset3dDownloadStatusForIds(long... downloadIdList) {
        Cursor modelCursor = getCursorForDownloads(downloadIdList);
        //noinspection TryFinallyCanBeTryWithResources
        List<Asset3dDownloadStatus> downloadStatusList = new ArrayList<>();
        if (modelCursor != null) {
            try {
                if (modelCursor.moveToFirst()) {
                    do {
                        Asset3dDownloadStatus downloadStatus =
                            new Asset3dDownloadStatus(modelCursor.getString(modelCursor.getColumnIndex(DownloadManager.COLUMN_ID)));
                        // Maps status codes to labels: successful gives "UP TO DATE", running
                        // gives "IN PROGRESS", failed gives "ERROR", and paused or pending give
                        // "NONE". Any other code leaves the status null.
                        switch (modelCursor.getInt(modelCursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                            case DownloadManager.STATUS_SUCCESSFUL:
                                downloadStatus.setStatus("UP TO DATE");
                                break;
                            case DownloadManager.STATUS_RUNNING:
                                downloadStatus.setStatus("IN PROGRESS");
                                break;
                            case DownloadManager.STATUS_FAILED:
                                downloadStatus.setStatus("ERROR");
                                break;
                            case DownloadManager.STATUS_PAUSED:
                            case DownloadManager.STATUS_PENDING:
                                downloadStatus.setStatus("NONE");
                                break;
                        }
                        // The reason and byte counts are copied as raw strings. DownloadManager
                        // reports the total size as -1 until the size is known.
                        downloadStatus.setStatusReason(modelCursor.getString(modelCursor.getColumnIndex(DownloadManager.COLUMN_REASON)));
                        downloadStatus.setBytesTotalSize(modelCursor.getString(modelCursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)));
                        downloadStatus.setBytesDownloadedSoFar(modelCursor.getString(modelCursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)));
                        // The title column holds the model UUID because the request builder sets
                        // the title to it.
                        downloadStatus.setModel3dUuid(modelCursor.getString(modelCursor.getColumnIndex(DownloadManager.COLUMN_TITLE)));
                        downloadStatusList.add(downloadStatus);
                    } while (modelCursor.moveToNext());
                }
            } finally {
                // Closing in finally releases the cursor even if reading a column throws partway
                // through the rows.
                if (modelCursor != null) {
                    modelCursor.close();
                }
            }
        }
        return downloadStatusList;
    }

    private Cursor getCursorForDownloads(long[] downloadIdList) {
        return downloadManager.query(new DownloadManager.Query().setFilterById(downloadIdList));
    }


    /**
     * queue up a download for the zipped asset file of this Model3D to the device.
     */
    public Asset3dDownloadIdToModel3dRelationship enqueueBackgroundDownloads(Model3D model3D) {
        try {
            // Returns null without enqueueing when the asset already exists, and also returns null
            // when an IOException is caught, such as a MalformedURLException from building the
            // request.
            if (!asset3dExistsForModel(model3D)) {
                long downloadId = downloadManager.enqueue(createAsset3dDownloadManagerRequestForModel3d(model3D));
                // The returned download id is the only handle for later status queries or
                // cancellation of this model's download.
                return new Asset3dDownloadIdToModel3dRelationship(model3D.getUuid(), downloadId);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Null results are dropped, so the list holds only downloads that were actually queued. For 3
     * models where 1 asset already exists, it returns 2 entries.
     */
    public List<Asset3dDownloadIdToModel3dRelationship> enqueueBackgroundDownloads(List<Model3D> model3DList){
        List<Asset3dDownloadIdToModel3dRelationship> downloadList = new ArrayList<>();
        for(Model3D model3D: model3DList){
            Asset3dDownloadIdToModel3dRelationship download = enqueueBackgroundDownloads(model3D);
            if(download != null){
                downloadList.add(download);
            }
        }
        return downloadList;
    }



    private DownloadManager.Request createAsset3dDownloadManagerRequestForModel3d(Model3D model3D) throws
        MalformedURLException {
        // The download is kept off roaming networks, hidden from the downloads UI and from
        // notifications, and written to the model's zipped asset file in the cache directory.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(model3D.getModelUrl()));
        request.setTitle(model3D.getUuid());
        request.setAllowedOverRoaming(false);
        request.setVisibleInDownloadsUi(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        Uri destination = Uri.fromFile(zippedAsset3dFile(model3D));
        request.setDestinationUri(destination);
        return request;
    }

    /**
     * Cancel any in progress asset downloads.
     *
     * @param asset3DDownloadIdToModel3dRelationships - lists of download relationships whose downloads to cancel.
     */
    public void cancelAsset3dDownloads(Observable<? extends List<Asset3dDownloadIdToModel3dRelationship>> asset3DDownloadIdToModel3dRelationships) {
        // Runs on the io scheduler and returns immediately. Each non-empty emitted list removes
        // its ids from DownloadManager. An error is logged and ends the subscription, so lists
        // emitted after it are not handled.
        asset3DDownloadIdToModel3dRelationships
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .filter(idRelationshipList -> !idRelationshipList.isEmpty())
            .subscribe(idRelationship -> downloadManager.remove(listToPrimitiveArray(idRelationship)),
                throwable -> {
                    Log.w(TAG, "cancelAsset3dDownloads: ignore", throwable);
                });
    }

    /**
     * Clean the asset file cache of all 3D asset files.
     */
    public void cleanAsset3dDownloads() {
        // Deletes the whole cache directory asynchronously on the io scheduler, so files may still
        // exist when this method returns. Failures are only printed.
        Single.just(asset3dCacheDir.getPath())
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe((s) -> Utils.deleteFile(new File(s)),
                (throwable -> throwable.printStackTrace()));
    }

    /**
     * Copies download ids in list order. A null id leaves its slot at 0, because new long arrays
     * start zeroed, so [5, null, 7] becomes [5, 0, 7]. A null or empty list gives an empty array.
     */
    private long[] listToPrimitiveArray(List<Asset3dDownloadIdToModel3dRelationship> relationships) {
        long[] longArray;
        if (relationships != null && relationships.size() > 0) {
            longArray = new long[relationships.size()];
            for (int i = 0; i < relationships.size(); i++) {
                Asset3dDownloadIdToModel3dRelationship relationship = relationships.get(i);
                Long downloadId = relationship.getDownloadId();
                if (downloadId != null) {
                    longArray[i] = downloadId;
                }
            }
        } else {
            longArray = new long[]{};
        }
        return longArray;
    }

    /**
     * Defers the download until subscription, and it then runs on whatever scheduler the
     * subscriber supplies.
     */
    public Observable<File> saveImageFileAsync(String imageURL) {
        return Observable.fromCallable(() -> saveImageFile(imageURL));
    }

    public File saveImageFile(String imageURL) {
        // future.get() blocks the calling thread until Glide finishes. Any exception is logged
        // with the URL, and the method then returns null instead of a file.
        FutureTarget<File> future = requestManager.load(imageURL).downloadOnly(-1, -1);
        File image = null;
        try {
            image = future.get();
        } catch (Exception e) {
            Log.w(TAG, "saveImageFile: " + imageURL + " " + e.getMessage());
        }
        return image;
    }
}
