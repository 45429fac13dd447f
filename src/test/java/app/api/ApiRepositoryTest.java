/*
 * Robolectric tests of ApiRepository and the generated Retrofit services, each run against a fresh
 * RestStandIn. setUp points ApiClient at the new server and makes the Rx main-thread scheduler run
 * work immediately. It then registers an account and stores its token before init, so every test
 * starts signed in; tearDown removes the scheduler hook and stops the server. The tests cover
 * paging with a name filter, name checks, the token requirement, the free-tier limit as an
 * ApiError, and a blob upload read back over plain HTTP.
 */
package app.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alrivo.xogo.MyApplication;
import com.microsoft.azure.storage.blob.CloudBlockBlob;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util.ErrorMapper;
import app.util.UserPrefs;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import io.swagger.client.ApiClient;
import io.swagger.client.api.LibraryItemsApi;
import io.swagger.client.api.UsersApi;
import io.swagger.client.model.BillingTiers;
import io.swagger.client.model.LibraryItemAddRequest;
import io.swagger.client.model.LibraryItemType;
import io.swagger.client.model.PaginatedListOfLibraryItem;
import io.swagger.client.model.UserLoginResponse;
import io.swagger.client.model.UserRegistrationRequest;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.HttpException;
import standin.rest.RestStandIn;

/** The REST facade and services against the REST stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ApiRepositoryTest {
    private static final String EMAIL = "owner@example.com";
    private static final String PASSWORD_MD5 = "5f933566e6a228758725650790720349";

    private RestStandIn server;
    private ApiRepository repository;

    @Before
    public void setUp() throws Exception {
        server = new RestStandIn(0);
        ApiClient.setBaseUrl(server.baseUrl());
        // Trampoline runs main-thread work on the calling thread, so blocking calls on chains that
        // observe on the main thread return without a looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // getInstance gives the shared repository; init below runs after this test's token is
        // stored.
        repository = ApiRepository.getInstance();
        UserRegistrationRequest request = new UserRegistrationRequest();
        request.setEmail(EMAIL);
        request.setHashedPassword(PASSWORD_MD5);
        request.setCompanyName("Signs Ltd");
        UserLoginResponse registered = repository.apiClient.createService(UsersApi.class).register(request).blockingFirst();
        UserPrefs.INSTANCE.setToken(registered.getToken());
        repository.init();
    }

    @After
    public void tearDown() {
        RxAndroidPlugins.reset();
        server.close();
    }

    /**
     * Adds count image items named by prefix and a two-digit number: prefix "Clip" with count 32
     * gives "Clip 01" to "Clip 32". As text, these names sort in numeric order.
     */
    private void addItems(String prefix, int count) {
        LibraryItemsApi api = repository.apiClient.createService(LibraryItemsApi.class);
        for (int i = 1; i <= count; i++) {
            LibraryItemAddRequest item = new LibraryItemAddRequest();
            item.name = String.format("%s %02d", prefix, i);
            item.libraryItemType = LibraryItemType.IMAGE;
            item.assetUrl = server.baseUrl() + "blobs/x?sig=y";
            api.addLibraryItem(item).blockingFirst();
        }
    }

    /**
     * Runs the call and returns the HttpException it throws; any other exception propagates. A
     * call that succeeds fails the test, and fail throws, so the return null is never reached.
     */
    private static HttpException httpError(Runnable call) {
        try {
            call.run();
        } catch (HttpException e) {
            return e;
        }
        fail("the call succeeded");
        return null;
    }

    @Test
    public void libraryListComesInPagesOfThirtyFilteredByName() {
        // The PRO tier is needed here, because the free tier refuses further adds after 20 items
        // (see freeTierLimitReachesApiErrorAsItsReasonPhrase) and this test adds 34.
        server.setTier(EMAIL, BillingTiers.PRO);
        addItems("Clip", 32);
        addItems("Logo", 2);

        // Offset 0 and an empty filter: 32 Clip items plus 2 Logo items give a total of 34, and
        // the first page holds 30 of them.
        PaginatedListOfLibraryItem first = repository.searchLibraryItems(0, "").blockingFirst();
        assertEquals(30, first.getData().size());
        assertEquals(34, (int) first.getTotalCount());

        // Offset 30 with the filter "CLIP": the match ignores case, so all 32 Clip items count,
        // and this page holds the last two, starting at "Clip 31".
        PaginatedListOfLibraryItem second = repository.apiClient.createService(LibraryItemService.class)
                .libraryItems(30, "CLIP").blockingGet();
        assertEquals(32, (int) second.getTotalCount());
        assertEquals(2, second.getData().size());
        assertEquals("Clip 31", second.getData().get(0).getName());
    }

    @Test
    public void nameCheckCompletesWhenTakenAndFailsWith404WhenFree() {
        addItems("Poster", 1);
        // The name check ignores case: "poster 01" matches "Poster 01", and the Completable
        // finishes because the name is taken.
        repository.checkLibraryItemName("poster 01", 0).blockingAwait();
        // A free name is answered with 404, which the Completable delivers as an HttpException.
        assertEquals(404, httpError(() -> repository.checkLibraryItemName("Poster 02", 0).blockingAwait()).code());
    }

    @Test
    public void protectedCallNeedsTheTokenOfALogin() {
        // With the token cleared, the protected getUser call is refused with 401.
        UserPrefs.INSTANCE.setToken("");
        assertEquals(401, httpError(() -> repository.getUser().blockingFirst()).code());

        // Logs in with the same email and hashed password that setUp registered.
        UserLoginResponse login = repository.login(EMAIL, PASSWORD_MD5).blockingFirst();
        UserPrefs.INSTANCE.setToken(login.getToken());
        repository.init();
        assertEquals(EMAIL, repository.getCurrentUser().blockingFirst().getEmail());
    }

    @Test
    public void freeTierLimitReachesApiErrorAsItsReasonPhrase() {
        // Twenty items reach the free-tier limit, so the limitation call reports isAllowed false.
        addItems("Free", 20);
        assertFalse(repository.apiClient.createService(LibraryItemsApi.class).getLibraryItemLimitation().blockingFirst().isAllowed);

        // The 21st add is refused. ErrorMapper turns the HttpException into an ApiError whose
        // errorCode is the status, 409, and whose message is the reason phrase.
        HttpException refused = httpError(() -> addItems("More", 1));
        ApiError error = ErrorMapper.INSTANCE.toApiError(refused);
        assertEquals(409, error.errorCode);
        assertEquals("Conflict", error.message);
    }

    @Test
    public void uploadUrlTakesTheBlobClientsPutAndServesItBack() throws Exception {
        // CloudBlockBlob.upload sends the bytes to the returned URL, with the content type set on
        // its properties first.
        String url = repository.getUploadUrl().blockingFirst();
        byte[] bytes = "picture bytes".getBytes(StandardCharsets.UTF_8);
        CloudBlockBlob blob = new CloudBlockBlob(new URI(url));
        blob.getProperties().setContentType("image/jpg");
        blob.upload(new ByteArrayInputStream(bytes), bytes.length);

        // The regex removes everything from the first "?" onward, so ".../blobs/x?sig=y" becomes
        // ".../blobs/x". A plain GET on that address must return the same bytes and content type.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url.replaceFirst("\\?.*", "")).build()).execute()) {
            assertTrue(response.isSuccessful());
            assertEquals("image/jpg", response.header("Content-Type"));
            assertArrayEquals(bytes, response.body().bytes());
        }
    }
}
