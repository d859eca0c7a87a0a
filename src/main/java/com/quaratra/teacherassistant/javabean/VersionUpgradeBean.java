/*
 * Describes an available upgrade: ID, version name and code, change text, a must-update flag and a
 * package URL. id and version_code are Integer, so they can be null, and unboxing a null one to
 * int throws NullPointerException. is_must_update is a string that callers must interpret.
 */
package com.quaratra.teacherassistant.javabean;

public class VersionUpgradeBean {

    /**
     * id
     */
    public Integer id;
    /**
     * 版本名称
     */
    public String version_name;
    /**
     * 版本码
     */
    public Integer version_code;
    /**
     * 升级内容
     */
    public String content;
    /**
     * 是否强制更新
     */
    public String is_must_update;
    /**
     * 升级包
     */
    public String file_url;

    @Override
    public String toString() {
        return "VersionUpgradeBean{" +
                "id=" + id +
                ", version_name='" + version_name + '\'' +
                ", version_code=" + version_code +
                ", content='" + content + '\'' +
                ", is_must_update='" + is_must_update + '\'' +
                ", file_url='" + file_url + '\'' +
                '}';
    }
}
