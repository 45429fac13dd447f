/*
 * Declares an abstract binding base that receives the form's views from a subclass constructor and
 * keeps some of them in public final fields next to a public PlayerViewModel reference. The rest,
 * such as the spinners, toolbar, icons, edit layouts, cancel button and two spacer views, are
 * dropped once the constructor returns, so a subclass that needs them must hold its own
 * references. Only a subclass's setViewModel is expected to fill the view model field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlayerViewModel;

/**
 * Abstract holder for a PlayerViewModel form. Of the 31 views passed in, only the 12 assigned to
 * fields are kept.
 */
public abstract class ActivityDeviceBindingBase extends ViewDataBinding {
    /**
     * Public and non-final, and nothing in this class reads or writes it, so it stays null until a
     * subclass assigns it and every read must allow for null.
     */
    public PlayerViewModel mViewModel;
    public final TextView nameLabel;
    public final TextView emailLabel;
    public final TextView phoneLabel;
    public final ImageView avatarImage;
    public final EditText firstNameInput;
    public final EditText lastNameInput;
    public final ImageButton clearButton;
    public final EditText notesInput;
    public final TextView statusText;
    public final TextView infoText;
    public final Button saveButton;
    public final ToggleButton enabledToggle;

    /**
     * Subclasses must pass arguments in exactly this order. Neighbours share types (TextView,
     * ImageView, EditText, ImageButton), so a shift still compiles but binds the wrong view.
     */
    public ActivityDeviceBindingBase(Object bindingComponent, View root, int localFieldCount, TextView nameLabel, TextView emailLabel, TextView phoneLabel, android.widget.LinearLayout nameEditLayout, ImageView nameIcon, ImageView emailIcon, ImageView avatarImage, EditText firstNameInput, EditText lastNameInput, ImageButton clearButton, ImageView phoneIcon, ImageView notesIcon, LinearLayout emailEditLayout, android.widget.LinearLayout phoneEditLayout, ImageButton addEmailButton, ImageButton addPhoneButton, ImageButton addNotesButton, EditText notesInput, android.widget.LinearLayout notesTitle, ImageButton addImageButton, Button cancelCommand, TextView statusText, TextView infoText, Spinner languageSpinner, Spinner countrySpinner, Spinner roleSpinner, Button saveButton, ToggleButton enabledToggle, Toolbar toolbar, View viewSpace, View viewSpace2) {
        // localFieldCount sets how many observed-field slots the library keeps, so it must cover
        // every registration id a subclass later uses.
        super (bindingComponent, root, localFieldCount );
        this.nameLabel = nameLabel;
        this.emailLabel = emailLabel;
        this.phoneLabel = phoneLabel;
        this.avatarImage = avatarImage;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.clearButton = clearButton;
        this.notesInput = notesInput;
        this.statusText = statusText;
        this.infoText = infoText;
        this.saveButton = saveButton;
        this.enabledToggle = enabledToggle;
    }
    /**
     * Subclasses provide this; nothing here writes mViewModel.
     */
    public abstract void setViewModel(PlayerViewModel viewModel);
}
