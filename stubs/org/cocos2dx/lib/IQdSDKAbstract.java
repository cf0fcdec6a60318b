/*
 * Stand-in for the engine's platform SDK interface, which this project does not have: the calls
 * that the game makes on the SDK registered with PlatformHelper, as Cgmv_swPlatformSdk implements them.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public interface IQdSDKAbstract {
    void _Qdinit(Activity context);

    void _Qdlogin(String platformUserId, String token, String extra, Object extraObj);

    void _QdopenLogin();

    void _Qdlogout(String userId);

    int _QdgetLoginState(String username);

    String _QdgetError(String username);

    void _QdsetUserInfo(int pid, int sid, int rid, String platformUserId, String platformUserName,
            String serverName, String roleName, int roleLevel, String extraInfo);

    void _QdopenUserPanel();

    String _QdgetChannelId();

    String _QdgetPlatformAppId();

    void _QdopenPay(int chargeId, int amount, int price, int pid, int sid, int rid, String platformUserId,
            String platformUserName, String serverName, String moneyName, float exchange, String roleName,
            String extra, String ext1, String ext2, String ext3);

    void _QdSendStatistic(int what, String jsonStr);

    void _Qdexit();
}
