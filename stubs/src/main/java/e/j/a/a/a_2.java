// Stand-in for EasyPhotos' SelectCallback (not served): a(photos, paths, original) = onResult.
package e.j.a.a;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public interface a_2 {
    void a(ArrayList<Photo> photos, ArrayList<String> paths, boolean selectedOriginal);
}
