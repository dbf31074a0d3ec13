/*
 * Role report payload for /roleReport, a plain object rather than a RequestParams:
 * roleInfo2RoleReport copies a NorsaDexRoleInfo into it, getUrl gives the address and toString
 * serialises it to JSON. Level, VIP and combat values are kept as Strings.
 */
package com.norsadex.gamesdk.core.http.request;

import com.norsadex.gamesdk.core.handler.SdkManager;
import com.norsadex.gamesdk.core.open.entity.NorsaDexRoleInfo;
import com.norsadex.gamesdk.framework.JsonUtils;

public class NorsaDexReqRoleReport {

    public String event;
    public String server_id;
    public String server_name;
    public String role_id;
    public String role_name;
    public String role_level;
    public String role_vip;
    public String combat_num;

    public static String getUrl() {
        return SdkManager.getInstance().buildThirdUrl("/roleReport");
    }

    /**
     * Each field takes its getter's value with no checks, so nulls pass through; a null roleInfo
     * throws NullPointerException.
     */
    public static NorsaDexReqRoleReport roleInfo2RoleReport(NorsaDexRoleInfo roleInfo) {
        NorsaDexReqRoleReport roleReport = new NorsaDexReqRoleReport();
        roleReport.event = roleInfo.getEvent();
        roleReport.server_id = roleInfo.getServerId();
        roleReport.server_name = roleInfo.getServerName();
        roleReport.role_id = roleInfo.getRoleId();
        roleReport.role_name = roleInfo.getRoleName();
        roleReport.role_level = roleInfo.getRoleLevel();
        roleReport.role_vip = roleInfo.getRoleVip();
        roleReport.combat_num = roleInfo.getCombatNum();
        return roleReport;
    }

    @Override
    public String toString() {
        return JsonUtils.toJson(this);
    }


}
