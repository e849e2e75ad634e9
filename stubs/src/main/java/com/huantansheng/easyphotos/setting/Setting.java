// Stand-in for EasyPhotos' Setting (not served): the album's image engine.
package com.huantansheng.easyphotos.setting;

import com.huantansheng.easyphotos.engine.ImageEngine;

public class Setting {
    public static ImageEngine imageEngine;
}
