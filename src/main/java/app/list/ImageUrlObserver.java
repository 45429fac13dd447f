/*
 * Reacts to String LiveData values on behalf of a DeviceActivity. Kind 0 shows a non-blank API
 * error message as a toast and then clears it, while kinds 1 to 3 load an image URL into the
 * device, associated playlist item or overlay item image view.
 */
package app.list;

import android.widget.ImageView;
import android.widget.Toast;

import app.core.ViewIds;

import com.bumptech.glide.Glide;
import com.alrivo.xogo.MyApplication;
import com.alrivo.xogo.R;
import com.alrivo.xogo.screen.DeviceActivity;

public final class ImageUrlObserver<T> implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;

    public ImageUrlObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null value passes the cast, so each kind decides for itself what a missing URL or
        // message means.
        String it = (String) obj;
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                DeviceActivity deviceActivity = (DeviceActivity) this.target;
                ImageView imageView = (ImageView) ((DeviceActivity) this.target)._$_findCachedViewById(ViewIds.deviceImageView);
                // Kind 1 hands the value to loadImage even when it is null.
                deviceActivity.loadImage(it, imageView);
            } else if (i == 2) {
                String str = (String) it;
                // For kind 2 a null URL shows the bundled no_image_in_playlist drawable through
                // Glide, so the view always gets an image.
                if (str != null) {
                    DeviceActivity deviceActivity2 = (DeviceActivity) this.target;
                    ImageView imageView2 = (ImageView) deviceActivity2._$_findCachedViewById(ViewIds.deviceAssociatedPlaylistItemImage);
                    deviceActivity2.loadImage(str, imageView2);
                    return;
                }
                Glide.with((DeviceActivity) this.target).load(Integer.valueOf(R.drawable.no_image_in_playlist)).into((ImageView) ((DeviceActivity) this.target)._$_findCachedViewById(ViewIds.deviceAssociatedPlaylistItemImage));
            } else if (i == 3) {
                String t = (String) it;
                // Kind 3 does nothing on null, leaving the overlay image view as it was.
                if (t != null) {
                    DeviceActivity deviceActivity3 = (DeviceActivity) this.target;
                    ImageView imageView3 = (ImageView) deviceActivity3._$_findCachedViewById(ViewIds.deviceAssociatedOverlayItemImage);
                    deviceActivity3.loadImage(t, imageView3);
                }
            } else {
                throw null;
            }
        } else if (it != null && kotlin.text.StringsKt.trim((CharSequence) it).toString().length() > 0) {
            // Reached only for kind 0 with text that is not blank once trimmed; for example, "  "
            // trims to length 0 and shows no toast.
            Toast.makeText(MyApplication.Companion.getInstance().getApplicationContext(), it, Toast.LENGTH_SHORT).show();
            // Resetting the message notifies this observer again with a blank value, which the
            // check above ignores.
            DeviceActivity.getDeviceViewModelOf((DeviceActivity) this.target).getApiErrorMessage().setValue("");
        }
    }
}
