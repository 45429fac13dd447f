package app.viewmodel;

/**
 * Passes true to the owner's loading holder on every call; the argument is ignored.
 */
public final class LoadingStartConsumer2<T> implements f0.b.n.b {
    public final SignupViewModel owner;

    @Override
    public void a(Object disposable) {
        this.owner.getLoading().b(true);
    }

    public LoadingStartConsumer2(SignupViewModel signupViewModel) {
        this.owner = signupViewModel;
    }
}
