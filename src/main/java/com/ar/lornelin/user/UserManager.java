package com.ar.lornelin.user;

import com.ar.lornelin.arplayer.model.User;

/**
 * At most one user is logged in at a time, and getUser() returns null when nobody is. login and
 * logout change persisted state as well as memory. login also starts synchronization.
 */
public interface UserManager {
    /**
     * Logs out the current user: stops the user synchronization, clears the user and
     * cancels and cleans the 3D asset downloads and the local data store.
     */
    void logout();

    /**
     * Login a new user and starts the synchronization
     *
     * @param user - user to log in
     */
    void login(User user);

    /**
     * Get currently logged User
     *
     * @return - the logged User, or null if no user is logged in
     */
    User getUser();

    /**
     * Initiates a user synchronization manually
     */
    void startSynchronization();

    /**
     * Adds/Removes a model to the user bookmarks based on the params
     * @param model3dUuid the 3D model uuid to bookmark/unbookmark
     * @param bookmark true to add to bookmarks and false to remove from bookmarks
     */
    void addModel3dToUserBookmarks(String model3dUuid, boolean bookmark);

    /**
     * Checks if the model is currently bookmarked by the user
     * @param model3dUuid the 3D model uuid to check
     * @return true if the 3D model is in the bookmarks of the current user, and false otherwise
     */
    boolean isModel3dInUserBookmarks(String model3dUuid);

    /**
     * Checks if the model is existing in the users models list by the user
     * @param model3dUuid the 3D model uuid to check
     * @return true if the 3D model is in the models of the current user, and false otherwise
     */
    boolean isModel3dInUserModels(String model3dUuid);
}
