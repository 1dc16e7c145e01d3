/*
 * Exposes a React Native method that hands an APK file to the system installer and reports through
 * a callback whether the installer could be launched. From Android 7.0 the file is shared as a
 * FileProvider content URI with a read grant, because file URIs passed to other apps throw there.
 * Older versions get a plain file URI.
 */
package com.cyladex.saleapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.io.File;

public class UpdateModule extends ReactContextBaseJavaModule {

    /**
     * Kept to start activities and to build FileProvider URIs.
     */
    private ReactApplicationContext context;

    public UpdateModule(ReactApplicationContext reactContext) {
        super(reactContext);
        context=reactContext;
    }

    @Override
    public String getName() {
        return "Update";
    }

    @ReactMethod
    public void installApp(String apkPath, Callback callback) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority must match a provider declared in the manifest. A path outside its
                // configured folders throws, and the catch below reports failure.
                Uri apkUri = FileProvider.getUriForFile(context, "com.cyladex.saleapp.fileprovider",
                        new File(apkPath));
                Intent install = new Intent(Intent.ACTION_VIEW).setDataAndType(apkUri, "application/vnd.android.package-archive");
                // setFlags replaces all flags, so the new-task flag is added after it.
                install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Needed because the activity is started from an application context, not an
                // activity.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(install);

            } else {
                Intent install = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(Uri.parse("file://" + apkPath), "application/vnd.android.package-archive")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(install);
            }
            // Only means the installer was started, not that installation finished.
            callback.invoke("安装成功");
        } catch (Exception e) {
                callback.invoke("安装失败");
        }

    }
}
