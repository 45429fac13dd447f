/*
 * Test helper that starts a RestStandIn and points ApiClient's base URL at it. On request, it
 * registers one account and stores that session in UserPrefs the same way the app does after a
 * login. Order of use: construct first, so services created afterwards reach this server, then
 * call signIn if needed, and close to stop the server. idleUntil drains the Robolectric main
 * looper in a loop, for code whose answers arrive on other threads.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.Closeable;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import app.api.ApiRepository;
import app.util.UserPrefs;
import io.swagger.client.ApiClient;
import io.swagger.client.api.UsersApi;
import io.swagger.client.model.UserLoginResponse;
import io.swagger.client.model.UserRegistrationRequest;
import standin.rest.RestStandIn;

/** The REST stand-in on this machine with the app pointed at it, and a user signed in as the app keeps one. */
public final class StandInSession implements Closeable {
    public static final String EMAIL = "owner@example.com";
    /** MD5 of "password", as the app hashes it before sending. */
    public static final String PASSWORD_MD5 = "5f933566e6a228758725650790720349";

    public final RestStandIn server;

    public StandInSession() throws IOException {
        server = new RestStandIn(0);
        // The base URL is static, so every service created after this line targets this server
        // until something sets the URL again.
        ApiClient.setBaseUrl(server.baseUrl());
    }

    /** Registers EMAIL (a new company, so approved) and stores token, user and the logged-in flag. */
    public StandInSession signIn() {
        UserRegistrationRequest request = new UserRegistrationRequest();
        request.setEmail(EMAIL);
        request.setHashedPassword(PASSWORD_MD5);
        request.setCompanyName("Signs Ltd");
        // blockingFirst waits on the calling thread for the single response; a failed registration
        // surfaces here as an exception.
        UserLoginResponse response = ApiRepository.getInstance().apiClient.createService(UsersApi.class)
                .register(request).blockingFirst();
        UserPrefs.INSTANCE.setToken(response.getToken());
        UserPrefs.INSTANCE.saveUser(response.getUser());
        UserPrefs.INSTANCE.setUserLoggedIn(true);
        // init runs only after the token and user are stored, the same order ApiRepositoryTest
        // uses after each login.
        ApiRepository.getInstance().init();
        return this;
    }

    /** Runs the main looper until the condition holds (the app's calls answer on other threads), at most 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        // The deadline uses wall-clock time. Each pass idles the looper before checking, so a
        // condition that is already true returns after one idle.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                // The short sleep gives background threads time to post their results to the main
                // looper before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    @Override
    public void close() {
        server.close();
    }
}
