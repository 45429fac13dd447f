/*
 * Handles a failed player request by error type. HTTP errors lead on to saving in edit mode or to
 * the limitation check, while any other error is printed and shown as a mapped API error message.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;
import retrofit2.HttpException;

import app.api.ApiError;
import app.util.ErrorMapper;

public final class ErrorDisplayConsumer<T> implements Consumer {
    public final PlayerViewModel view;

    @Override
    public void accept(Object o) {
        Throwable e = (Throwable) o;
        // An HttpException shows no message. In edit mode it runs the save, otherwise the limitation
        // check with true.
        if (e instanceof HttpException) {
            if (this.view.isEditMode()) {
                PlayerViewModel.runSavePlayer(this.view);
                return;
            } else {
                this.view.checkPlayerLimitations(true);
                return;
            }
        }
        // Non-HTTP errors reach here, including null, which skips the stack trace; the mapper
        // turns the error into the message posted to the view model.
        if (e != null) {
            e.printStackTrace();
        }
        ApiError apiError = ErrorMapper.instance.toApiError(e);
        this.view.getApiErrorMessage().setValue(apiError.message);
    }

    public ErrorDisplayConsumer(PlayerViewModel playerViewModel) {
        this.view = playerViewModel;
    }
}
