/*
 * Signs in, adds two overlays for the account on the StandInSession server and opens
 * OverlayListActivity in selection mode. Once both rows show, it checks the total and the first
 * row's name, then that a tap finishes the screen and returns that overlay as the result.
 */
package com.alrivo.xogo.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.StandInSession;
import io.swagger.client.model.Overlay;

/** The overlays list against the REST stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class OverlayListActivityTest {
    /**
     * Assigned inside the test, after signIn, and closed in tearDown.
     */
    private StandInSession session;

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void picksOverlayForPlayer() throws Exception {
        session = new StandInSession().signIn();
        session.server.addOverlay(StandInSession.EMAIL, "Weather");
        session.server.addOverlay(StandInSession.EMAIL, "Clock");

        Intent pick = new Intent(MyApplication.context, OverlayListActivity.class).putExtra("SHOULD_ALLOW_ITEM_SELECTION", true);
        OverlayListActivity activity = Robolectric.buildActivity(OverlayListActivity.class, pick).setup().get();
        RecyclerView list = activity.findViewById(R.id.overlayListView);
        // The wait needs both rows as child views before the layout below.
        StandInSession.idleUntil(() -> list.getChildCount() == 2);
        // A measure spec of 0 is UNSPECIFIED with size 0. The layout then gives the list 1000 by
        // 2000 bounds, enough for both rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("2", ((TextView) activity.findViewById(R.id.totalCountText)).getText().toString());
        TextView first = list.getChildAt(0).findViewById(R.id.overlayItemName);
        // "Clock", added after "Weather", is expected as row 0.
        assertEquals("Clock", first.getText().toString());

        list.getChildAt(0).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The tapped overlay comes back under the "RESULT_SELECTED_OVERLAY_ITEM" extra.
        assertEquals("Clock", ((Overlay) shadow.getResultIntent().getParcelableExtra("RESULT_SELECTED_OVERLAY_ITEM")).getName());
    }
}
