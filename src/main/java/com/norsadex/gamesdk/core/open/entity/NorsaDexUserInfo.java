/*
 * Holds a user's ID, name and login token. Each field starts as an empty string and stays non-null
 * unless a setter is given null. The setters return the same instance, so calls can be chained.
 */
package com.norsadex.gamesdk.core.open.entity;

/**
 * <pre>
 *     desc   : sdk用户信息
 * </pre>
 */
public class NorsaDexUserInfo {

    /**
     * 用户ID
     */
    private String userId = "";

    /**
     * 用户名称
     */
    private String userName = "";

    /**
     * 登录token
     */
    private String token = "";

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public NorsaDexUserInfo setToken(String token) {
        this.token = token;
        return this;
    }

    public NorsaDexUserInfo setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public NorsaDexUserInfo setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    /**
     * Prints all three fields, the token included, in plain text.
     */
    @Override
    public String toString() {
        return "NorsaDexUserInfo{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
