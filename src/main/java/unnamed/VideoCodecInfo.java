/*
 * Skips two bytes, reads the next two, and extracts a 7-bit profile and a 6-bit level from them.
 * It builds a codec string only for a few known profiles and returns null for any other.
 */
package unnamed;

public final class VideoCodecInfo {
    public final String codec;

    public VideoCodecInfo(int profile, int level, String codec) {
        this.codec = codec;
    }

    public static VideoCodecInfo parse(ByteReader data) {
        data.skipBytes(2);
        int tmp = data.readUnsignedByte();
        int profileIdc = tmp >> 1;
        // The level spans both bytes: the low bit of the first byte becomes level bit 5, and the
        // top five bits of the second byte fill bits 0 to 4, giving a range of 0 to 63.
        int levelIdc = (tmp & 0x01) << 5;

        tmp = data.readUnsignedByte();
        levelIdc |= tmp >> 3;

        String codec = null;
        if (profileIdc == 4 || profileIdc == 5 || profileIdc == 7) {
            codec = "dvhe";
        } else if (profileIdc == 8) {
            codec = "hev1";
        } else if (profileIdc == 9) {
            codec = "avc3";
        }
        if (codec != null) {
            // Only single-digit profiles reach this point, so ".0" always makes the profile two
            // digits. For example, bytes 0x10 and 0x30 give profile 8 and level 6, which yields
            // "hev1.08.06". Levels of 10 or more get no zero pad.
            String levelPrefix = levelIdc < 10 ? ".0" : ".";
            return new VideoCodecInfo(profileIdc, levelIdc, codec + ".0" + profileIdc + levelPrefix + levelIdc);
        } else {
            return null;
        }
    }
}
