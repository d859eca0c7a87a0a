/*
 * An event holding one public, mutable string, which the constructor stores as given.
 */
package com.quaratra.teacherassistant.eventbus;

/**
 * 作品生成完成: the home list reloads its videos
 */
public class ZPEventBus {
    public String type;

    public ZPEventBus(String type) {
        this.type = type;
    }
}
