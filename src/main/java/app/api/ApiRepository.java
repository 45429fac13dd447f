/*
 * Wraps one ApiClient and turns each REST call into an RxJava Observable or Completable that runs
 * on the io scheduler and delivers its result on the Android main thread. Every call builds its
 * generated service interface from the shared apiClient when it is made. getInstance hands out one
 * shared instance, the constructor applies the API key once, and init applies it again once a
 * token has been stored. The returned streams are cold, so no request is sent until a caller
 * subscribes.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

import app.util.UserPrefs;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.swagger.client.ApiClient;
import io.swagger.client.api.BlobStorageApi;
import io.swagger.client.api.ClientAppApi;
import io.swagger.client.api.LibraryItemsApi;
import io.swagger.client.api.UsersApi;

import io.swagger.client.model.PaginatedListOfLibraryItem;
import io.swagger.client.model.User;
import io.swagger.client.model.UserLoginRequest;
import io.swagger.client.model.UserLoginResponse;

/** The one facade of the REST API. */
public final class ApiRepository {
  /**
   * Created lazily by getInstance. The public constructor can still build separate instances, each
   * with its own client.
   */
  private static ApiRepository instance;
  
  /**
   * Every service below is created from this one client, so the key set on it is shared by all of
   * them.
   */
  public final ApiClient apiClient;
  
  public final Completable checkVersion(String clientAppType, String newClientAppVersion) {
    // A null clientAppType or version makes checkNotNullParameter throw before any service is
    // built.
    if (clientAppType == null) {
      Intrinsics.checkNotNullParameter(clientAppType, "clientAppType");
      throw null;
    } else if (newClientAppVersion == null) {
      Intrinsics.checkNotNullParameter(newClientAppVersion, "version");
      throw null;
    } else {
      ClientAppApi apiService = apiClient.createService(ClientAppApi.class);
      // subscribeOn moves the request to the io scheduler and observeOn delivers completion or
      // error on the main thread, so subscribers may touch views directly.
      Completable versionCheck = apiService.checkVersion(clientAppType, newClientAppVersion)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      // Throws if the chained call returned null. The second argument is only the text used in
      // that error.
      Intrinsics.checkNotNullExpressionValue(versionCheck, "apiClient.createService(\u2026dSchedulers.mainThread())");
      return versionCheck;
    }
  }
  
  public final void setApiKey() {
    // Sets the fixed key only when UserPrefs holds a token. With no token the client is left
    // unchanged, so calling this again after a token is saved is what turns the key on.
    if (UserPrefs.Companion.getToken() != null) {
      apiClient.setApiKey("manager-key");
    }

  }
  
  public final Observable<PaginatedListOfLibraryItem> searchLibraryItems(int skip, String nameFilter) {
    if (nameFilter == null) {
      Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
      throw null;
    } else {
      LibraryItemsApi libraryItemsApi = apiClient
          .createService(LibraryItemsApi.class);
      // skip is boxed to an Integer for the generated client, and nameFilter is passed as given.
      Observable<PaginatedListOfLibraryItem> items = libraryItemsApi
          .getLibraryItems(Integer.valueOf(skip), nameFilter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkNotNullExpressionValue(items, "apiClient.createService(\u2026dSchedulers.mainThread())");
      return items;
    }
  }
  
  public final Completable checkLibraryItemName(String name, Integer id) {
    if (name == null) {
      Intrinsics.checkNotNullParameter(name, "name");
      throw null;
    } else {
      LibraryItemsApi libraryItemsApi = apiClient
          .createService(LibraryItemsApi.class);
      // id may be null and is passed through unchanged.
      Completable nameCheck = libraryItemsApi
          .checkLibraryItemName(name, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkNotNullExpressionValue(nameCheck, "apiClient.createService(\u2026dSchedulers.mainThread())");
      return nameCheck;
    }
  }
  
  public final Observable<String> getUploadUrl() {
    BlobStorageApi blobStorageApi = apiClient
        .createService(BlobStorageApi.class);
    Observable<String> uploadUrl = blobStorageApi
        .getUploadUrl().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    Intrinsics.checkNotNullExpressionValue(uploadUrl, "apiClient.createService(\u2026dSchedulers.mainThread())");
    return uploadUrl;
  }
  
  public final Observable<User> getUser() {
    UsersApi userApiService = apiClient
        .createService(UsersApi.class);
    Observable<User> user = userApiService
        .getCurrentUser().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    Intrinsics.checkNotNullExpressionValue(user, "apiClient.createService(\u2026dSchedulers.mainThread())");
    return user;
  }
  
  /**
   * Sets the key at construction, so an instance built while a token is already stored needs no
   * init call.
   */
  public ApiRepository() {
    apiClient = new ApiClient();
    this.setApiKey();
  }
  

  /**
   * Synchronized so that two threads calling this at once cannot both see null and build two
   * instances.
   */
  public static synchronized ApiRepository getInstance() {
    if (instance == null) {
      instance = new ApiRepository();
    }
    return instance;
  }

  /** Called after a login: the calls from now on send the saved token. */
  public final void init() {
    setApiKey();
  }

  public final Observable<User> getCurrentUser() {
    // Same stream as getUser, with the same scheduling.
    return getUser();
  }

  public final Completable checkAppStatus(String clientAppType, String version) {
    // Delegates to checkVersion, including its null checks.
    return checkVersion(clientAppType, version);
  }

  /** Logs in with the e-mail and the MD5 hex of the password; 401 when they do not match. */
  public final Observable<UserLoginResponse> login(String email, String hashedPassword) {
    // Builds the request body with the fluent UserLoginRequest setters and uses the same io and
    // main-thread scheduling as the other calls.
    return apiClient.createService(UsersApi.class).login(new UserLoginRequest().email(email).hashedPassword(hashedPassword))
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
  }
 
}
