/*
 * Pairs a title with its copy text, both kept as strings and printed by toString.
 */
package com.quaratra.teacherassistant.javabean;

public class GenerateCoverWa {

    /**
     * 标题
     */
    public String title;
    /**
     * 文案
     */
    public String item;

    @Override
    public String toString() {
        return "GenerateCoverWa{" +
                "title='" + title + '\'' +
                ", item='" + item + '\'' +
                '}';
    }
}
