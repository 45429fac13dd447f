/*
 * Base for the playlist detail binding: the constructor forwards component, root and field count
 * to ViewDataBinding and keeps inputField, while the list view, save button and toolbar are
 * dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.PlaylistDetailViewModel;

/**
 * Base for a layout bound to a PlaylistDetailViewModel. Subclasses supply setViewModel, and
 * inputField is the only view kept as a field.
 */
public abstract class PlaylistDetailContentBindingBase extends ViewDataBinding {

    /**
     * Public and non-final; PlaylistDetailContentBinding's setViewModel writes it, and its
     * executeBindings and inverse listeners read it.
     */
    public PlaylistDetailViewModel mViewModel;
    public final EditText inputField;

    /**
     * Positional: PlaylistDetailContentBinding passes bindings slots 1, 5, 6 and 4 in this order.
     */
    public PlaylistDetailContentBindingBase(Object bindingComponent, View root, int localFieldCount, EditText inputField, RecyclerView listView, Button saveButton, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);

        this.inputField = inputField;
    }

    public abstract void setViewModel(PlaylistDetailViewModel viewModel);
}
