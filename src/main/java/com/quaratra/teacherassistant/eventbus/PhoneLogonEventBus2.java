package com.quaratra.teacherassistant.eventbus;

/**
 * 登录成功，刷新会员信息
 */
public class PhoneLogonEventBus2 {
}
