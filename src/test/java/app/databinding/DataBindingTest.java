/*
 * Robolectric test that inflates the playlist detail layout in a plain AppCompatActivity through
 * DataBindingUtil. It checks the generated binding classes, that LiveData values reach the views,
 * and that text typed into the form goes back into PlaylistDetailViewModel.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrivo.xogo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.viewmodel.PlaylistDetailViewModel;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    /**
     * The playlist detail screen as PlaylistDetailActivity binds it: the generated mapper gives the
     * layout its binding and the included form its own, LiveData reaches the views and an edit
     * goes back into the view model.
     */
    @Test
    public void playlistDetailLayoutIsBoundBothWays() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewDataBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_playlist_detail);
        assertTrue(binding instanceof ActivityPlaylistDetailBinding);
        ActivityPlaylistDetailBinding screen = (ActivityPlaylistDetailBinding) binding;
        assertTrue(screen.includedBinding instanceof PlaylistDetailContentBinding);
        PlaylistDetailContentBinding form = (PlaylistDetailContentBinding) screen.includedBinding;

        PlaylistDetailViewModel viewModel = new PlaylistDetailViewModel();
        // The lifecycle owner must be set for the binding to observe LiveData; without it, the
        // values set below would not reach the views.
        screen.setLifecycleOwner(activity);
        screen.setViewModel(viewModel);
        viewModel.getPlaylistName().setValue("Morning loop");
        // Setting onBackPress to true is what makes the progress bar visible, as the assertion
        // below checks.
        viewModel.getOnBackPress().setValue(true);
        // executePendingBindings applies the queued updates now rather than on the next frame.
        screen.executePendingBindings();
        assertEquals("Morning loop", form.inputField.getText().toString());
        assertEquals(View.VISIBLE, screen.progressBar.getVisibility());

        // setText fires the two-way binding's text listener at once, so the view model holds the
        // new name on the next line.
        form.inputField.setText("Evening loop");
        assertEquals("Evening loop", viewModel.getPlaylistName().getValue());
    }
}
