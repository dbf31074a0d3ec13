/*
 * Holds the game and channel settings that SdkManager parses from the tb_game_config.json asset.
 * Every string starts empty and both flags start true until a setter or the parser changes them.
 * Getter and setter names keep the underscored field names.
 */
package com.norsadex.gamesdk.core.entity;

public class NorsaDexGameConfig {
    private String game_id = "";
    private String channel_name = "";
    private String channel_id = "";
    private String channel_sub_id = "";
    private String app_key = "";
    /**
     * Starts true, so an object whose setLandscape is never called reports landscape.
     */
    private boolean landscape = true;
    /**
     * Also starts true, so an object whose setOfficial is never called reports official.
     */
    private boolean official = true;

    public String getApp_key() {
        return app_key;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public String getChannel_sub_id() {
        return channel_sub_id;
    }

    public String getGame_id() {
        return game_id;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public boolean isOfficial() {
        return official;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public void setChannel_sub_id(String channel_sub_id) {
        this.channel_sub_id = channel_sub_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    public void setOfficial(boolean official) {
        this.official = official;
    }

    @Override
    public String toString() {
        // Built by hand rather than through JsonUtils, unlike NorsaDexDeviceInfo; game_id is
        // printed without quotes and the other strings are printed inside single quotes.
        return "NorsaDexGameConfig{" +
                "game_id=" + game_id +
                ", channel_name='" + channel_name + '\'' +
                ", channel_id='" + channel_id + '\'' +
                ", channel_sub_id='" + channel_sub_id + '\'' +
                ", app_key='" + app_key + '\'' +
                ", official=" + official +
                '}';
    }
}
