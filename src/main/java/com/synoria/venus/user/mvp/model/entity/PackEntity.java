/*
 * Serializable summary of a pack with text fields and two int counts; Lombok's @Data generates
 * getters, setters, equals, hashCode and toString.
 */
package com.synoria.venus.user.mvp.model.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class PackEntity implements Serializable {
    public String id;
    public String title;
    public String author;
    public String pic;
    public String introduction;
    public String recommended;
    public String labels;
    public int booksNum;
    public int readOverCount;
}
