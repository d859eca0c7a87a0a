/*
 * An event holding three public, mutable strings in the constructor order type, id, name.
 * Subscribers must check type before they use id or name.
 */
package com.quaratra.teacherassistant.eventbus;

/**
 * 风格/形象事件: type "1" style picked, "2" regenerate the image of id, "3" save name as the prompt of id
 */
public class StyleEventBus {
    public String type;
    public String id;
    public String name;

    public StyleEventBus(String type, String id, String name) {
        this.type = type;
        this.id = id;
        this.name = name;
    }
}
