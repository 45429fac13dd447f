package app.viewmodel;

import io.reactivex.functions.Consumer;

/**
 * Passes true to the owner's loading holder on every call; the argument is ignored.
 */
public final class LoadingStartConsumer2<T> implements Consumer {
    public final SignupViewModel owner;

    @Override
    public void accept(Object disposable) {
        this.owner.getLoading().setValue(true);
    }

    public LoadingStartConsumer2(SignupViewModel signupViewModel) {
        this.owner = signupViewModel;
    }
}
