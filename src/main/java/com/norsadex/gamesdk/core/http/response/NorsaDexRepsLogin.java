/*
 * Login response model whose six fields start as empty strings rather than null. toString prints
 * every field, user_token included, so any log of this object shows the token.
 */
package com.norsadex.gamesdk.core.http.response;

public class NorsaDexRepsLogin {

    public String mem_id = "";
    public String ch_id = "";
    public String subchid = "";
    public String user_token = "";
    public String ch_mem_id = "";
    public String ch_ext = "";

    @Override
    public String toString() {
        return "NorsaDexRepsLogin{" +
                "mem_id='" + mem_id + '\'' +
                ", ch_id='" + ch_id + '\'' +
                ", subchid='" + subchid + '\'' +
                ", user_token='" + user_token + '\'' +
                ", ch_mem_id='" + ch_mem_id + '\'' +
                ", ch_ext='" + ch_ext + '\'' +
                '}';
    }
}
