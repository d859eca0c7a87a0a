/*
 * An event holding a type string and an int position. Nothing limits position, so subscribers must
 * check it before using it as an index.
 */
package com.quaratra.teacherassistant.eventbus;

/**
 * 分镜选中事件: position of the picked item; type "1" the storyboard editor, "2" the clip preview
 */
public class XbEventBus {
    public String type;
    public int position;

    public XbEventBus(String type, int position) {
        this.type = type;
        this.position = position;
    }
}
