/*
 * Data holder for an article page: its title, source, refresh date and body, an attached agent,
 * and two related lists. Related houses are held as HouseBean, and related articles as
 * EncyclopediaItemBean.WikiListBean rows. It has no logic, and its getters return the stored list
 * objects themselves, so callers share them rather than get copies.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.util.List;

public class ArticleShowBean {

    private String title;
    private String source;
    private String refresh_date;
    private String content;
    private AgentBean agent;
    private List<HouseBean> houses_list;
    /**
     * Related articles reuse WikiListBean, so any row here may also carry is_ad and the advert
     * fields that type defines.
     */
    private List<EncyclopediaItemBean.WikiListBean> article_list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getRefresh_date() {
        return refresh_date;
    }

    public void setRefresh_date(String refresh_date) {
        this.refresh_date = refresh_date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public AgentBean getAgent() {
        return agent;
    }

    public void setAgent(AgentBean agent) {
        this.agent = agent;
    }

    public List<HouseBean> getHouses_list() {
        return houses_list;
    }

    public void setHouses_list(List<HouseBean> houses_list) {
        this.houses_list = houses_list;
    }

    public List<EncyclopediaItemBean.WikiListBean> getArticle_list() {
        return article_list;
    }

    public void setArticle_list(List<EncyclopediaItemBean.WikiListBean> article_list) {
        this.article_list = article_list;
    }

    /**
     * Contact card for the attached agent. mobile is a String, so leading zeros and any formatting
     * are kept exactly as received.
     */
    public static class AgentBean {

        private String name;
        private String head;
        private String school;
        private String mobile;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
