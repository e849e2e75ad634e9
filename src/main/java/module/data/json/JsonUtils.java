package module.data.json;

import com.alibaba.fastjson.JSON;

/**
 * JSON text of an object, through fastjson (read back with JSON.parseArray).
 */
public class JsonUtils {
    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }
}
