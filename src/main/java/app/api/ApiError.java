/*
 * Holds an error code and message for the REST API, which Gson reads and writes under the JSON
 * keys "error" and "msg". Two instances are equal when both fields match, and toString prints them
 * as, for example, APIError(error=5, msg=bad).
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ApiError implements Serializable {
  
  @Expose
  @SerializedName("error")
  public int errorCode;
  
  @Expose
  @SerializedName("msg")
  public String message;
  
  /**
   * A null msg makes checkNotNullParameter throw, so the throw null after it is never reached.
   */
  public ApiError(final int error, final String msg) {
    if (msg == null) {
      Intrinsics.checkNotNullParameter(msg, "msg");
      throw null;
    }
  
    this.errorCode = error;
    this.message = msg;
  }
  
  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof ApiError) {
        ApiError other = (ApiError)obj;
        if (this.errorCode == other.errorCode && Intrinsics.areEqual((Object) this.message, (Object) other.message)) {
          return true;
        }
      }
      
      return false;
    } else {
      return true;
    }
  }
  
  @Override
  public int hashCode() {
    int codeHash = Integer.hashCode(errorCode);
    String msg = this.message;
    // Example: errorCode 2 and message "x" (hash 120) give 120 + 2 * 31 = 182. A message later set
    // to null through the public field counts as 0.
    return (msg != null ? msg.hashCode() : 0) + codeHash * 31;
  }
  
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("APIError(error=");
    builder.append(errorCode);
    builder.append(", msg=");
    builder.append(this.message);
    builder.append(")");
    return builder.toString();
  }
  
}
