/*
 * Receives WeChat callback intents, passes each to WeChatModule, then closes at once so no empty
 * screen stays open.
 */
package com.cyladex.saleapp.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.theweflex.react.WeChatModule;

public class WXEntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 将微信回调交给 WeChatModule 处理
        WeChatModule.handleIntent(getIntent());
        finish();
    }
}
