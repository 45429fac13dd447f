/*
 * Passes the binding component, root and observed-field count straight to ViewDataBinding and
 * leaves all binding behaviour to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlaylistDetailViewModel;

/**
 * Shared base that holds the view model. Subclasses mark themselves dirty when it is set.
 */
public abstract class ActivityPlaylistDetailBindingBase extends ViewDataBinding {

    /**
     * Public and written by a subclass's setViewModel. It is null until one is set.
     */
    public PlaylistDetailViewModel viewModel;

    public ActivityPlaylistDetailBindingBase(Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(PlaylistDetailViewModel viewModel);

}
