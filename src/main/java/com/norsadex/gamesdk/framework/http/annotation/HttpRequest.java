/*
 * Class annotation kept at runtime and read by RequestParams.init. builder names the ParamsBuilder
 * to instantiate, which needs a no-arg constructor, and path is passed to that builder's buildUri.
 */
package com.norsadex.gamesdk.framework.http.annotation;

import com.norsadex.gamesdk.framework.http.app.ParamsBuilder;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 请求参数类的注解: 参数构建器和请求路径
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpRequest {

    Class<? extends ParamsBuilder> builder();

    String path();
}
