package app.viewmodel;

public final class ShowMessageAction implements f0.b.n.a {
    public final HomeViewModel owner;

    public ShowMessageAction(HomeViewModel homeViewModel) {
        this.owner = homeViewModel;
    }

    @Override
    public final void run() {
        this.owner.getRecentItemCount().b(Integer.valueOf(BaseViewModel.Companion.getDefaultMessageId()));
    }
}
