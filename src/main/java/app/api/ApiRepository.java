package app.api;

import b0.x.c.i;

import app.logging.UserPrefs;

import f0.b.f;
import f0.c.a.e.k;

import io.swagger.client.model.PaginatedListOfLibraryItem;
import io.swagger.client.model.User;

public final class ApiRepository {
  
  public final f0.c.a.a apiClient;
  
  public final f0.b.b checkVersion(String clientAppType, String newClientAppVersion) {
    if (clientAppType == null) {
      i.a("clientAppType");
      throw null;
    } else if (newClientAppVersion == null) {
      i.a("version");
      throw null;
    } else {
      f0.c.a.e.b apiService = apiClient.a(f0.c.a.e.b.class);
      f0.b.b versionCheck = apiService.a(clientAppType, newClientAppVersion)
          .b(f0.b.q.b.a());
      i.a(versionCheck, "apiClient.createService(\u2026dSchedulers.mainThread())");
      return versionCheck;
    }
  }
  
  public final void setApiKey() {
    if (UserPrefs.Companion.getToken() != null) {
      apiClient.a("manager-key");
    }

  }
  
  public final f<PaginatedListOfLibraryItem> searchLibraryItems(int parentId, String nameFilter) {
    if (nameFilter == null) {
      i.a("nameFilter");
      throw null;
    } else {
      f0.c.a.e.f langApiService = apiClient
          .a(f0.c.a.e.f.class);
      f items = langApiService
          .a(Integer.valueOf(parentId), nameFilter).b(f0.b.q.b.a());
      i.a(items, "apiClient.createService(\u2026dSchedulers.mainThread())");
      return items;
    }
  }
  
  public final f0.b.b renameItem(String newName, Integer id) {
    if (newName == null) {
      i.a("name");
      throw null;
    } else {
      f0.c.a.e.f langApiService = apiClient
          .a(f0.c.a.e.f.class);
      f0.b.b rename = langApiService
          .a(newName, id).b(f0.b.q.b.a());
      i.a(rename, "apiClient.createService(\u2026dSchedulers.mainThread())");
      return rename;
    }
  }
  
  public final f<String> getStatus() {
    f0.c.a.e.a authApiService = apiClient
        .a(f0.c.a.e.a.class);
    f status = authApiService
        .a().b(f0.b.q.b.a());
    i.a(status, "apiClient.createService(\u2026dSchedulers.mainThread())");
    return status;
  }
  
  public final f<User> getUser() {
    k userApiService = apiClient
        .a(k.class);
    f user = userApiService
        .a().b(f0.b.q.b.a());
    i.a(user, "apiClient.createService(\u2026dSchedulers.mainThread())");
    return user;
  }
  
  public ApiRepository() {
    apiClient = new f0.c.a.a();
    this.setApiKey();
  }
  
 
}
