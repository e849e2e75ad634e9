/*
 * Serializable holder for one pack's details: the same fields as PackEntity plus two int state
 * fields and a list of BookEntity entries, with Lombok-generated accessors.
 */
package com.synoria.venus.user.mvp.model.entity;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class PackDetailEntity implements Serializable {
    public int addState;
    public String author;
    public int booksNum;
    public String id;
    public String introduction;
    public String labels;
    public String pic;
    public int readOverCount;
    public String recommended;
    public int status;
    public String title;
    /**
     * Object fields default to null, so this list stays null until set.
     */
    public List<BookEntity> bookDtoList;
}
