/*
 * Drives the add-library-item screen: it checks the asset name and the account's item limits,
 * uploads the chosen file and a 360-pixel-wide JPEG thumbnail to blob storage, then registers the
 * item through the library items API. Control runs from libraryItemExists to
 * getLibraryItemLimitations(true), then uploadFile, which calls uploadAsset and
 * uploadThumbNailAsset on an io thread before addLibraryItem and libraryItemAdded. Both uploads
 * write into the shared libraryItemAddRequest, so it must be rebuilt before they run. Results
 * reach the screen only through live data fields. For videos, separate helpers build trim and
 * thumbnail command arrays and check the trim times against the loaded limit.
 */
package app.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.alrivo.xogo.R
import app.api.ApiError
import app.util.FileUtil as AppEnv
import app.util.ErrorUtils
import io.swagger.client.model.LibraryItem
import io.swagger.client.model.LibraryItemAddRequest
import io.swagger.client.model.LibraryItemLimitation
import io.swagger.client.model.LibraryItemType
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.net.URI
import java.util.concurrent.TimeUnit
import com.microsoft.azure.storage.OperationContext
import com.microsoft.azure.storage.RequestCompletedEvent
import com.microsoft.azure.storage.StorageEvent
import com.microsoft.azure.storage.blob.BlobRequestOptions
import com.microsoft.azure.storage.blob.CloudBlockBlob
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import io.swagger.client.api.LibraryItemsApi

/**
 * This class handles view model to finish video editing or uploading based on selection
 */
class AddLibraryItemViewModel : BaseLibraryItemViewModel() {

    /**
     * Shows the upload progress UI; set true when uploadFile subscribes and false on failure or
     * after the item is added.
     */
    var isUploadProgressVisible = MutableLiveData<Boolean>()
    var selectedFilePath: String? = null
    var selectedVideoThumbNailPath: String? = null
    var resultLibraryItem: LibraryItem? = null
    /**
     * Last progress value posted: 5 at the start of the io work, up to 80 during the file upload,
     * 95 after the thumbnail and 100 once the item is added.
     */
    private var percentValue: Int = 0
    /**
     * Rebuilt by prepareAddLibraryItemRequestObject at the start of each upload, then filled in
     * with the asset and thumbnail URLs as the uploads finish.
     */
    private var libraryItemAddRequest = LibraryItemAddRequest()
    /**
     * Full length of the selected video in milliseconds, compared with the trim start and end in
     * validateVideoTrim; null counts as 0 there.
     */
    var totalVideoLength: Long? = null
    /**
     * Limit in milliseconds derived from the server's maxVideoMinutes; it stays null until the
     * limitation call succeeds, and validateVideoTrim then treats it as 0.
     */
    private var maxAllowedVideoLenght: Long? = null
    /**
     * Used by milliToString to render hours, minutes and seconds as two-digit fields.
     */
    val videoDurationFormat = "%02d:%02d:%02d"
    /**
     * Filled by getTrimCommandArray with input path, start time, duration and output path, in that
     * order.
     */
    private val videoTrimCommandFormat: String = "-y -i %s -vcodec h264 -map_metadata -1 -pix_fmt yuv420p " +
            "-acodec aac -ss %s -t %s -threads 5 -movflags faststart -preset ultrafast -strict -2 %s";
    /**
     * Filled by getGenerateThumbnailCommandArray with input path and output path; it takes one
     * frame at the one-second mark.
     */
    private val thumbnailCommandFormat: String = "-y -i %s -ss 00:00:01 -vframes 1 %s"

    /** Current start time of the video */
    var videoStartTime = MutableLiveData<String>()
    /** Current trim duration of the video */
    var videoDuration = MutableLiveData<String>()
    /** Observes the [LibraryItemLimitation] */
    var showLibraryItemLimitaion = MutableLiveData<Int>()
    /** Observes trimming of video is needed or not */
    var trimVideo = MutableLiveData<Int>()
    var isUrlSelected = MutableLiveData<Boolean>()
    /** Observes video upload progress */
    var progressAssetUpload = MutableLiveData<Int>()
    var selectedFileData = MutableLiveData<Uri>()

    /**
     * postValue hands the initial false values to the main thread, so observers attached right
     * after construction still receive them.
     */
    init {
        isUrlSelected.postValue(false)
        isUploadProgressVisible.postValue(false)
        // Passing false only loads maxAllowedVideoLenght and the allowed flag, without starting an
        // upload.
        getLibraryItemLimitations(false)
    }

