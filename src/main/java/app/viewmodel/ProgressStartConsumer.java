/*
 * Sets the player view model's limitations-loading flag to true on each call, ignoring the value
 * it receives.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class ProgressStartConsumer<T> implements Consumer {
    public final PlayerViewModel owner;

    @Override
    public void accept(Object disposable) {
        this.owner.getLimitationsLoading().setValue(true);
    }

    public ProgressStartConsumer(PlayerViewModel playerViewModel) {
        this.owner = playerViewModel;
    }
}
