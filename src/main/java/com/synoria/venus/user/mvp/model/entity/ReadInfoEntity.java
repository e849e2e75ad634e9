/*
 * Holds an id plus book and pack reading tallies (total, unread, reading, read, all kept as
 * strings) as a serializable object; Lombok @Data adds accessors and equality.
 */
package com.synoria.venus.user.mvp.model.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReadInfoEntity implements Serializable {

    public String id;
    public BookInfoBean bookInfo;
    public PackInfoBean packInfo;

    /**
     * Lombok's generated equals calls this on the other object, so an object that is not a
     * ReadInfoEntity never compares equal.
     */
    public boolean canEqual(Object o) {
        return o instanceof ReadInfoEntity;
    }

    @Data
    public static class BookInfoBean {
        public String total;
        public String noReadNum;
        public String readingNum;
        public String readedNum;

        public boolean canEqual(Object o) {
            return o instanceof BookInfoBean;
        }
    }

    @Data
    public static class PackInfoBean {
        public String total;
        public String noReadNum;
        public String readingNum;
        public String readedNum;

        public boolean canEqual(Object o) {
            return o instanceof PackInfoBean;
        }
    }
}
