/*
 * Finds and uses classes by name at run time through reflection. checkClass tests whether a named
 * class exists and is assignable to a given type. createInstance builds an object through the
 * no-argument constructor, and getInstance calls a class's public static getInstance() to fetch a
 * singleton. invoke calls a named one-Map-argument method on an existing object. Failures are
 * logged and turned into null or false, except in createInstance, which rethrows reflection errors
 * wrapped in RuntimeException.
 */
package com.norsadex.gamesdk.framework.common.util;

import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class ClassUtils {
    /**
     * 检查类侧父类
     *
     * @param className 类名
     * @param superCls  父类类对象
     * @return 是否存在
     */
    public static boolean checkClass(String className, Class superCls) {
        try {
            Class<?> cls = Class.forName(className);
            // Also true when the class is superCls itself, since isAssignableFrom accepts the same
            // type.
            return superCls.isAssignableFrom(cls);
        } catch (ClassNotFoundException e) {
            LogUtils.w(className + " ClassNotFoundException, Failed to checkClass, ignored");
            LogUtils.d(Log.getStackTraceString(e));
            return false;
        }
    }

    /**
     * 创建类的实例
     * @param className 全类名
     * @param <T> 实例类型
     * @return 实例对象
     */
    public static <T> T createInstance(String className) {
        LogUtils.d("createInstance start: " + className);

        if (TextUtils.isEmpty(className)) {
            LogUtils.w(className + " className is empty, failed");
            return null;
        }

        try {
            // The cast is unchecked, so a class of the wrong type is not caught here but only
            // where the caller uses the result.
            Class<T> cls = (Class<T>) Class.forName(className);
            return cls.newInstance();
        } catch (IllegalAccessException e) {
            // Unlike the other lookups in this class, a missing class, a class without an
            // accessible no-argument constructor, or an abstract class ends the call with an
            // unchecked exception.
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取单例
     *
     * @param className 类名
     * @param superCls  父类类对象
     * @return 实例对象
     */
    public static <T> T getInstance(String className, Class<T> superCls) {
        LogUtils.d("getInstance start: " + className + ", " + superCls);

        if (TextUtils.isEmpty(className)) {
            LogUtils.w(className + " className is empty, failed");
            return null;
        }

        Class<T> cls = null;
        try {
            cls = (Class<T>) Class.forName(className);
        } catch (ClassNotFoundException e) {
            LogUtils.w(className + " ClassNotFoundException, failed");
            LogUtils.d(Log.getStackTraceString(e));
            return null;
        }

        Method getInstanceMethod = null;
        try {
            // getMethod only finds public methods with no parameters, inherited ones included.
            getInstanceMethod = cls.getMethod("getInstance");
        } catch (NoSuchMethodException e) {
            LogUtils.w(className + " getInstance NoSuchMethodException, failed");
            LogUtils.d(Log.getStackTraceString(e));
            return null;
        }

        T object = null;
        try {
            // The Class object is passed as receiver. Method.invoke ignores the receiver for a
            // static method, while a non-static getInstance rejects it with
            // IllegalArgumentException, so the result is null.
            object = (T) getInstanceMethod.invoke(cls);
            LogUtils.d("getInstance success");
        } catch (IllegalAccessException e) {
            LogUtils.w(className + " getInstance IllegalAccessException, failed");
            LogUtils.d(Log.getStackTraceString(e));
        } catch (IllegalArgumentException e) {
            LogUtils.w(className + " getInstance IllegalArgumentException, failed");
            LogUtils.d(Log.getStackTraceString(e));
        } catch (InvocationTargetException e) {
            LogUtils.w(className + " getInstance InvocationTargetException, failed");
            LogUtils.d(Log.getStackTraceString(e));
        }

        // Null here means the lookup succeeded but the call failed, or getInstance itself returned
        // null.
        return object;
    }

    /**
     * 利用反射调用其他SDK的接口
     *
     * @param clz        目标对象
     * @param methodName 函数名
     * @param params     参数
     * @return 响应结果
     */
    public static Object invoke(Object clz, String methodName, Map<String, Object> params) {
        LogUtils.d("invoke: " + methodName);

        if (clz == null) {
            LogUtils.w("clz is null, failed");
            return null;
        }

        try {
            // Only a public method whose single parameter type is exactly Map matches; a method
            // declared with HashMap, for example, is not found.
            Method method = clz.getClass().getMethod(methodName, Map.class);
            if (method != null) {
                LogUtils.d("invoke success");
                // A void target method also yields null, so callers cannot tell it apart from a
                // failed call.
                return method.invoke(clz, params);
            }
        } catch (NoSuchMethodException e) {
            LogUtils.w(methodName + " NoSuchMethodException, Failed to invoke, ignored");
            LogUtils.d(Log.getStackTraceString(e));
        } catch (IllegalAccessException e) {
            LogUtils.w(methodName + " IllegalAccessException, Failed to invoke, ignored");
            LogUtils.d(Log.getStackTraceString(e));
        } catch (IllegalArgumentException e) {
            LogUtils.w(methodName + " IllegalArgumentException, Failed to invoke, ignored");
            LogUtils.d(Log.getStackTraceString(e));
        } catch (InvocationTargetException e) {
            LogUtils.w(methodName + " InvocationTargetException, Failed to invoke, ignored");
            LogUtils.d(Log.getStackTraceString(e));
        }

        return null;
    }
}
