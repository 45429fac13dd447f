package app.viewmodel;

/**
 * Passes true to the owner's limitations loading holder; the argument is ignored.
 */
public final class ProgressStartConsumer<T> implements f0.b.n.b {
    public final PlayerViewModel owner;

    @Override
    public void a(Object disposable) {
        this.owner.getLimitationsLoading().b(true);
    }

    public ProgressStartConsumer(PlayerViewModel playerViewModel) {
        this.owner = playerViewModel;
    }
}
