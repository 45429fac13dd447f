/*
 * Retrofit interface that fetches the current company's summary with a GET and returns it as an
 * RxJava Observable.
 */
package app.services;

import io.reactivex.Observable;
import io.swagger.client.model.CompanySummary;
import retrofit2.http.GET;

public interface CompanyService {
    @GET("api/companies/current/summary")
    Observable<CompanySummary> getCompanySummary();
}
