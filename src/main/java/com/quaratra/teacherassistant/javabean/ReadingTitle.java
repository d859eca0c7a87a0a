/*
 * Pairs a category ID with its style or title name, both as strings.
 */
package com.quaratra.teacherassistant.javabean;

public class ReadingTitle {

    /**
     * 分类id
     */
    public String cate_id;
    /**
     * 风格/标题
     */
    public String name;

    @Override
    public String toString() {
        return "ReadingTitle{" +
                "cate_id='" + cate_id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
