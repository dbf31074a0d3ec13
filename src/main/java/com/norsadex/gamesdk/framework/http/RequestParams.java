/*
 * Collects what one request needs: URI, method, JSON-or-form flag, headers and body parameters,
 * plus the sign list handed to the builder. HttpManager calls init on a worker before each send,
 * then reads everything else from here.
 */
package com.norsadex.gamesdk.framework.http;

import com.norsadex.gamesdk.framework.common.util.KeyValue;
import com.norsadex.gamesdk.framework.http.annotation.HttpRequest;
import com.norsadex.gamesdk.framework.http.app.ParamsBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * 请求参数: 地址、请求头和请求体参数
 */
public class RequestParams {

    private String uri;
    private ParamsBuilder builder;
    /**
     * Passed unchanged to buildSign. It is null with the no-arg constructor.
     */
    private final String[] signs;
    /**
     * Defaults to GET, but HttpManager.post overwrites it with POST.
     */
    private HttpMethod method = HttpMethod.GET;
    private boolean asJsonContent;
    private final List<KeyValue> headers = new ArrayList<>();
    private final List<KeyValue> bodyParams = new ArrayList<>();

    /**
     * For request classes annotated with HttpRequest, which names the builder and the path.
     */
    public RequestParams() {
        this(null, null, null, null);
    }

    public RequestParams(String uri, ParamsBuilder builder, String[] signs, String[] cacheKeys) {
        this.uri = uri;
        this.builder = builder;
        this.signs = signs;
    }

    /**
     * The class's HttpRequest annotation picks the builder and the uri; then the builder adds the
     * shared parameters, the subclass's public fields become body parameters, and the body is
     * signed last.
     */
    void init() throws Exception {
        HttpRequest httpRequest = getClass().getAnnotation(HttpRequest.class);
        if (httpRequest != null) {
            // The annotation's builder, made fresh by its no-arg constructor, replaces any builder
            // given to the constructor.
            builder = httpRequest.builder().newInstance();
            // The annotation path also overrides a URI given to the constructor.
            uri = builder.buildUri(this, httpRequest);
        }
        if (builder != null) {
            builder.buildParams(this);
        }
        // getFields returns only public fields, inherited ones included, in no guaranteed order. A
        // field holding null is left out.
        for (Field field : getClass().getFields()) {
            Object value = field.get(this);
            // Static public fields are skipped, so a public constant on the subclass never becomes
            // a body parameter.
            if (!Modifier.isStatic(field.getModifiers()) && value != null) {
                // Values are added as objects, and body() later turns each one into
                // String.valueOf. Each init call appends the fields again, so posting the same
                // object twice repeats them.
                addBodyParameter(field.getName(), value);
            }
        }
        if (builder != null) {
            builder.buildSign(this, signs);
        }
    }

    public String getUri() {
        return uri;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public void setMethod(HttpMethod method) {
        this.method = method;
    }

    public boolean isAsJsonContent() {
        return asJsonContent;
    }

    public void setAsJsonContent(boolean asJsonContent) {
        this.asJsonContent = asJsonContent;
    }

    /**
     * Duplicates are kept. Each becomes a setRequestProperty call, so the last value for a name
     * wins.
     */
    public void addHeader(String name, String value) {
        headers.add(new KeyValue(name, value));
    }

    public List<KeyValue> getHeaders() {
        return headers;
    }

    public void addBodyParameter(String name, Object value) {
        bodyParams.add(new KeyValue(name, value));
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public List<KeyValue> getTempBodyParams() {
        return bodyParams;
    }

    @Override
    public String toString() {
        return uri + " " + bodyParams;
    }
}
