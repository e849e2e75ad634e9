/*
 * Request body for bookAdd, whose pages field is a String. Lombok @Data generates accessors,
 * equals and toString.
 */
package com.synoria.venus.user.mvp.model.entity;

import lombok.Data;

@Data
public class BookAddEntity {
    public String author;
    public String bookId;
    public String pages;
    public String pic;
    public String publisher;
    public String title;
    public String uid;
}
