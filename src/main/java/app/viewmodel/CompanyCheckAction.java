/*
 * Action run after the sign-up company check, with its id fixed per instance. An id of 0 ends the
 * loading state, and any other id posts a new event id that asks about the existing company.
 */
package app.viewmodel;

import io.reactivex.functions.Action;

/** 0: the company check finished loading, 1: the company already exists, so ask the user. */
public final class CompanyCheckAction implements Action {
    public final int actionId;
    public final SignupViewModel target;

    public CompanyCheckAction(int actionId, SignupViewModel target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void run() {
        if (actionId == 0) {
            // setValue must run on the main thread, so this action has to be delivered there.
            target.isLoading().setValue(false);
        } else {
            // A new event id each time, so a repeated check still notifies the observers.
            target.getShowCompanyExistsConfirmation().setValue(BaseViewModel.nextEventId());
        }
    }
}
