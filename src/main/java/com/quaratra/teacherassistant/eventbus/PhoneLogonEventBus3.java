package com.quaratra.teacherassistant.eventbus;

/**
 * 刷新用户信息
 */
public class PhoneLogonEventBus3 {
}