    /**
     * Checks whether the asset name is already in use before the upload starts
     */
    fun libraryItemExists() {
        app.logging.AppLog.debug("assetName ${getAssetName().value}")
        // The checks run in order, and the first failing one ends the call before any network
        // request.
        if (!validateAssetName()) {
            return
        }
        // Non-URL items need a chosen file, since uploadAsset opens selectedFilePath directly.
        if (getLibraryItemType() != LibraryItemType.URL && selectedFilePath.isNullOrEmpty()) {
            errorMessageId.value = R.string.message_please_select_an_asset
            return
        }
        if (getLibraryItemType() == LibraryItemType.URL && !validateAssetUrl()) {
            return
        }
        // isPublic serves as the loading flag here: switched on when the name check subscribes and
        // off when it ends either way.
        getCompositeDisposable().add(
            BaseViewModel.getApiManager()
                .checkLibraryItemName(getAssetName().value ?: "", 0)
                .doOnSubscribe({
                    isPublic.value = true
                })
                .doOnComplete({
                    isPublic.value = false
                })
                .doOnError({
                    isPublic.value = false
                }).subscribe({
                    errorMessageId.value = R.string.message_specified_name_is_in_use
                }, {
                    // Only an HttpException leads on to the limitation check and then the upload;
                    // completing without error shows the name-in-use message instead.
                    if (it is HttpException) {
                        getLibraryItemLimitations(true)
                    } else {
                        // Any other failure is parsed into a message and shown through
                        // errorCompanyName, and no upload starts.
                        it?.printStackTrace()
                        val errorMessage =
                            ErrorUtils.parseError(it)
                        errorCompanyName.value = errorMessage.message
                    }
                })
        )
    }

    /**
     * Loads the server's library item limits. With shouldCallUploadFile true, it continues into
     * uploadFile only when adding is allowed.
     */
    private fun getLibraryItemLimitations(shouldCallUploadFile: Boolean) {
        // The request runs on an io thread and its result is handled on the main thread, which is
        // why .value can be set directly in the callbacks.
        getCompositeDisposable().add(
            BaseViewModel.getApiManager().apiClient.createService(
                LibraryItemsApi::class.java
            ).getLibraryItemLimitation().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe({
                    isPublic.value = true
                })
                .doOnComplete({
                    isPublic.value = false
                })
                .doOnError({
                    isPublic.value = false
                })
                .subscribe({
                    app.logging.AppLog.debug("libraryItemLimitation $it")
                    // Converts minutes to milliseconds; for example, maxVideoMinutes 5 gives 5 *
                    // 60 * 1000 = 300000. The limit is stored even when adding is not allowed.
                    maxAllowedVideoLenght = (it.maxVideoMinutes!!.toDouble().toLong() * 60) * 1000
                    // Only an explicit false raises the limitation event, and then no upload
                    // starts, whatever shouldCallUploadFile is.
                    if (it.isIsAllowed() == false) {
                        showLibraryItemLimitaion.value = BaseViewModel.nextEventId()
                    } else {
                        if (shouldCallUploadFile)
                            uploadFile()
                    }
                }, {
                    it?.printStackTrace()
                    // Only HTTP failures produce a message for the user; other errors are only
                    // printed.
                    when (it) {
                        is HttpException -> {
                            var apiError: ApiError =
                                ApiError(
                                    it.code(),
                                    it.message()
                                )
                            app.logging.AppLog.debug("apiError $apiError")
                            errorCompanyName.value = apiError.message
                        }
                    }
                })
        )
    }

