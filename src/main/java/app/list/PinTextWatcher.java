/*
 * Checks a player PIN typed on the device screen. Once the field holds exactly four characters, it
 * decodes them with the activity's hashId. A non-empty result marks the PIN verified, stores the
 * first decoded number as the player id and swaps the PIN box for the device name field.
 */
package app.list;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.core.ViewIds;
import app.logging.AppLog;

import com.alrivo.xogo.screen.DeviceActivity;

public final class PinTextWatcher implements TextWatcher {

    public final DeviceActivity activity;

    public PinTextWatcher(DeviceActivity activity) {

        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

        // Only length 4 is checked, so three or five characters do nothing, and editing back to
        // four characters checks again.
        if (String.valueOf(editable).length() == 4) {

            try {
                AppLog.INSTANCE.debug("hash value " + editable);
                long[] decodedValue = activity.hashId.decode(
                        String.valueOf(editable));
                AppLog.INSTANCE.debug("hash decodeValue " + decodedValue);

                // An empty decode result means the text is not a valid code; the PIN box stays
                // visible and nothing is stored.
                if (decodedValue.length != 0) {
                    AppLog.INSTANCE.debug("hash decodeValue get 0 " + decodedValue[0]);

                    LinearLayout playerPinTextContainer = (LinearLayout) activity
                            .findCachedView(ViewIds.playerPinTextContainer);
                    playerPinTextContainer.setVisibility(View.GONE);

                    ((EditText) activity.findCachedView(ViewIds.deviceName)).requestFocus();
                    activity.getDeviceViewModel().setPlayerId((int) decodedValue[0]);
                    activity.getDeviceViewModel().setPinVerified(true);
                }
            } catch (Exception e) {
                AppLog.INSTANCE.error("hash error " + e.getMessage());
            }
        }

    }
}
