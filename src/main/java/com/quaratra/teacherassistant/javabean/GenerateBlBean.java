/*
 * A display name paired with an isxz selection flag, both printed by toString.
 */
package com.quaratra.teacherassistant.javabean;

public class GenerateBlBean {

    /**
     * 是否被选中
     */
    public boolean isxz;
    /**
     * 显示名称
     */
    public String name;

    @Override
    public String toString() {
        return "GenerateBlBean{" +
                "isxz=" + isxz +
                ", name='" + name + '\'' +
                '}';
    }
}