    /**
     * Uploads the selected file to the given url
     */
    private fun uploadAsset(url: String) {
        // Blocks the calling thread until the upload ends; uploadFile calls it on an io scheduler.
        // Progress comes from the request-completed events of the OperationContext passed to
        // upload.
        val metaData =
            BlobRequestOptions()
        // Requests go one at a time, which keeps the running byte count in step with the events.
        metaData.concurrentRequestCount = 1
        val uri = URI(url)
        val file = File(selectedFilePath)
        var totalUploaded = 0

        val blob: CloudBlockBlob =
            CloudBlockBlob(uri)
        // Only these three types get the stored MIME type as the blob content type.
        if (getLibraryItemType() == LibraryItemType.IMAGE || getLibraryItemType() == LibraryItemType.VIDEO
            || getLibraryItemType() == LibraryItemType.HTMLAPP
        ) {
            blob.properties.contentType = getMimeType()
        }
        // Block size used as the byte count per completed request; the last block can be shorter,
        // so the total can pass the file length, which is why progress is capped.
        val bufferSize = blob.streamWriteSizeInBytes
        val fileLength = file.length()
        val context = OperationContext()
        app.logging.AppLog.debug("file length ${file.length() / 1024}")
        app.logging.AppLog.debug("streamWriteSizeInBytes ${blob.streamWriteSizeInBytes / 1024}")

        val requestCompletedEvents = context.requestCompletedEventHandler
        val listener =
            object : StorageEvent<RequestCompletedEvent>() {

                override fun eventOccurred(
                    eventArg: RequestCompletedEvent
                ) {
                    // each completed request is counted as one written block
                    totalUploaded += bufferSize
                    app.logging.AppLog.debug("totalUploaded $totalUploaded")
                    val diff = eventArg.requestResult.stopDate.time - eventArg.requestResult.startDate.time
                    app.logging.AppLog.debug("diff ${diff / 1000}")
                    // Maps bytes sent to the 0..80 band of the progress bar; for example, with 4
                    // MB blocks and a 10 MB file the steps are 32, 64, then 96 capped to 80.
                    val currentPercentage = (totalUploaded.toFloat()) / fileLength
                    val progressPercentage = (currentPercentage * 80).toInt()
                    if (progressPercentage > 80) {
                        app.logging.AppLog.debug("progressPercentage 100")
                        updateProgress(80)
                    } else {
                        app.logging.AppLog.debug("progressPercentage $progressPercentage")
                        updateProgress(progressPercentage)
                    }
                }
            }
        requestCompletedEvents.addListener(listener)
        // use closes the file stream whether upload returns or throws.
        FileInputStream(file).use {
            blob.upload(
                it,
                file.length(),
                null,
                metaData,
                context
            )
        }
        app.logging.AppLog.debug("upload done")
        // The upload URL itself becomes the item's asset URL; this is reached only when upload
        // returns without throwing.
        libraryItemAddRequest.setAssetUrl(url)
    }

