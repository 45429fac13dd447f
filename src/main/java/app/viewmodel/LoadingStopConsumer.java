/*
 * Clears the signup view model's loading flag on each call; the value it receives is ignored.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class LoadingStopConsumer<T> implements Consumer {
    public final SignupViewModel owner;

    @Override
    public void accept(Object error) {
        this.owner.getLoading().setValue(false);
    }

    public LoadingStopConsumer(SignupViewModel signupViewModel) {
        this.owner = signupViewModel;
    }
}
