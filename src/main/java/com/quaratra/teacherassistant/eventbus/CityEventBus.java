/*
 * Carries a selection through EventBus. PersonalInformation's getmessage reloads the cities for
 * type "1" and keeps name as the chosen city for "2".
 */
package com.quaratra.teacherassistant.eventbus;

/**
 * 选项选中: type "1" from PersonalAdapter, "2" a city from CityAdapter
 */
public class CityEventBus {
    public String type;
    public String name;

    public CityEventBus(String type, String name) {
        this.type = type;
        this.name = name;
    }
}