    /**
     * This function handles final api call [Library item add]
     */
    private fun uploadFile() {
        // Must run before the uploads, since they write the asset and thumbnail URLs into the new
        // request object.
        prepareAddLibraryItemRequestObject()

        getCompositeDisposable().add(
            Observable.just("")
                .doOnSubscribe({
                    // doOnSubscribe runs on the subscribing thread, here the main-thread handler
                    // of the limitation result, so .value is allowed; later io-thread failures use
                    // postValue.
                    isUploadProgressVisible.value = true
                })
                .doOnError({
                    isUploadProgressVisible.postValue(false)
                })
                .flatMap({
                    // An asset upload URL is fetched only for named, non-URL items; otherwise an
                    // empty string makes the next step skip uploadAsset.
                    if (!getAssetName().value.isNullOrBlank() && getLibraryItemType() != LibraryItemType.URL) {
                        BaseViewModel.getApiManager().getUploadUrl()
                    } else {
                        Observable.just("")
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap({ url ->
                    percentValue = 5
                    // Posted from an io thread, so postValue is needed.
                    progressAssetUpload.postValue(percentValue)
                    if (url.isNotEmpty()) {
                        uploadAsset(url)
                    }
                    Observable.just("")
                })
                .flatMap({
                    // HTML apps and URL items get no thumbnail, so no second upload URL is
                    // requested for them.
                    if (getLibraryItemType() != LibraryItemType.HTMLAPP && getLibraryItemType() != LibraryItemType.URL) {
                        BaseViewModel.getApiManager().getUploadUrl()
                    } else {
                        Observable.just("")
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap({ thumbNailUrl ->
                    if (thumbNailUrl.isNotEmpty()) {
                        // For types other than IMAGE and VIDEO this call does nothing.
                        uploadThumbNailAsset(thumbNailUrl)
                    }
                    Observable.just("")
                })
                .flatMap({
                    // Runs after both uploads, so the request already holds the URLs they set; the
                    // response is delivered on the main thread.
                    BaseViewModel.getApiManager().apiClient.createService(
                        LibraryItemsApi::class.java
                    ).addLibraryItem(libraryItemAddRequest)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                }).subscribe({
                    libraryItemAdded(it)
                }, {
                    // An upload fails on an io thread, so the error is posted to the main thread.
                    val errorMessage =
                        ErrorUtils.parseError(it)
                    errorCompanyName.postValue(errorMessage.message)
                })
        )
    }

    /**
     * Builds a fresh request from the form fields. URL items take their asset URL from the form;
     * others get it later from uploadAsset.
     */
    private fun prepareAddLibraryItemRequestObject() {
        libraryItemAddRequest = LibraryItemAddRequest()
        libraryItemAddRequest.setName(getAssetName().value)
        if (getLibraryItemType() == LibraryItemType.URL) {
            libraryItemAddRequest.setAssetUrl(getAssetUrl().value)
        }
        libraryItemAddRequest.setLibraryItemType(getLibraryItemType())
        // Notes come from the category field, and null is sent as an empty string.
        libraryItemAddRequest.setNotes(getAssetCategory().value ?: "")
        libraryItemAddRequest.setIsOverlayVisible(isEnabled().value)
        // Tags are the description split at commas with no trimming, so "news, sport" gives "news"
        // and " sport".
        if (getAssetDescription().value != null && getAssetDescription().value!!.length > 0) {
            val tags = getAssetDescription().value!!.split(",")
            libraryItemAddRequest.setTags(tags)
        }
    }

    /**
     * Runs on an io thread and blocks during the upload. Images use the selected file itself as
     * the source, videos use the frame file at selectedVideoThumbNailPath, and any other type
     * leaves the request without a thumbnail.
     */
    private fun uploadThumbNailAsset(thumbNailUrl: String) {
        if (getLibraryItemType() == LibraryItemType.IMAGE) {
            val bm = BitmapFactory.decodeFile(selectedFilePath)
            val newHeight = bm.height * 360 / bm.width //keeps the aspect ratio at a width of 360

            val selectedImage = BitmapFactory.decodeFile(selectedFilePath)
            // extractThumbnail scales and center-crops to the target size; for a 1920x1080 image,
            // newHeight is 1080 * 360 / 1920 = 202.
            val bitmap = ThumbnailUtils.extractThumbnail(selectedImage, 360, newHeight)
            val bos = ByteArrayOutputStream()
            // Encodes as JPEG at quality 100 and holds the bytes in memory, so the upload length
            // is known beforehand.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            val bitmapdata: ByteArray = bos.toByteArray()
            val mInputStream: InputStream = ByteArrayInputStream(bitmapdata)
            val uri = URI(thumbNailUrl)
            val blob: CloudBlockBlob = CloudBlockBlob(uri)
            blob.properties.contentType = "image/jpg"
            // A ByteArrayInputStream reports all unread bytes from available(), so the length
            // passed is the whole JPEG.
            blob.upload(mInputStream, mInputStream.available().toLong(), null, null, null)
            app.logging.AppLog.debug("thumbNail upload done")
            //update progress percentage
            updateProgress(95)
            libraryItemAddRequest.setThumbnailUrl(thumbNailUrl)
        } else if (getLibraryItemType() == LibraryItemType.VIDEO) {
            // Same steps as the image branch, with the video's frame file as the source.
            val bm = BitmapFactory.decodeFile(selectedVideoThumbNailPath)
            val newHeight = bm.height * 360 / bm.width //keeps the aspect ratio at a width of 360
            val selectedImage = BitmapFactory.decodeFile(selectedVideoThumbNailPath)
            val bitmap = ThumbnailUtils.extractThumbnail(selectedImage, 360, newHeight)
            val bos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            val bitmapdata: ByteArray = bos.toByteArray()
            val mInputStream: InputStream = ByteArrayInputStream(bitmapdata)
            val uri = URI(thumbNailUrl)
            val blob: CloudBlockBlob = CloudBlockBlob(uri)
            blob.properties.contentType = "image/jpg"
            blob.upload(mInputStream, mInputStream.available().toLong(), null, null, null)
            app.logging.AppLog.debug("thumbNail upload done")
            //update progress percentage
            updateProgress(95)
            libraryItemAddRequest.setThumbnailUrl(thumbNailUrl)
        }
    }

    /**
     * This function updates percentage of library item upload in UI
     */
    fun updateProgress(percent: Int) {
        // Uses postValue so the upload steps can call it from io threads.
        percentValue = percent
        progressAssetUpload.postValue(percentValue)
    }

    /**
     * Runs on the main thread as the final success step of uploadFile.
     */
    private fun libraryItemAdded(libraryItem: LibraryItem) {
        if (libraryItem.libraryItemType == LibraryItemType.VIDEO) {
            // Trim and thumbnail commands write their output into the temp directory, which is
            // emptied once the video item exists.
            AppEnv.clearTempDirectory()
        }
        percentValue = 100
        progressAssetUpload.postValue(percentValue)
        isUploadProgressVisible.value = false
        // Set before the saved flag, so observers reacting to it can read the result through
        // getLibraryItem.
        resultLibraryItem = libraryItem
        getSaveCompleted().value = true
    }

    /**
     * Maps an extension to a type by exact, case-sensitive match; "JPG" or null gives null.
     */
    fun getLibraryItemType(extension: String?): LibraryItemType? {
        val mImageExt = arrayOf("jpg", "jpeg", "png")
        val mVideoExt = arrayOf("mp4", "avi", "mov")
        val mHtmlExt = arrayOf("zip")
        return when {
            mImageExt.contains(extension) -> LibraryItemType.IMAGE
            mVideoExt.contains(extension) -> LibraryItemType.VIDEO
            mHtmlExt.contains(extension) -> LibraryItemType.HTMLAPP
            else -> null
        }
    }

    /**
     * This function checks whether the file extension is supported
     */
    fun isValidFileType(fileType: String?): Boolean {
        app.logging.AppLog.debug("isValidFileType $fileType")
        // Same seven extensions as getLibraryItemType, also matched case-sensitively.
        val allExt = arrayOf("jpg", "jpeg", "png", "mp4", "avi", "mov", "zip")
        for (ext in allExt) {
            if (ext == fileType)
                return true
        }
        return false
    }

    /**
     * The name is posted, so getAssetName().value changes only once the main thread processes it.
     */
    fun loadSelectedAssetDetails(
        fileLibraryItemType: LibraryItemType,
        mimeType: String,
        filePath: String,
        fileName: String
    ) {
        setLibraryItemType(fileLibraryItemType)
        setMimeType(mimeType)
        selectedFilePath = filePath
        getAssetName().postValue(fileName)
    }

    /**
     * Returns an argument list, not a shell string. For the asset name "My Clip", the output file
     * is "My-Clip-thumbnail.jpeg" in the temp directory; any existing file of that name is deleted
     * and an empty one created first.
     */
    fun getGenerateThumbnailCommandArray(): Array<String> {
        val thumbnailName = "${getAssetName().value?.replace(" ", "-")}-thumbnail.jpeg"
        var thumbnailFile = File(AppEnv.getTempDirectory() + thumbnailName)
        if (thumbnailFile.exists()) {
            thumbnailFile.delete()
        }
        thumbnailFile.createNewFile()
        // spaces become a marker so the command can be split into single arguments
        val name = thumbnailCommandFormat.replace(" ", "@123@")
        // Only template spaces become markers, so a file path containing spaces stays one argument
        // after the split.
        val command = String.format(
            name,
            selectedFilePath,
            AppEnv.getTempDirectory() + thumbnailName
        )
        return command.split("@123@").toTypedArray()

    }

    /**
     * Output is "<asset name with hyphens>.mp4" in the temp directory, which is created if
     * missing; start and duration are taken unchanged from the live data strings.
     */
    fun getTrimCommandArray(): Array<String> {
        val originFileName = selectedFilePath
        val assetFileName = "${getAssetName().value?.replace(" ", "-")}.mp4"
        var trimmedTempFile = File(AppEnv.getTempDirectory(), assetFileName)
        if (trimmedTempFile.exists()) {
            trimmedTempFile.delete()
        }
        val folder = File(AppEnv.getTempDirectory())
        if (!folder.exists()) {
            folder.mkdir()
        }
        trimmedTempFile.createNewFile()
        // spaces become a marker so the command can be split into single arguments
        val name = videoTrimCommandFormat.replace(" ", "@123@")
        // The arguments fill, in order, the input after -i, the start after -ss, the duration
        // after -t and the final output path.
        val command = String.format(
            name,
            originFileName,
            videoStartTime.value,
            videoDuration.value,
            trimmedTempFile.absoluteFile
        )
        app.logging.AppLog.debug("command $command")
        return command.split("@123@").toTypedArray()

    }

    /**
     * Converts a time of the form HH:MM:SS or HH:MM:SS.mmm to milliseconds
     */
    fun getTimeInMills(time: String): Long {
        val parts = time.split(":")
        if (parts.size == 3) {
            val hours = parts[0].toIntOrNull() ?: 0
            val minutes = parts[1].toIntOrNull() ?: 0
            return if (parts[2].contains(".")) {
                val seconds = parts[2].split(".")[0]
                val millis = parts[2].split(".")[1]
                (hours * 3600 + minutes * 60 + (seconds.toIntOrNull() ?: 0)) * 1000L + (millis.toIntOrNull() ?: 0)
            } else {
                (hours * 3600 + minutes * 60 + (parts[2].toIntOrNull() ?: 0)) * 1000L
            }
        }
        return 0L
    }

    /**
     * videoStartTime is a start point and videoDuration a length, both parsed with getTimeInMills.
     * All three checks run, so every failed rule is listed, one per line.
     */
    fun validateVideoTrim() {
        var message = ""
        var isValid = true
        val startTimeFInal = videoStartTime.value ?: ""
        val endTimeFinal = videoDuration.value ?: ""
        val startTimeInMills = getTimeInMills(startTimeFInal)
        val endTimeInMills = getTimeInMills(endTimeFinal)

        if (startTimeInMills > (totalVideoLength ?: 0L)) {
            val validationMessage = "Start time should be less than video length."
            message += validationMessage
            isValid = false
        }
        val maxMinutes = TimeUnit.MILLISECONDS.toMinutes(maxAllowedVideoLenght ?: 0L)
        // For example, with a 5 minute limit (300000 ms), a duration of 00:06:00 (360000) fails
        // with "Duration should be less than 5 minute".
        if (endTimeInMills > (maxAllowedVideoLenght ?: 0L)) {
            val validationMessage = "Duration should be less than $maxMinutes minute"
            if (message.isEmpty()) {
                message += validationMessage
            } else {
                message += "\n$validationMessage"
            }
            isValid = false
        }
        // For example, in a 10 minute video (600000 ms), start 00:09:00 plus duration 00:02:00 is
        // 660000 and fails.
        if ((startTimeInMills + endTimeInMills) > (totalVideoLength ?: 0L)) {
            val validationMessage = "Video exceeds the end time."
            if (message.isEmpty()) {
                message += validationMessage
            } else {
                message += "\n$validationMessage"
            }
            isValid = false
        }
        if (isValid) {
            // A fresh id from nextEventId makes each passing check a new value for observers.
            trimVideo.value = BaseViewModel.nextEventId()
        } else {
            errorCompanyName.value = message
        }

    }

    /**
     * Hours wrap at 24; for example, 3723000 ms gives "01:02:03".
     */
    fun milliToString(millis: Long): String {
        val hour = TimeUnit.MILLISECONDS.toHours(millis) % 24
        val minute = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val second = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        return String.format(
            videoDurationFormat, hour,
            minute, second
        )

    }

    /*========== Names the screen, its listeners and observers use ==========*/
    fun getItemSaved() = getSaveCompleted()
    /**
     * Several of these names share one live data object, so observers of getSuccessMessage and
     * getToastMessage, or of getLoading and getProgressVisible, see the same values.
     */
    fun getErrorMessage() = errorCompanyName
    fun getSuccessMessage() = errorMessageId
    fun getToastMessage() = errorMessageId
    fun getLoading() = isPublic()
    fun getUploadProgress() = progressAssetUpload
    fun getUploading() = isUploadProgressVisible
    fun getProgressVisible() = isPublic()
    fun getInfoMessage() = trimVideo
    fun getItemLimitReached() = showLibraryItemLimitaion
    fun getTouchFlag() = isUrlSelected
    fun getLibraryItem() = resultLibraryItem
    fun getTimeFormat() = videoDurationFormat
    fun getVideoTrimVisible() = editModeVisible
    fun getContainerVisible() = editModeVisible
    fun isVideoTrimVisible() = isEditMode()
    fun onSaveClicked() = libraryItemExists()
    fun onCancelClicked() = validateVideoTrim()
    fun release() = dispose()

}
