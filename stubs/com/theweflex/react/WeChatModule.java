// Stand-in for react-native-wechat-lib: with no WeChat here, it logs what WeChat sent.
package com.theweflex.react;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class WeChatModule {
    /**
     * This only logs the extras, unlike the library, which hands the intent to the WeChat API for
     * dispatch.
     */
    public static void handleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        for (String key : extras.keySet()) {
            Log.i("WeChatModule", key + "=" + extras.get(key));
        }
    }
}
