/*
 * Plain data holder for one advert, with no logic. Every field is a String, including the type and
 * jump_type codes, so callers compare them as text such as "1" rather than as numbers.
 */
package com.brametec.woniuge.ui.homepage.bean;

/**
 * One advert. type "1" shows image, otherwise gif; jump_type "1" opens link, otherwise the
 * house jump_id.
 */
public class AdvertBean {

    /**
     * id identifies the advert itself and is separate from jump_id, which names the target.
     */
    private String id;
    private String type;
    private String title;
    private String image;
    private String gif;
    private String link;
    private String jump_type;
    private String jump_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGif() {
        return gif;
    }

    public void setGif(String gif) {
        this.gif = gif;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getJump_type() {
        return jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_id() {
        return jump_id;
    }

    public void setJump_id(String jump_id) {
        this.jump_id = jump_id;
    }
}
