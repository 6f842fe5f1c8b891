package basic.simple.code.model;

import androidx.annotation.Keep;

import unnamed.Exposed;
import unnamed.JsonField;

/**
 * Kept through shrinking so the extra_fields JSON mapping can still reach this field.
 */
@Keep
public class Data {

    @Exposed
    @JsonField("extra_fields")
    private ExtraFields extraFields;

    public ExtraFields getExtraFields() {
        return this.extraFields;
    }

    public void setExtraFields(ExtraFields extraFields) {
        this.extraFields = extraFields;
    }
}
