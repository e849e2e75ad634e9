/*
 * Serializable holder for one search result, carrying book details, reading-progress integers and
 * a list of sentence entries; Lombok @Data adds accessors, equals, hashCode and toString.
 */
package com.synoria.venus.user.mvp.model.entity;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SearchEntity implements Serializable{
    public int addState;

    public String author;
    public String id;
    public String imagesMedium;
    public String pages;
    public String publisher;
    public String summary;
    public String title;
    public String subtitle;
    public String pic;
    public String isbn;
    public String keyword;
    public int readingPages;
    public int readingPercent;
    public int readingState;
    public String recommended;
    public int status;
    public List<BookEntity.BookSentenceBean> bookSentenceDtoList;
    /**
     * Starts false on each new instance; because the boolean name begins with is, Lombok names its
     * accessors isRepeat() and setRepeat().
     */
    public boolean isRepeat = false;
    public String introduction;
    public String labels;
    public int booksNum;

    @Data
    public static class BookSentenceBean implements Serializable {
        public String bookId;
        public String sentence;
        public int sorting;
    }
}
