package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.OkHttpResponseAndStringRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for com.androidnetworking.common.ANRequest of Fast Android Networking (not on Maven
 * Central): one GET, POST or multipart request made by its builders. It runs on a small thread
 * pool through OkHttp, and its result (or ANError) reaches the listener on the main looper.
 */
public class ANRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, r -> {
        Thread thread = new Thread(r, "ANRequest");
        thread.setDaemon(true);
        return thread;
    });
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final String method;
    private final String url;
    private final Map<String, String> pathParameters = new LinkedHashMap<>();
    private final Map<String, File> multipartFiles = new LinkedHashMap<>();
    private JSONObject jsonBody;
    private UploadProgressListener uploadProgressListener;

    ANRequest(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public ANRequest setUploadProgressListener(UploadProgressListener listener) {
        uploadProgressListener = listener;
        return this;
    }

    public void getAsJSONArray(JSONArrayRequestListener listener) {
        send((response, body) -> {
            JSONArray array = new JSONArray(body);
            return () -> listener.onResponse(array);
        }, listener::onError);
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        send((response, body) -> {
            JSONObject object = new JSONObject(body);
            return () -> listener.onResponse(object);
        }, listener::onError);
    }

    public void getAsOkHttpResponseAndString(OkHttpResponseAndStringRequestListener listener) {
        send((response, body) -> () -> listener.onResponse(response, body), listener::onError);
    }

    /** Turns a successful reply into the call that hands it to the listener. */
    private interface Parser {
        Runnable parse(Response response, String body) throws JSONException;
    }

    private void send(Parser parser, Consumer<ANError> onError) {
        EXECUTOR.execute(() -> {
            Runnable delivery;
            try (Response response = CLIENT.newCall(toOkHttpRequest()).execute()) {
                String body = response.body() == null ? "" : response.body().string();
                if (response.isSuccessful()) {
                    delivery = parser.parse(response, body);
                } else {
                    ANError error = new ANError("responseFromServerError " + response.code() + ": " + body, null);
                    delivery = () -> onError.accept(error);
                }
            } catch (JSONException e) {
                ANError error = new ANError("parseError: " + e.getMessage(), e);
                delivery = () -> onError.accept(error);
            } catch (IOException | RuntimeException e) {
                ANError error = new ANError("connectionError: " + e, e);
                delivery = () -> onError.accept(error);
            }
            new Handler(Looper.getMainLooper()).post(delivery);
        });
    }

    private Request toOkHttpRequest() {
        String fullUrl = url;
        for (Map.Entry<String, String> parameter : pathParameters.entrySet()) {
            fullUrl = fullUrl.replace("{" + parameter.getKey() + "}", String.valueOf(parameter.getValue()));
        }
        Request.Builder builder = new Request.Builder().url(fullUrl);
        if ("GET".equals(method)) {
            return builder.get().build();
        }
        RequestBody body;
        if (!multipartFiles.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, File> part : multipartFiles.entrySet()) {
                File file = part.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                multipart.addFormDataPart(part.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file));
            }
            body = multipart.build();
        } else if (jsonBody != null) {
            body = RequestBody.create(JSON, jsonBody.toString());
        } else {
            body = RequestBody.create(null, new byte[0]);
        }
        return builder.post(uploadProgressListener == null ? body : withProgress(body)).build();
    }

    /** Reports each chunk written to the server to the upload progress listener. */
    private RequestBody withProgress(RequestBody body) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = contentLength();
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    long written;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        long done = written;
                        new Handler(Looper.getMainLooper()).post(() -> uploadProgressListener.onProgress(done, total));
                    }
                });
                body.writeTo(counting);
                counting.flush();
            }
        };
    }

    public static class GetRequestBuilder {
        private final ANRequest request;

        public GetRequestBuilder(String url) {
            request = new ANRequest("GET", url);
        }

        /** Fills the {key} token of the URL with the value. */
        public GetRequestBuilder addPathParameter(String key, String value) {
            request.pathParameters.put(key, value);
            return this;
        }

        public ANRequest build() {
            return request;
        }
    }

    public static class PostRequestBuilder {
        private final ANRequest request;

        public PostRequestBuilder(String url) {
            request = new ANRequest("POST", url);
        }

        /** Fills the {key} token of the URL with the value. */
        public PostRequestBuilder addPathParameter(String key, String value) {
            request.pathParameters.put(key, value);
            return this;
        }

        /** Sends the object as the application/json body. */
        public PostRequestBuilder addJSONObjectBody(JSONObject body) {
            request.jsonBody = body;
            return this;
        }

        /**
         * The priority is not kept, whereas the library's executor runs higher-priority requests
         * first.
         */
        public PostRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return request;
        }
    }

    public static class MultiPartBuilder {
        private final ANRequest request;

        public MultiPartBuilder(String url) {
            request = new ANRequest("POST", url);
        }

        /** Adds the file as a multipart/form-data part under the key. */
        public MultiPartBuilder addMultipartFile(String key, File file) {
            request.multipartFiles.put(key, file);
            return this;
        }

        /** Nothing here cancels by tag, so the tag is not kept. */
        public MultiPartBuilder setTag(Object tag) {
            return this;
        }

        public ANRequest build() {
            return request;
        }
    }
}
