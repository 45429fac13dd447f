package app.viewmodel;

import app.logging.AppLog;

import b0.x.c.q;

import c.g.a.a.b;
import c.g.a.a.g;
import c.g.a.a.i;
import c.g.a.a.x;

import java.util.Date;

public final class UploadProgressHandler extends x {
    public final PlayerViewModel viewModel;
    public final q totalUploaded;
    public final int chunkSize;
    public final int totalSize;
    public final int maxProgress;
    @Override
    public void a(b eventArg) {
        // The cast throws ClassCastException for any event that is not a g.
        g progressEvent = (g) (eventArg );
        // Every event adds a full chunkSize, so a short final chunk overcounts; the clamp below
        // absorbs this.
        totalUploaded.c += chunkSize;

        AppLog.logger.log( "totalUploaded " + totalUploaded.c);
        i requestResult = progressEvent.a;
        Date date1 = requestResult.a();
        long time1 = date1.getTime();
        i requestResultStart = progressEvent.a;
        Date startDate = requestResultStart.e;
        // Elapsed time is in milliseconds; the log divides by 1000 to give whole seconds.
        long  diff = time1 - startDate.getTime();
        AppLog.logger.log( "diff " + diff / 1000 );

        // Float division avoids integer truncation. For example, 3 chunks of 1000 with totalSize
        // 2500 and maxProgress 100 gives 120, which is clamped to 100.
        int progressPercentage = (int) (((float) totalUploaded.c / totalSize) * maxProgress);
        if (progressPercentage > maxProgress) {
            AppLog.logger.log( "progressPercentage 100");
            viewModel.updateProgress(maxProgress);
        } else {
            AppLog.logger.log( "progressPercentage " + progressPercentage);
            viewModel.updateProgress( progressPercentage);
        }

    }

    public UploadProgressHandler(PlayerViewModel viewModel, q totalUploaded, int chunkSize, int totalSize, int maxProgress) {
        super();
        this.viewModel = viewModel;
        this.totalUploaded = totalUploaded;
        this.chunkSize = chunkSize;
        this.totalSize = totalSize;
        this.maxProgress = maxProgress;
    }
}
