/*
 * Holds one comic drama work as plain strings: ID, save step, title, cover, style, aspect ratio,
 * duration, final video URL and status. No field is parsed or checked, so numeric-looking values
 * such as video_duration must be converted by the caller. toString quotes every value, so a null
 * field prints as 'null'.
 */
package com.quaratra.teacherassistant.javabean;

public class AiComicDramaHcBean {

    /**
     * 作品ID
     */
    public String id;
    /**
     * 保存步骤
     */
    public String save_step;
    /**
     * 剧集标题
     */
    public String title;
    /**
     * 漫剧封面 URL
     */
    public String cover;
    /**
     * 剧集风格
     */
    public String style;
    /**
     * 视频比例
     */
    public String aspect_ratio;
    /**
     * 视频时长
     */
    public String video_duration;
    /**
     * 成品视频地址
     */
    public String final_video_url;
    /**
     * 状态
     */
    public String status;

    @Override
    public String toString() {
        return "AiComicDramaHcBean{" +
                "id='" + id + '\'' +
                ", save_step='" + save_step + '\'' +
                ", title='" + title + '\'' +
                ", cover='" + cover + '\'' +
                ", style='" + style + '\'' +
                ", aspect_ratio='" + aspect_ratio + '\'' +
                ", video_duration='" + video_duration + '\'' +
                ", final_video_url='" + final_video_url + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
