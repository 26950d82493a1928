/*
 * Dagger module that supplies the application-wide object graph. A single ApplicationDataStore,
 * built in the constructor, backs the device, session and token bindings. The Realm database is
 * opened with a versioned migration. The HTTP service generator is assembled in stages, so that
 * device registration and token refresh run through generators that have no authenticator. Per-API
 * Retrofit-style service interfaces are then created from the final generator. System services,
 * Glide and file locations are exposed so that other classes receive them rather than looking them
 * up.
 */
package com.ar.lornelin.application.di.module;

import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Vibrator;
import android.support.v4.content.LocalBroadcastManager;

import com.ar.lornelin.application.AnalyticsCallbacks;
import com.ar.lornelin.application.AnalyticsManager;
import com.ar.lornelin.application.ApplicationDataStore;
import com.ar.lornelin.application.ApplicationSession;
import com.ar.lornelin.arplayer.AugmentAnalyticsAdvanced;
import com.ar.lornelin.arplayer.AugmentPlayerAdvancedImpl;
import com.ar.lornelin.arplayer.assets.AssetFileServiceGenerator;
import com.ar.lornelin.arplayer.assets.AssetFileServices;
import com.ar.lornelin.arplayer.services.ApiAuthenticationInterceptor;
import com.ar.lornelin.arplayer.services.AugmentServiceGenerator;
import com.ar.lornelin.arplayer.services.AuthenticationServices;
import com.ar.lornelin.arplayer.services.DeviceManager;
import com.ar.lornelin.arplayer.services.TokenManager;
import com.ar.lornelin.arplayer.services.v2.DeviceServices;
import com.ar.lornelin.arplayer.services.v2.ExternalReferenceServices;
import com.ar.lornelin.arplayer.services.v2.FolderServices;
import com.ar.lornelin.arplayer.services.v2.GalleryServices;
import com.ar.lornelin.arplayer.services.v2.Model3DServices;
import com.ar.lornelin.arplayer.services.v2.UserServices;
import com.ar.lornelin.arplayer.services.v3.ProductServices;
import com.ar.lornelin.network.AppVersionInterceptor;
import com.ar.lornelin.network.DeviceInterceptor;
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
import okhttp3.logging.HttpLoggingInterceptor;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@dagger.Module
public class ApplicationModule {

    /**
     * Whatever Context the caller passed in. Bindings that need the application context go through
     * provideContext instead of this field.
     */
    private Context context;
    /**
     * A single instance shared by deviceManager, provideApplicationSession and
     * provideAuthenticationManager. Stored state is therefore seen through all three interfaces.
     */
    private ApplicationDataStore dataStore;

    /**
     * Building the module has a process-wide side effect: it installs Calligraphy's default font
     * before any binding is requested.
     */
    public ApplicationModule(Context context, String apiId, String apiSecret) {
        this.context = context;

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                .setFontAttrId(2130771969)
                .build());

