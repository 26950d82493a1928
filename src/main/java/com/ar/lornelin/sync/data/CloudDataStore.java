package com.ar.lornelin.sync.data;

import com.ar.lornelin.arplayer.model.Folder;
import com.ar.lornelin.arplayer.model.Model3D;
import com.ar.lornelin.arplayer.services.v2.FolderServices;
import com.ar.lornelin.arplayer.services.v2.UserServices;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Reads folders and 3D models from the remote services, fetching every page and returning the
 * results as one list.
 */
public class CloudDataStore {
    private final UserServices userServices;
    private final FolderServices folderServices;

    @Inject
    public CloudDataStore(UserServices userServices,
                          FolderServices folderServices) {
        this.userServices = userServices;
        this.folderServices = folderServices;
    }

    public Observable<? extends List<Folder>> loadFolders(String userUuid) {
        return loadFolders(userUuid, 0);
    }

    /**
     * Create a new request on the next page of folders,
     * eventually merging the results from the next request with this one.
     *
     * @param userUuid The uuid of the user we want to load the folders for.
     * @param page The offset of the first folder we want to retrieve.
     * @return An Observable containing the complete list of folders loaded.
     */
    private Observable<? extends List<Folder>> loadFolders(String userUuid, int page) {
        // Pages are fetched 50 at a time, and page is an offset, not a page number. A full page of
        // 50 triggers a request at offset +50, so requests run one after another. For 120 folders
        // the offsets are 0, 50 and 100, and the last returns 20. If the total is an exact
        // multiple of 50, one extra request returns an empty list and ends the recursion.
        return userServices.getFolders(userUuid, page, 50)
                .flatMap(foldersPage ->
                        foldersPage.size() == 50 ?
                                Observable.zip(
                                        Observable.just(foldersPage),
                                        loadFolders(userUuid, page + 50),
                                        (folderPage0, folderPage1) -> {
                                            // Later pages are appended to the earlier page's list
                                            // in place, so the result keeps server order.
                                            folderPage0.addAll(folderPage1);
                                            return folderPage0;
                                        }
                                ) :
                                Observable.just(foldersPage)
                );
    }

    public Observable<List<Model3D>> loadModel3ds(Folder folder) {
        return loadModel3ds(folder, 0);
    }

    private Observable<List<Model3D>> loadModel3ds(Folder folder, int page) {
        // Uses the same 50-item offset paging as loadFolders, keyed by the folder's uuid.
        return folderServices.getModel3Ds(folder.getUuid(), page, 50)
                .flatMap(model3dsPage ->
                        model3dsPage.size() == 50 ?
                                Observable.zip(
                                        Observable.just(model3dsPage),
                                        loadModel3ds(folder, page + 50),
                                        (model3dPage0, model3dPage1) -> {
                                            model3dPage0.addAll(model3dPage1);
                                            return model3dPage0;
                                        }
                                ) :
                                Observable.just(model3dsPage)
                );
    }


}
