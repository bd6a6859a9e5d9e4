/*
 * OkHttp interceptor that adds platform and version headers to each request and, by default,
 * unwraps the JSON reply envelope. It throws HttpException when a state field is present but is
 * neither "1" nor "990406". Otherwise it replaces the body with the data member when that member
 * exists and is not JSON null. Constructing it with false returns responses untouched.
 */
package com.tordato.sixsixpunchcard.remote;

import com.tordato.sixsixpunchcard.app.ChatApp;
import com.tordato.sixsixpunchcard.utils.AppUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import io.reactivex.annotations.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public class ParserRequestInterceptor implements Interceptor {
    private JsonParser parser;

    private volatile boolean isNeedDealResponse = true;

    {
        // The instance initializer runs before either constructor body, so both constructors get
        // the shared parser.
        parser = GsonProvider.getInstance().getParser();
    }

    public ParserRequestInterceptor() {
    }

    public ParserRequestInterceptor(boolean isNeedDealResponse) {
        this.isNeedDealResponse = isNeedDealResponse;
    }

    @NotNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        //公共头部 区分类型
        builder.addHeader("platform", "android");
        // The empty-string prefix turns a null version name into the text "null" instead of
        // failing.
        builder.addHeader("version", "" + AppUtil.getVersionName(ChatApp.getInstance()));
        request = builder.build();
        Response response = chain.proceed(request);
        return isNeedDealResponse ? dealBaseResponse(response) : response;
    }

    private Response dealBaseResponse(Response response) {
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            // Reading charStream consumes the body, so a new body has to be built below rather
            // than returning the original one.
            JsonElement jsonElement = parser.parse(responseBody.charStream());
            if (jsonElement.isJsonObject()) {
                JsonObject asJsonObject = jsonElement.getAsJsonObject();
                if (asJsonObject.get("state") != null) {
                    String statusCode = asJsonObject.get("state").getAsString();
                    String message = "";
                    if (asJsonObject.get("msg") != null) {
                        message = asJsonObject.get("msg").getAsString();
                    }
                    // Example: state 0 throws with its msg, while state 1 or 990406 goes on to
                    // unwrapping.
                    if (!statusCode.equals("1") && !statusCode.equals("990406")) {
                        throw new HttpException(statusCode, message);
                    }
                }
                // Example: {state:1,data:{a:2}} becomes {a:2}, and when data is null or absent the
                // whole envelope is kept.
                String json = asJsonObject.toString();
                if (asJsonObject.has("data")) {
                    JsonElement data = asJsonObject.get("data");
                    if (!data.isJsonNull()) {
                        json = data.toString();
                    }
                }
                // The original content type is kept, and only the body text changes.
                return response.newBuilder()
                        .body(ResponseBody.create(responseBody.contentType(), json))
                        .build();
            } else {
                throw new JsonParseException("Root is not JsonObject");
            }
        } else {
            return response;
        }
    }
}
