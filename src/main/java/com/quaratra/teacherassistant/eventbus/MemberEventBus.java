/*
 * An event holding one public, mutable string, which the constructor stores as given.
 */
package com.quaratra.teacherassistant.eventbus;

/**
 * 会员套餐选中: type is the plan id
 */
public class MemberEventBus {
    public String type;

    public MemberEventBus(String type) {
        this.type = type;
    }
}
