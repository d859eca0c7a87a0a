/*
 * An event holding one public, mutable string, which the constructor only stores.
 */
package com.quaratra.teacherassistant.eventbus;

/**
 * 工具选项选中: name of the option
 */
public class UtilitiesEventBus {
    public String name;

    public UtilitiesEventBus(String name) {
        this.name = name;
    }
}
