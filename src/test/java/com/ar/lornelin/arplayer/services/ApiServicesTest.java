/*
 * Runs the app's Retrofit services against the stub API server from Host.api(), using the same
 * application component and module that the activities and the synchronisation use. setUp reads
 * the token manager and the service generator from the component's provider fields by reflection,
 * then asks the module to build each service from that one generator. Tests that need an account
 * call logIn, which stores the issued OAuth token in the shared token manager that later requests
 * and the refresh test read. The value and httpError helpers subscribe a TestSubscriber and wait
 * up to five seconds, turning each observable into one checked result.
 */
package com.ar.lornelin.arplayer.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ar.lornelin.AugmentApplication;
import com.ar.lornelin.arplayer.ApplicationComponent;
import com.ar.lornelin.arplayer.ApplicationModule;
import com.ar.lornelin.arplayer.model.Folder;
import com.ar.lornelin.arplayer.model.Gallery;
import com.ar.lornelin.arplayer.model.Model3D;
import com.ar.lornelin.arplayer.model.User;
import com.ar.lornelin.arplayer.payloads.AuthenticationServiceRequestPayload;
import com.ar.lornelin.arplayer.payloads.LoginPayload;
import com.ar.lornelin.arplayer.services.v2.FolderServices;
import com.ar.lornelin.arplayer.services.v2.GalleryServices;
import com.ar.lornelin.arplayer.services.v2.Model3DServices;
import com.ar.lornelin.arplayer.services.v2.UserServices;
import com.ar.lornelin.host.Host;
import com.ar.lornelin.stubs.api.AugmentApiServer;
import com.ar.lornelin.sync.data.CloudDataStore;
import com.ar.lornelin.sync.data.RealmDataStore;
import com.ar.lornelin.ui.viewmodel.Model3dViewModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import retrofit2.adapter.rxjava.HttpException;
import rx.Observable;
import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class ApiServicesTest {

    private AugmentApiServer server;
    private TokenManager tokenManager;
    private AuthenticationServices authenticationServices;
    private UserServices userServices;
    private FolderServices folderServices;
    private GalleryServices galleryServices;
    private Model3DServices model3DServices;

    @Before
    public void setUp() {
        // Kept because one test uses the stub server directly, to expire a token it has issued.
        server = Host.api();
        // the application's own graph, as the activities and the synchronisation get their services from it
        ApplicationComponent component = AugmentApplication.get(RuntimeEnvironment.getApplication()).getApplicationComponent();
        // The component holds its module and providers in private fields, so they are read by
        // these field names; if those fields are renamed, setUp fails before any test runs.
        ApplicationModule module = ReflectionHelpers.getField(component, "applicationModule");
        tokenManager = ReflectionHelpers.<Provider<TokenManager>>getField(component, "provideAuthenticationManagerProvider").get();
        // The one generator built here is passed to every provide call below, so the five services
        // share its configuration and the token manager it works with.
        AugmentServiceGenerator generator =
                ReflectionHelpers.<Provider<AugmentServiceGenerator>>getField(component, "provideServiceGeneratorProvider").get();
        authenticationServices = module.provideAuthenticationServices(generator);
        userServices = module.provideUserServices(generator);
        folderServices = module.provideFolderServices(generator);
        galleryServices = module.provideGalleryServices(generator);
        model3DServices = module.provideModel3DServices(generator);
    }

    @Test
    public void aLoggedInUserFetchesTheirFoldersWithTheIssuedToken() {
        User user = logIn("alice", "alice-password");

        // as the synchronisation loads them
        CloudDataStore cloud = new CloudDataStore(userServices, folderServices);
        // The list comparison checks order as well as content, so the two folders must come back
        // from the stub server through CloudDataStore in exactly this order.
        assertEquals(Arrays.asList("Alice's furniture", "Alice's prototypes"), folderNames(value(cloud.loadFolders(user.getUuid()))));
    }

    @Test
    public void anExpiredTokenIsRefreshedByTheAuthenticator() {
        User user = logIn("bob", "bob-password");
        // The token just issued is marked expired on the stub server, so the next request made
        // with it should be refused there; the test expects the authenticator to get a new token
        // and retry, which lets the call still succeed.
        String expired = tokenManager.getAccessToken();
        server.expireToken(expired);

        List<Folder> folders = value(userServices.getFolders(user.getUuid(), 0, 50));

        assertEquals(Arrays.asList("Bob's lamps"), folderNames(folders));
        // The token manager must now hold a different token, so the refreshed token has to be
        // stored back rather than used only for the retried request.
        assertNotEquals(expired, tokenManager.getAccessToken());
    }

    @Test
    public void galleriesAndSearchResultsComeInPages() {
        // The expected sizes tie this test to the stub server's galleries: a full page of two at
        // the start, then a last page of a single gallery, Fashion.
        assertEquals(2, value(galleryServices.index(0, 2)).size());
        List<Gallery> lastPage = value(galleryServices.index(2, 2));
        assertEquals(1, lastPage.size());
        assertEquals("Fashion", lastPage.get(0).getName());

        // Two one-result searches are joined to check that consecutive pages follow the server's
        // order, Floor lamp before Desk lamp; the third call, past the last lamp, must succeed
        // with an empty list, as value would fail on an error.
        List<String> lamps = new ArrayList<>();
        lamps.addAll(modelNames(value(model3DServices.search("lamp", 0, 1))));
        lamps.addAll(modelNames(value(model3DServices.search("lamp", 1, 1))));
        assertEquals(Arrays.asList("Floor lamp", "Desk lamp"), lamps);
        assertTrue(value(model3DServices.search("lamp", 2, 1)).isEmpty());
    }

    @Test
    public void anUnknownModelGivesANotFoundErrorThatThePlayerTurnsIntoNoModel() {
        // The stub server does not know this uuid, so the request must end in an HttpException
        // with status 404.
        String unknown = "00000000-0000-4000-8000-000000000000";
        assertEquals(404, httpError(model3DServices.get(unknown)).code());

        Realm realm = Realm.getDefaultInstance();
        // The view model gets a RealmDataStore on the default Realm and the same Model3DServices,
        // with null as its third argument; value then needs a null item from getUnmanagedModel3D,
        // so the 404 has to be emitted as a null model and not passed on as an error.
        Model3dViewModel model3dViewModel = new Model3dViewModel(new RealmDataStore(realm), model3DServices, null);
        assertNull(value(model3dViewModel.getUnmanagedModel3D(unknown)));
        realm.close();
    }

    /** Logs in as UserViewModel.login does: an OAuth token and the user, the token kept by the token manager. */
    private User logIn(String name, String password) {
        // The app id and secret held by the token manager go into the same payload the app builds
        // for a user login.
        AuthenticationServiceRequestPayload payload = AuthenticationServiceRequestPayload.createUserRequestPayload(
                tokenManager.getAppId(), tokenManager.getAppSecret(), name, password);
        // The token is stored only after both calls have returned; if either fails, value stops
        // the test first and the token manager keeps its previous state.
        OAuthToken token = value(authenticationServices.authenticateObservable(payload));
        User user = value(userServices.authenticate(new LoginPayload(name, password)));
        tokenManager.setToken(token);
        return user;
    }

    /**
     * The five-second wait does not fail on its own: if nothing was emitted in time, get(0) throws
     * IndexOutOfBoundsException, and an error event fails at assertNoErrors, so only the first
     * onNext item is returned.
     */
    private static <T> T value(Observable<? extends T> observable) {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        observable.subscribe(subscriber);
        subscriber.awaitTerminalEvent(5, TimeUnit.SECONDS);
        subscriber.assertNoErrors();
        return subscriber.getOnNextEvents().get(0);
    }

    /**
     * The observable must end in an HttpException; the first error event is returned so the caller
     * can check its status code.
     */
    private static HttpException httpError(Observable<?> observable) {
        TestSubscriber<Object> subscriber = new TestSubscriber<>();
        observable.subscribe(subscriber);
        subscriber.awaitTerminalEvent(5, TimeUnit.SECONDS);
        subscriber.assertError(HttpException.class);
        return (HttpException) subscriber.getOnErrorEvents().get(0);
    }

    /**
     * Folder names are collected in list order so that whole ordered lists can be compared with
     * assertEquals.
     */
    private static List<String> folderNames(List<Folder> folders) {
        List<String> names = new ArrayList<>();
        for (Folder folder : folders) {
            names.add(folder.getName());
        }
        return names;
    }

    private static List<String> modelNames(List<Model3D> models) {
        List<String> names = new ArrayList<>();
        for (Model3D model3D : models) {
            names.add(model3D.getName());
        }
        return names;
    }
}
