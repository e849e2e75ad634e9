/*
 * Serializable holder for one book's details, reading progress and quotation sentences; Lombok
 * @Data generates accessors, equals, hashCode and toString over the public fields.
 */
package com.synoria.venus.user.mvp.model.entity;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class BookEntity implements Serializable {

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

    /**
     * 商品标准编号
     */
    public String isbn;

    /**
     * 关键词
     */
    public String keyword;

    /**
     * 已读页数
     */
    public int readingPages;

    /**
     * 进度条完成 %
     */
    public int readingPercent;

    /**
     * 是否已阅读
     */
    public int readingState;

    /**
     * 推荐语
     */
    public String recommended;

    public int status;

    public List<BookSentenceBean> bookSentenceDtoList;

    /**
     * Also Serializable, because Java serialization of a BookEntity writes each list element and
     * would throw NotSerializableException on a non-serializable one.
     */
    @Data
    public static class BookSentenceBean implements Serializable{

        public String bookId;

        public String sentence;

        public int sorting;
    }
}
