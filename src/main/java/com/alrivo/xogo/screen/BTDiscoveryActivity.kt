/*
 * Runs a screen that finds nearby Bluetooth devices and Wi-Fi networks and shows each kind in its
 * own list, with the lists held by an activity-scoped view model. onCreate wires up both lists and
 * turns both radios on. It then starts a Wi-Fi scan, or first asks for the location service, and
 * posts Bluetooth discovery for 2000 ms later. Two broadcast receivers on the application context
 * add found devices and scan results to the view model lists and tell the adapters to redraw. The
 * search menu item clears both lists and repeats both scans, and onDestroy stops discovery,
 * disables the connection manager's adapter and unregisters both receivers.
 */
package com.alrivo.xogo.screen

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Messenger
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivo.xogo.MyApplication
import com.alrivo.xogo.R
import app.adapter.BluetoothDeviceAdapter as BluetoothDeviceRecyclerAdapter
import app.adapter.WifiDeviceListRecyclerAdapter as WifiDeviceRecyclerAdapter
import app.bluetooth.BtConnectionManager as BTConnectionManager
import app.databinding.ActivityBtdiscoveryBinding
import app.logging.AppLog
import app.bluetooth.handler.BtDiscoveryHandler
import app.list.BtConnectClickListener
import app.list.BtDiscoveryRunnable
import app.bluetooth.listener.BtIncomingListener as BTDiscoveryIncomingMessageListener
import com.alrivo.xogo.model.WifiDevice
import app.viewmodel.DeviceScanViewModel as BTDiscoveryViewModel

class BTDiscoveryActivity : AppCompatActivity(), BTDiscoveryIncomingMessageListener  {

    var bluetoothDevicesAdapter: BluetoothDeviceRecyclerAdapter? = null
    /**
     * Exposed as a plain field so Java code can reach it; null until onCreate builds it.
     */
    @JvmField var wifiDevicesAdapter: WifiDeviceRecyclerAdapter? = null
    private lateinit var locationManager: LocationManager
    private lateinit var activityBtdiscoveryBinding: ActivityBtdiscoveryBinding
    /**
     * Created on first use and scoped to this activity, so the device lists and flags survive
     * configuration changes.
     */
    val btDiscoveryViewModel: BTDiscoveryViewModel by lazy {
        ViewModelProvider(this).get(BTDiscoveryViewModel::class.java)
    }
    private var wifiManager: WifiManager? = null
    /**
     * Built in onCreate with the messenger below; onDestroy uses it to disable its adapter and
     * drop any connection.
     */
    @JvmField var btConnectionManager: BTConnectionManager? = null
    private val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    /**
     * Wraps a handler that is given this activity; the messenger is passed to the connection
     * manager so it has a way back to this screen.
     */
    private val messenger = Messenger(BtDiscoveryHandler(this))

