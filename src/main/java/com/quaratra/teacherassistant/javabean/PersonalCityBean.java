/*
 * One city entry: its name, its initial letter szm, an isxs flag for whether that initial is
 * shown, and an isxz selection flag that starts false.
 */
package com.quaratra.teacherassistant.javabean;

public class PersonalCityBean {

    /**
     * 名称
     */
    public String name;
    /**
     * 首字母
     */
    public String szm;
    /**
     * 是否显示首字母
     */
    public boolean isxs;
    /**
     * 是否被选中
     */
    public boolean isxz = false;

    @Override
    public String toString() {
        return "PersonalCityBean{" +
                "name='" + name + '\'' +
                ", szm='" + szm + '\'' +
                ", isxs=" + isxs +
                ", isxz=" + isxz +
                '}';
    }
}
