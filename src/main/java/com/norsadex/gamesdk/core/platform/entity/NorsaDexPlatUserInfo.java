/*
 * Holds the user record a platform login returns: a platform-user flag, ID, nickname, a
 * platform-defined token and an extension string. The no-argument constructor gives every field a
 * non-null default.
 */
package com.norsadex.gamesdk.core.platform.entity;

/**
 * 用户信息
 */
public class NorsaDexPlatUserInfo {

    /**
     * 是否为平台用户
     */
    public boolean isPlatformUser;

    /**
     * 平台用户ID
     */
    public String userId;
    /**
     * 平台用户昵称
     */
    public String userName;
    /**
     * 通行凭证，具体由平台定
     */
    public String token;
    /**
     * 扩展字段
     */
    public String extString;

    /**
     * Defaults to not a platform user with empty strings, so a record built without login data
     * prints as blank values rather than null.
     */
    public NorsaDexPlatUserInfo() {
        isPlatformUser = false;
        userId = "";
        userName = "";
        token = "";

        extString = "";//默认为空字符串
    }

    @Override
    public String toString() {
        return "NorsaDexPlatUserInfo{" +
                "isPlatformUser=" + isPlatformUser +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", token='" + token + '\'' +
                ", extString='" + extString + '\'' +
                '}';
    }
}
