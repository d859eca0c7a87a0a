/*
 * Groups the details of one comic drama: a Manjuinfo record for the work itself, a list of
 * Character entries and a list of Storyboard entries, each of which can list the characters who
 * appear in it. The nested types are non-static inner classes, so code that creates one directly
 * needs an enclosing instance, for example outer.new Manjuinfo(), and a Charactersarr needs a
 * Storyboard, which in turn needs a ComicDramaInfor. The values are only stored and printed;
 * nothing here links storyboards to the character list by ID.
 */
package com.quaratra.teacherassistant.javabean;

import java.util.List;

public class ComicDramaInfor {

    /**
     * 漫剧信息
     */
    public Manjuinfo manjuinfo;
    /**
     * 人物列表
     */
    public List<Character> character;
    /**
     * 分镜列表
     */
    public List<Storyboard> storyboard;

    /**
     * Each list prints through its elements' own toString, so nested records appear in full. A
     * null list prints as null.
     */
    @Override
    public String toString() {
        return "ComicDramaInfor{" +
                "manjuinfo=" + manjuinfo +
                ", character=" + character +
                ", storyboard=" + storyboard +
                '}';
    }


    /**
     * Record for the work itself. Compared with AiComicDramaHcBean, it adds content_requirement
     * and a second final video URL for the watermarked version.
     */
    public class Manjuinfo {
        /**
         * id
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
         * 剧情要求
         */
        public String content_requirement;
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
         * 最终视频地址
         */
        public String final_video_url;
        /**
         * 最终视频地址（有水印）
         */
        public String final_video_url_watermark;
        /**
         * 状态
         */
        public String status;

        @Override
        public String toString() {
            return "Manjuinfo{" +
                    "id='" + id + '\'' +
                    ", save_step='" + save_step + '\'' +
                    ", title='" + title + '\'' +
                    ", cover='" + cover + '\'' +
                    ", content_requirement='" + content_requirement + '\'' +
                    ", style='" + style + '\'' +
                    ", aspect_ratio='" + aspect_ratio + '\'' +
                    ", video_duration='" + video_duration + '\'' +
                    ", final_video_url='" + final_video_url + '\'' +
                    ", final_video_url_watermark='" + final_video_url_watermark + '\'' +
                    ", status='" + status + '\'' +
                    '}';
        }
    }

    /**
     * Has the same five fields as ImageRepositoryBean, all stored as strings.
     */
    public class Character {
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
            return "Character{" +
                    "id='" + id + '\'' +
                    ", character_name='" + character_name + '\'' +
                    ", prompt='" + prompt + '\'' +
                    ", cover_image='" + cover_image + '\'' +
                    ", status='" + status + '\'' +
                    '}';
        }
    }

    /**
     * Holds the characters who appear twice: characters as a single string and charactersarr as a
     * list of name and cover pairs. Nothing here keeps the two in sync. isxz is a selection flag,
     * and toString prints it first.
     */
    public class Storyboard {
        /**
         * 是否被選中
         */
        public boolean isxz;
        /**
         * id
         */
        public String id;
        /**
         * 标题
         */
        public String title;
        /**
         * 出場人物
         */
        public String characters;
        /**
         * 分鏡描述
         */
        public String description;
        /**
         * 台词/描述
         */
        public String characterlines;
        /**
         * 分镜内容
         */
        public String storyboardcontent;
        /**
         * 视频URL
         */
        public String video_url;
        /**
         * 状态
         */
        public String status;
        /**
         * 出場人物数组
         */
        public List<Charactersarr> charactersarr;

        @Override
        public String toString() {
            return "Storyboard{" +
                    "isxz=" + isxz +
                    ", id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", characters='" + characters + '\'' +
                    ", description='" + description + '\'' +
                    ", characterlines='" + characterlines + '\'' +
                    ", storyboardcontent='" + storyboardcontent + '\'' +
                    ", video_url='" + video_url + '\'' +
                    ", status='" + status + '\'' +
                    ", charactersarr=" + charactersarr +
                    '}';
        }

        /**
         * Pairs a character name with its cover image for one storyboard entry. It is an inner
         * class of an inner class, so creating one in code needs an existing Storyboard.
         */
        public class Charactersarr {
            /**
             * 角色名称
             */
            public String character_name;
            /**
             * 封面图片 URL
             */
            public String cover_image;

            @Override
            public String toString() {
                return "Charactersarr{" +
                        "character_name='" + character_name + '\'' +
                        ", cover_image='" + cover_image + '\'' +
                        '}';
            }
        }
    }
}
