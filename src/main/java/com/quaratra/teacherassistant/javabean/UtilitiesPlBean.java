/*
 * Describes one input parameter: its key, name, type, maximum text length, the entered or selected
 * text, an example value and a list of allowed options. srz starts as an empty string, not null.
 * param_lenth is an int, so it reads 0 if never set. placeolderarr stays null unless assigned, so
 * callers should check it before iterating. isxz marks selection.
 */
package com.quaratra.teacherassistant.javabean;

import java.util.List;

public class UtilitiesPlBean {

    /**
     * 是否被选中
     */
    public boolean isxz = false;
    /**
     * 参数key
     */
    public String param_key;
    /**
     * 参数描述/名称
     */
    public String param_name;
    /**
     * 参数类型
     */
    public String param_type;
    /**
     * text输入字符长度
     */
    public int param_lenth;
    /**
     * 输入值或选择结果文本
     */
    public String srz ="";
    /**
     * 默认或示例参数值
     */
    public String placeholder;
    /**
     * 可选参数数组
     */
    public List<String> placeolderarr;

    @Override
    public String toString() {
        return "UtilitiesPlBean{" +
                "isxz=" + isxz +
                ", param_key='" + param_key + '\'' +
                ", param_name='" + param_name + '\'' +
                ", param_type='" + param_type + '\'' +
                ", param_lenth=" + param_lenth +
                ", srz='" + srz + '\'' +
                ", placeholder='" + placeholder + '\'' +
                ", placeolderarr=" + placeolderarr +
                '}';
    }
}
