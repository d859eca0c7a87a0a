/*
 * Describes one character image: ID, character name, prompt, cover image URL and status, all as
 * strings. It has the same fields as ComicDramaInfor.Character, and toString prints each one.
 */
package com.quaratra.teacherassistant.javabean;

public class ImageRepositoryBean {

    /**
     * id
     */
    public String id;
    /**
     * 角色名称
     */
    public String character_name;
    /**
     * 提示词
     */
    public String prompt;
    /**
     * 封面图片 URL
     */
    public String cover_image;
    /**
     * 状态
     */
    public String status;

    @Override
    public String toString() {
        return "ImageRepositoryBean{" +
                "id='" + id + '\'' +
                ", character_name='" + character_name + '\'' +
                ", prompt='" + prompt + '\'' +
                ", cover_image='" + cover_image + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
