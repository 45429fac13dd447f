/*
 * Pairs a scanned network's SSID and BSSID, both fixed at construction and only read back through
 * their getters.
 */
package com.alrivo.xogo.model;

/** A Wi-Fi network found by a scan, offered to a player being set up over Bluetooth. */
public class WifiDevice {
    private final String ssid;
    private final String bssid;

    public WifiDevice(String ssid, String bssid) {
        this.ssid = ssid;
        this.bssid = bssid;
    }

    public String getSsid() {
        return ssid;
    }

    public String getBssid() {
        return bssid;
    }
}
