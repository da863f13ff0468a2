/*
 * Registers the device for push by posting its id and brand, together with the platform and app
 * version name, to the validMobile endpoint.
 */
package com.dorrivel.app.api;

import com.dorrivel.app.api.base.BaseAPI;
import com.dorrivel.core.api.callback.CoreCallBack;
import com.dorrivel.core.utils.MobileUtils;
import com.dorrivel.core.utils.VersionUtils;

/*
 * 推送
 * */
public class PushAPI extends BaseAPI {

	/**
	 * 注册推送
	 * @param callBack
	 */
	public void regPush(String mobileId, String mobileBrand, CoreCallBack<String> callBack) {
		setUrl("/userinfo/validMobile");
		addParam("mobilePlatform", MobileUtils.getPlatform());
		addParam("mobileId", mobileId);
		addParam("mobileBrand", mobileBrand);
		addParam("login_version", VersionUtils.getVersionName());
		doPost(callBack);
	}

}
