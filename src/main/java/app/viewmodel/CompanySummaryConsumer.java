/*
 * Success callback for AccountViewModel's company-summary request. It stores the CompanySummary in
 * the view model's LiveData, then clears the account-info loading flag.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;
import io.swagger.client.model.CompanySummary;

public final class CompanySummaryConsumer<T> implements Consumer {
    public final AccountViewModel viewModel;

    @Override
    public void accept(Object o) {
        CompanySummary summary = (CompanySummary) o;
        viewModel.getCompanySummary().setValue(summary);
        viewModel.isAccountInfoLoading().setValue(false);
    }

    public CompanySummaryConsumer(AccountViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
