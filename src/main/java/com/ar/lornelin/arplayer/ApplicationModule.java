/*
 * Supplies the application's object graph to Dagger: each @Provides method builds or looks up one
 * dependency from the context and app credentials held by the module, and Dagger passes the
 * results of some providers into others as parameters. The key-value store feeds the device
 * manager, the preference store and ApplicationDataStore. That single data store is then handed
 * out again as both the session and the token manager. The REST layer is built in two stages: a
 * plain service generator whose only use here is to create the authenticator's
 * AuthenticationServices, and a second generator carrying the auth interceptor and authenticator,
 * from which the API service interfaces are created. The Realm provider registers a default
 * configuration whose migration brings older databases up to schema version 4.
 */
package com.ar.lornelin.arplayer;

import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Vibrator;
import android.support.v4.content.LocalBroadcastManager;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.assets.AssetFileServiceGenerator;
import com.ar.lornelin.arplayer.assets.AssetFileServices;
import com.ar.lornelin.arplayer.model.Device;
import com.ar.lornelin.arplayer.model.Folder;
import com.ar.lornelin.arplayer.model.Model3D;
import com.ar.lornelin.arplayer.services.AugmentServiceGenerator;
import com.ar.lornelin.arplayer.services.AuthenticationServices;
import com.ar.lornelin.arplayer.services.TokenManager;
import com.ar.lornelin.arplayer.services.ApiAuthenticationInterceptor;
import com.ar.lornelin.arplayer.services.v2.ExternalReferenceServices;
import com.ar.lornelin.arplayer.services.v2.FolderServices;
import com.ar.lornelin.arplayer.services.v2.GalleryServices;
import com.ar.lornelin.arplayer.services.v2.Model3DServices;
import com.ar.lornelin.arplayer.services.v2.UserServices;
import com.ar.lornelin.arplayer.services.v3.ProductServices;
import com.ar.lornelin.arplayer.utils.ApplicationInfo;
import com.ar.lornelin.sync.data.RealmDataStore;
import com.ar.lornelin.sync.file.FileManager;
import com.ar.lornelin.user.UserManager;
import com.ar.lornelin.user.UserManagerImpl;
import com.ar.lornelin.utils.ApiAuthenticator;
import com.ar.lornelin.utils.V2DataImporter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;

import dagger.Provides;
import dagger.Reusable;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import okhttp3.Authenticator;
import okhttp3.Interceptor;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@dagger.Module
public class ApplicationModule {

    private static final String TAG = ApplicationModule.class.getSimpleName();

    /**
     * Context given at construction; some providers use it directly, while others take a Context
     * parameter, which Dagger resolves through provideContext.
     */
    private Context context;
    /**
     * The id and secret are passed unchanged to ApplicationDataStore, and nothing else in the
     * module reads them.
     */
    private String appId;
    private String appSecret;

    public ApplicationModule(Context context, String appId, String secret) {
        this.context = context;
        this.appId = appId;
        this.appSecret = secret;

        // Building the module installs the process-wide default font configuration as a side
        // effect, so every new ApplicationModule installs it again.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());
    }

    @Provides
    @Singleton
    public KeyValueStore provideKeyValueStore() {
        // As a singleton built over the module's stored context, this is the one key-value store
        // shared by the preference store, the device manager and ApplicationDataStore.
        return new SharedPreferenceStore(this.context);
    }

    @Provides
    @Singleton
    public ApplicationPreferenceStore provideApplicationPreferenceStore(KeyValueStore keyValueStore) {
        return new KeyValueApplicationPreferenceStore(keyValueStore);
    }

    @Provides
    @Singleton
    public ApplicationInfo applicationInfo() {
        return new ApplicationInfo(context);
    }

    @Provides
    @Singleton
    public ApplicationDataStore applicationDataStore(KeyValueStore keyValueStore, DeviceManager deviceManager) {
        // Combines persisted key-values, device identity and the app credentials; because it is a
        // singleton, the session and token manager providers below hand out this same instance.
        return new ApplicationDataStore(keyValueStore, deviceManager, appId, appSecret);
    }

    @Provides
    @Singleton
    public DeviceManager deviceManager(ApplicationInfo applicationInfo, KeyValueStore keyValueStore) {
        return new SharedPreferencesDeviceManager(context, applicationInfo, keyValueStore);
    }

    @Provides
    @Singleton
    public ContentResolver provideContentResolver() {
        return context.getContentResolver();
    }

    @Provides
    @Singleton
    public LocalBroadcastManager provideLocalBroadcastManager(Context application) {
        // The Context parameter is resolved by provideContext, so the broadcast manager is
        // obtained for the application context.
        return LocalBroadcastManager.getInstance(application);
    }

