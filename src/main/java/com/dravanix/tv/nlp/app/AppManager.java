/*
 * Fills the system and third-party app registers with label-to-package pairs. init registers a
 * package-added receiver on the application context; then, if either register is still empty, it
 * scans all installed packages on a new thread and splits them by the system flag. Each later
 * install triggers addPackageinfo, which rescans and adds only the new package. Labels are the
 * keys, so two apps with the same label leave whichever was added last.
 */
package com.dravanix.tv.nlp.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.dravanix.tv.nlp.SystemAppCacheRegister;
import com.dravanix.tv.nlp.ThirdPartyAppCacheRegister;

import java.util.List;

/**
 * 缓存已安装应用的名称与包名，区分系统应用与第三方应用
 */
public class AppManager {

    private static final AppManager ourInstance = new AppManager();

    public static AppManager getInstance() {
        return ourInstance;
    }

    /**
     * Compared by reference, so repeating init with the same application registers no second
     * receiver, while a different application context registers another.
     */
    private Context mReceiverContext;//已注册安装广播的 Application

    private AppManager() {
    }

    private boolean isNeedLoad(){
        // True when either register is empty, so on a device with no third-party apps every init
        // call starts a new scan.
        return ThirdPartyAppCacheRegister.getSize() <= 0 || SystemAppCacheRegister.getSize() <= 0;
    }

    public void init(final Context context){

        //监听之后安装的应用，每个 Application 只注册一次
        final Context appContext = context.getApplicationContext();
        if (mReceiverContext != appContext) {
            mReceiverContext = appContext;
            IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
            // ACTION_PACKAGE_ADDED carries a package: URI, so the filter needs this scheme to
            // match, and getSchemeSpecificPart then yields the bare package name.
            filter.addDataScheme("package");
            appContext.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    addPackageinfo(context, intent.getData().getSchemeSpecificPart());
                }
            }, filter);
        }

        if(!isNeedLoad()){//已经加载
            return;
        }

        // init returns before this thread finishes, so lookups made right after it may still
        // return null.
        Thread thread = new Thread() {
            @Override
            public void run() {

                final PackageManager packageManager = context.getPackageManager();
                List<PackageInfo> packages = packageManager.getInstalledPackages(0);
                for (PackageInfo packageInfo :
                        packages) {
                    ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                    // Packages without the FLAG_SYSTEM bit go to the third-party register and all
                    // others to the system register.
                    if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                        String appName = applicationInfo.loadLabel(packageManager).toString();
                        ThirdPartyAppCacheRegister.add(appName, applicationInfo.packageName);
                    } else {
                        String appName = applicationInfo.loadLabel(packageManager).toString();
                        SystemAppCacheRegister.add(appName, applicationInfo.packageName);
                    }
                }
            }
        };
        thread.start();

    }

    /**
     * Rescans the installed list and stops at the first exact name match, always adding it to the
     * third-party register; if no package matches, nothing is added.
     */
    protected void addPackageinfo(final Context context, final String pckName){

        new Thread(){
            @Override
            public void run() {
                PackageManager packageManager = context.getPackageManager();
                List<PackageInfo> packages = packageManager.getInstalledPackages(0);
                for (PackageInfo packageInfo :
                        packages) {
                    if (pckName.equals(packageInfo.packageName)) {
                        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                        String appName = applicationInfo.loadLabel(packageManager).toString();
                        ThirdPartyAppCacheRegister.add(appName, applicationInfo.packageName);
                        Log.e("Kiro", "addPackageinfo:" + appName + "|packageName:" + applicationInfo.packageName);
                        break;
                    }
                }
            }
        }.start();

    }

}
