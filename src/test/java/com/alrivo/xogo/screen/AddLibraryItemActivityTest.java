/*
 * Exercises AddLibraryItemActivity as the library list opens it. Setup signs in with
 * StandInSession, grants storage permissions and maps the png extension. Each test then opens
 * LibraryListActivity, taps its add button and starts the add screen from the captured intent. A
 * picked PNG is followed from the form through upload to the stored item and its blob. A text file
 * is refused. With 20 items stored, the limit dialog shows at once and its positive button leads
 * to UpgradeActivity.
 */
package com.alrivo.xogo.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.StandInSession;
import app.api.ApiRepository;
import io.swagger.client.api.LibraryItemsApi;
import io.swagger.client.model.LibraryItem;
import io.swagger.client.model.LibraryItemAddRequest;
import io.swagger.client.model.LibraryItemType;

/** Adding a library item from the library list's add button, against the REST stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AddLibraryItemActivityTest {
    private StandInSession session;
    /**
     * Kept so the image test can hand the add screen's result back to the list that asked for it.
     */
    private LibraryListActivity libraryList;
    private Intent addIntent;

    @Before
    public void setUp() throws Exception {
        session = new StandInSession().signIn();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Robolectric's MimeTypeMap starts with no mappings, so without this the picked .png would
        // have no MIME type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
    }

    @After
    public void tearDown() {
        session.close();
    }

    /** The add button of the library list opens this screen for result 101. */
    private AddLibraryItemActivity openFromLibraryList() {
        libraryList = Robolectric.buildActivity(LibraryListActivity.class).setup().get();
        libraryList.findViewById(R.id.newLibraryItemButton).performClick();
        // The add screen is started for a result, so it is taken from the for-result queue, which
        // also gives the intent to answer later.
        addIntent = shadowOf(libraryList).getNextStartedActivityForResult().intent;
        assertEquals(AddLibraryItemActivity.class.getName(), addIntent.getComponent().getClassName());
        AddLibraryItemActivity screen = Robolectric.buildActivity(AddLibraryItemActivity.class, addIntent).setup().get();
        // Waits until the view model reports isPublic as false before the test touches the form.
        StandInSession.idleUntil(() -> Boolean.FALSE.equals(screen.getLibraryItemViewModel().isPublic().getValue()));
        return screen;
    }

    /** Taps "select media" and answers the file picker with the given file. */
    private static void pickFile(AddLibraryItemActivity screen, File file) {
        screen.findViewById(R.id.selectMedia).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Answers the picker's own intent with RESULT_OK and a file URI as data, as a file picker
        // would.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void imageIsUploadedWithItsThumbnailAndCreated() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lobby.png");
        // Writes a real 640×360 PNG so the screen has an image to decode and show.
        ImageIO.write(new BufferedImage(640, 360, BufferedImage.TYPE_INT_RGB), "png", image);
        AddLibraryItemActivity screen = openFromLibraryList();

        pickFile(screen, image);
        // The asset name is the file name without its extension: lobby.png gives lobby. It is set
        // only after the pick has been processed.
        StandInSession.idleUntil(() -> "lobby".equals(screen.getLibraryItemViewModel().getAssetName().getValue()));
        assertNotNull(((ImageView) screen.findViewById(R.id.libraryAddItemImageView)).getDrawable());
        // Once a file is chosen, the select button is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.selectMedia).getVisibility());
        screen.activityAddLibraryItemBinding.videoName.setText("Lobby poster");
        screen.activityAddLibraryItemBinding.mediaNameField.setText("Main entrance");
        // mediaNameField becomes the stored notes, and mediaUrlField, split at the comma, becomes
        // the two tags.
        screen.activityAddLibraryItemBinding.mediaUrlField.setText("promo,lobby");
        screen.findViewById(R.id.save).performClick();
        // Saving uploads and creates the item before the screen finishes, so finishing marks the
        // end of the whole chain.
        StandInSession.idleUntil(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        LibraryItem returned = result.getParcelableExtra("RESULT_LIBRARY_ITEM");
        assertEquals("Lobby poster", returned.getName());
        // Fetched back from the server by name, so the checks cover what was stored, not only what
        // the screen returned.
        LibraryItem stored = ApiRepository.getInstance().apiClient.createService(LibraryItemsApi.class)
                .getLibraryItems(0, "Lobby").blockingFirst().getData().get(0);
        assertEquals(returned.getId(), stored.getId());
        assertEquals(LibraryItemType.IMAGE, stored.getLibraryItemType());
        assertEquals("Main entrance", stored.getNotes());
        assertEquals(2, stored.getTags().size());
        // The thumbnail is a separate stored file, not the image's own URL.
        assertTrue(stored.getThumbnailUrl() != null && !stored.getThumbnailUrl().equals(stored.getUrl()));
        try (InputStream blob = new URL(stored.getUrl()).openStream()) {
            long length = 0;
            // Counts the blob byte by byte; matching the file's length shows the whole file was
            // uploaded.
            while (blob.read() >= 0) {
                length++;
            }
            assertEquals(image.length(), length);
        }
        // Delivers the result to the library list as the system would, so its result handling runs
        // too.
        shadowOf(libraryList).receiveResult(addIntent, Activity.RESULT_OK, result);
    }

    @Test
    public void fileOfAnotherTypeIsRefused() throws Exception {
        File text = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
        // A plain text file, a type the screen must not accept.
        java.nio.file.Files.write(text.toPath(), "hello".getBytes());
        AddLibraryItemActivity screen = openFromLibraryList();

        pickFile(screen, text);

        assertEquals(screen.getString(R.string.message_please_select_valid_file), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.selectMedia).getVisibility());
        // A refused pick leaves no selected path, so saving cannot use it.
        assertNull(screen.getLibraryItemViewModel().getSelectedFilePath());
    }

    @Test
    public void freeTierLimitShowsTheDialogAndUpgradeOpensTheUpgradeScreen() {
        LibraryItemsApi api = ApiRepository.getInstance().apiClient.createService(LibraryItemsApi.class);
        // Twenty URL items are stored first; with that many, opening the screen must show the
        // limit dialog.
        for (int i = 0; i < 20; i++) {
            LibraryItemAddRequest request = new LibraryItemAddRequest();
            request.setName("Page " + i);
            request.setAssetUrl("https://example.com/" + i);
            request.setLibraryItemType(LibraryItemType.URL);
            api.addLibraryItem(request).blockingFirst();
        }
        AddLibraryItemActivity screen = openFromLibraryList();

        StandInSession.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button finishes this screen and starts UpgradeActivity, checked once the
        // looper has run the click.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        assertEquals(UpgradeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
