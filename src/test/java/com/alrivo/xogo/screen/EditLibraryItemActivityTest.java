/*
 * Tests EditLibraryItemActivity, which edits a library item and writes the change to the server.
 * setUp adds Alpha, Beta and Gamma as URL items through LibraryListActivityTest.api() and keeps
 * the returned items in that order, so index 1 is Beta and index 2 is Gamma. The editor is opened
 * three ways: from a library list row, with a LibraryItem extra, and with a PlaylistItem extra.
 * Each test then checks the server through onServer, not only the screen.
 */
package com.alrivo.xogo.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.StandInSession;
import io.swagger.client.model.LibraryItem;
import io.swagger.client.model.LibraryItemAddRequest;
import io.swagger.client.model.LibraryItemType;
import io.swagger.client.model.PlaylistItem;

/** The library item editor against the REST stand-in holding Alpha, Beta and Gamma (URL items). */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class EditLibraryItemActivityTest {
    private StandInSession session;
    /**
     * Filled in setUp in insertion order; its items carry their server ids into the editor
     * intents.
     */
    private final List<LibraryItem> items = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        session = new StandInSession().signIn();
        for (String name : new String[]{"Alpha", "Beta", "Gamma"}) {
            LibraryItemAddRequest request = new LibraryItemAddRequest();
            request.name = name;
            request.notes = name + " notes";
            // Every item gets the same two tags, which the editor shows joined as menu,lunch.
            request.tags = Arrays.asList("menu", "lunch");
            request.libraryItemType = LibraryItemType.URL;
            // Each item gets its own address, built from its name.
            request.assetUrl = "http://127.0.0.1/" + name;
            items.add(LibraryListActivityTest.api().addLibraryItem(request).blockingFirst());
        }
    }

    @After
    public void tearDown() {
        session.close();
    }

    private static EditText field(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Takes the item at that position from the server's first page; 0 and the empty string are
     * passed through as they are.
     */
    private static LibraryItem onServer(int index) {
        return LibraryListActivityTest.api().getLibraryItems(0, "").blockingFirst().getData().get(index);
    }

    @Test
    public void aRenamedItemIsSavedOnTheServerAndShownInTheList() {
        LibraryListActivity list = LibraryListActivityTest.open(new Intent(), "3");
        RecyclerView rows = list.findViewById(R.id.libraryListView);
        rows.getChildAt(3).performClick();  // #A, Alpha, #B, Beta
        ShadowActivity.IntentForResult request = shadowOf(list).getNextStartedActivityForResult();
        // The list starts the editor with request code 102, and the result is later delivered back
        // under this same intent.
        assertEquals(102, request.requestCode);
        EditLibraryItemActivity edit = Robolectric.buildActivity(EditLibraryItemActivity.class, request.intent).setup().get();
        // The editor fills its fields after setup, so the name is awaited before the other fields
        // are read.
        StandInSession.idleUntil(() -> "Beta".equals(field(edit, R.id.assetName).getText().toString()));
        assertEquals("Beta notes", field(edit, R.id.assetDescription).getText().toString());
        assertEquals("menu,lunch", field(edit, R.id.assetTags).getText().toString());

        field(edit, R.id.assetName).setText("Bravo");
        // Tags are typed comma-separated and come back from the server as the list menu, dinner.
        field(edit, R.id.assetTags).setText("menu,dinner");
        edit.findViewById(R.id.save).performClick();
        StandInSession.idleUntil(() -> shadowOf(edit).getResultIntent() != null);

        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("Bravo", onServer(1).getName());
        assertEquals(Arrays.asList("menu", "dinner"), onServer(1).getTags());
        // Delivering the result lets the list refresh its rows; the header letters stay the same
        // because Bravo still starts with B.
        shadowOf(list).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        StandInSession.idleUntil(() -> LibraryListActivityTest.rows(list).contains("Bravo"));
        assertEquals(Arrays.asList("#A", "Alpha", "#B", "Bravo", "#G", "Gamma"), LibraryListActivityTest.rows(list));
    }

    @Test
    public void aTakenOrEmptyNameSavesNothing() {
        // A LibraryItem extra opens Beta directly, without the list.
        Intent intent = new Intent().putExtra("LibraryItem", items.get(1));
        EditLibraryItemActivity edit = Robolectric.buildActivity(EditLibraryItemActivity.class, intent).setup().get();

        // alpha differs from Alpha only in case and is still refused as taken, so the name check
        // ignores case.
        field(edit, R.id.assetName).setText("alpha");
        edit.findViewById(R.id.save).performClick();
        StandInSession.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(edit.getString(R.string.message_specified_name_is_in_use), ShadowToast.getTextOfLatestToast());

        field(edit, R.id.assetName).setText("");
        edit.findViewById(R.id.save).performClick();
        // The previous toast is still the latest until the new one shows, so this wait matches the
        // exact text rather than any toast.
        StandInSession.idleUntil(() -> edit.getString(R.string.message_asset_name_is_required).equals(ShadowToast.getTextOfLatestToast()));
        // No result was set and the server still holds Beta, so neither refusal saved anything.
        assertNull(shadowOf(edit).getResultIntent());
        assertEquals("Beta", onServer(1).getName());
    }

    @Test
    public void fromAPlaylistItemTheSameItemGetsANewAddress() {
        // Wrapping Gamma in a PlaylistItem still opens the editor on Gamma; the URL field is
        // awaited because it is filled after setup.
        Intent intent = new Intent().putExtra("PlaylistItem", new PlaylistItem(items.get(2)));
        EditLibraryItemActivity edit = Robolectric.buildActivity(EditLibraryItemActivity.class, intent).setup().get();
        StandInSession.idleUntil(() -> "http://127.0.0.1/Gamma".equals(field(edit, R.id.assetUrl).getText().toString()));

        field(edit, R.id.assetUrl).setText("http://127.0.0.1/gamma-2");
        edit.findViewById(R.id.save).performClick();
        StandInSession.idleUntil(() -> shadowOf(edit).getResultIntent() != null);
        // The id is unchanged, so the existing item got the new address instead of a new item
        // being created, and its name stays Gamma.
        assertEquals(items.get(2).getId(), onServer(2).getId());
        assertEquals("http://127.0.0.1/gamma-2", onServer(2).getUrl());
        assertEquals("Gamma", onServer(2).getName());
    }
}
