/*
 * Holds one video's ID, title, file path, duration and size in public fields, with no behaviour of
 * its own.
 */
package com.brametec.woniuge.domain;

public class VideoEntity {

    /**
     * 视频ID
     */
    public int ID;
    public String title;
    /**
     * 视频路径
     */
    public String filePath;
    /**
     * 视频总时长
     */
    public int duration;

    /**
     * 视频大小
     */
    public int size;
}
