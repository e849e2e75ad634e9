/*
 * Serializable book details from a scan, including ISBN, page count and a result string; subtitle
 * and recommended are untyped Object fields.
 */
package com.synoria.venus.user.mvp.model.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class ScanResultEntity implements Serializable {

    public String id;
    public String title;
    public Object subtitle;
    public String author;
    public String summary;
    public Object recommended;
    public String pic;
    public String publisher;
    public int pages;
    public String isbn;
    public String result;

    public boolean canEqual(Object o) {
        return o instanceof ScanResultEntity;
    }
}
