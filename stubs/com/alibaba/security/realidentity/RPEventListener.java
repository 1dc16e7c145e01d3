// Stand-in for Alibaba Cloud's verification SDK.
package com.alibaba.security.realidentity;

public interface RPEventListener {
    void onFinish(RPResult result, String code, String message);
}
