/*
 * Runs a player's advanced settings screen over AdvanceSettingsViewModel, which keeps the NEC
 * device list and the player id across recreation; the intent only seeds them on a first start.
 * Restarting goes through SignalRService: restartOnline binds it once, restartConnection sends the
 * first request when the binding arrives, and later restarts reuse the bound messenger. The
 * service answers on replyMessenger, whose DeviceAdvanceHandler calls back into the
 * DeviceRestartListener methods. Every outcome ends in showRestartOutcome, which hides the loading
 * view and shows a toast.
 */
package com.alrivo.xogo.screen;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivo.xogo.R;
import com.alrivo.xogo.signalr.SignalRService;

import java.util.ArrayList;

import app.adapter.NECDeviceListRecyclerAdapter;
import app.bluetooth.listener.DeviceRestartListener;
import app.bluetooth.handler.DeviceAdvanceHandler;
import app.viewmodel.AdvanceSettingsViewModel;
import io.swagger.client.model.NECDevice;
import app.list.DeviceAdvanceSettingsClickListener;

/**
 * A player's advanced settings: its NEC display devices (returned to the player screen under
 * KEY_RESULT_NEC_DEVICES), its OS version, and a restart through the realtime hub.
 */
public final class DeviceAdvanceSettingsActivity extends AppCompatActivity implements DeviceRestartListener {
    /**
     * Public so the click listeners can reach it; it wraps the view model's own list, so a change
     * to that list shows once the adapter is notified.
     */
    public NECDeviceListRecyclerAdapter necDevicesAdapter;
    /** Where SignalRService reports the restart (codes 7, 12, 13). */
    private Messenger replyMessenger;
    /** The bound SignalRService, or null before the first restart. */
    private Messenger serviceMessenger;

    /**
     * The first connection sends code 1 straight away; restarts that find the service already
     * bound send code 11 instead (see restartOnline).
     */
    private final ServiceConnection restartConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            serviceMessenger = new Messenger(binder);
            send(1);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // With the messenger cleared, the next restartOnline binds again instead of sending to
            // a dead service.
            serviceMessenger = null;
        }
    };

    /**
     * Each call asks ViewModelProvider, which hands back the single instance scoped to this
     * activity, so every caller shares the same state.
     */
    public static AdvanceSettingsViewModel getAdvanceSettingsViewModel(DeviceAdvanceSettingsActivity activity) {
        return new ViewModelProvider(activity).get(AdvanceSettingsViewModel.class);
    }

    public AdvanceSettingsViewModel getDeviceViewModel() {
        return getAdvanceSettingsViewModel(this);
    }

    public View findCachedView(int id) {
        return findViewById(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_device_advance_settings);
        setSupportActionBar((Toolbar) findCachedView(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        replyMessenger = new Messenger(new DeviceAdvanceHandler(this));
        AdvanceSettingsViewModel viewModel = getDeviceViewModel();
        // Only a fresh start reads the intent; after recreation the kept view model already holds
        // the devices, and adding them again would list each one twice.
        if (savedInstanceState == null) {
            ArrayList<NECDevice> devices = getIntent().getParcelableArrayListExtra("KEY_NEC_DEVICES");
            if (devices != null) {
                viewModel.getNecDevices().addAll(devices);
            }
            // The player to restart; -1 (none) while the player is not yet created.
            Integer playerId = (Integer) getIntent().getSerializableExtra("KEY_PLAYER_ID");
            viewModel.setSelectedIndex(playerId != null ? playerId : -1);
            // When the extra is absent, false is stored.
            viewModel.setBusy(getIntent().getBooleanExtra("KEY_IS_DEVICE_ONLINE", false));
        }
        ((TextView) findCachedView(R.id.osVersion)).setText(getString(R.string.label_os_version, getIntent().getStringExtra("KEY_OS_VERSION")));
        necDevicesAdapter = new NECDeviceListRecyclerAdapter(viewModel.getNecDevices());
        RecyclerView list = (RecyclerView) findCachedView(R.id.necDeviceList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(necDevicesAdapter);
        // All three buttons share one listener class, and the index tells it which button it
        // serves: 0 add, 1 restart, 2 save.
        findCachedView(R.id.addEmptyDeviceCommand).setOnClickListener(new DeviceAdvanceSettingsClickListener(0, this));
        findCachedView(R.id.restartDeviceCommand).setOnClickListener(new DeviceAdvanceSettingsClickListener(1, this));
        findCachedView(R.id.saveSettings).setOnClickListener(new DeviceAdvanceSettingsClickListener(2, this));
    }

    /** Binds SignalRService in restart mode (it joins the player and sends DeviceRestart); once bound, asks it again. */
    public void restartOnline() {
        // Already bound: the service already has the player id, so only the request is sent.
        if (serviceMessenger != null) {
            send(11);
            return;
        }
        Intent intent = new Intent(this, SignalRService.class);
        intent.putExtra("KEY_IS_RESTART_DEVICE", true);
        // The service receives the player id through the bind intent, since nothing else is sent
        // before it connects.
        intent.putExtra("KEY_DEVICE_RESTART_PLAYER_ID", getAdvanceSettingsViewModel(this).getSelectedPosition());
        // BIND_AUTO_CREATE starts the service if it is not running; onServiceConnected then sends
        // the first request.
        bindService(intent, restartConnection, BIND_AUTO_CREATE);
    }

    /** The hub cannot reach a player that is offline. */
    public void restartOffline() {
        showRestartOutcome(R.string.message_player_offline);
    }

    @Override
    public void onDeviceNotAvailable() {
        showRestartOutcome(R.string.message_player_not_available);
    }

    @Override
    public void onRestartSuccess() {
        showRestartOutcome(R.string.message_player_restarted);
    }

    @Override
    public void onRestartFailure() {
        showRestartOutcome(R.string.message_player_restart_failed);
    }

    /**
     * Every result goes through here, so the loading view always clears whatever the outcome.
     */
    private void showRestartOutcome(int message) {
        findCachedView(R.id.deviceRestartLoading).setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Callers must have a bound messenger: it is only used from onServiceConnected or after
     * restartOnline's null check.
     */
    private void send(int what) {
        Message message = Message.obtain(null, what);
        // Without replyTo the service would have no way to send the outcome codes back to
        // DeviceAdvanceHandler.
        message.replyTo = replyMessenger;
        try {
            serviceMessenger.send(message);
        } catch (RemoteException e) {
            // A RemoteException means the service's binder is gone; it is shown to the user as an
            // unavailable player.
            onDeviceNotAvailable();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // unbindService throws IllegalArgumentException for a connection that is not bound, so the
        // call is limited to a connected messenger.
        if (serviceMessenger != null) {
            unbindService(restartConnection);
        }
        super.onDestroy();
    }
}
