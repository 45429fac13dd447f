/*
 * Holds the NEC device list being edited and checks it before it is saved. validate walks every
 * device and collects messages into errorMessage through addError, which skips text that is
 * already there. It reports missing or repeated names and missing, malformed or repeated IP
 * addresses. Any message is shown as a long toast and makes the check fail. The alias methods at
 * the end expose the same fields and the same check under the names the screen uses.
 */
package app.viewmodel;

import android.util.Patterns;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import app.util.ItemExtensions;

import com.alrivo.xogo.MyApplication;

import io.swagger.client.model.NECDevice;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AdvanceSettingsViewModel extends ViewModel {
    /**
     * Edited in place by the screen; validate reads it as it stands at call time.
     */
    public List<NECDevice> devices = new ArrayList();
    /**
     * Stays -1 until an index is set.
     */
    public int selectedIndex = -1;
    public boolean busy;
    /**
     * Newline-joined messages from the last validate run.
     */
    public String errorMessage = "";

    public final List<NECDevice> getDevices() {
        return devices;
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Not range-checked against the device list.
     */
    public final void setSelectedIndex(int i) {
        selectedIndex = i;
    }

    public final boolean getBusy() {
        return busy;
    }

    public final void setBusy(boolean busy) {
        this.busy = busy;
    }

    /** Collects all validation errors of the devices, shows them and returns true when there are none. */
    public final boolean validate() {
        int i;
        // Cleared so that errors from an earlier run are not carried over.
        this.errorMessage = "";
        for (NECDevice item : this.devices) {
            // A null or empty name reports the missing name; only names that are present are
            // checked for repeats.
            if (ItemExtensions.hasText(item.getName())) {
                int nameCount = 0;
                // The count includes the item itself, so 2 or more means another device shares the
                // name.
                for (NECDevice nextDevice : this.devices) {
                    if (Intrinsics.areEqual((Object) nextDevice.getName(), (Object) item.getName())) {
                        nameCount++;
                    }
                }
                // With names A, A and B, both A devices count 2 and add the message, while B
                // counts 1.
                if (nameCount >= 2) {
                    // Each duplicate device adds this message, so it may be added more than once.
                    addError("NEC device name should be unique.");
                }
            } else {
                addError("Name is required.");
            }
            if (!ItemExtensions.hasText(item.getIpAddress())) {
                addError("IPAddress is required.");
            } else {
                String ipAddress = item.getIpAddress();
                // Uniqueness is checked only for addresses that match Patterns.IP_ADDRESS.
                if (Patterns.IP_ADDRESS.matcher(ipAddress).matches()) {
                    if (ItemExtensions.hasText(item.getIpAddress())) {
                        int ipCount = 0;
                        for (NECDevice nextDevice2 : this.devices) {
                            if (Intrinsics.areEqual((Object) nextDevice2.getIpAddress(), (Object) item.getIpAddress())) {
                                ipCount++;
                            }
                        }
                        // As with names, both devices that share an address reach this line, and
                        // addError keeps only one copy of the message.
                        if (ipCount >= 2) {
                            addError("IPAddress should be unique.");
                        }
                    }
                } else {
                    addError("IPAddress is invalid.");
                }
            }
        }
        // Any collected message shows a long toast and makes the result false.
        if (this.errorMessage.length() > 0) {
            // 1 means at least one message was collected.
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            // Uses the application-wide context, so no activity reference is needed.
            Toast.makeText(MyApplication.context, this.errorMessage, Toast.LENGTH_LONG).show();
        }
        if (i == 0) {
            return true;
        }
        return false;
    }

    public final void addError(String str) {
        // The test is case-sensitive (ignoreCase false), so a message already present is not added
        // twice; a new message that is contained in the existing text is also skipped.
        if (!StringsKt.contains((CharSequence) this.errorMessage, (CharSequence) str, false)) {
            // Messages are joined with newlines, for example "Name is required.\nIPAddress is
            // invalid.".
            this.errorMessage = this.errorMessage.length() == 0 ? str : this.errorMessage + "\n" + str;
        }
    }

    /* The names the advance settings screen uses. */
    public final boolean isValid() {
        // Runs the full check, so this alias also shows the toast on failure.
        return validate();
    }

    public final int getSelectedPosition() {
        return selectedIndex;
    }

    public final List<NECDevice> getNecDevices() {
        return devices;
    }

    /** busy holds whether the player is online, as the player screen hands it over. */
    public final boolean isDeviceOnline() {
        return busy;
    }
}
