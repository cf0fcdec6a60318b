/*
 * Drives Cgmv_swPlatformSdk through the IQdSDKAbstract calls the game makes, and checks what
 * reaches PlatformHelper, SwSDK and the listeners by reading the logs and toasts Robolectric
 * captures. Each test starts from a freshly launched game screen with no role reported and the
 * private has_login flag cleared, because both are static and would otherwise carry over from one
 * test to the next.
 */
package com.zenvoza.sanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sanwan.supersdk.api.SwSDK;
import com.sanwan.supersdk.api.entity.RoleInfo;

import org.cocos2dx.lib.IQdSDKAbstract;
import org.cocos2dx.lib.PlatformHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class Cgmv_swPlatformSdkTest {
    private IQdSDKAbstract sdk;

    @Before
    public void launchWithNoRoleReported() throws Exception {
        Cgmv_swPlatformSdk.roleInfo = null;
        // has_login is private, so reflection is the only way to reset it before each launch.
        Field hasLogin = Cgmv_swPlatformSdk.class.getDeclaredField("has_login");
        hasLogin.setAccessible(true);
        hasLogin.set(null, false);
        GameHost.launch();
        sdk = PlatformHelper.getSdk();
    }

    /**
     * Messages logged under the given tag during the current test, in the order they were logged.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void loginGivesTheGameTheKeptUserIdAndAFreshToken() {
        sdk._QdopenLogin();
        sdk._QdopenLogin();

        List<String> results = logs("PlatformHelper");
        assertEquals(2, results.size());
        // "loginResult 1    [userid, ID, token, TOKEN, appid, YOUR_APP_ID]"
        String[] first = results.get(0).split("[\\[\\],] *");
        String[] second = results.get(1).split("[\\[\\],] *");
        assertEquals("loginResult 1    ", first[0]);
        assertEquals("userid", first[1]);
        assertEquals("token", first[3]);
        assertEquals("appid", first[5]);
        // The same user id across two logins shows the id is kept; the differing tokens show that
        // each login makes a new one.
        assertEquals(first[2], second[2]);
        assertNotEquals(first[4], second[4]);
    }

    @Test
    public void logoutShowsTheToastAndTellsTheListener() {
        sdk._Qdlogout("u1");
        assertEquals("账户注销成功", ShadowToast.getTextOfLatestToast());

        // SwSDK posts the logout callback to the main looper, so the looper is drained before the
        // listener's log is counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, logs("setOnLogoutListener").size());
    }

    @Test
    public void onlyTheFirstRoleReportStartsTheGame() {
        sdk._QdsetUserInfo(1, 2, 5, "u1", "player", "S2", "Hero", 12, "");
        sdk._QdsetUserInfo(1, 3, 5, "u1", "player", "S3", "Hero", 13, "");

        // The first report logs both onStartGame and onRoleChange; the second logs only
        // onRoleChange. getRoleInfo then holds the second report's values, turned into strings.
        assertEquals(List.of("onStartGame role 5 Hero level 12 on server 2 S2",
                "onRoleChange role 5 Hero level 12 on server 2 S2",
                "onRoleChange role 5 Hero level 13 on server 3 S3"), logs("SwSDK"));
        RoleInfo role = Cgmv_swPlatformSdk.getRoleInfo();
        assertEquals("5", role.getRoleId());
        assertEquals("Hero", role.getRoleName());
        assertEquals("13", role.getRoleLevel());
        assertEquals("3", role.getServerId());
        assertEquals("S3", role.getServerName());
    }

    @Test
    public void payIsRefusedWhileBillingAnswersUnpaid() {
        sdk._QdsetUserInfo(1, 2, 5, "u1", "player", "S2", "Hero", 12, "");
        sdk._QdopenPay(7, 60, 600, 1, 2, 5, "u1", "player", "S2", "gold", 10f, "Hero", "order-1", "a", "b", "c");

        // The order carries the role from the earlier _QdsetUserInfo (level 12, server 2 S2),
        // price 600, extra as the order id, and ext1 and ext2; ext3 appears nowhere.
        assertTrue(logs("SwSDK").contains(
                "recharge order order-1 price 600 server 2 S2 role 5 Hero level 12 ext1 a ext2 b"));
        assertEquals(1, logs("onPayFailed").size());
        assertTrue(logs("onPaySuccess").isEmpty());
    }

    @Test
    public void paidOrderReportsItsOrderId() throws Exception {
        // paid is private and static, so reflection sets it. The finally block resets it even if
        // the call throws, so later tests see orders as unpaid again.
        Field paid = SwSDK.class.getDeclaredField("paid");
        paid.setAccessible(true);
        paid.set(null, true);
        try {
            sdk._QdopenPay(7, 60, 600, 1, 2, 5, "u1", "player", "S2", "gold", 10f, "Hero", "order-2", "a", "b", "c");
        } finally {
            paid.set(null, false);
        }

        // SwSDK.recharge puts payInfo.getOrderId() in the bundle, and the success listener logs
        // it.
        assertEquals(List.of("orderid   ==  order-2"), logs("onPaySuccess"));
        assertTrue(logs("onPayFailed").isEmpty());
    }
}
