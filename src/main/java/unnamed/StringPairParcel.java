/*
 * Parcelable key/value string pair written in the SafeParcel format, with key as field 1 and value
 * as field 2 inside an object header; StringPairCreator serves as its CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class StringPairParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<StringPairParcel> CREATOR = new StringPairCreator();
    public final String key;
    public final String value;

    public StringPairParcel(String key, String value) {
        this.key = key;
        this.value = value;

    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int begin = SafeParcelWriter.beginObjectHeader(dest);
        // With writeNull false, a null string is left out of the parcel instead of being written
        // as a null field.
        SafeParcelWriter.writeString(dest, 1, this.key, false);
        SafeParcelWriter.writeString(dest, 2, this.value, false);
        // Fills in the object's total size at the position beginObjectHeader returned, so the two
        // calls must enclose every field write.
        SafeParcelWriter.finishObjectHeader(dest, begin);
    }
}
