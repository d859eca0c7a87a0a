/*
 * Holds one category option: its ID and display name, plus an isxz flag that marks whether it is
 * currently selected. toString prints all three values.
 */
package com.quaratra.teacherassistant.javabean;

public class AIStyleBean {

    /**
     * 分类ID
     */
    public String cate_id;
    /**
     * 是否被选中
     */
    public boolean isxz;
    /**
     * 分类名称
     */
    public String name;

    @Override
    public String toString() {
        return "AIStyleBean{" +
                "isxz=" + isxz +
                ", cate_id='" + cate_id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
