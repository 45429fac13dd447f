package app.viewmodel;

/**
 * Passes false to the owner's loading holder; the argument is never read.
 */
public final class LoadingStopConsumer<T> implements f0.b.n.b {
    public final SignupViewModel owner;

    @Override
    public void a(Object error) {
        this.owner.getLoading().b(false);
    }

    public LoadingStopConsumer(SignupViewModel signupViewModel) {
        this.owner = signupViewModel;
    }
}
