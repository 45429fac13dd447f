/*
 * Retrofit declaration for getting an upload URL, whose String result the scalars converter reads
 * as plain text.
 */
package io.swagger.client.api;

import io.reactivex.Observable;
import retrofit2.http.GET;

public interface BlobStorageApi {
    /** A fresh writable URL of a new blob (text/plain), one per uploaded file. */
    @GET("api/storage/upload-url")
    Observable<String> getUploadUrl();
}
