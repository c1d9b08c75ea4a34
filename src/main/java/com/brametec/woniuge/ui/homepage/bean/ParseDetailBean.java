/*
 * Holds the detail of one entry: the related HouseBean, its content, images and video, the view
 * and like counters with is_like, and a two-level comment thread. Top-level comments are
 * CommentsBeanX entries, and each has its own nested CommentsBean replies and its own
 * comments_total, while the outer comments_total sits beside the top-level list. None of these
 * classes implements Serializable.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.util.List;

public class ParseDetailBean {

    private HouseBean houses;
    private String content;
    /**
     * images is a List<String> here but a String[] in HouseParseBean.ParseListBean, so moving
     * values between the two needs a conversion such as Arrays.asList.
     */
    private List<String> images;
    private String video;
    private String view_count;
    private String like_count;
    private String is_like;
    /**
     * comments_total is a separate String and is not recomputed from comments, so it can differ
     * from comments.size(); after a comment is added locally, both need updating.
     */
    private String comments_total;
    private List<CommentsBeanX> comments;

    public HouseBean getHouses() {
        return houses;
    }

    public void setHouses(HouseBean houses) {
        this.houses = houses;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getView_count() {
        return view_count;
    }

    public void setView_count(String view_count) {
        this.view_count = view_count;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getComments_total() {
        return comments_total;
    }

    public void setComments_total(String comments_total) {
        this.comments_total = comments_total;
    }

    public List<CommentsBeanX> getComments() {
        return comments;
    }

    public void setComments(List<CommentsBeanX> comments) {
        this.comments = comments;
    }

    /**
     * A comment with its replies. open is client state only (replies expanded), not JSON.
     */
    public static class CommentsBeanX {

        private String id;
        private String uid;
        private String name;
        private String thumb;
        private String content;
        private String create_time;
        /**
         * The same rule applies one level down: this comments_total is kept apart from the
         * comments list held here and is not derived from it.
         */
        private String comments_total;
        private List<CommentsBean> comments;
        /**
         * A boolean field defaults to false, so every comment starts collapsed once parsed; the
         * state lives on the bean, so it survives a list refresh only if the same objects are
         * reused.
         */
        private boolean open;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getComments_total() {
            return comments_total;
        }

        public void setComments_total(String comments_total) {
            this.comments_total = comments_total;
        }

        public List<CommentsBean> getComments() {
            return comments;
        }

        public void setComments(List<CommentsBean> comments) {
            this.comments = comments;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        /**
         * CommentsBean holds only id, uid, name, to_name and content, with no create_time, thumb
         * or replies of its own, so the thread stops at two levels.
         */
        public static class CommentsBean {

            private String id;
            private String uid;
            private String name;
            private String to_name;
            private String content;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTo_name() {
                return to_name;
            }

            public void setTo_name(String to_name) {
                this.to_name = to_name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
