/*
 * Generic page envelope holding content items plus page number, size, total pages and a more flag.
 */
package com.synoria.venus.user.mvp.model.entity;

import lombok.Data;

import java.util.List;

@Data
public class BaseLoadMore<T> {
    public boolean more;
    public int pageNum;
    public int pageSize;
    public int totalPage;
    public List<T> content;
}
