/*
 * Error side effect for the company-summary request: whatever the throwable, it sets
 * AccountViewModel's account-info loading flag to false.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public final class AccountLoadErrorConsumer<T> implements Consumer {
    public final AccountViewModel viewModel;

    @Override
    public void accept(Object o) {
        viewModel.isAccountInfoLoading().setValue(false);
    }

    public AccountLoadErrorConsumer(AccountViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
