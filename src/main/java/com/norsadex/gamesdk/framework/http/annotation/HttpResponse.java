/*
 * Class annotation kept at runtime. HttpManager reads it on a result's raw class to pick the
 * ResponseParser, which it builds with a no-arg constructor for each reply.
 */
package com.norsadex.gamesdk.framework.http.annotation;

import com.norsadex.gamesdk.framework.http.app.ResponseParser;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 响应类型的注解: 解析响应的类
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpResponse {

    Class<? extends ResponseParser> parser();
}
