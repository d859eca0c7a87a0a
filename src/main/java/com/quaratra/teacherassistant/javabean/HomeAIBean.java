/*
 * Record of one generation result with ID, creation time, points deducted, extension parameters,
 * result resource address and template type, all as strings. It matches GenerateBean except that
 * it has no template_name. toString quotes each value, so nulls print as 'null'.
 */
package com.quaratra.teacherassistant.javabean;

public class HomeAIBean {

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

    @Override
    public String toString() {
        return "HomeAIBean{" +
                "id='" + id + '\'' +
                ", create_time='" + create_time + '\'' +
                ", tokens='" + tokens + '\'' +
                ", exparam='" + exparam + '\'' +
                ", template_res='" + template_res + '\'' +
                ", template_type='" + template_type + '\'' +
                '}';
    }
}
