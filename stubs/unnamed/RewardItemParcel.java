/* Stand-in for Google Mobile Ads' reward item parcel: the reward's type and amount, as a SafeParcelable. */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RewardItemParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<RewardItemParcel> CREATOR = new Parcelable.Creator<RewardItemParcel>() {
        @Override
        public RewardItemParcel createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateHeader(parcel);
            String type = null;
            int amount = 0;
            while (parcel.dataPosition() < end) {
                int header = ParcelReader.readHeader(parcel);
                int id = ParcelReader.getFieldId(header);
                if (id == 2) {
                    type = ParcelReader.createString(parcel, header);
                } else if (id == 3) {
                    amount = ParcelReader.readInt(parcel, header);
                } else {
                    ParcelReader.skipUnknownField(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new RewardItemParcel(type, amount);
        }

        @Override
        public RewardItemParcel[] newArray(int size) {
            return new RewardItemParcel[size];
        }
    };

    public final String type;
    public final int amount;

    public RewardItemParcel(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int begin = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, type, false);
        SafeParcelWriter.writeInt(dest, 3, amount);
        SafeParcelWriter.finishObjectHeader(dest, begin);
    }
}
