/*
 * Keeps state for a device scan screen: an int scan state, Boolean LiveData for Bluetooth
 * scanning, Wi-Fi scanning, connecting and connected, and two lists of found Bluetooth and Wi-Fi
 * devices. The getters return the lists themselves, so callers add to them and clear them in
 * place. hasWifiDevice lets a caller skip a Wi-Fi result whose SSID and BSSID are already listed.
 */
package app.viewmodel;

import android.bluetooth.BluetoothDevice;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alrivo.xogo.model.WifiDevice;

import java.util.ArrayList;
import java.util.Objects;

public final class DeviceScanViewModel extends ViewModel {
    /**
     * A plain int, so changes to it are not observable.
     */
    public int scanState;
    public MutableLiveData<Boolean> bluetoothScanning;
    public MutableLiveData<Boolean> wifiScanning;
    public MutableLiveData<Boolean> connecting;
    public MutableLiveData<Boolean> connected;
    public ArrayList<BluetoothDevice> bluetoothDevices;
    public ArrayList<WifiDevice> wifiDevices;

    /**
     * Two entries match only when both SSID and BSSID are equal; Objects.equals treats two nulls
     * as equal. The same SSID with a different BSSID counts as a new device.
     */
    public final boolean hasWifiDevice(WifiDevice wifiDevice) {
        if (!wifiDevices.isEmpty()) {
            for (WifiDevice wifi : wifiDevices) {
                if (Objects.equals(wifi.getSsid(), wifiDevice.getSsid())
                        && Objects.equals(wifi.getBssid(), wifiDevice.getBssid())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * All four flags start false through postValue, so the values arrive on the main thread after
     * construction.
     */
    public DeviceScanViewModel() {
        bluetoothScanning = new MutableLiveData<>();
        bluetoothScanning.postValue(false);
        wifiScanning = new MutableLiveData<>();
        wifiScanning.postValue(false);
        connecting = new MutableLiveData<>();
        connecting.postValue(false);
        connected = new MutableLiveData<>();
        connected.postValue(false);
        bluetoothDevices = new ArrayList<>();
        wifiDevices = new ArrayList<>();
    }

    public final void setScanState(int scanState) {
        this.scanState = scanState;
    }

    public final ArrayList<BluetoothDevice> getBluetoothDevices() {
        return bluetoothDevices;
    }

    public final ArrayList<WifiDevice> getWifiDevices() {
        return wifiDevices;
    }

    public final int getScanState() {
        return scanState;
    }

    public final MutableLiveData<Boolean> getConnecting() {
        return connecting;
    }

    public final MutableLiveData<Boolean> getWifiScanning() {
        return wifiScanning;
    }

    public final MutableLiveData<Boolean> getConnected() {
        return connected;
    }

    public final MutableLiveData<Boolean> getBluetoothScanning() {
        return bluetoothScanning;
    }

    /* The names the scan screen's binding and listeners use. */
    public final MutableLiveData<Boolean> getIsConnecting() {
        // getIsConnecting and getProgressVisible both return connecting, and getStatusTextVisible
        // returns connected. One write updates every binding that uses those names.
        return connecting;
    }

    public final MutableLiveData<Boolean> getBluetoothProgressVisible() {
        return bluetoothScanning;
    }

    public final MutableLiveData<Boolean> getWifiProgressVisible() {
        return wifiScanning;
    }

    public final MutableLiveData<Boolean> getProgressVisible() {
        return connecting;
    }

    public final MutableLiveData<Boolean> getStatusTextVisible() {
        return connected;
    }
}
