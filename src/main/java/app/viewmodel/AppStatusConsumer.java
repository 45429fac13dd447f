/*
 * Completion action of the app version check. It posts a fresh event id to the view model's
 * update-required holder, so observers see each completion as a new event.
 */
package app.viewmodel;

import io.reactivex.functions.Action;

/** The version check answered with success: this app version must be updated. */
public final class AppStatusConsumer implements Action {
    public final HomeViewModel viewModel;

    public AppStatusConsumer(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // postValue may be called off the main thread; observers receive the value on the main
        // thread.
        viewModel.getAppUpdateRequired().postValue(BaseViewModel.nextEventId());
    }
}
