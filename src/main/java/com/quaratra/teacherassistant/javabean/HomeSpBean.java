/*
 * Holds one video work with the same nine string fields, in the same order, as AiComicDramaHcBean,
 * so the field notes there describe these too. The values are only stored; toString prints every
 * one quoted, and a null field prints as 'null'.
 */
package com.quaratra.teacherassistant.javabean;

public class HomeSpBean {

    public String id;

    public String save_step;

    public String title;

    public String cover;

    public String style;

    public String aspect_ratio;

    public String video_duration;

    public String final_video_url;

    public String status;

    @Override
    public String toString() {
        return "HomeSpBean{" +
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
