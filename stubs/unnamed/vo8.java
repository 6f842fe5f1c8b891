/* Stand-in for Gson (the class) under the renamed name vo8; r is toJson, fromJson reads. Hands on to com.google.code.gson,
 * keying each field by its qp8 name. */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class vo8 {
    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(field -> {
        qp8 name = field.getAnnotation(qp8.class);
        return name != null ? name.value() : field.getName();
    }).create();

    public String r(Object src) {
        return gson.toJson(src);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
