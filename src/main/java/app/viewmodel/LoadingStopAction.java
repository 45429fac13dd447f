/*
 * Posts loading as false on the AccountViewModel when the stream it is attached to terminates.
 */
package app.viewmodel;

import io.reactivex.functions.Action;

public final class LoadingStopAction implements Action {
    private final AccountViewModel viewModel;
    
    @java.lang.Override
    public final void run() {
        viewModel.isLoading().postValue(false);
    }
    
    public LoadingStopAction(AccountViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
}
