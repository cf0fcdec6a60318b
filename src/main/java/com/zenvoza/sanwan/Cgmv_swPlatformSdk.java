/*
 * Adapts the engine's IQdSDKAbstract calls to SwSDK. _QdopenLogin runs the SDK login and passes
 * the user id and token to PlatformHelper.loginResult. _QdsetUserInfo builds the RoleInfo kept in
 * a static field and caches the role level, which _QdopenPay later copies into a PayInfo.
 * mContext, supplied through the constructor, is the activity that every SDK call uses.
 */
package com.zenvoza.sanwan;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.sanwan.supersdk.api.SwSDK;
import com.sanwan.supersdk.api.entity.PayInfo;
import com.sanwan.supersdk.api.entity.RoleInfo;
import com.sanwan.supersdk.api.listener.OnLoginListener;
import com.sanwan.supersdk.api.listener.OnLogoutListener;
import com.sanwan.supersdk.api.listener.OnPayListener;

import org.cocos2dx.lib.IQdSDKAbstract;
import org.cocos2dx.lib.PlatformHelper;

public class Cgmv_swPlatformSdk implements IQdSDKAbstract {

	private static final String TAG = Cgmv_swPlatformSdk.class.getName();
	private Activity mContext = null;
	private int mLoginState = 0;
	/**
	 * Cached by _QdsetUserInfo for _QdopenPay to use; it stays 0 if a payment starts before any
	 * user info is set.
	 */
	private int mRoleLevel;
	/**
	 * Static, so it is shared by all instances for the life of the process; it records whether
	 * onStartGame has already been sent.
	 */
	private static boolean has_login = false;
	/**
	 * Replaced on each _QdsetUserInfo call and read through getRoleInfo; it is null before the
	 * first call.
	 */
	protected static RoleInfo roleInfo;

	public Cgmv_swPlatformSdk(Activity context) {
		_Qdinit(context);
	}

	@Override
	public void _Qdinit(Activity context) {
		this.mContext = context;
	}

	@Override
	public void _Qdlogin(String platformUserId, String token, String extra,
			Object extraObj) {

	}

	@Override
	public void _QdopenLogin() {

		SwSDK.sdkLogin(mContext, new OnLoginListener() {

			// 登陆成功的回调,封装成bundle,参数获取
			@Override
			public void onLoginSuccess(Bundle bundle) {
				String userId = bundle.getString("key_user_id");
				String token = bundle.getString("key_token");
				String appId = "YOUR_APP_ID";
				Log.d("sdkLogin", "userId====" + userId);
				// The result goes out with status 1 and the extras as alternating key and value
				// strings.
				PlatformHelper.loginResult(1, "", "", "", new String[] {
						"userid", userId, "token", token, "appid", appId });

			}

			// 失败的回调
			@Override
			public void onLoginFailed(String code) {

			}
		});

	}

	@Override
	public void _Qdlogout(String userId) {
		// Logout, the toast and the listener registration all run on mContext's UI thread; nothing
		// happens when mContext is null.
		if (mContext != null) {
			mContext.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					SwSDK.sdkLogout(mContext);

					Toast.makeText(mContext, "账户注销成功", Toast.LENGTH_SHORT).show();
					SwSDK.setOnLogoutListener(new OnLogoutListener() {

						@Override
						public void onLogout(Bundle bundle) {
							Log.d("setOnLogoutListener", "onLogout====" + bundle);
						}
					});

				}
			});

		}
	}

	@Override
	public int _QdgetLoginState(String username) {
		return 0;
	}

	@Override
	public String _QdgetError(String username) {
		return null;
	}

	@Override
	public void _QdsetUserInfo(int pid, int sid, int rid,
			String platformUserId, String platformUserName, String serverName,
			String roleName, int roleLevel, String extraInfo) {
		mRoleLevel = roleLevel;
		roleInfo = new RoleInfo();
		roleInfo.setRoleId("" + rid);
		roleInfo.setRoleName(roleName);
		roleInfo.setRoleLevel("" + mRoleLevel);
		roleInfo.setServerId("" + sid);
		roleInfo.setServerName(serverName);
		// The first call in the process sends onStartGame before onRoleChange, and later calls
		// send only onRoleChange.
		if (!has_login) {
			has_login = true;
			SwSDK.onStartGame(roleInfo);
			SwSDK.onRoleChange(roleInfo);
		} else {
			SwSDK.onRoleChange(roleInfo);
		}
	}

	@Override
	public void _QdopenUserPanel() {
	}

	@Override
	public String _QdgetChannelId() {
		return "";
	}

	@Override
	public String _QdgetPlatformAppId() {
		return "";
	}

	@Override
	public void _QdopenPay(int chargeId, int amount, int price,
			int pid, int sid, int rid, String platformUserId,
			String platformUserName, String serverName, String moneyName,
			float exchange, String roleName, String extra, String ext1,
			String ext2, String ext3) {
		// The order id comes from extra and the role level from the last _QdsetUserInfo call; the
		// callbacks below only write to Log.
		PayInfo payInfo = new PayInfo();
		payInfo.setPrice(price);
		payInfo.setOrderId(extra);
		payInfo.setServerId("" + sid);
		payInfo.setServerName(serverName);
		payInfo.setRoleId("" + rid);
		payInfo.setRoleName(roleName);
		payInfo.setRoleLevel("" + mRoleLevel);
		payInfo.setExt1(ext1);
		payInfo.setExt2(ext2);
		SwSDK.recharge(mContext, payInfo, new OnPayListener() {
			@Override
			public void onPaySuccess(Bundle bundle) {
				String orderId = bundle.getString("key_order_id");
				Log.d("onPaySuccess", "orderid   ==  " + orderId);
			}

			@Override
			public void onPayFailed(String message) {

				Log.d("onPayFailed", message);
			}

			@Override
			public void onPayCancel() {
				Log.d("onPayCancel", "onPayCancel");
			}
		});

	}

	@Override
	public void _QdSendStatistic(int what, String jsonStr) {
	}

	/**
	 * Gives other code the last role that was set, without needing an instance.
	 */
	public static RoleInfo getRoleInfo() {
		return roleInfo;
	}

	@Override
	public void _Qdexit() {

	}
}
