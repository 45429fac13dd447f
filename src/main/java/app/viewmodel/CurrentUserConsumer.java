/*
 * Stores each non-null User it receives in the user preferences and publishes it to the home view
 * model's current-user LiveData; a null user is ignored.
 */
package app.viewmodel;

import app.util.UserPrefs;
import io.reactivex.functions.Consumer;
import io.swagger.client.model.User;

public final class CurrentUserConsumer implements Consumer<User> {
    public final HomeViewModel viewModel;
    
    @java.lang.Override()
    public void accept(User user) {
        if (user != null) {
            UserPrefs.INSTANCE.saveUser(user);
            viewModel.getCurrentUser().setValue(user);
        }
    }
    
    public CurrentUserConsumer(HomeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
}
