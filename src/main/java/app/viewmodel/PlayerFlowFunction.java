/*
 * Supplies the two flatMap steps that savePlayer chains before its add or update call, with the
 * step field choosing which branch apply runs. Step 0 returns the upload-url request only when a
 * picked image file exists and neither request yet holds an asset url; otherwise it returns an
 * empty string. Step 1 receives that string and, when it is non-empty, uploads a 360-pixel-wide
 * JPEG thumbnail of the picked file to it as a block blob, then stores the url as the player asset
 * url. Both steps share the view model's selectedFilePath, percentValue and progress LiveData.
 */
package app.viewmodel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;

import com.microsoft.azure.storage.OperationContext;
import com.microsoft.azure.storage.StorageEventMultiCaster;
import com.microsoft.azure.storage.blob.BlobProperties;
import com.microsoft.azure.storage.blob.BlobRequestOptions;
import com.microsoft.azure.storage.blob.CloudBlockBlob;
import kotlin.jvm.internal.Ref;

import app.logging.AppLog;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URI;

/**
 * Steps of saving a player: step 0 asks for an upload url when a picked image still has to be
 * uploaded, step 1 uploads a thumbnail of that image to the url.
 */
public final class PlayerFlowFunction<T, R> implements Function {
    /**
     * Only 0 and 1 are handled; any other value makes apply throw a NullPointerException.
     */
    public final int step;

    public final Object viewModel;

    @Override
    public final Object apply(Object value) throws Exception {
        if (step != 0) {
            if (step != 1) {
                throw null;
            }
            String blobUrl = (String) value;
            PlayerViewModel self = (PlayerViewModel) viewModel;
            self.percentValue = 5;
            // postValue is used because savePlayer runs this step after
            // observeOn(Schedulers.io()), off the main thread.
            self.progressAssetUpload.postValue(self.percentValue);
            // An empty string from step 0 means there is nothing to upload, so progress jumps
            // straight to 70.
            if (blobUrl.length() > 0) {
                // thumbnail is 360 pixels wide, height keeps the aspect ratio
                Bitmap imageBitmap = BitmapFactory.decodeFile(self.selectedFilePath);
                // Integer math keeps the aspect ratio, for example a 1080x1920 image gives
                // 1920*360/1080 = 640.
                int thumbnailHeight = imageBitmap.getHeight() * 360 / imageBitmap.getWidth();
                Bitmap thumbnail = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(self.selectedFilePath), 360, thumbnailHeight);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                ByteArrayInputStream inputStream = new ByteArrayInputStream(outputStream.toByteArray());
                int fileSizeInBytes = inputStream.available();
                BlobRequestOptions uploadOptions = new BlobRequestOptions();
                uploadOptions.setConcurrentRequestCount(1);
                URI uri = new URI(blobUrl);
                CloudBlockBlob blob = new CloudBlockBlob(uri);
                BlobProperties blobProperties = blob.getProperties();
                blobProperties.setContentType("image/jpg");
                int streamWriteSizeInBytes = blob.getStreamWriteSizeInBytes();
                Ref.IntRef counter = new Ref.IntRef();
                counter.element = 0;
                // Nothing has been read from the stream yet, so this equals fileSizeInBytes.
                int availableBytes = inputStream.available();
                OperationContext operationContext = new OperationContext();
                AppLog.logger.log("file length " + fileSizeInBytes / 1024);
                AppLog.logger.log("streamWriteSizeInBytes " + blob.getStreamWriteSizeInBytes() / 1024);
                StorageEventMultiCaster progressEvents = operationContext.getRequestCompletedEventHandler();
                UploadProgressHandler progressHandler = new UploadProgressHandler(self, counter, streamWriteSizeInBytes, availableBytes, 60);
                // The handler is attached to the request-completed events, so it runs as each
                // request of the upload finishes.
                progressEvents.addListener(progressHandler);
                blob.upload(inputStream, fileSizeInBytes, null, uploadOptions, operationContext);
                AppLog.logger.log("upload done");
                // The next flatMap in savePlayer copies this url into the add or edit request it
                // sends.
                self.setPlayerAssetUrl(blobUrl);
            }
            self.percentValue = 70;
            self.progressAssetUpload.postValue(self.percentValue);
            return Observable.just("");
        }
        PlayerViewModel self = (PlayerViewModel) viewModel;
        String selectedFilePath = self.selectedFilePath;
        // showPlayerImageFromFile clears the asset url, so a newly picked file triggers a fresh
        // upload, while the kept thumbnail of an edited player does not.
        return selectedFilePath != null && new File(selectedFilePath).exists() && self.playerAddRequest.getPlayerAssetUrl() == null
                && self.playerEditRequest.getPlayerAssetUrl() == null ? BaseViewModel.Companion.getApiRepository().getUploadUrl() : Observable.just("");
    }

    public PlayerFlowFunction(int step, Object viewModel) {
        this.step = step;
        this.viewModel = viewModel;
    }
}
