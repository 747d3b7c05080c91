/*
 * Runs the activities under Robolectric against the stub SDK and engine. It checks each SDK result
 * by reading the newest message logged under the Unity tag. Apart from start, each test first
 * builds a BTGameActivity through game() before calling BTSdk. Expected strings are the exact
 * logged text minus the receiver prefix.
 */
package com.pribemex.sao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.GameRoleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BTSdkTest {
    /**
     * Takes the last Unity log line and strips the receiver prefix. The closing parenthesis of the
     * logged call stays on the end, as in {"callbackType":"Init","code":0}). This throws if
     * nothing has been logged yet.
     */
    private static String unity() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Unity");
        return logs.get(logs.size() - 1).msg.replace("Main Camera.OnGameSdkCallback(", "");
    }

    private static BTGameActivity game() {
        // setup drives create, start and resume, so onCreate's SDK init has already logged an Init
        // message when this returns.
        return Robolectric.buildActivity(BTGameActivity.class).setup().get();
    }

    @Test
    public void start() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BTGameApplication);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals(Color.WHITE, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
        // Advancing the main looper by one second lets the splash's delayed stop run. The test
        // then expects it to have started BTGameActivity and to be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        var next = shadowOf(splash).getNextStartedActivity();
        assertEquals(BTGameActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Starting the game with the splash's own intent produces the Init callback checked next.
        Robolectric.buildActivity(BTGameActivity.class, next).setup();
        assertEquals("{\"callbackType\":\"Init\",\"code\":0})", unity());

        SDKPlayerSettingsInfo settings = new SDKPlayerSettingsInfo();
        var info = splash.getPackageManager().getPackageInfo(settings.getBundleIdentifier(), 0);
        // The settings' bundle version and version code must match the installed package's
        // versionName and long version code, combined the same way on both sides.
        assertEquals(settings.getBundleVersion() + settings.getBundleVersionCode(), info.versionName + info.getLongVersionCode());
    }

    @Test
    public void login() {
        // The stub login uses ANDROID_ID as the uid, so setting it makes the uid predictable. The
        // name and token vary, which is why a regex is used.
        Settings.Secure.putString(game().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        new BTSdk().login();
        assertTrue(unity().matches("\\{\"callbackType\":\"Login\",\"code\":0,\"data\":\\{\"uid\":\"a1b2\",\"userName\":\".+\",\"token\":\".+\"}}\\)"));
        assertEquals("a1b2", BTSdk.getDeviceID());
    }

    @Test
    public void logout() {
        game();
        new BTSdk().logout();
        assertEquals("{\"callbackType\":\"Logout\",\"code\":0})", unity());
    }

    @Test
    public void pay() {
        game();
        BTSdk.pay("r1", "Hero", "9", "60", "p6", "1", "6", "Gems", "60 gems", "o42", "", "", "CNY");
        // The stub SDK never completes a payment, so PayFail with code -1 is expected, carrying
        // order ID o42 back as data.
        assertEquals("{\"callbackType\":\"PayFail\",\"code\":-1,\"data\":\"o42\"})", unity());
    }

    @Test
    public void role() {
        game();
        // The unquoted keys and values are accepted by the lenient org.json parser.
        BTSdk.onRoleCreate("{serverID:s1,serverName:One,roleId:r1,roleName:Hero,roleLevel:1}");
        GameRoleInfo role = QuickSDK.getInstance().roleInfo;
        assertEquals("s1 One r1 Hero 1", role.serverID + " " + role.serverName + " " + role.gameRoleID + " " + role.gameRoleName + " " + role.gameUserLevel);
        assertTrue(QuickSDK.getInstance().isCreate);
        // This JSON has no serverName, and the expected result is that the stored role is the very
        // same object as before.
        BTSdk.onRoleUpgrade("{serverID:s1,roleId:r1,roleName:Hero,roleLevel:2}");
        assertEquals(role, QuickSDK.getInstance().roleInfo);
        // A role login passes isCreate as false and replaces the role, now at level 2.
        BTSdk.onRoleLogin("{serverID:s1,serverName:One,roleId:r1,roleName:Hero,roleLevel:2}");
        assertEquals("2", QuickSDK.getInstance().roleInfo.gameUserLevel);
        assertFalse(QuickSDK.getInstance().isCreate);
    }

    @Test
    public void exit() {
        BTGameActivity game = game();
        new BTSdk().exit();
        assertEquals("{\"callbackType\":\"ExitSDK\",\"code\":0})", unity());
        assertTrue(game.isFinishing());
    }
}