    @Provides
    @Singleton
    public Context provideContext() {
        // Returns the application context rather than the one passed in, so anything injected with
        // Context gets the process-lived application context even if the module was built with a
        // shorter-lived one.
        return context.getApplicationContext();
    }

    @Provides
    @Singleton
    public ApplicationSession provideApplicationSession(ApplicationDataStore applicationDataStore) {
        // Hands out the ApplicationDataStore singleton under its ApplicationSession type; session
        // state and tokens live in one object, so a change made through either type is seen
        // through the other.
        return applicationDataStore;
    }

    @Provides
    @Singleton
    public TokenManager provideAuthenticationManager(ApplicationDataStore applicationDataStore) {
        // The same object again, typed as TokenManager for the interceptor and authenticator built
        // in provideServiceGenerator.
        return applicationDataStore;
    }

    @Provides
    @Singleton
    AnalyticsCallbacks provideAnalyticsCallbacks() {
        return new AnalyticsManager(context);
    }

    @Provides
    @Singleton
    Realm provideRealm(Context applicationContext) {
        // Realm must be initialised with a context before a configuration is built or an instance
        // opened.
        Realm.init(applicationContext);

        // Upgrades the schema step by step, one version at a time
        RealmMigration realmMigration = (realm, oldVersion, newVersion) -> {
            // Each block below handles one version and then increments oldVersion, so the blocks
            // run in sequence: a database at version 1 runs the steps for 1, 2 and 3 and ends at
            // 4, while one already at 3 runs only the last step.
            RealmSchema schema = realm.getSchema();

            if (oldVersion == 0) {
                schema.get("ExternalReference").removeField("content");
                oldVersion++;
            }

            if (oldVersion == 1) {
                schema.get("Asset3dDownloadIdToModel3dRelationship").removeField("local");
                schema.get("Model3D").removeField("local");
                schema.get("Model3D").removeField("lastUpdate");
                schema.get("Model3D").removeField("status");

                schema.get("Asset3dDownloadIdToModel3dRelationship").removeField("model3D");
                schema.get("Asset3dDownloadIdToModel3dRelationship").addField("model3DUuid", String.class);

                oldVersion++;
            }

            if (oldVersion == 2) {
                // Repeats the version-1 relationship and Model3D changes only while the old
                // model3D field is still present, so a schema that already has them is left
                // untouched at this step.
                if (schema.get("Asset3dDownloadIdToModel3dRelationship").hasField("model3D")) {
                    schema.get("Asset3dDownloadIdToModel3dRelationship").removeField("model3D");
                    schema.get("Asset3dDownloadIdToModel3dRelationship").addField("model3DUuid", String.class);
                    schema.get("Model3D").removeField("local");
                    schema.get("Model3D").removeField("lastUpdate");
                    schema.get("Model3D").removeField("status");
                }
                oldVersion++;
            }

            if (oldVersion == 3) {
                // Device is removed, and the Folder and Model3D fields added, only when the old
                // schema contains those classes.
                if (schema.contains(Device.class.getSimpleName())) {
                    schema.remove(Device.class.getSimpleName());
                }

                schema.remove("LicenseHolder");

                if (schema.contains(Folder.class.getSimpleName())) {
                    schema.get(Folder.class.getSimpleName()).addField("isDefault", Boolean.TYPE);
                    schema.get(Folder.class.getSimpleName()).addField("isAccessible", Boolean.TYPE);
                }

                if (schema.contains(Model3D.class.getSimpleName())) {
                    schema.get(Model3D.class.getSimpleName()).addField("placement", String.class);
                }

                oldVersion++;
            }
        };

        // This schema version must match the version the migration ends at; raising it means
        // adding another oldVersion block above that increments once more.
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder()
                .schemaVersion(4)
                .migration(realmMigration);

        // After this, every Realm.getDefaultInstance call in the process, including the next line,
        // opens with this schema version and migration.
        Realm.setDefaultConfiguration(builder.build());

        // Opening the instance is the point where the migration runs against an older database
        // file.
        return Realm.getDefaultInstance();
    }

