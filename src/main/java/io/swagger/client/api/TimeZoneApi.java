/*
 * Retrofit declaration for the list of time zones, read by Gson as MiniTimeZoneInfo entries.
 */
package io.swagger.client.api;

import java.util.List;

import io.reactivex.Observable;
import io.swagger.client.model.MiniTimeZoneInfo;
import retrofit2.http.GET;

public interface TimeZoneApi {
    @GET("api/time-zones")
    Observable<List<MiniTimeZoneInfo>> getTimeZones();
}
