/*
 * Holds the shared part of a data binding for a list screen, which is a public ListViewModel
 * reference and the one ImageView it keeps. The root view, binding component and local field count
 * go straight to ViewDataBinding, and each concrete subclass supplies setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ListViewModel;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityRealtimeBindingBase extends ViewDataBinding {

    /**
     * Not assigned in the constructor, so it stays null until set elsewhere.
     */
    public ListViewModel mViewModel;
    /**
     * Set once in the constructor and final afterwards, so it is the only view reachable through
     * this base type.
     */
    public final ImageView imageView;

    /**
     * Only imageView is stored. appBarLayout, imageButton, dividerView, both RecyclerViews and
     * toolbar are accepted but not kept.
     */
    public ActivityRealtimeBindingBase(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout,
            ImageView imageView, ImageButton imageButton, View dividerView, RecyclerView firstRecyclerView,
            RecyclerView secondRecyclerView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    /**
     * Abstract, so each concrete binding decides how a new model is stored and how its views are
     * marked for a rebind.
     */
    public abstract void setViewModel(ListViewModel viewModel);
}
