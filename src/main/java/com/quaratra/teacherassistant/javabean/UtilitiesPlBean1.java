/*
 * One option value paired with an isxz selection flag that starts false.
 */
package com.quaratra.teacherassistant.javabean;

public class UtilitiesPlBean1 {

    /**
     * 参数值
     */
    public String name;
    /**
     * 是否被选中
     */
    public boolean isxz = false;

    @Override
    public String toString() {
        return "UtilitiesPlBean1{" +
                "isxz=" + isxz +
                ", name='" + name + '\'' +
                '}';
    }
}
