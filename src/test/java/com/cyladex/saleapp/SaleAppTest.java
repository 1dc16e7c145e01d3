/*
 * Robolectric tests that drive the package's native modules through their public methods and
 * record the first argument of every callback in answers, so each test can check the results in
 * call order. The certification test runs against the stub verifier. The update test checks the
 * installer intent for an internal path, an external path and an empty path. The WeChat test
 * checks the logged extras and that the entry activity finishes and is exported.
 */
package com.cyladex.saleapp;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.*;
import android.os.Environment;

import com.cyladex.saleapp.wxapi.WXEntryActivity;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class SaleAppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> answers = new ArrayList<>();
    /**
     * Only args[0] is kept, so any further callback arguments are dropped.
     */
    private final Callback callback = args -> answers.add(args[0]);

    private NativeModule module(String name) {
        // Each lookup builds a new package and context, so every call gets fresh modules. An
        // unknown name gives null, and the caller's cast and method call then throw
        // NullPointerException.
        for (NativeModule module : new SaleAppPackage().createNativeModules(new ReactApplicationContext(app))) {
            if (module.getName().equals(name)) return module;
        }
        return null;
    }

    private Intent install(File apk) {
        ((UpdateModule) module("Update")).installApp(apk.getPath(), callback);
        // getNextStartedActivity removes the next queued intent and gives null when none was
        // started, which is how the empty-path case is detected.
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void certificationCallsBackNotVerified() {
        ((CertificationModule) module("CertificationModule")).start("", callback);
        assertEquals(List.of(3), answers);
    }

    @Test
    public void updateOpensInstaller() {
        // A file under the app's files dir should map to the "files" segment of the FileProvider
        // authority, with the package-archive MIME type.
        assertEquals("content://com.cyladex.saleapp.fileprovider/files/a.apk#Intent;"
                + "type=application/vnd.android.package-archive;launchFlags=0x10000001;end",
                install(new File(app.getFilesDir(), "a.apk")).toUri(0));
        // External storage maps to the "external" segment; only the data string is compared here.
        assertEquals("content://com.cyladex.saleapp.fileprovider/external/b.apk",
                install(new File(Environment.getExternalStorageDirectory(), "b.apk")).getDataString());
        // An empty path must start no activity.
        assertNull(install(new File("")));
        // The three install calls each add one message, in call order.
        assertEquals(List.of("安装成功", "安装成功", "安装失败"), answers);
    }

    @Test
    public void weChatEntryLogsResultAndCloses() throws Exception {
        Intent result = new Intent().putExtra("_wxapi_baseresp_errcode", -2);
        // create() runs onCreate, which must finish the activity after the result is handled.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, result).create().get().isFinishing());
        assertEquals("_wxapi_baseresp_errcode=-2", ShadowLog.getLogsForTag("WeChatModule").get(0).msg);
        assertTrue(app.getPackageManager().getActivityInfo(new ComponentName(app, WXEntryActivity.class), 0).exported);
    }
}
