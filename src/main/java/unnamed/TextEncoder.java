package unnamed;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import java.util.Arrays;

public final class TextEncoder {

    public static int countDigits(CharSequence s, int startpos) {
        int length = s.length();
        int count = 0;
        int i = startpos;
        while (i < length) {
            char c = s.charAt(i);
            while (isDigit(c) && i < length) {
                count++;
                i++;
                if (i < length) {
                    c = s.charAt(i);
                }
            }
            return count;
        }
        return count;
    }

    public static String encode(String msg, SymbolShapeHint shape, Dimension minSize, Dimension maxSize) {
        EncodingContext context = new EncodingContext(msg);
        context.setSymbolShape(shape);
        context.setSizeConstraints(minSize, maxSize);
        ModeEncoder[] encoders = new ModeEncoder[]{new AsciiModeEncoder(), new UpperCaseModeEncoder(), new LowerCaseModeEncoder(), new SegmentModeEncoder(), new PrintableModeEncoder(), new ByteModeEncoder()};
        int encodingMode = 0;
        if (msg.startsWith("[)>\u001E05\u001D") && msg.endsWith("\u001E\u0004")) {
            context.writeCodeword('\u00ec');
            context.setSkipAtEnd(2);
            context.position += 7;
        } else if (msg.startsWith("[)>\u001E06\u001D") && msg.endsWith("\u001E\u0004")) {
            context.writeCodeword('\u00ed');
            context.setSkipAtEnd(2);
            context.position += 7;
        }
        while (context.hasMoreCharacters()) {
            encoders[encodingMode].encode(context);
            if (context.getNewEncoding() >= 0) {
                encodingMode = context.getNewEncoding();
                context.resetEncoderSignal();
            }
        }
        int len = context.getCodewordCount();
        context.updateSymbolInfo();
        int capacity = context.getSymbolInfo().getDataCapacity();
        if (len < capacity && encodingMode != 0 && encodingMode != 5 && encodingMode != 4) {
            context.writeCodeword('\u00fe');
        }
        StringBuilder codewords = context.getCodewords();
        if (codewords.length() < capacity) {
            codewords.append('\u0081');
        }
        while (codewords.length() < capacity) {
            codewords.append(randomizeChar('\u0081', codewords.length() + 1));
        }
        return context.getCodewords().toString();
    }

    public static int computeMinimum(float[] price, int[] minimum, int mininmumValue, byte[] minimumCount) {
        Arrays.fill(minimumCount, (byte) 0);
        int minimumValue = mininmumValue;
        for (int i = 0; i < 6; i++) {
            minimum[i] = (int) Math.ceil((double) price[i]);
            int temp = minimum[i];
            if (minimumValue > temp) {
                Arrays.fill(minimumCount, (byte) 0);
                minimumValue = temp;
            }
            if (minimumValue == temp) {
                minimumCount[i] = (byte) (minimumCount[i] + 1);
            }
        }
        return minimumValue;
    }

    public static int sumCounts(byte[] counts) {
        int sum = 0;
        for (int i = 0; i < 6; i++) {
            sum += counts[i];
        }
        return sum;
    }

    public static void throwInvalidChar(char c) {
        String hexCodePoint = Integer.toHexString(c);
        String hexCodePointWithPadding = "0000".substring(0, 4 - hexCodePoint.length()) + hexCodePoint;
        throw new IllegalArgumentException("" + c + "" + hexCodePointWithPadding + "");
    }

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    public static boolean isExtendedAscii(char c) {
        return c >= 128 && c <= '\u00ff';
    }

    public static boolean isUpperAlphanumericOrSpace(char c) {
        return c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z');
    }

    public static boolean isPrintableAscii(char c) {
        return c >= ' ' && c <= '^';
    }

    public static boolean isLowerAlphanumericOrSpace(char c) {
        return c == ' ' || (c >= '0' && c <= '9') || (c >= 'a' && c <= 'z');
    }

    public static boolean isAlphanumericPlus(char c) {
        return isSpecialTerminator(c) || c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z');
    }

    public static boolean isUnsupported(char c) {
        return false;
    }

    public static boolean isSpecialTerminator(char c) {
        return c == '\r' || c == '*' || c == '>';
    }