    @Provides
    @Singleton
    AugmentServiceGenerator provideServiceGenerator(UserManager userManager, TokenManager tokenManager, ApplicationInfo appInfo, DeviceManager deviceManager) {

        // The augment.api.url system property, when set, overrides the built-in default base URL.
        final String augmentApiBaseUrl = System.getProperty("augment.api.url", "https://api.example");

        // One list is passed to both generators; it is still empty when the plain generator is
        // constructed and gains the authentication interceptor only afterwards.
        List<Interceptor> interceptors = new ArrayList<>();

        // A bare bones AugmentServiceGenerator used to obtain our bearer tokens
        AugmentServiceGenerator unauthenticatedServiceGenerator =
                new AugmentServiceGenerator(deviceManager, appInfo, augmentApiBaseUrl, interceptors, false);

        interceptors.add(new ApiAuthenticationInterceptor(tokenManager));

        // The authenticator's own AuthenticationServices comes from the plain generator, which was
        // built without an authenticator, rather than from the generator returned below.
        Authenticator authenticator = new ApiAuthenticator(userManager, tokenManager, unauthenticatedServiceGenerator.createService(AuthenticationServices.class));

        // The returned generator carries both the interceptor list and the authenticator, and the
        // API services below are created from it.
        return new AugmentServiceGenerator(deviceManager, appInfo, augmentApiBaseUrl, interceptors, authenticator, false);
    }

    @Provides
    @Reusable
    public FolderServices provideFolderServices(AugmentServiceGenerator serviceGenerator) {
        return serviceGenerator.createService(FolderServices.class);
    }

    @Provides
    @Reusable
    public AuthenticationServices provideAuthenticationServices(AugmentServiceGenerator serviceGenerator) {
        // This injectable AuthenticationServices comes from the authenticated generator and is a
        // separate object from the one held by the authenticator.
        return serviceGenerator.createService(AuthenticationServices.class);
    }

    @Provides
    @Reusable
    public GalleryServices provideGalleryServices(AugmentServiceGenerator serviceGenerator) {
        return serviceGenerator.createService(GalleryServices.class);
    }

    @Provides
    @Reusable
    public Model3DServices provideModel3DServices(AugmentServiceGenerator serviceGenerator) {
        return serviceGenerator.createService(Model3DServices.class);
    }

    @Provides
    @Reusable
    public UserServices provideUserServices(AugmentServiceGenerator serviceGenerator) {
        return serviceGenerator.createService(UserServices.class);
    }

    @Provides
    @Reusable
    public ExternalReferenceServices provideExternalReferenceServices(AugmentServiceGenerator serviceGenerator) {
        return serviceGenerator.createService(ExternalReferenceServices.class);
    }

    @Provides
    @Reusable
    public ProductServices provideProductServices(AugmentServiceGenerator serviceGenerator) {
        return serviceGenerator.createService(ProductServices.class);
    }

    @Provides
    @Reusable
    public AssetFileServices assetFileServices() {
        // Created without the interceptor list or the authenticator set up in
        // provideServiceGenerator.
        return AssetFileServiceGenerator.create();
    }

    @Provides
    @Singleton
    public UserManager provideUserManager(Context context, RealmDataStore dataStore, FileManager fileManager, AnalyticsCallbacks analytics) {
        // UserManager is also a parameter of provideServiceGenerator, so it is built before the
        // service generator; its RealmDataStore in turn needs the Realm singleton, whose creation
        // runs the migration.
        return new UserManagerImpl(context, dataStore, fileManager, analytics);
    }

    @Provides
    @Singleton
    public AugmentPlayerAdvanced augmentPlayerAdvanced(AugmentAnalyticsAdvanced augmentAnalyticsAdvanced) {
        return new AugmentPlayerAdvancedImpl(augmentAnalyticsAdvanced);
    }

    @Provides
    @Singleton
    public Vibrator vibrator(Context context) {
        return (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Provides
    public RealmDataStore realmDataStore(Realm realm) {
        // Unscoped, so every injection gets a new RealmDataStore, each wrapping the same singleton
        // Realm.
        return new RealmDataStore(realm);
    }

    @Provides
    @Singleton
    public File augmentCacheDir(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable, and Dagger throws a
        // NullPointerException when a non-@Nullable provider returns null.
        return context.getExternalFilesDir("agmt_assets");
    }

    @Provides
    @Singleton
    public DownloadManager downloadManager(Context context) {
        return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    @Provides
    @Singleton
    public RequestManager requestManager(Context context) {
        return Glide.with(context);
    }


    @Provides
    @Singleton
    public V2DataImporter v2dataImporter(Context context, Realm realm, DeviceManager deviceManager, UserManager userManager, FileManager fileManager) {
        // Each importer gets its own Gson and the app's internal cache directory, unlike
        // augmentCacheDir, which is on external storage.
        return new V2DataImporter(new Gson(), realm, userManager, deviceManager, fileManager, context.getCacheDir());
    }
}
