/*
 * Collects a snapshot of device, app and SDK identifiers when it is constructed and holds them as
 * strings. The constructor reads each value once: most come from DeviceUtil using the application
 * context from NorsaDex.app(), and the channel version comes from the current platform module. The
 * fluent setters let callers overwrite any field afterwards and chain the calls, and toString
 * hands the whole object to JsonUtils.
 */
package com.norsadex.gamesdk.core.entity;

import com.norsadex.gamesdk.core.module.PlatformModuleManager;
import com.norsadex.gamesdk.framework.JsonUtils;
import com.norsadex.gamesdk.framework.NorsaDex;
import com.norsadex.gamesdk.framework.common.util.DeviceUtil;

public class NorsaDexDeviceInfo {
	//设备唯一id
	private String device_id = "";
	//品牌
	private String brand = "";
	//型号
	private String model = "";
	//操作系统
	private String os = "";
	//操作系统版本
	private String os_version = "";
	//网络类型
	private String net = "";
	//包名
	private String package_name = "";
	//app版本名
	private String app_ver_name = "";
	//app版本号
	private String app_ver_code = "";
	//sdk版本名
	private String sdk_ver_name = "";
	//渠道sdk版本名
	private String ch_ver_name = "";

	/**
	 * NorsaDex.app() and the platform module must already be set up, so this cannot run before the
	 * application context is initialised.
	 */
	public NorsaDexDeviceInfo() {
		device_id = DeviceUtil.getDeviceId(NorsaDex.app());
		brand = DeviceUtil.getBrand();
		model = DeviceUtil.getModel();
		os = DeviceUtil.getOS();
		os_version = DeviceUtil.getOSVersion();
		net = DeviceUtil.getNetworkType(NorsaDex.app());
		package_name = DeviceUtil.getPackageName(NorsaDex.app());
		app_ver_name = DeviceUtil.getVersionName(NorsaDex.app());
		// Concatenating with "" turns the version code into its string form, whatever numeric type
		// DeviceUtil returns; for example, 12 becomes "12".
		app_ver_code = DeviceUtil.getVersionCode(NorsaDex.app()) + "";
		// Unlike every other field, the SDK version name is a constant in the source rather than
		// read from the device or a module, so it changes only when this line is edited.
		sdk_ver_name = "1.0.5";
		// PlatformModuleManager must already hold a platform module; if getPlatformModule()
		// returns null, this dereference throws a NullPointerException and the object is never
		// built.
		ch_ver_name = PlatformModuleManager.getInstance().getPlatformModule().sdkVersion();
	}

	public String getAppVerCode() {
		return app_ver_code;
	}

	public String getAppVerName() {
		return app_ver_name;
	}

	public String getBrand() {
		return brand;
	}

	public String getChVerName() {
		return ch_ver_name;
	}

	public String getDeviceId() {
		return device_id;
	}

	public String getModel() {
		return model;
	}

	public String getNet() {
		return net;
	}

	public String getOs() {
		return os;
	}

	public String getOsVersion() {
		return os_version;
	}

	public String getPackageName() {
		return package_name;
	}

	public String getSdkVerName() {
		return sdk_ver_name;
	}

	/**
	 * Each setter returns this, so values can be chained, as in setBrand(b).setModel(m).setNet(n).
	 */
	public NorsaDexDeviceInfo setAppVerCode(String app_ver_code) {
		this.app_ver_code = app_ver_code;
		return this;
	}

	public NorsaDexDeviceInfo setAppVerName(String app_ver_name) {
		this.app_ver_name = app_ver_name;
		return this;
	}

	public NorsaDexDeviceInfo setBrand(String brand) {
		this.brand = brand;
		return this;
	}

	public NorsaDexDeviceInfo setChVerName(String ch_ver_name) {
		this.ch_ver_name = ch_ver_name;
		return this;
	}

	public NorsaDexDeviceInfo setDeviceId(String device_id) {
		this.device_id = device_id;
		return this;
	}

	public NorsaDexDeviceInfo setModel(String model) {
		this.model = model;
		return this;
	}

	public NorsaDexDeviceInfo setNet(String net) {
		this.net = net;
		return this;
	}

	public NorsaDexDeviceInfo setOs(String os) {
		this.os = os;
		return this;
	}

	public NorsaDexDeviceInfo setOsVersion(String os_version) {
		this.os_version = os_version;
		return this;
	}

	public NorsaDexDeviceInfo setPackageName(String package_name) {
		this.package_name = package_name;
		return this;
	}

	public NorsaDexDeviceInfo setSdkVerName(String sdk_ver_name) {
		this.sdk_ver_name = sdk_ver_name;
		return this;
	}

	@Override
	public String toString() {
		// Serialization is left to JsonUtils, so the text form is whatever that utility produces
		// for these fields rather than a hand-built string.
		return JsonUtils.toJson(this);
	}

}
