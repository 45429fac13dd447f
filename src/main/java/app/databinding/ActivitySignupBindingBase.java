/*
 * Holds the views of an eight-field form, a progress bar and an action button, each under two
 * public final names: a positional one such as firstInput and an alias such as ssidInput. The
 * constructor fills both sets from the same arguments, so every pair of fields refers to one view
 * object, and a change made through either name shows through the other. The recoveryLinkText
 * argument is accepted but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.SignupViewModel;

/**
 * Base binding for a form with eight text inputs, a progress bar and an action button. The view
 * model is a public field, and each subclass supplies setViewModel to assign it.
 */
public abstract class ActivitySignupBindingBase extends ViewDataBinding {

    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final EditText fourthInput;
    public final EditText fifthInput;
    public final EditText sixthInput;
    public final EditText seventhInput;
    public final ProgressBar progressBar;
    public final Button actionButton;
    /**
     * eighthInput is the last argument before recoveryLinkText, after progressBar and
     * actionButton, not next to seventhInput.
     */
    public final EditText eighthInput;
    /**
     * Public and not final, so it stays null until a subclass's setViewModel or a direct write
     * sets it.
     */
    public SignupViewModel viewModel;
    /**
     * The names ActivitySignupBinding gives the same views.
     */
    public final EditText ssidInput;
    public final EditText passwordInput;
    public final EditText hostInput;
    public final EditText portInput;
    public final EditText timeoutInput;
    public final EditText passwordConfirmationInput;
    public final EditText domainInput;
    /**
     * Refers to the same ProgressBar object as progressBar.
     */
    public final ProgressBar lowerHeaderLayout;
    public final Button submitButton;
    public final EditText ipInput;


    /**
     * Views are passed by position, so a subclass that fills them from an array must keep this
     * order. Each field is final and is set only here.
     */
    public ActivitySignupBindingBase(Object bindingComponent, View root, int localFieldCount, EditText firstInput,
                          EditText secondInput, EditText thirdInput, EditText fourthInput, EditText fifthInput,
                          EditText sixthInput, EditText seventhInput, ProgressBar progressBar,
                          Button actionButton, EditText eighthInput, TextView recoveryLinkText) {

        // localFieldCount is handed to the base unchanged.
        super(bindingComponent, root, localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.seventhInput = seventhInput;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.eighthInput = eighthInput;
        // From here each alias gets the argument its positional twin received, so after
        // construction the pairs can never point at different views.
        this.ssidInput = firstInput;
        this.passwordInput = secondInput;
        this.hostInput = thirdInput;
        this.portInput = fourthInput;
        this.timeoutInput = fifthInput;
        this.passwordConfirmationInput = sixthInput;
        this.domainInput = seventhInput;
        this.lowerHeaderLayout = progressBar;
        this.submitButton = actionButton;
        this.ipInput = eighthInput;
    }


    public abstract void setViewModel(SignupViewModel viewModel);

}
