/*
 * Serializable set of integer counts, one per reading state plus totals, with Lombok-generated
 * accessors.
 */
package com.synoria.venus.user.mvp.model.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class SummaryEntity implements Serializable {
    public int packCount;
    public int readedCount;
    public int readingCount;
    public int totalCount;
    public int unReadCount;
}
