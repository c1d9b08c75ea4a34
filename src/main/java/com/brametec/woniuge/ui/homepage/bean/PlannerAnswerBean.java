/*
 * Holds a list of questions with answers: each AnswerListBean pairs a question and its answer
 * under an ask_id, with a date, a like count and a user name, all as Strings. Neither class
 * implements Serializable.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.util.List;

public class PlannerAnswerBean {

    private List<AnswerListBean> answer_list;

    public List<AnswerListBean> getAnswer_list() {
        return answer_list;
    }

    public void setAnswer_list(List<AnswerListBean> answer_list) {
        this.answer_list = answer_list;
    }

    public static class AnswerListBean {

        private String ask_id;
        private String question;
        private String answer;
        /**
         * date is text exactly as received, so sorting or formatting needs parsing; sorting the
         * raw strings matches date order only if every value has the same fixed layout.
         */
        private String date;
        /**
         * like_count is text as well, so a local like must parse it, add one and store it back,
         * for example "7" becomes "8".
         */
        private String like_count;
        private String user_name;

        public String getAsk_id() {
            return ask_id;
        }

        public void setAsk_id(String ask_id) {
            this.ask_id = ask_id;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getLike_count() {
            return like_count;
        }

        public void setLike_count(String like_count) {
            this.like_count = like_count;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
