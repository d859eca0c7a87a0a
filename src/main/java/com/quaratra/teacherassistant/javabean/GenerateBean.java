/*
 * Record of one generation result: ID, creation time, points deducted, extension parameters,
 * result resource address, template type and template name. All of them are strings, including
 * tokens, so any arithmetic on points needs parsing first. It has the same fields as HomeAIBean
 * plus template_name, and toString prints them all.
 */
package com.quaratra.teacherassistant.javabean;

public class GenerateBean {

    /**
     * id
     */
    public String id;
    /**
     * 生成时间
     */
    public String create_time;
    /**
     * 扣除的点数
     */
    public String tokens;
    /**
     * 扩展参数
     */
    public String exparam;
    /**
     * 生成结果资源文件地址
     */
    public String template_res;
    /**
     * 模板类型
     */
    public String template_type;
    /**
     * 模板名称
     */
    public String template_name;

    @Override
    public String toString() {
        return "GenerateBean{" +
                "id='" + id + '\'' +
                ", create_time='" + create_time + '\'' +
                ", tokens='" + tokens + '\'' +
                ", exparam='" + exparam + '\'' +
                ", template_res='" + template_res + '\'' +
                ", template_type='" + template_type + '\'' +
                ", template_name='" + template_name + '\'' +
                '}';
    }
}
