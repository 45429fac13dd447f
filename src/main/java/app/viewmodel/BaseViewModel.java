/*
 * Gives every view model one CompositeDisposable, which is cleared when the model is cleared, plus
 * static access to the shared ApiRepository and a process-wide counter for event ids. The
 * Companion forwards to the same static members under several names. Every Companion getter except
 * getInitialState returns a new event id.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.concurrent.atomic.AtomicInteger;

import app.api.ApiRepository;
import io.reactivex.disposables.CompositeDisposable;
import io.swagger.client.ApiClient;

/**
 * Base of the view models: holds their subscriptions, reaches the one API facade and hands out
 * event values. Each event value differs from the one before, so posting it always notifies.
 */
public class BaseViewModel extends ViewModel {
    public static final Companion Companion = new Companion();
    /**
     * Shared by all view models and threads; incrementAndGet gives 1, 2, 3 and so on, so no event
     * id equals the reset value 0.
     */
    private static final AtomicInteger lastEventId = new AtomicInteger();

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static ApiRepository getApiManager() {
        return ApiRepository.getInstance();
    }

    public static int nextEventId() {
        return lastEventId.incrementAndGet();
    }

    public final CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public final CompositeDisposable getDisposables() {
        return compositeDisposable;
    }

    public final ApiClient getApiClient() {
        // Goes through getInstance on each call, so the client of the current repository is
        // returned.
        return getApiManager().apiClient;
    }

    /** Disposes the running subscriptions; the view model can subscribe again afterwards. */
    public void clear() {
        compositeDisposable.clear();
    }

    public final void dispose() {
        clear();
    }

    @Override
    protected void onCleared() {
        // Runs when the owner finishes for good, so no subscription outlives the view model.
        clear();
    }

    /** The token was saved: the API client sends it from now on. */
    public final void onLoginSuccess() {
        getApiManager().init();
    }

    public static final class Companion {
        public ApiRepository getApiManager() {
            return BaseViewModel.getApiManager();
        }

        public ApiRepository getApiRepository() {
            return BaseViewModel.getApiManager();
        }

        /**
         * Each of these getters advances the shared counter, so two calls never return the same
         * value.
         */
        public int getDoneState() {
            return nextEventId();
        }

        public int getDefaultMessageId() {
            return nextEventId();
        }

        public int getReloadCount() {
            return nextEventId();
        }

        /** The value an event holder is reset to once it is handled. */
        public int getInitialState() {
            // The only Companion value that is fixed instead of drawn from the counter.
            return 0;
        }
    }
}
