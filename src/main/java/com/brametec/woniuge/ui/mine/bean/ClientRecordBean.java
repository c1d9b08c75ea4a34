/*
 * Holds one client's records, a total and four lists that share a single ItemBean type. ItemBean
 * nests a SourceBean. Every type here is Serializable, so a whole ClientRecordBean can go through
 * Java serialization.
 */
package com.brametec.woniuge.ui.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
 * removing a field changes it, and instances serialized before that change fail to deserialize.
 */
public class ClientRecordBean implements Serializable {

    /**
     * total is kept as a String, so a caller must parse it before doing arithmetic. Nothing here
     * checks it against the sizes of the lists below.
     */
    private String total;
    /**
     * All four lists hold ItemBean, so each element carries every field group below. Fields a
     * given list never fills stay null, and readers must handle that.
     */
    private List<ItemBean> appoint_list;
    private List<ItemBean> serve_list;
    private List<ItemBean> ask_list;
    private List<ItemBean> comment_list;

    public String getTotal() {
        return total;
    }

    public List<ItemBean> getServe_list() {
        return serve_list;
    }

    public List<ItemBean> getAppoint_list() {
        return appoint_list;
    }

    public List<ItemBean> getAsk_list() {
        return ask_list;
    }

    public List<ItemBean> getComment_list() {
        return comment_list;
    }

    /**
     * ItemBean must be Serializable because the lists above serialize their elements. A
     * non-serializable element would throw NotSerializableException when the outer bean is
     * written.
     */
    public static class ItemBean implements Serializable {

        /**
         * These first six fields form the shared group. The blank lines split the remaining fields
         * into three more groups.
         */
        private String serve_id;
        private String type;
        private String type_name;
        private String uid;
        private String username;
        private String mobile;

        private String memo;
        private String date;
        /**
         * is_read is a String and not a boolean, so a check must compare its text value.
         */
        private String is_read;
        private SourceBean source;

        private String ask_id;
        private String ask;
        private String answer_id;
        private String answer;
        /**
         * is_answer is a String flag and can be changed through setIs_answer, for example after
         * setAnswer stores a reply.
         */
        private String is_answer;

        private String content;
        private String star;
        private String record_id;
        private String intention;
        private String recommended;

        /**
         * Only source and answer are set here, and every other field starts null. There is no
         * no-arg constructor, so any direct construction must supply both values.
         */
        public ItemBean(SourceBean source, String answer) {
            this.source = source;
            this.answer = answer;
        }

        public String getServe_id() {
            return serve_id;
        }

        public String getType() {
            return type;
        }

        public String getType_name() {
            return type_name;
        }

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getDate() {
            return date;
        }

        public String getMemo() {
            return memo;
        }

        /**
         * memo, source, answer, is_answer, intention and recommended are the only fields with
         * setters. They are the only ones that can change after an ItemBean exists.
         */
        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getMobile() {
            return mobile;
        }

        public String getIs_read() {
            return is_read;
        }

        public SourceBean getSource() {
            return source;
        }

        public void setSource(SourceBean source) {
            this.source = source;
        }

        public String getAsk_id() {
            return ask_id;
        }

        public String getAsk() {
            return ask;
        }

        public String getAnswer_id() {
            return answer_id;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getIs_answer() {
            return is_answer;
        }

        public void setIs_answer(String is_answer) {
            this.is_answer = is_answer;
        }

        public String getContent() {
            return content;
        }

        public String getStar() {
            return star;
        }

        public String getRecord_id() {
            return record_id;
        }

        public String getIntention() {
            return intention;
        }

        public void setIntention(String intention) {
            this.intention = intention;
        }

        public String getRecommended() {
            return recommended;
        }

        public void setRecommended(String recommended) {
            this.recommended = recommended;
        }

        /**
         * SourceBean is also Serializable because ItemBean holds one as a field.
         */
        public static class SourceBean implements Serializable {
            /**
             * The parameters come in the order (source_id, title), which is the reverse of the
             * field declarations. new SourceBean("7", "Tour") stores "7" as source_id and "Tour"
             * as title.
             */
            public SourceBean(String source_id, String title) {
                this.source_id = source_id;
                this.title = title;
            }

            private String title;
            private String source_id;

            public String getSource_id() {
                return source_id;
            }

            public void setSource_id(String source_id) {
                this.source_id = source_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
