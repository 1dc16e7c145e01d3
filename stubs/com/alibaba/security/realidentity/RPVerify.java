// Stand-in for Alibaba Cloud's verification SDK: nothing can be verified here.
package com.alibaba.security.realidentity;

import android.content.Context;

public class RPVerify {
    /**
     * This ignores the context and token and always reports AUDIT_NOT at once, unlike the real
     * SDK, which runs an interactive verification.
     */
    public static void start(Context context, String verifyToken, RPEventListener listener) {
        listener.onFinish(RPResult.AUDIT_NOT, "-1", "no verification service");
    }
}
