/*
 * Account record that Realm stores and Gson also reads from API JSON. It carries the credentials,
 * the API key, a sync flag, and linked lists of backgrounds, bookmarked models, history models and
 * folders. Fields with an annotated name map to snake_case JSON keys, and the rest use their own
 * names.
 */
package com.ar.lornelin.arplayer.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class User extends RealmObject {

    /**
     * Realm's primary key, so Realm keeps at most one stored User per uuid.
     */
    @PrimaryKey
    private String uuid;
    private String name;
    private String email;
    private String password;
    /**
     * Read from and written to the "api_key" JSON key.
     */
    @SerializedName("api_key")
    private String apiKey;
    /**
     * A plain boolean that is false until set; with no annotation, Gson reads and writes it under
     * the key "synchronizing".
     */
    private boolean synchronizing;
    /**
     * Read from the "static_background_list" key of the JSON.
     */
    @SerializedName("static_background_list")
    private RealmList<Background> staticBackgroundList;
    /**
     * Bookmarks and history both link to Model3D objects, so one model may appear in both lists.
     */
    private RealmList<Model3D> bookmarks;
    private RealmList<Model3D> history;
    private RealmList<Folder> folderList;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public boolean isSynchronizing() {
        return synchronizing;
    }

    public void setSynchronizing(boolean synchronizing) {
        this.synchronizing = synchronizing;
    }

    public RealmList<Background> getStaticBackgroundList() {
        return staticBackgroundList;
    }

    public void setStaticBackgroundList(RealmList<Background> staticBackgroundList) {
        this.staticBackgroundList = staticBackgroundList;
    }

    public RealmList<Model3D> getBookmarks() {
        return bookmarks;
    }

    public void setBookmarks(RealmList<Model3D> bookmarks) {
        this.bookmarks = bookmarks;
    }

    public RealmList<Model3D> getHistory() {
        return history;
    }

    public void setHistory(RealmList<Model3D> history) {
        this.history = history;
    }

    public RealmList<Folder> getFolderList() {
        return folderList;
    }

    public void setFolderList(RealmList<Folder> folderList) {
        this.folderList = folderList;
    }
}
