/*
 * Describes one task: creation time, title, type, ID, name, result image and status, all stored as
 * strings. The ID field is named taskid, not id, unlike the other records here. created_at and
 * status are not parsed, so callers that compare times or states must interpret the strings
 * themselves.
 */
package com.quaratra.teacherassistant.javabean;

public class HomeFmBean {

    /**
     * 任务创建时间
     */
    public String created_at;
    /**
     * 任务标题
     */
    public String title;
    /**
     * 任务类型
     */
    public String task_type;
    /**
     * 任务id
     */
    public String taskid;
    /**
     * 任务名称
     */
    public String task_name;
    /**
     * 最终图像
     */
    public String result_image;
    /**
     * 任务状态
     */
    public String status;

    @Override
    public String toString() {
        return "HomeFmBean{" +
                "created_at='" + created_at + '\'' +
                ", title='" + title + '\'' +
                ", task_type='" + task_type + '\'' +
                ", taskid='" + taskid + '\'' +
                ", task_name='" + task_name + '\'' +
                ", result_image='" + result_image + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
