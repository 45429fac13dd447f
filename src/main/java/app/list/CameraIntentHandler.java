/*
 * Runs once the permission library reports the request as granted. It launches a camera app that
 * writes its photo into a new player image file shared through a FileProvider.
 */
package app.list;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import app.util.FileUtil;

import com.alrivo.xogo.screen.DeviceActivity;

import java.io.File;
import java.io.IOException;

public final class CameraIntentHandler extends com.nabinbhandari.android.permissions.PermissionHandler {

    public final DeviceActivity activity;

    public CameraIntentHandler(DeviceActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onGranted() {

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Nothing is started when no app can handle the capture intent, which avoids an
        // ActivityNotFoundException.
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {

            File screenshot = null;

            try {
                screenshot = FileUtil.INSTANCE.createPlayerImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            // If the file could not be created, the error is only printed and no camera is
            // launched.
            if (screenshot != null) {

                // The authority must equal the one the app's FileProvider declares. EXTRA_OUTPUT
                // makes the camera write the full image to that URI, and the result arrives under
                // request code 313.
                Uri screenshotURI = FileProvider.getUriForFile(activity,
                        activity.getPackageName() + ".fileprovider", screenshot);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, screenshotURI);
                activity.startActivityForResult(takePictureIntent, 313);
            }
        }
    }
}
