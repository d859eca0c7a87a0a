/*
 * A name paired with an isxz selection flag, which starts false and is printed by toString.
 */
package com.quaratra.teacherassistant.javabean;

public class PersonaalBean {

    /**
     * 名称
     */
    public String name;
    /**
     * 是否被选中
     */
    public boolean isxz = false;

    @Override
    public String toString() {
        return "PersonaalBean{" +
                "name='" + name + '\'' +
                ", isxz=" + isxz +
                '}';
    }
}
