/*
 * Runs RealtimeActivity and SignalRService against a HubStandIn whose URL is written into the
 * static SignalRService.hubUrl before each test. setUp creates the service itself and registers
 * its binder with the shadow application, so the screen's bindService reaches this very instance.
 * The hub's methods then set how player 7 behaves and report what the app sent to it. tearDown
 * closes the hub.
 */
package com.alrivo.xogo.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.R;
import com.alrivo.xogo.signalr.SignalRService;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.StandInSession;
import io.swagger.client.ApiClient;
import io.swagger.client.model.Player;
import standin.hub.HubStandIn;

/** Live control of a player through the hub stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class RealtimeActivityTest {
    private HubStandIn hub;
    private ServiceController<SignalRService> service;

    @Before
    public void setUp() throws Exception {
        hub = new HubStandIn(0);
        // The field is static, so each setUp overwrites it with the new hub's URL before the
        // service is created.
        SignalRService.hubUrl = hub.getUrl();
        // What Android does on bindService: the service is created and its binder handed to the screen.
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, SignalRService.class);
        service = Robolectric.buildService(SignalRService.class, bind).create();
        // Robolectric answers later bindService calls for this component with the binder from this
        // onBind call instead of creating another service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SignalRService.class), service.get().onBind(bind));
    }

    @After
    public void tearDown() throws Exception {
        hub.close();
    }

    /** The screen as the players list opens it, for player 7 with a playlist of three items. */
    private RealtimeActivity open() {
        // Gson's fromJson parses leniently, which is why unquoted names and single quotes are
        // accepted. Items 101 to 103 sit at positions 0 to 2 of the playlist.
        Player player = ApiClient.GSON.fromJson("{id:7, name:'Front desk', playerAppType:'AndroidPlayer', playerAppVersion:'2.0.35',"
                + " associatedPlaylist:{id:3, name:'Lobby loop', items:{data:["
                + "{id:101, name:'Welcome', url:'http://127.0.0.1/1.png', libraryItemType:'Image', tags:['lobby']},"
                + "{id:102, name:'Menu', url:'http://127.0.0.1/2.png', libraryItemType:'Image', tags:['food']},"
                + "{id:103, name:'Prices', url:'http://127.0.0.1/3.png', libraryItemType:'Image', tags:['food']}]}}}", Player.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RealtimeActivity.class).putExtra("Player", player);
        return Robolectric.buildActivity(RealtimeActivity.class, intent).setup().get();
    }

    @Test
    public void tappingAnItemShowsItOnThePlayer() {
        hub.setPlayer(7, HubStandIn.State.ONLINE);
        hub.setCurrentItem(7, 102);
        RealtimeActivity activity = open();
        TextView title = activity.findViewById(R.id.currentTitle);
        // The title is expected to show Menu, the name of item 102, which the hub reports as
        // current; contentEquals compares it with the CharSequence the view returns.
        StandInSession.idleUntil(() -> "Menu".contentEquals(title.getText()));
        assertTrue(hub.isInRealtime(7));

        RecyclerView items = activity.findViewById(R.id.playlistItemsListView);
        items.measure(0, 0);
        items.layout(0, 0, 1000, 1000);
        // Child 2 is Prices, so the hub must receive exactly item 103 with its URL.
        items.getChildAt(2).performClick();
        StandInSession.idleUntil(() -> !hub.getShownAssets(7).isEmpty());
        List<JsonObject> shown = hub.getShownAssets(7);
        assertEquals(1, shown.size());
        assertEquals(103, shown.get(0).get("id").getAsInt());
        assertEquals("http://127.0.0.1/3.png", shown.get(0).get("url").getAsString());
    }

    @Test
    public void silentPlayerTimesOutAndCloses() {
        hub.setPlayer(7, HubStandIn.State.SILENT);
        RealtimeActivity activity = open();
        StandInSession.idleUntil(() -> {
            // Each check moves the main looper's clock on by one second, so a timeout the screen
            // scheduled fires while the silent player never answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return ShadowDialog.getLatestDialog() != null;
        });
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.message_player_not_responding),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theServiceHoldsOneHubConnectionAndLeavesNothingBehindWhenDestroyed() throws Exception {
        // A start command while the bind's connection is still connecting.
        service.get().onStartCommand(new Intent(), 0, 1);
        // Connected: the wait for the player's answer is scheduled.
        StandInSession.idleUntil(() -> shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
        // Gives a second connection, if the start command opened one, real time to reach the hub
        // before the count is taken.
        Thread.sleep(300);
        assertEquals(1, hub.getConnectionCount());
        service.destroy();
        StandInSession.idleUntil(() -> hub.getConnectionCount() == 0);

        // Destroyed while still connecting.
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), SignalRService.class);
        // This service is destroyed right after onBind. The sleep gives a connection still being
        // made time to arrive, and the count must still return to 0.
        ServiceController<SignalRService> early = Robolectric.buildService(SignalRService.class, bind).create();
        early.get().onBind(bind);
        early.destroy();
        Thread.sleep(300);
        StandInSession.idleUntil(() -> hub.getConnectionCount() == 0);
    }
}
