/*
 * Runs HTTP requests on a cached thread pool and delivers the results on the main thread. post
 * takes the result type from the callback's generic type. On a worker, RequestParams.init fills in
 * the URI, parameters and signature, and the method is forced to POST. request then opens an
 * HttpURLConnection and writes the body that body() builds. It turns the reply into the result
 * type, either through the ResponseParser named by the result class's HttpResponse annotation or
 * through Gson. A failure at any step reaches onError, and onFinished runs last.
 */
package com.norsadex.gamesdk.framework.http;

import android.os.Handler;
import android.os.Looper;

import com.norsadex.gamesdk.framework.JsonUtils;
import com.norsadex.gamesdk.framework.common.Callback;
import com.norsadex.gamesdk.framework.common.util.AssetsUtils;
import com.norsadex.gamesdk.framework.common.util.KeyValue;
import com.norsadex.gamesdk.framework.common.util.LogUtils;
import com.norsadex.gamesdk.framework.http.annotation.HttpResponse;
import com.norsadex.gamesdk.framework.http.app.ResponseParser;
import com.norsadex.gamesdk.framework.http.request.UriRequest;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * HTTP客户端: 请求在后台线程执行, 回调在主线程
 */
public class HttpManager {

    /**
     * Threads are created as needed and reused, so concurrent posts do not queue behind each
     * other.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so every callback after onStarted runs on the UI thread, whatever
     * thread called post.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * onStarted runs at once on the calling thread; the request runs on a worker, and onSuccess
     * (the result as the callback's type argument) or onError, then onFinished, run on the main
     * thread.
     */
    public <T> void post(final RequestParams params, final Callback.CommonCallback<T> callback) {
        // Resolved from the callback's own class. For example, new
        // CommonCallback<NorsaDexRespType<X>>() {...} yields NorsaDexRespType<X>, and a class
        // whose argument is still a type variable falls back to String.
        final Type resultType = resultType(callback.getClass());
        if (callback instanceof Callback.ProgressCallback) {
            ((Callback.ProgressCallback<T>) callback).onStarted();
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Object result = null;
                Throwable error = null;
                try {
                    // init runs here on the worker, so reflection, builder work and signing stay
                    // off the main thread. Any exception it throws goes to onError, as a network
                    // failure would.
                    params.init();
                    // Set after init, so the method is POST whatever init or the caller set.
                    params.setMethod(HttpMethod.POST);
                    result = request(params, resultType);
                } catch (Throwable ex) {
                    error = ex;
                }
                // Copied into finals so the inner Runnable can capture them.
                final Object finalResult = result;
                final Throwable finalError = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (finalError != null) {
                                // false marks a failure of the request itself, not of the caller's
                                // success handler.
                                callback.onError(finalError, false);
                            } else {
                                try {
                                    // Unchecked cast. A result of another type fails at its first
                                    // use inside onSuccess, which lands in the catch below.
                                    callback.onSuccess((T) finalResult);
                                } catch (Throwable ex) {
                                    // An exception from onSuccess is reported back with
                                    // isOnCallback true instead of escaping to the main looper.
                                    callback.onError(ex, true);
                                }
                            }
                        } finally {
                            // The finally block runs onFinished after either branch, even if
                            // onError itself throws.
                            callback.onFinished();
                        }
                    }
                });
            }
        });
    }

    private Object request(RequestParams params, Type resultType) throws Exception {
        // Annotations live on the raw class, so NorsaDexRespType<X> is reduced to NorsaDexRespType
        // before the lookup.
        Class<?> resultClass = (Class<?>) (resultType instanceof ParameterizedType ? ((ParameterizedType) resultType).getRawType() : resultType);
        HttpResponse httpResponse = resultClass.getAnnotation(HttpResponse.class);
        // A fresh parser is built for each request with its no-arg constructor. Without the
        // annotation, parser stays null and Gson is used.
        ResponseParser<String> parser = httpResponse == null ? null : httpResponse.parser().newInstance();

        HttpURLConnection connection = (HttpURLConnection) new URL(params.getUri()).openConnection();
        // 15000 ms for connecting and another 15000 ms for each read wait.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        connection.setRequestMethod(params.getMethod().name());
        for (KeyValue header : params.getHeaders()) {
            connection.setRequestProperty(header.key, String.valueOf(header.value));
        }
        // Hands the parser hooks the params and the connection. beforeRequest runs after the
        // headers are set and before any body is written.
        UriRequest request = new UriRequest(params, connection);
        if (parser != null) {
            parser.beforeRequest(request);
        }
        LogUtils.d("请求: " + params);
        // A body is always sent, even with no parameters: an empty form, or {} in JSON mode.
        connection.setDoOutput(true);
        OutputStream out = connection.getOutputStream();
        out.write(body(params).getBytes(StandardCharsets.UTF_8));
        out.close();
        // getResponseCode completes the exchange, so afterRequest sees the final status.
        int code = connection.getResponseCode();
        if (parser != null) {
            parser.afterRequest(request);
        }
        // For status 400 and above the body is in the error stream, which can be null. Lower codes
        // read the normal stream.
        InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        // A null error stream gives empty text.
        String text = in == null ? "" : AssetsUtils.readStream(in);
        connection.disconnect();
        // Any code from 300 up, for example 404, becomes an IOException carrying the code and the
        // body text, which post passes to onError.
        if (code >= 300) {
            throw new IOException("response code " + code + ": " + text);
        }
        if (parser != null) {
            return parser.parse(resultType, resultClass, text);
        }
        // Without a parser, a String result gets the raw body and any other type goes through
        // Gson. Malformed JSON then reaches onSuccess as null.
        return resultClass == String.class ? text : JsonUtils.fromJson(text, resultType);
    }

    /**
     * Body values go as their string form: a JSON object when asJsonContent is set, a form
     * otherwise.
     */
    private static String body(RequestParams params) throws IOException {
        // The map keeps insertion order for the JSON body. A repeated key keeps its first position
        // but takes the last value, while the form keeps every pair. For example, a=1, b=2, a=3
        // gives {"a":"3","b":"2"} but the form a=1&b=2&a=3.
        Map<String, String> map = new LinkedHashMap<>();
        StringBuilder form = new StringBuilder();
        for (KeyValue kv : params.getTempBodyParams()) {
            String value = String.valueOf(kv.value);
            map.put(kv.key, value);
            // Keys and values are URL-encoded as UTF-8, so a space becomes + and & becomes %26.
            form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(kv.key, "UTF-8"))
                    .append("=").append(URLEncoder.encode(value, "UTF-8"));
        }
        // A null value becomes the text null in both forms.
        return params.isAsJsonContent() ? JsonUtils.toJson(map) : form.toString();
    }

    /**
     * The first concrete type argument that the callback's class gives to a Callback type,
     * searched up its class hierarchy.
     */
    private static Type resultType(Class<?> cls) {
        // Walks from the callback's class up to, but not including, Object.
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            List<Type> types = new ArrayList<>(Arrays.asList(c.getGenericInterfaces()));
            // The superclass is checked after the interfaces, so a CommonCallback<X> implemented
            // directly on the class wins.
            types.add(c.getGenericSuperclass());
            for (Type type : types) {
                if (type instanceof ParameterizedType) {
                    ParameterizedType parameterized = (ParameterizedType) type;
                    // Only the first type argument is read. CommonCallback and ProgressCallback
                    // each declare exactly one.
                    Type argument = parameterized.getActualTypeArguments()[0];
                    // Skips generics that are not callbacks and unresolved variables. For example,
                    // for Sub extends Base<Foo> where Base<T> implements CommonCallback<T>, Sub's
                    // superclass Base<Foo> yields Foo.
                    if (Callback.class.isAssignableFrom((Class<?>) parameterized.getRawType()) && !(argument instanceof TypeVariable)) {
                        return argument;
                    }
                }
            }
        }
        // When nothing concrete is found, the raw body is delivered as a String.
        return String.class;
    }
}
