/*
 * Base binding for the edit-library-item layout: the constructor forwards the component, root and
 * local field count to ViewDataBinding and keeps the first two EditText arguments as primaryInput
 * and secondaryInput.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.EditLibraryItemViewModel;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Keeps only the two edit fields. The player view, icons, progress bar, refresh button and toolbar
 * are accepted but not stored.
 */
public abstract class LibraryEditBindingBase extends ViewDataBinding {
    /**
     * Public and not final, so code can replace it directly without setViewModel running; it is
     * null until then.
     */
    public EditLibraryItemViewModel viewModel;
    public final EditText primaryInput;
    public final EditText secondaryInput;

    /**
     * Parameters are positional, so a subclass passing views from an array must keep this order,
     * with the two EditTexts first.
     */
    public LibraryEditBindingBase(Object bindingComponent, View root, int localFieldCount, android.widget.EditText primaryInput, android.widget.EditText secondaryInput, LinearLayout time, android.widget.ImageView playIcon, ImageView pauseIcon, LinearLayout playerInfo, TextView playerTime, PlayerView  exoPlayer, ProgressBar playerProgress, Button btnRefresh, Toolbar toolbar) {
        super (bindingComponent, root, localFieldCount );
        this.primaryInput = primaryInput;
        this.secondaryInput = secondaryInput;
    }
    /**
     * Subclasses provide this; nothing here writes viewModel.
     */
    public abstract void setViewModel(EditLibraryItemViewModel viewModel);
}
