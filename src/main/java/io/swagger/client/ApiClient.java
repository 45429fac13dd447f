/*
 * Builds Retrofit services that share one OkHttpClient and one Gson. The client's interceptor
 * reads apiKeyName and the saved token on every request, so setApiKey can be called after services
 * exist and still applies to their later calls. baseUrl, by contrast, is read only when
 * createService builds a service, so a later setBaseUrl reaches only services built afterwards.
 */
package io.swagger.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.threeten.bp.OffsetDateTime;

import java.io.IOException;

import app.util.UserPrefs;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit services of the REST API. Calls run on the io scheduler; plain-text answers
 * (the upload URL) go through the scalars converter, JSON through Gson. Once an API key header is
 * set, every call sends the token that UserPrefs holds under that header.
 */
public class ApiClient {
    /** The REST API's base URL: one setting, pointing at this machine (tests set it). */
    public static volatile String baseUrl = "http://127.0.0.1:8080/";

    /**
     * Shared by every service; it turns OffsetDateTime fields to and from ISO-8601 text.
     */
    public static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(OffsetDateTime.class, new OffsetDateTimeAdapter()).create();

    /**
     * Null until setApiKey runs, and while it is null no header is added.
     */
    private volatile String apiKeyName;

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    /** From now on each call sends the saved token, when there is one, in the header apiKeyName. */
    public ApiClient setApiKey(String apiKeyName) {
        this.apiKeyName = apiKeyName;
        return this;
    }

    /**
     * The field is read into a local once so the null check and the header use the same name even
     * if setApiKey runs meanwhile; a null or empty token sends the request unchanged.
     */
    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
        Request request = chain.request();
        String name = apiKeyName;
        String token = name == null ? null : UserPrefs.INSTANCE.getToken();
        if (token != null && !token.isEmpty()) {
            request = request.newBuilder().header(name, token).build();
        }
        return chain.proceed(request);
    }).build();

    public <S> S createService(Class<S> serviceClass) {
        // A new Retrofit per call; baseUrl must end with a slash. Converter order matters: the
        // scalars factory takes String and primitive results, and Gson, which accepts any type,
        // has to come after it. Calls are subscribed on the io scheduler, so results arrive off
        // the main thread.
        return new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GSON))
                .build().create(serviceClass);
    }

    /** ISO-8601 text, e.g. 2020-01-01T10:00Z, as the models' date type. */
    public static class OffsetDateTimeAdapter extends TypeAdapter<OffsetDateTime> {
        @Override
        public void write(JsonWriter out, OffsetDateTime value) throws IOException {
            // A null date is written as JSON null.
            out.value(value == null ? null : value.toString());
        }

        @Override
        public OffsetDateTime read(JsonReader in) throws IOException {
            // A JSON null has to be consumed with nextNull before returning, or the reader stays
            // on that token; text that is not a valid date makes parse throw.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return OffsetDateTime.parse(in.nextString());
        }
    }
}
