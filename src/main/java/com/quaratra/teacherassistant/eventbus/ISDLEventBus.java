/*
 * An event holding one string. PasswordLogin posts it with "1" right after it stores the token.
 */
package com.quaratra.teacherassistant.eventbus;

/**
 * 登录状态变化: "1" logged in, otherwise logged out
 */
public class ISDLEventBus {
    public String type;

    public ISDLEventBus(String type) {
        this.type = type;
    }
}
