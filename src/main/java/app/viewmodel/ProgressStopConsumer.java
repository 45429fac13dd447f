package app.viewmodel;

/**
 * Passes false to the owner's limitations loading holder; the argument is never read.
 */
public final class ProgressStopConsumer<T> implements f0.b.n.b {
    public final PlayerViewModel owner;

    @Override
    public void a(Object error) {
        this.owner.getLimitationsLoading().b(false);
    }

    public ProgressStopConsumer(PlayerViewModel playerViewModel) {
        this.owner = playerViewModel;
    }
}
