/*
 * Exposes a React Native method that starts a real-name verification flow for a token passed from
 * JavaScript and reports the outcome through a callback as a number from 0 to 4. The SDK calls the
 * listener's onFinish when the flow ends, and the result is mapped there. A result matching none
 * of the five checked values leaves the callback uninvoked.
 */
package com.cyladex.saleapp;

import android.util.Log;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

/**
 * 实名认证
 */
public class CertificationModule extends ReactContextBaseJavaModule {
    public CertificationModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // JavaScript looks this module up by this name.
        return "CertificationModule";
    }

    @ReactMethod
    public void start(String verifyToken,final Callback callback){
        Log.i("RNMessage", verifyToken);
        // The flow is launched on the activity currently in front, and the listener fires later,
        // once, when it finishes.
        RPVerify.start(getCurrentActivity(),verifyToken, new RPEventListener(){
            @Override
            public void onFinish(RPResult auditResult, String code, String message) {
                if (auditResult == RPResult.AUDIT_PASS) {
                    callback.invoke(0);//认证通过
                } else if (auditResult == RPResult.AUDIT_FAIL) {
                    callback.invoke(1);//认证不通过
                } else if (auditResult == RPResult.AUDIT_IN_AUDIT) {
                    callback.invoke(2);//认证中
                } else if (auditResult == RPResult.AUDIT_NOT) {
                    callback.invoke(3);//未认证
                } else if (auditResult == RPResult.AUDIT_EXCEPTION) {
                    callback.invoke(4);//系统异常
                }
            }
        });
    }
}
