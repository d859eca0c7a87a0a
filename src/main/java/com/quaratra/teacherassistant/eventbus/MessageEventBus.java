/*
 * An event holding one public, mutable string, which the constructor stores as given.
 */
package com.quaratra.teacherassistant.eventbus;

/**
 * 投诉图片: type "1" add a picture
 */
public class MessageEventBus {
    public String type;

    public MessageEventBus(String type) {
        this.type = type;
    }
}