    public static int findBestMode(CharSequence msg, int startpos, int mode) {
        if (startpos >= msg.length()) {
            return mode;
        }
        float[] price = new float[6];
        if (mode == 0) {
            price[0] = 0.0f;
            price[1] = 1.0f;
            price[2] = 1.0f;
            price[3] = 1.0f;
            price[4] = 1.0f;
            price[5] = 1.25f;
        } else {
            price[0] = 1.0f;
            price[1] = 2.0f;
            price[2] = 2.0f;
            price[3] = 2.0f;
            price[4] = 2.0f;
            price[5] = 2.25f;
            price[mode] = 0.0f;
        }
        for (int i = 0; startpos + i != msg.length(); i++) {
            char c = msg.charAt(startpos + i);
            if (isDigit(c)) {
                price[0] = price[0] + 0.5f;
            } else if (!isExtendedAscii(c)) {
                price[0] = (float) Math.ceil((double) price[0]);
                price[0] = price[0] + 1.0f;
            } else {
                price[0] = (float) Math.ceil((double) price[0]);
                price[0] = price[0] + 2.0f;
            }
            if (isUpperAlphanumericOrSpace(c)) {
                price[1] = price[1] + 0.6666667f;
            } else if (!isExtendedAscii(c)) {
                price[1] = price[1] + 1.3333334f;
            } else {
                price[1] = price[1] + 2.6666667f;
            }
            if (isLowerAlphanumericOrSpace(c)) {
                price[2] = price[2] + 0.6666667f;
            } else if (!isExtendedAscii(c)) {
                price[2] = price[2] + 1.3333334f;
            } else {
                price[2] = price[2] + 2.6666667f;
            }
            if (isAlphanumericPlus(c)) {
                price[3] = price[3] + 0.6666667f;
            } else if (!isExtendedAscii(c)) {
                price[3] = price[3] + 3.3333333f;
            } else {
                price[3] = price[3] + 4.3333335f;
            }
            if (isPrintableAscii(c)) {
                price[4] = price[4] + 0.75f;
            } else if (!isExtendedAscii(c)) {
                price[4] = price[4] + 3.25f;
            } else {
                price[4] = price[4] + 4.25f;
            }
            if (isUnsupported(c)) {
                price[5] = price[5] + 4.0f;
            } else {
                price[5] = price[5] + 1.0f;
            }
            if (i + 1 >= 4) {
                int[] min = new int[6];
                byte[] minCount = new byte[6];
                computeMinimum(price, min, Integer.MAX_VALUE, minCount);
                int minCountSum = sumCounts(minCount);
                if (min[0] < min[5] && min[0] < min[1] && min[0] < min[2] && min[0] < min[3] && min[0] < min[4]) {
                    return 0;
                }
                if (min[5] < min[0] || minCount[1] + minCount[2] + minCount[3] + minCount[4] == 0) {
                    return 5;
                }
                if (minCountSum == 1 && minCount[4] > 0) {
                    return 4;
                }
                if (minCountSum == 1 && minCount[2] > 0) {
                    return 2;
                }
                if (minCountSum == 1 && minCount[3] > 0) {
                    return 3;
                }
                if (min[1] + 1 < min[0] && min[1] + 1 < min[5] && min[1] + 1 < min[4] && min[1] + 1 < min[2]) {
                    if (min[1] < min[3]) {
                        return 1;
                    }
                    if (min[1] == min[3]) {
                        // i + 1 characters have been read; look ahead from one past the next one
                        for (int j = startpos + i + 2; j < msg.length(); j++) {
                            char lookAhead = msg.charAt(j);
                            if (isSpecialTerminator(lookAhead)) {
                                return 3;
                            }
                            if (!isAlphanumericPlus(lookAhead)) {
                                break;
                            }
                        }
                        return 1;
                    }
                }
            }
        }
        byte[] minCount2 = new byte[6];
        int[] min2 = new int[6];
        int minValue = computeMinimum(price, min2, Integer.MAX_VALUE, minCount2);
        int minCountSum2 = sumCounts(minCount2);
        if (min2[0] == minValue) {
            return 0;
        }
        if (minCountSum2 == 1 && minCount2[5] > 0) {
            return 5;
        }
        if (minCountSum2 == 1 && minCount2[4] > 0) {
            return 4;
        }
        if (minCountSum2 == 1 && minCount2[2] > 0) {
            return 2;
        }
        if (minCountSum2 == 1 && minCount2[3] > 0) {
            return 3;
        }
        return 1;
    }

    public static char randomizeChar(char symbolCharacter, int step) {
        int pad = (149 * step) % 253;
        char tmp = (char) (symbolCharacter + pad + 1);
        if (tmp <= 254) {
            return tmp;
        }
        return (char) (tmp - 254);
    }
}
