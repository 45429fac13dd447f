/*
 * Sets the player view model's limitations-loading flag back to false on each call, whatever value
 * it receives.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class ProgressStopConsumer<T> implements Consumer {
    public final PlayerViewModel owner;

    @Override
    public void accept(Object error) {
        this.owner.getLimitationsLoading().setValue(false);
    }

    public ProgressStopConsumer(PlayerViewModel playerViewModel) {
        this.owner = playerViewModel;
    }
}
