/*
 * Gson model that holds one nested ExtraFields object, read from the JSON key extra_fields.
 */
package basic.simple.code.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Data {

    @Expose
    @SerializedName("extra_fields")
    private ExtraFields extraFields;

    public ExtraFields getExtraFields() {
        return this.extraFields;
    }

    public void setExtraFields(ExtraFields extraFields) {
        this.extraFields = extraFields;
    }
}
