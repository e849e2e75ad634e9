// Stand-in for EasyPhotos' Photo (not served): a picked picture file.
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    public final String path;

    public Photo(String path) {
        this.path = path;
    }
}
