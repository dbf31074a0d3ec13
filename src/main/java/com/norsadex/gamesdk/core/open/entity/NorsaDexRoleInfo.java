/*
 * Role data reported together with an event code. Six string constants supply the codes "1" to "6"
 * for event, and the remaining fields hold server and role details. All fields start as "", and
 * every setter returns this for chaining. setEvent stores any string it is given, not only one of
 * the constants.
 */
package com.norsadex.gamesdk.core.open.entity;

/**
 * <pre>
 *     desc   : sdk角色信息
 * </pre>
 */
public class NorsaDexRoleInfo {

    /**
     * 上线
     */
    public static final String ROLE_ONLINE = "1";
    /**
     * 创建角色
     */
    public static final String ROLE_CREATE = "2";
    /**
     * 角色升级
     */
    public static final String ROLE_LEVEL_UP = "3";
    /**
     * 离线
     */
    public static final String ROLE_OFFLINE = "4";
    /**
     * 其它
     */
    public static final String ROLE_OTHER = "5";
    /**
     * 删除角色
     */
    public static final String ROLE_DELETE = "6";


    /**
     * 上报角色事件，取值参考 NorsaDexRoleInfo.ROLE_****
     */
    private String event = "";

    /**
     * 游戏服务器ID
     */
    private String serverId = "";

    /**
     * 游戏服务器名称
     */
    private String serverName = "";

    /**
     * 游戏角色id
     */
    private String roleId = "";

    /**
     * 角色名称
     */
    private String roleName = "";

    /**
     * 角色等级
     */
    private String roleLevel = "";

    /**
     * 角色VIP等级
     */
    private String roleVip = "";

    /**
     *角色战斗力
     */
    private String combatNum = "";

    public String getCombatNum() {
        return combatNum;
    }

    /**
     * Returns "" until setEvent is called, and "" is not one of the ROLE_ codes.
     */
    public String getEvent() {
        return event;
    }

    public String getRoleId() {
        return roleId;
    }

    /**
     * Level, VIP and combat values are strings, so callers convert numbers themselves: level 30 is
     * passed as "30".
     */
    public String getRoleLevel() {
        return roleLevel;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleVip() {
        return roleVip;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public NorsaDexRoleInfo setCombatNum(String combatNum) {
        this.combatNum = combatNum;
        return this;
    }

    /**
     * Pass a ROLE_ constant here, for example ROLE_LEVEL_UP, which stores "3".
     */
    public NorsaDexRoleInfo setEvent(String event) {
        this.event = event;
        return this;
    }

    public NorsaDexRoleInfo setRoleId(String roleId) {
        this.roleId = roleId;
        return this;
    }

    public NorsaDexRoleInfo setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
        return this;
    }

    public NorsaDexRoleInfo setRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    public NorsaDexRoleInfo setRoleVip(String roleVip) {
        this.roleVip = roleVip;
        return this;
    }

    /**
     * The server id and name are set separately and are not checked against each other.
     */
    public NorsaDexRoleInfo setServerId(String serverId) {
        this.serverId = serverId;
        return this;
    }

    public NorsaDexRoleInfo setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }

    @Override
    public String toString() {
        // event, roleLevel, roleVip and combatNum print unquoted, while ids and names print
        // quoted. An event of ROLE_CREATE prints as event=2.
        return "NorsaDexRoleInfo{" +
                "event=" + event +
                ", serverId='" + serverId + '\'' +
                ", serverName='" + serverName + '\'' +
                ", roleId='" + roleId + '\'' +
                ", roleName='" + roleName + '\'' +
                ", roleLevel=" + roleLevel +
                ", roleVip=" + roleVip +
                ", combatNum=" + combatNum +
                '}';
    }
}
