/*
 * Installs two fake packages through Robolectric's shadow PackageManager, one of them flagged
 * FLAG_SYSTEM, then runs AppManager.init and waits until both name registries are filled. The
 * tests then check that the flag decides the registry, and that GlobalCall opens and uninstalls
 * apps by spoken name through Recorder. They also check that an ACTION_PACKAGE_ADDED broadcast
 * after init makes a new app openable.
 */
package com.dravanix.tv.nlp.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import com.dravanix.tv.nlp.SystemAppCacheRegister;
import com.dravanix.tv.nlp.ThirdPartyAppCacheRegister;
import com.dravanix.tv.nlp.call.Recorder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 已安装应用扫描、按名打开/卸载与之后安装的应用
 */
@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    @Before
    public void scanApps() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        install(context, "com.test.youtube", "YouTube", 0);
        install(context, "com.test.tvsettings", "电视设置", ApplicationInfo.FLAG_SYSTEM);
        // init returns before its scan is done. The loop below polls at most 200 times at 20 ms,
        // about 4 seconds, and never fails on its own; an unfinished scan shows up as a failed
        // assert in the test.
        AppManager.getInstance().init(context);
        // 扫描在子线程
        for (int i = 0; i < 200 && (ThirdPartyAppCacheRegister.get("YouTube") == null || SystemAppCacheRegister.get("电视设置") == null); i++) {
            Thread.sleep(20);
        }
    }

    private static void install(Context context, String pck, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pck;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pck;
        // nonLocalizedLabel gives the app its display name without a string resource; flags 0
        // makes it a third-party app.
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void scanSortsSystemAndThirdPartyApps() {
        assertEquals("com.test.youtube", ThirdPartyAppCacheRegister.get("YouTube"));
        assertEquals("com.test.tvsettings", SystemAppCacheRegister.get("电视设置"));
        assertNull(ThirdPartyAppCacheRegister.get("电视设置"));
        assertNull(SystemAppCacheRegister.get("YouTube"));
    }

    @Test
    public void openAndUninstallByName() {
        Recorder r = new Recorder("a11.pck", "a11.Cls");
        // The lowercase youtube still finds the app registered as YouTube.
        assertEquals("onOpen:com.test.youtube", r.say("打开youtube"));
        assertEquals("onUnInstall:com.test.youtube", r.say("卸载YouTube"));
        assertEquals("onOpen:com.test.tvsettings", r.say("打开电视设置"));
        // 系统应用不能卸载，未知应用名继续往下
        assertEquals("onTransport", r.say("卸载电视设置"));
        // onTransport means the text passed every step unhandled.
        assertEquals("onTransport", r.say("打开不存在的应用"));
    }

    @Test
    public void appInstalledAfterInitCanBeOpened() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        install(context, "com.test.karaoke", "卡拉OK", 0);
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.test.karaoke")));
        // The broadcast is queued on the main looper; idle() delivers it before polling starts.
        shadowOf(Looper.getMainLooper()).idle();
        // addPackageinfo 在子线程
        for (int i = 0; i < 200 && ThirdPartyAppCacheRegister.get("卡拉OK") == null; i++) {
            Thread.sleep(20);
        }
        assertEquals("onOpen:com.test.karaoke", new Recorder("a21.pck", "a21.Cls").say("打开卡拉OK"));
    }
}
