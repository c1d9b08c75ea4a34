/*
 * Carries a total plus a list of TaleListBean items through Android Parcels. Each class writes its
 * fields in a fixed order in writeToParcel. The matching Parcel constructor, reached through the
 * static CREATOR, reads them back in that same order. The outer list goes through writeList, which
 * stores each element with its class, so readList can rebuild TaleListBean items through their own
 * CREATOR.
 */
package com.brametec.woniuge.ui.homepage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BuyStoryBean implements Parcelable{

    private String total;
    private List<TaleListBean> tale_list;

    public String getTotal() {
        return total;
    }

    public List<TaleListBean> getTale_list() {
        return tale_list;
    }

    @Override
    public int describeContents() {
        // No file descriptors are stored, so the content flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing total and then the list is the same order the Parcel constructor reads them in.
        // Swapping either side shifts every value that follows.
        dest.writeString(this.total);
        dest.writeList(this.tale_list);
    }

    public BuyStoryBean() {
    }

    protected BuyStoryBean(Parcel in) {
        this.total = in.readString();
        // A fresh list is needed because readList only appends into the list it is given. A null
        // list is written by writeList with a length of -1, so it comes back as an empty list
        // rather than null.
        this.tale_list = new ArrayList<TaleListBean>();
        // The class loader lets readList find TaleListBean and its CREATOR for each element.
        in.readList(this.tale_list, TaleListBean.class.getClassLoader());
    }

    /**
     * The framework looks up this public static field by the exact name CREATOR to rebuild
     * instances. newArray only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<BuyStoryBean> CREATOR = new Parcelable.Creator<BuyStoryBean>() {
        @Override
        public BuyStoryBean createFromParcel(Parcel source) {
            return new BuyStoryBean(source);
        }

        @Override
        public BuyStoryBean[] newArray(int size) {
            return new BuyStoryBean[size];
        }
    };

    public static class TaleListBean implements Parcelable {

        private String tale_id;
        private String title;
        private String contact;
        private String buy_date;
        private String content;
        private String houses;
        private String houses_id;
        private List<String> images;
        private String video;
        private HouseBean houses_info;

        /**
         * The counters and the like flag are strings, so callers parse them before doing
         * arithmetic. A null or non-numeric value makes Integer.parseInt throw.
         */
        private String like_count;
        private String view_count;
        private String comment_count;
        private String is_like;

        /**
         * Reads fields in the exact order writeToParcel writes them: nine fields from tale_id
         * through video, then the four counters. A new field must be added at the same position in
         * both places.
         */
        protected TaleListBean(Parcel in) {
            tale_id = in.readString();
            title = in.readString();
            contact = in.readString();
            buy_date = in.readString();
            content = in.readString();
            houses = in.readString();
            houses_id = in.readString();
            // createStringArrayList returns null when writeStringList was given null, so images
            // keeps null across the round trip, unlike the outer tale_list.
            images = in.createStringArrayList();
            video = in.readString();

            like_count=in.readString();
            view_count=in.readString();
            comment_count=in.readString();
            is_like=in.readString();
        }

        public static final Creator<TaleListBean> CREATOR = new Creator<TaleListBean>() {
            @Override
            public TaleListBean createFromParcel(Parcel in) {
                return new TaleListBean(in);
            }

            @Override
            public TaleListBean[] newArray(int size) {
                return new TaleListBean[size];
            }
        };

        public String getTale_id() {
            return tale_id;
        }

        public String getTitle() {
            return title;
        }

        public String getContact() {
            return contact;
        }

        public String getBuy_date() {
            return buy_date;
        }

        public String getContent() {
            return content;
        }

        public String getHouses() {
            return houses;
        }

        public String getHouses_id() {
            return houses_id;
        }

        public List<String> getImages() {
            return images;
        }

        public void setTale_id(String tale_id) {
            this.tale_id=tale_id;
        }

        public void setTitle(String title) {
            this.title=title;
        }

        public void setContact(String contact) {
            this.contact=contact;
        }

        public void setBuy_date(String buy_date) {
            this.buy_date=buy_date;
        }

        public void setContent(String content) {
            this.content=content;
        }

        public void setHouses(String houses) {
            this.houses=houses;
        }

        public void setHouses_id(String houses_id) {
            this.houses_id=houses_id;
        }

        public void setImages(List<String> images) {
            this.images=images;
        }


        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public HouseBean getHouses_info() {
            return houses_info;
        }

        public void setHouses_info(HouseBean houses_info) {
            this.houses_info = houses_info;
        }

        public String getLike_count() {
            return like_count;
        }

        public void setLike_count(String like_count) {
            this.like_count = like_count;
        }

        public String getView_count() {
            return view_count;
        }

        public void setView_count(String view_count) {
            this.view_count = view_count;
        }

        public String getComment_count() {
            return comment_count;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public String getIs_like() {
            return is_like;
        }

        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(tale_id);
            dest.writeString(title);
            dest.writeString(contact);
            dest.writeString(buy_date);
            dest.writeString(content);
            dest.writeString(houses);
            dest.writeString(houses_id);
            dest.writeStringList(images);
            dest.writeString(video);

            dest.writeString(like_count);
            dest.writeString(view_count);
            dest.writeString(comment_count);
            dest.writeString(is_like);
        }
        public TaleListBean() {
        }
    }
}
