/*
 * Holds the views of the account settings layout for a data binding subclass. The ViewDataBinding
 * constructor gets the component, root and local field count, and the seven views kept here stay
 * fixed for the binding's life. How a view model is supplied is left to the subclass through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import app.viewmodel.AccountViewModel;

public abstract class AccountSettingsBindingBase extends ViewDataBinding {

    /**
     * Not assigned in the constructor, so it stays null until set elsewhere.
     */
    public AccountViewModel mViewModel;
    /**
     * Final and assigned once in the constructor, so each of these seven fields holds exactly the
     * view that was passed in.
     */
    public final TextView subtitleView;
    public final TextView emptyView;
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView footerView;
    public final TextView metaView;
    public final Button actionButton;

    /**
     * Receives every view of the layout but stores only the six text views and actionButton.
     * scrollView, the layouts, toolbar, button and roundedImageView are accepted and dropped.
     */
    public AccountSettingsBindingBase(Object bindingComponent, View root, int localFieldCount, ScrollView scrollView,
            LinearLayout contentLayout, AppBarLayout appBarLayout, LinearLayout headerLayout, Button button,
            TextView subtitleView, TextView emptyView, TextView titleView, TextView descriptionView,
            TextView footerView, TextView metaView, Toolbar toolbar, Button actionButton,
            RoundedImageView roundedImageView, LinearLayout bottomLayout) {
        // bindingComponent, root and localFieldCount go unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.subtitleView = subtitleView;
        this.emptyView = emptyView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.footerView = footerView;
        this.metaView = metaView;
        this.actionButton = actionButton;
    }

    /**
     * Abstract, so every concrete binding of this layout decides how a new view model reaches
     * mViewModel and the views.
     */
    public abstract void setViewModel(AccountViewModel viewModel);
}
