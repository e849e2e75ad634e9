/*
 * Plain holder of four integer bookshelf counts with Lombok accessors; it is not Serializable.
 */
package com.synoria.venus.user.mvp.model.entity;

import lombok.Data;

@Data
public class BookshelfEntity {

    public int readedCount;

    public int readingCount;

    public int totalCount;

    public int unReadCount;
}