    /**
     * Handles the two buttons of the location dialog: kind 0 is the positive button and kind 1 the
     * negative one.
     */
    class DialogClickListener(private val kind: Int, private val activity: BTDiscoveryActivity) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            when(kind) {
                1 -> {
                    // On cancel, if the cached scan results are empty, warns that networks need
                    // the location service and sets the bluetoothScanning flag; when results exist
                    // or scanResults is null, nothing happens.
                    activity.wifiManager?.scanResults?.let {
                        if (it.isEmpty()) {
                            Toast.makeText(MyApplication.instance.applicationContext, activity.getString(R.string.message_location_service_required_for_network_scan), Toast.LENGTH_LONG).show()
                            activity.btDiscoveryViewModel.bluetoothScanning.value = true
                        }

                    }
                }
                // Opens the system location settings; onActivityResult matches the same request
                // code 355 when the user returns.
                0 -> {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    // 355 is the request code handled in onActivityResult
                    activity.startActivityForResult(intent, 355)
                }
            }
        }
    }

    /**
     * Registered only through registerBluetoothReceiver, for device-found and discovery-finished
     * broadcasts.
     */
    private val bluetoothReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            AppLog.info("BTDiscoveryActivity", "bluetoothReceiver device found: ${intent?.action}")
            if (BluetoothDevice.ACTION_FOUND == intent?.action) {
                val device : BluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                AppLog.info("BTDiscoveryActivity", "BT Device found: ${device.name} MAC ${device.address}")
                // Devices without a name are left out of the list, and no duplicate check is made
                // here, so a device reported twice is added twice.
                if (device.name != null) {
                    btDiscoveryViewModel.bluetoothDevices.add(device)
                    bluetoothDevicesAdapter?.notifyDataSetChanged()
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED == intent?.action) {
                // Cancels discovery if the adapter still reports it running, then sets
                // wifiScanning to false; the same flag is set to true whenever Bluetooth discovery
                // starts.
                if (mBluetoothAdapter.isDiscovering) {
                    mBluetoothAdapter.cancelDiscovery()
                }
                btDiscoveryViewModel.wifiScanning.value = false
            }
        }
    }

    /**
     * Registered in startWiFiDiscovery; each scan-results broadcast rebuilds the list from the
     * Wi-Fi manager's cached results.
     */
    private val wifiReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            AppLog.info("BTDiscoveryActivity", "wifiReceiver action ${intent?.action}")
            if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION == intent?.action) {
                loadWIfiList()
            }
        }
    }

    /**
     * Appends each cached result not already held as a WifiDevice (SSID, BSSID), clears the
     * bluetoothScanning flag and always notifies the adapter, even when nothing was added or the
     * results are null.
     */
    fun loadWIfiList() {
        btDiscoveryViewModel.bluetoothScanning.value = false
        val scanResults: List<ScanResult>? = wifiManager?.scanResults
        AppLog.info("BTDiscoveryActivity", "sca results size ${scanResults?.size}")
        if (!scanResults.isNullOrEmpty()) {
            val iterator: Iterator<ScanResult> = scanResults.iterator()
            while (iterator.hasNext()) {
                val scanResult: ScanResult = iterator.next()
                AppLog.info("BTDiscoveryActivity", "WiFi Device found: ${scanResult.SSID}")
                val wifiDevice = WifiDevice(scanResult.SSID, scanResult.BSSID)
                // The view model decides what counts as already held, so repeated broadcasts do
                // not duplicate entries it recognises.
                if (!btDiscoveryViewModel.hasWifiDevice(wifiDevice)) {
                    btDiscoveryViewModel.wifiDevices.add(wifiDevice)
                }
            }
        }
        wifiDevicesAdapter?.notifyDataSetChanged()
    }

    /**
     * True only on Android 9 (API 28) and up while the GPS provider is off; on older releases it
     * is always false.
     */
    private fun shouldTurnOnGPS() : Boolean {
        AppLog.debug("shouldTurnOnGPS")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return true
            }
        }
        AppLog.debug("shouldTurnOnGPS false")
        return false
    }

    fun showLocationServiceRequiredDialog() {
        // Not cancelable, so the user must choose OK (kind 0, open settings) or cancel (kind 1).
        val builder: AlertDialog.Builder = AlertDialog.Builder(this,R.style.MyDialogTheme2)
        builder.setMessage(getString(R.string.message_turn_on_location_service))
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.ok, DialogClickListener(0, this))
        builder.setNegativeButton(R.string.cancel, DialogClickListener(1, this))
        builder.show()
    }

    fun startWiFiDiscovery() {
        AppLog.debug("startWiFiDiscovery")
        try {
            val wifiFilter = IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
            // Registers on the application context, so the receiver is unaffected by this
            // activity's context; a registration failure is logged and scanning goes ahead.
            applicationContext.registerReceiver(wifiReceiver, wifiFilter)
        } catch (e : IllegalArgumentException) {
            e.printStackTrace()
            AppLog.error("wifi error ${e.message}")
        }
        btDiscoveryViewModel.bluetoothScanning.value = true
        // Null when there is no Wi-Fi manager, and then the check further down never matches
        // because null is not false.
        var startScan: Boolean? = wifiManager?.startScan()
        // Counts scan requests for as long as the view model lives; no shown code resets it.
        btDiscoveryViewModel.scanState = btDiscoveryViewModel.scanState + 1
        AppLog.debug("startScan ${startScan.toString()}")
        AppLog.debug("startScanCount ${btDiscoveryViewModel.scanState.toString()}")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Example: on the fourth call scanState goes from 3 to 4, so if that startScan returns
            // false the cached results are loaded and the scan-limit toast is shown; the first
            // three refused scans only log.
            if ((startScan == false) && (btDiscoveryViewModel.scanState > 3)) {
                loadWIfiList()
                Toast.makeText(MyApplication.instance.applicationContext, getString(R.string.message_wifi_scan_limit), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onMessageReceived(message: String) {
        // Any reply ends the connected state; only "ok" and "invalid" produce a toast, and every
        // reply then closes the connection through the manager.
        btDiscoveryViewModel.connected.value = false
        if (message == "ok") {
            AppLog.info("BTDiscoveryActivity", "MSG_PLAYER_RESPONSE MSG_OK")
            Toast.makeText(MyApplication.instance.applicationContext, getString(R.string.message_network_config_was_sent), Toast.LENGTH_LONG).show()
        } else if (message == "invalid") {
            AppLog.info("BTDiscoveryActivity", "MSG_PLAYER_RESPONSE MSG_INVALID")
            Toast.makeText(MyApplication.instance.applicationContext, getString(R.string.message_selected_device_could_not_connect_wifi), Toast.LENGTH_LONG).show()
        }
        btConnectionManager?.onConnectionLost()
    }

    /**
     * The two failure callbacks clear the connected flag and show a toast, without closing the
     * connection.
     */
    override fun onConnectionFailure() {
        btDiscoveryViewModel.connected.value = false
        Toast.makeText(MyApplication.instance.applicationContext, getString(R.string.message_could_not_connect_to_selected_device), Toast.LENGTH_LONG).show()
    }

    override fun onWriteFailure() {
        btDiscoveryViewModel.connected.value = false
        Toast.makeText(MyApplication.instance.applicationContext, getString(R.string.message_could_not_send_wifi_configuration), Toast.LENGTH_LONG).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLog.info("BTDiscoveryActivity", "onActivityResult")
        // Only the location-settings request is handled: with GPS on the Wi-Fi scan starts;
        // otherwise the empty-cache warning matches the dialog's cancel path, here as a short
        // toast.
        if (requestCode ==  355) {
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                startWiFiDiscovery()
            } else {
                wifiManager?.scanResults?.let {
                    if (it.isEmpty()) {
                        Toast.makeText(MyApplication.instance.applicationContext, getString(R.string.message_location_service_required_for_network_scan), Toast.LENGTH_SHORT).show()
                        btDiscoveryViewModel.bluetoothScanning.value = true
                    }
                }
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_btdiscovery)
        activityBtdiscoveryBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_btdiscovery)
        // Lets bound LiveData values in the layout update while this activity is alive.
        activityBtdiscoveryBinding.lifecycleOwner = this
        activityBtdiscoveryBinding.viewModel = btDiscoveryViewModel
        locationManager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        btConnectionManager = BTConnectionManager(messenger)
        val myToolbar: Toolbar = findViewById(R.id.toolbarBTDiscovery)
        setSupportActionBar(myToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Both adapters share the view model's lists, so adding to a list and calling
        // notifyDataSetChanged is enough to refresh a view.
        bluetoothDevicesAdapter = BluetoothDeviceRecyclerAdapter(
            btDiscoveryViewModel.bluetoothDevices
        )
        findViewById<RecyclerView>(R.id.bluetoothDeviceList).apply {
            this.layoutManager = LinearLayoutManager(this@BTDiscoveryActivity, RecyclerView.VERTICAL, false)
            this.adapter = bluetoothDevicesAdapter
        }

        wifiDevicesAdapter = WifiDeviceRecyclerAdapter(
            btDiscoveryViewModel.wifiDevices
        )
        findViewById<RecyclerView>(R.id.wifiDeviceList).apply {
            this.layoutManager = LinearLayoutManager(this@BTDiscoveryActivity, RecyclerView.VERTICAL, false)
            this.adapter = wifiDevicesAdapter
        }

        if (!mBluetoothAdapter.isEnabled()) {
            // enable() only starts turning the radio on, which is why discovery is posted with a
            // delay further down.
            mBluetoothAdapter.enable()
        }

        wifiManager = getApplicationContext()
            .getSystemService(WIFI_SERVICE) as WifiManager
        // With Wi-Fi already on, the scan starts at once unless the location service is needed
        // first; otherwise Wi-Fi is switched on and the runnable is posted after 1000 ms.
        if (wifiManager?.isWifiEnabled == true) {
            if (shouldTurnOnGPS()) {
                showLocationServiceRequiredDialog()
            } else {
                startWiFiDiscovery()
            }
        } else {
            wifiManager?.setWifiEnabled(true)
            Handler().postDelayed(BtDiscoveryRunnable(this), 1000)
        }

        val button = findViewById<Button>(R.id.sendNetworkConfiguration)
        button.setOnClickListener(BtConnectClickListener(this))

        // enable() above only starts turning the radio on, so discovery waits 2000 ms. If the
        // adapter is still off by then, no receiver is registered and no discovery starts until
        // the search action. Nor does it once the screen is destroyed.
        class BluetoothDiscoveryRunnable : java.lang.Runnable {
            override fun run() {
                if (!isDestroyed && mBluetoothAdapter.isEnabled) {
                    registerBluetoothReceiver()
                    // Any discovery already running is cancelled before a new one starts.
                    if (mBluetoothAdapter.isDiscovering) {
                        mBluetoothAdapter.cancelDiscovery()
                    }
                    btDiscoveryViewModel.wifiScanning.value = true
                    var startDiscovery = mBluetoothAdapter.startDiscovery()
                    AppLog.debug("startDiscovery ${startDiscovery.toString()}")
                }
            }
        }

        Handler().postDelayed(BluetoothDiscoveryRunnable(), 2000)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.bt_discovery_menu, menu)
        return true
    }

    override fun onDestroy() {
        // Discovery is stopped before the connection manager's adapter is disabled and its
        // connection dropped.
        if (mBluetoothAdapter.isDiscovering) {
            mBluetoothAdapter.cancelDiscovery()
        }
        btConnectionManager?.let {
            AppLog.info(BTConnectionManager.TAG, "stop")
            it.bluetoothAdapter?.disable()
            it.onConnectionLost()
        }
        // Unregistering a receiver that was never registered throws IllegalArgumentException, for
        // example when Bluetooth was still off at the 2000 ms check; it is logged and teardown
        // continues.
        try {
            applicationContext.unregisterReceiver(bluetoothReceiver)
        } catch (e : IllegalArgumentException) {
            e.printStackTrace()
            AppLog.error("bluetooth error ${e.message}")
        }
        try {
            applicationContext.unregisterReceiver(wifiReceiver)
        } catch (e : IllegalArgumentException) {
            e.printStackTrace()
            AppLog.error("wifi error ${e.message}")
        }
        super.onDestroy()
    }

    /**
     * Home goes back; search restarts both scans. Both cases, and any other item, still return the
     * superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }else if (item.itemId == R.id.search) {
            // The Bluetooth list is cleared and redrawn before discovery restarts, so only devices
            // found in this round are listed.
            btDiscoveryViewModel.bluetoothDevices.clear()
            this.bluetoothDevicesAdapter?.notifyDataSetChanged()
            if (mBluetoothAdapter.isDiscovering) {
                mBluetoothAdapter.cancelDiscovery()
            }
            registerBluetoothReceiver()
            btDiscoveryViewModel.wifiScanning.value = true
            var startDiscovery = mBluetoothAdapter.startDiscovery()
            AppLog.debug("startDiscovery ${startDiscovery.toString()}")
            AppLog.debug("reStartWiFiDiscovery")
            btDiscoveryViewModel.wifiDevices.clear()
            this.wifiDevicesAdapter?.notifyDataSetChanged()
            btDiscoveryViewModel.bluetoothScanning.value = true
            wifiManager?.setWifiEnabled(true)
            // Non-empty cached results go straight to a new scan; empty results with GPS off show
            // the dialog; null results, meaning no Wi-Fi manager, still call startWiFiDiscovery.
            wifiManager?.scanResults?.let {
                if (it.isEmpty()) {
                    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        showLocationServiceRequiredDialog()
                    } else {
                        startWiFiDiscovery()
                    }
                } else {
                    startWiFiDiscovery()
                }
            } ?: kotlin.run {
                startWiFiDiscovery()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Shared by the delayed discovery runnable and the search action; an IllegalArgumentException
     * while registering is logged and not rethrown.
     */
    internal fun registerBluetoothReceiver() {
        try {
            val bluetoothFilter = IntentFilter()
            bluetoothFilter.addAction(BluetoothDevice.ACTION_FOUND)
            bluetoothFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
            applicationContext.registerReceiver(bluetoothReceiver, bluetoothFilter)
        } catch (e : IllegalArgumentException) {
            e.printStackTrace()
            AppLog.error("bluetooth error ${e.message}")
        }
    }

    /** The view lookup the Java listeners use. */
    fun findCachedViewById(id: Int): android.view.View? = findViewById(id)

    companion object {
        /** Whether Wi-Fi scanning needs the location service turned on first (Android 9 and up). */
        @JvmStatic
        fun isLocationServiceRequired(activity: BTDiscoveryActivity): Boolean = activity.shouldTurnOnGPS()
    }
}
