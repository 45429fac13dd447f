/*
 * Posts loading as true on the AccountViewModel as soon as a subscription starts, whatever
 * disposable it receives.
 */
package app.viewmodel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LoadingStartConsumer<T> implements Consumer<Disposable> {
    private final AccountViewModel viewModel;
    
    @java.lang.Override
    public void accept(Disposable t) {
        viewModel.isLoading().postValue(true);
    }
    
    public LoadingStartConsumer(AccountViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
}
