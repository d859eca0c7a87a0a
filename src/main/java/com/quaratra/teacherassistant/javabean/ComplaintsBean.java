package com.quaratra.teacherassistant.javabean;

/**
 * One picture of a complaint. An empty url is the add-picture slot.
 */
public class ComplaintsBean {

    /**
     * 图片地址
     */
    public String url;
}
