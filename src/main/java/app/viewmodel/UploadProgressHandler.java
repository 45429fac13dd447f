/*
 * Turns each completed storage request of a chunked upload into a progress value for the view
 * model. Every event adds one chunkSize to totalUploaded, a counter the caller creates and passes
 * in as an IntRef. It logs the running total and the request's duration in whole seconds. It then
 * scales the total against totalSize to the range 0 to maxProgress.
 */
package app.viewmodel;

import app.logging.AppLog;

import kotlin.jvm.internal.Ref;

import com.microsoft.azure.storage.RequestCompletedEvent;
import com.microsoft.azure.storage.RequestResult;
import com.microsoft.azure.storage.StorageEvent;

import java.util.Date;

public final class UploadProgressHandler extends StorageEvent<RequestCompletedEvent> {
    public final PlayerViewModel viewModel;
    public final Ref.IntRef totalUploaded;
    public final int chunkSize;
    public final int totalSize;
    public final int maxProgress;
    @Override
    public void eventOccurred(RequestCompletedEvent eventArg) {
        RequestCompletedEvent progressEvent = eventArg;
        // Counts a full chunk per event even when the last chunk is smaller, so the total can go
        // past totalSize; the clamp below covers that.
        totalUploaded.element += chunkSize;

        AppLog.logger.log( "totalUploaded " + totalUploaded.element);
        RequestResult requestResult = progressEvent.getRequestResult();
        Date date1 = requestResult.getStopDate();
        long time1 = date1.getTime();
        RequestResult requestResultStart = progressEvent.getRequestResult();
        Date startDate = requestResultStart.getStartDate();
        long  diff = time1 - startDate.getTime();
        AppLog.logger.log( "diff " + diff / 1000 );

        // The float cast avoids integer division, which would give 0 until the end. For example,
        // chunkSize 4, totalSize 10 and maxProgress 100 give 40, 80, then 120, which clamps to
        // 100.
        int progressPercentage = (int) (((float) totalUploaded.element / totalSize) * maxProgress);
        // With totalSize 0 and a positive total the float quotient is infinite, and its int cast
        // is Integer.MAX_VALUE, so this branch reports maxProgress.
        if (progressPercentage > maxProgress) {
            AppLog.logger.log( "progressPercentage 100");
            viewModel.updateProgress(maxProgress);
        } else {
            AppLog.logger.log( "progressPercentage " + progressPercentage);
            viewModel.updateProgress( progressPercentage);
        }

    }

    public UploadProgressHandler(PlayerViewModel viewModel, Ref.IntRef totalUploaded, int chunkSize, int totalSize, int maxProgress) {
        super();
        this.viewModel = viewModel;
        this.totalUploaded = totalUploaded;
        this.chunkSize = chunkSize;
        this.totalSize = totalSize;
        this.maxProgress = maxProgress;
    }
}
