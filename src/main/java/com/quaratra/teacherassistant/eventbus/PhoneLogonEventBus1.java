/*
 * PasswordLogin posts this with type "1" on a successful login, right after ISDLEventBus.
 */
package com.quaratra.teacherassistant.eventbus;

/**
 * 登录/支付成功，刷新用户信息
 */
public class PhoneLogonEventBus1 {
    public String type;

    public PhoneLogonEventBus1(String type) {
        this.type = type;
    }
}
