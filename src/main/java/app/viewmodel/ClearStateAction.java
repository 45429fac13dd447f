/*
 * Resets the loading indicators of a LibraryListViewModel once a stream finishes. A pending
 * load-more request hides its own indicator and clears the flag, and the main loading flag is
 * always posted false.
 */
package app.viewmodel;

import io.reactivex.functions.Action;

public final class ClearStateAction implements Action {
    private final LibraryListViewModel viewModel;
    
    @java.lang.Override
    public final void run() {
        boolean loadMoreRequest = viewModel.isLoadMoreRequest();
        Boolean hidden = false;
        if (loadMoreRequest) {
            viewModel.isLoadingMore().postValue(hidden);
            viewModel.setLoadMoreRequest(false);
        }
        viewModel.isLoading().postValue(hidden);
    }
    
    public ClearStateAction(LibraryListViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
}