        // Created eagerly here, not lazily in a provider, so that the three interface bindings all
        // return this exact object.
        dataStore = new ApplicationDataStore(this.context, apiId, apiSecret);
    }

    @Provides
    @Singleton
    public DeviceManager deviceManager() {
        // Returns the shared dataStore field rather than a new object, so the @Singleton scope
        // adds no extra instance.
        return dataStore;
    }

    @Provides
    @Singleton
    public ContentResolver provideContentResolver() {
        return context.getContentResolver();
    }

    @Provides
    @Singleton
    public LocalBroadcastManager provideLocalBroadcastManager(Context application) {
        return LocalBroadcastManager.getInstance(application);
    }

    @Provides
    @Singleton
    public Context provideContext() {
        // The application context is returned so that long-lived singletons do not hold on to a
        // shorter-lived Context that may have been passed in.
        return context.getApplicationContext();
    }

    @Provides
    @Singleton
    public ApplicationSession provideApplicationSession() {
        return dataStore;
    }

    @Provides
    @Singleton
    public TokenManager provideAuthenticationManager() {
        return dataStore;
    }

    @Provides
    @Singleton
    AnalyticsCallbacks provideAnalyticsCallbacks() {
        // Built with the raw constructor Context rather than the injected application context.
        return new AnalyticsManager(context);
    }

    @Provides
    @Singleton
    Realm provideRealm(Context context) {
        // Must run before any RealmConfiguration is built or any instance is opened.
        Realm.init(context);

        // Steps run in sequence, and each one bumps oldVersion so the next step also runs. For
        // example, a file at version 0 passes through all three blocks and ends at 3.
        RealmMigration realmMigration = (realm, oldVersion, newVersion) -> {
            RealmSchema schema = realm.getSchema();

            if (oldVersion == 0) {
                // remove 'content' from ExternalReference
                schema.get("ExternalReference").removeField("content");
                oldVersion++;
            }

            // Replaces the model3D link with a plain model3DUuid string field and drops Model3D's
            // local, lastUpdate and status fields.
            if (oldVersion == 1) {
                schema.get("Asset3dDownloadIdToModel3dRelationship").removeField("local");
                schema.get("Model3D").removeField("local");
                schema.get("Model3D").removeField("lastUpdate");
                schema.get("Model3D").removeField("status");
                schema.get("Asset3dDownloadIdToModel3dRelationship").removeField("model3D");
                schema.get("Asset3dDownloadIdToModel3dRelationship").addField("model3DUuid", String.class);
                oldVersion++;
            }

            // The hasField guard makes this step a no-op when step 1 has already applied these
            // changes. It repeats them only for files that still carry the old model3D link.
            if (oldVersion == 2) {
                if (schema.get("Asset3dDownloadIdToModel3dRelationship").hasField("model3D")) {
                    schema.get("Asset3dDownloadIdToModel3dRelationship").removeField("model3D");
                    schema.get("Asset3dDownloadIdToModel3dRelationship").addField("model3DUuid", String.class);

                    schema.get("Model3D").removeField("local");
                    schema.get("Model3D").removeField("lastUpdate");
                    schema.get("Model3D").removeField("status");
                }
                oldVersion++;
            }

        };

        // Must equal the version the migration chain reaches (3). Otherwise Realm would see a file
        // newer or older than the schema it expects.
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder()
                .schemaVersion(3)
                .migration(realmMigration);
        // Every later getDefaultInstance call in the process uses this configuration.
        Realm.setDefaultConfiguration(builder.build());

        return Realm.getDefaultInstance();
    }

    // Services

    @Provides
    @Singleton
    AugmentServiceGenerator provideServiceGenerator(UserManager userManager, TokenManager tokenManager, DeviceManager deviceManager) {
        String apiBaseUrl = "https://api.vendor.example";

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // With Level.NONE the logging interceptor is in the chain but writes no request or
        // response details.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(loggingInterceptor);
        interceptors.add(new AppVersionInterceptor());

        // Plain generator, only used to reach the device services needed by the device interceptor
        AugmentServiceGenerator unauthenticatedServiceGenerator = new AugmentServiceGenerator(apiBaseUrl, interceptors, null);

        // This DeviceServices comes from a generator that has neither the device interceptor nor
        // an authenticator.
        DeviceServices deviceServices = unauthenticatedServiceGenerator.createService(DeviceServices.class);
        interceptors.add(new DeviceInterceptor(deviceManager, deviceServices));

        // Need to make this second AugmentServiceGenerator without an authenticator since
        // it is used inside the next AugmentServiceGenerator's authenticator
        unauthenticatedServiceGenerator = new AugmentServiceGenerator(apiBaseUrl, interceptors, null);

        // Appended last, after both unauthenticated generators have been created.
        interceptors.add(new ApiAuthenticationInterceptor(tokenManager));

        // Token refresh goes through AuthenticationServices from the second generator, so refresh
        // requests are not routed back into this authenticator.
        Authenticator authenticator = new ApiAuthenticator(userManager,
                tokenManager,
                unauthenticatedServiceGenerator.createService(AuthenticationServices.class));

        // Only this last generator carries the authenticator. It is the generator injected into
        // all the service providers below.
        return new AugmentServiceGenerator(apiBaseUrl, interceptors, authenticator);
    }

    @Provides
    @Reusable
    public FolderServices provideFolderServices(AugmentServiceGenerator serviceGenerator) {
        return serviceGenerator.createService(FolderServices.class);
    }

    @Provides
    @Reusable
    public AuthenticationServices provideAuthenticationServices(AugmentServiceGenerator serviceGenerator) {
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
    public DeviceServices provideDeviceServices(AugmentServiceGenerator serviceGenerator) {
        return serviceGenerator.createService(DeviceServices.class);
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
        return AssetFileServiceGenerator.create();
    }

    @Provides
    @Singleton
    public UserManager provideUserManager(Context context, RealmDataStore realmDataStore, FileManager fileManager, AnalyticsCallbacks callbacks) {
        // Singleton, so the RealmDataStore, which is unscoped, is fixed at the moment the user
        // manager is first created.
        return new UserManagerImpl(context, realmDataStore, fileManager, callbacks);
    }

    @Provides
    @Singleton
    public AugmentPlayerAdvancedImpl augmentPlayerAdvanced(AugmentAnalyticsAdvanced analytics) {
        return new AugmentPlayerAdvancedImpl(analytics);
    }

    @Provides
    @Singleton
    public Vibrator vibrator(Context context) {
        return (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Unscoped: each injection wraps the one singleton Realm in a new RealmDataStore.
     */
    @Provides
    public RealmDataStore realmDataStore(Realm realm) {
        return new RealmDataStore(realm);
    }

    @Provides
    @Singleton
    public File augmentCacheDir(Context context) {
        // Android creates the agmt_assets directory on demand. getExternalFilesDir can return null
        // when shared storage is unavailable.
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
        // Glide requests made through this manager follow the application lifecycle, not an
        // activity's.
        return Glide.with(context);
    }

    @Provides
    @Singleton
    public V2DataImporter v2dataImporter(Context context, Realm realm, DeviceManager deviceManager, UserManager userManager, FileManager fileManager) {
        // The importer gets its own new Gson and the app's internal cache directory, alongside the
        // shared Realm and managers.
        return new V2DataImporter(new Gson(), realm, userManager, deviceManager, fileManager, context.getCacheDir());
    }
}
