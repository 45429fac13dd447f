/*
 * Base for the add-library-item binding: its constructor receives every view of the layout in a
 * fixed order, hands the component, root and field count to ViewDataBinding, and keeps only the
 * name, URL, duration and start-time inputs plus the container layout. The other views, including
 * the asset type and URL containers, the buttons, the player view and the toolbar, are used by
 * nothing here once the constructor returns.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.exoplayer2.ui.PlayerView;

import app.viewmodel.AddLibraryItemViewModel;

/**
 * Base binding for the add-library-item screen. It keeps five views as final fields and leaves
 * setViewModel to the concrete binding.
 */
public abstract class AddAssetBindingBase extends ViewDataBinding {

    public final EditText videoName;
    public final EditText videoURL;
    public final EditText videoDuration;
    public final EditText videoStartTime;
    public final LinearLayout containerLayout;

    /**
     * Public and mutable, null until setViewModel or a direct write gives it a value.
     */
    public AddLibraryItemViewModel viewModel;

    /**
     * Parameters are positional. AddAssetBinding fills them from its bindings array by index, so a
     * change to their order here needs the same change there.
     */
    public AddAssetBindingBase(Object bindingComponent, View root, int localFieldCount,
                                  EditText videoName, LinearLayout assetTypeContainer, EditText videoURL,
                                  LinearLayout assetUrlContainer, ImageView assetUrlImage, Button btnMedia,
                                  Button btnUrl, ImageView libraryAddItemImageView,
                                  LinearLayout libraryAddMainLayout, PlayerView pickedVideoView,
                                  Button save, Button selectMedia, Toolbar toolbar, Button trimVideo,
                                  EditText videoDuration, TextView videoPreviewErrorText,
                                  EditText videoStartTime, LinearLayout containerLayout) {

        super(bindingComponent, root, localFieldCount);
        // Only these five assignments outlive the constructor; a view not assigned here can't be
        // reached through this class.
        this.videoName = videoName;
        this.videoURL = videoURL;
        this.videoDuration = videoDuration;
        this.videoStartTime = videoStartTime;
        this.containerLayout = containerLayout;
    }


    /**
     * In AddAssetBinding this stores the model and marks every LiveData block for re-reading.
     */
    public abstract void setViewModel(AddLibraryItemViewModel viewModel);
}
