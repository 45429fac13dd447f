/*
 * Retrofit declaration for checking a company name; the Completable's outcome, not a body, carries
 * the answer.
 */
package io.swagger.client.api;

import io.reactivex.Completable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CompanyApi {
    /** Completes when a company of this name exists; fails with 404 when the name is free. */
    @GET("api/companies/exists")
    Completable checkCompanyName(@Query("name") String companyName);
}
