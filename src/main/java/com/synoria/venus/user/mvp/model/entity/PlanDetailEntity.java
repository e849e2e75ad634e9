/*
 * Serializable holder for one plan detail, carrying a book detail, a pack detail and a type
 * string; Lombok generates accessors for the outer and both nested classes.
 */
package com.synoria.venus.user.mvp.model.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class PlanDetailEntity implements Serializable {

    public BookLearnDetailBean bookLearnDetail;
    public PackLearnDetailBean packLearnDetail;
    /**
     * The code ties this string to neither detail field, and both may be set or null.
     */
    public String type;

    @Data
    public static class BookLearnDetailBean {
        public String author;
        public String bookId;
        public int lastReadedDays;
        public String pic;
        public int readingPercent;
        public String title;
        public String summary;
    }

    /**
     * Pack counterpart of BookLearnDetailBean, with book counts in place of a reading percent.
     */
    @Data
    public static class PackLearnDetailBean {
        public String author;
        public int booksNum;
        public String introduction;
        public String packId;
        public String pic;
        public int readedbooksNum;
        public String recommended;
        public String title;
        public int lastReadedDays;
    }
}
