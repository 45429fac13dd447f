/*
 * RxJava Action that, when run, writes BaseViewModel's default message id into the owning
 * HomeViewModel's recent-item-count LiveData.
 */
package app.viewmodel;

import io.reactivex.functions.Action;

public final class ShowMessageAction implements Action {
    public final HomeViewModel owner;

    public ShowMessageAction(HomeViewModel homeViewModel) {
        this.owner = homeViewModel;
    }

    @Override
    public final void run() {
        this.owner.getRecentItemCount().setValue(Integer.valueOf(BaseViewModel.Companion.getDefaultMessageId()));
    }
}
