package com.quaratra.teacherassistant.eventbus;

/**
 * 制作事件: HomeActivity resets its status bar and bottom tabs
 */
public class ZhizuoEventBus {
}
