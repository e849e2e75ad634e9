// Stand-in for EasyPhotos' Setting (not served): A = imageEngine.
package e.j.a.d;

import com.huantansheng.easyphotos.engine.ImageEngine;

public class a_2 {
    public static ImageEngine A;
}
