/*
 * The subscribe callback of the sign-up request, bound to one SignupViewModel. Its setValue needs
 * the main thread.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

/**
 * Passes true to the owner's loading holder on every call; the argument is ignored.
 */
public final class SignupLoadingStartConsumer<T> implements Consumer {
    public final SignupViewModel owner;

    @Override
    public void accept(Object disposable) {
        this.owner.getLoading().setValue(true);
    }

    public SignupLoadingStartConsumer(SignupViewModel signupViewModel) {
        this.owner = signupViewModel;
    }
}
