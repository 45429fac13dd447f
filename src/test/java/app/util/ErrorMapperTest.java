/*
 * Checks how ErrorMapper.map turns a thrown error into an ApiError. A Retrofit HttpException keeps
 * its HTTP status and reason phrase. Any other error gets code 0 and its own message, or a general
 * text when it has none. Robolectric runs it with the app's MyApplication.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import app.api.ApiError;

import com.alrivo.xogo.MyApplication;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ErrorMapperTest {

    /** Screens act on the status code (404, 409 ...) and show the reason phrase. */
    @Test
    public void httpErrorKeepsStatusAndReasonPhrase() {
        // The status and reason phrase sit on the raw OkHttp response, and the text body is empty,
        // so the mapped message can only come from the phrase.
        okhttp3.Response raw = new okhttp3.Response.Builder()
                .request(new Request.Builder().url("http://127.0.0.1/api/players").build())
                .protocol(Protocol.HTTP_1_1).code(409).message("Player limit reached").build();
        HttpException error = new HttpException(Response.error(
                ResponseBody.create(MediaType.parse("text/plain"), ""), raw));

        ApiError apiError = ErrorMapper.map(error);

        assertEquals(409, apiError.errorCode);
        assertEquals("Player limit reached", apiError.message);
    }

    @Test
    public void otherErrorsKeepTheirMessageOrAGeneralOne() {
        assertEquals(new ApiError(0, "timeout"), ErrorMapper.map(new IOException("timeout")));
        // An IOException with no message falls back to the fixed general text, still with code 0.
        assertEquals(new ApiError(0, "An error occurred! Please try again."), ErrorMapper.map(new IOException()));
    }
}
