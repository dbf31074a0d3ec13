/*
 * Loads asset files for the SDK. getAssetsFileData opens a path under the app's assets and hands
 * the stream to readStream, which decodes it as UTF-8 text. getDrawable turns an asset file into a
 * Drawable. Failures are logged or printed and come back as null or partial results rather than
 * exceptions.
 */
package com.norsadex.gamesdk.framework.common.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Assets资源文件工具类
 */
public class AssetsUtils {
    /**
     * 获取文件内容
     * @param inputStream InputStream
     * @return 文件内容
     */
    public static String readStream(InputStream inputStream) {

        BufferedReader bufferedReader;
        String line;
        StringBuilder stringBuilder = new StringBuilder();

        try{
            bufferedReader = new BufferedReader(new InputStreamReader(
                    inputStream,"UTF-8"));
            // Each readLine result is appended without its line break, so an asset holding "a\nb"
            // comes back as "ab".
            while((line = bufferedReader.readLine()) != null){
                stringBuilder.append(line);
            }
            inputStream.close();
            bufferedReader.close();
        }catch(IOException e){
            LogUtils.e("convert IOException" + e.getMessage());
        }catch (Exception e) {
            LogUtils.e("convert Exception: " + e.getMessage());
        }

        return stringBuilder.toString();
    }

    /**
     * 在assets获取资源文件数据
     * @param path 数据文件路径
     * @param context 上下文
     * @return 资源文件数据
     */
    public static String getAssetsFileData(String path, Context context){
        InputStream inputStream = null;

        try {
            inputStream = context.getAssets().open(path);
            return readStream(inputStream);
        } catch (IOException e) {
            LogUtils.e("getAssets:" + path + " Exception: " + e.getMessage());
            // Null means the asset could not be opened, for example because the path does not
            // exist in assets.
            return null;
        } finally {
            if (inputStream != null) {
                IOUtil.closeQuietly(inputStream);
            }
        }
    }

    public static Drawable getDrawable(Context context, String fileName) {
        try {
            InputStream stream = context.getAssets().open(fileName);
            Drawable drawable = Drawable.createFromResourceStream(context.getResources(), null, stream, fileName);
            IOUtil.closeQuietly(stream);
            return drawable;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
