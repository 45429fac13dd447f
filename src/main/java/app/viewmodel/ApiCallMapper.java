/*
 * Turns each emitted string into a library-item search request at offset 0, using the view model's
 * current search query rather than the emitted value. Unless a load-more request is pending, it
 * first posts loading as true.
 */
package app.viewmodel;

import io.reactivex.functions.Function;

public final class ApiCallMapper<T, R> implements Function<String, Object> {
    private final LibraryListViewModel viewModel;
    
    @java.lang.Override
    public Object apply(String p0) {
        if (!viewModel.isLoadMoreRequest()) {
            viewModel.isLoading().postValue(true);
        }
        return BaseViewModel.Companion.getApiManager().searchLibraryItems(0, LibraryListViewModel.getSearchQuery(viewModel));
    }
    
    public ApiCallMapper(LibraryListViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
}
