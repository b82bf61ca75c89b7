/*
 * Builds the HTTP header maps sent with JOSE and JSON requests, and merges two JSON objects into a
 * new one. Each header name is stored as packed ints. decryptString turns them into text with a
 * 16-round Feistel cipher keyed by the unpacked cipherKey words. The header methods then pair
 * those names with content-type values in maps that keep insertion order. All methods share the
 * four static flow fields and update them on each call.
 */
package com.adyen.threeds2.internal.api.json;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import cipher.block.CipherBlockState;

import com.adyen.threeds2.internal.Charsets;
import com.adyen.threeds2.internal.api.Headers;
import com.adyen.threeds2.internal.deviceinfo.parameter.common.OsName;
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.AlwaysFinishActivities;
import com.adyen.threeds2.internal.exception.NoConstructorException;
import com.adyen.threeds2.internal.util.DestroyableString;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class Json {

    private Json() {
        // Throws so that the class cannot be instantiated, even by reflection; every member is
        // static.
        throw new NoConstructorException();
    }

    private static int cipherFlowState;
    private static int cipherFlowSeed = 1;
    private static int headerFlowSeed = 1;
    private static int headerFlowState;
    /**
     * Eighteen packed key words, each unpacked with unpackKeyWord before use: 16 round keys plus
     * the two final XOR keys at indexes 16 and 17.
     */
    private static int[] cipherKey = {1174932437, 1812487841, 101390805, 78866580, 1112739610, 996147973, 1901619428,
            1578491432, 1860880023, 671220068, -1227439698, 1076066888, -163342720, -371162316, -758728496, -157951674,
            1571556312, -1508182117};

    // Decrypts an encrypted string (two chars per int) with a 16-round block cipher into output[0].
    private static void decryptString(int[] encrypted, int length, Object[] output) {
        CipherBlockState state = new CipherBlockState();
        char[] block = new char[4];
        // Two chars per input int, so 6 ints give room for 12 chars; the caller's length later
        // trims any trailing padding.
        char[] decoded = new char[encrypted.length * 2];
        int[] key = Json.cipherKey;
        if (key != null) {
            int flow = cipherFlowSeed + 45;
            cipherFlowState = flow % 128;
            int flowParity = flow % 2;
            int keyLength = key.length;
            int[] unpacked = new int[keyLength];
            int index = 0;
            while (index < keyLength) {
                unpacked[index] = AlwaysFinishActivities.Companion.unpackKeyWord(key[index]);
                index++;
                int loopFlow = cipherFlowState + 35;
                cipherFlowSeed = loopFlow % 128;
                int loopParity = loopFlow % 2;
            }
            key = unpacked;
        }
        // The round key array is sized from the unpacked key, so it holds the 18 entries the
        // rounds and final XOR steps index.
        int keyLength = key.length;
        int[] roundKeys = new int[keyLength];
        int[] sourceKey = Json.cipherKey;
        if (sourceKey != null) {
            int flow = cipherFlowState + 45;
            cipherFlowSeed = flow % 128;
            int sourceLength;
            int[] unpacked;
            int start;
            if (flow % 2 == 0) {
                sourceLength = sourceKey.length;
                unpacked = new int[sourceLength];
                start = 1;
            } else {
                sourceLength = sourceKey.length;
                unpacked = new int[sourceLength];
                start = 0;
            }
            for (; start < sourceLength; start++) {
                unpacked[start] = AlwaysFinishActivities.Companion.unpackKeyWord(sourceKey[start]);
            }
            sourceKey = unpacked;
        }
        // Working on a copy means permuteKey below changes only this call's round keys and leaves
        // cipherKey as it is.
        System.arraycopy(sourceKey, 0, roundKeys, 0, keyLength);
        state.index = 0;
        while (true) {
            int position = state.index;
            if (position >= encrypted.length) {
                break;
            }
            int first = encrypted[position];
            // Each int is split into its high and low 16-bit halves; the first int forms the left
            // word and the next int the right word of one 64-bit block.
            char high0 = block[0] = (char) (first >> 16);
            char low0 = block[1] = (char) first;
            char high1 = block[2] = (char) (encrypted[position + 1] >> 16);
            position++;
            char low1 = block[3] = (char) encrypted[position];
            state.left = (high0 << 16) + low0;
            state.right = (high1 << 16) + low1;
            // permuteKey is applied to the round keys before and after every block, so the key
            // schedule depends on the block position.
            CipherBlockState.permuteKey(roundKeys);
            int blockFlow = cipherFlowState + 103;
            cipherFlowSeed = blockFlow % 128;
            int blockParity = blockFlow % 2;
            // Sixteen rounds: XOR the left word with that round's key, pass it through substitute
            // and feistelRound, then swap the halves.
            for (int round = 0; round < 16; round++) {
                int mixed = OsName.Companion.feistelRound(state,
                        CipherBlockState.substitute(state.left ^= roundKeys[round]), state, state);
                state.left = state.right;
                state.right = mixed;
            }
            int left = state.left;
            int right = state.right;
            // After the rounds the halves are swapped back and XORed with keys 16 and 17, which is
            // why the key needs 18 words.
            int newRight = left ^ roundKeys[16];
            state.right = newRight;
            int newLeft = right ^ roundKeys[17];
            state.left = newLeft;
            block[0] = (char) (newLeft >>> 16);
            block[1] = (char) newLeft;
            block[2] = (char) (newRight >>> 16);
            block[3] = (char) newRight;
            CipherBlockState.permuteKey(roundKeys);
            // Output chars go at twice the block index; advanceBlock then moves state.index on,
            // and the loop ends once it reaches the input length.
            int outIndex = state.index;
            decoded[outIndex * 2] = block[0];
            decoded[outIndex * 2 + 1] = block[1];
            decoded[outIndex * 2 + 2] = block[2];
            decoded[outIndex * 2 + 3] = block[3];
            DestroyableString.advanceBlock(state, state);
        }
        // Only the first length chars are kept; for example, 4 ints decode to 8 chars and a length
        // of 6 drops the last 2.
        output[0] = new String(decoded, 0, length);
    }

    public static Map<String, List<String>> getJoseHeaders() {
        // LinkedHashMap keeps the headers in the order they are put.
        Map<String, List<String>> headers = new LinkedHashMap<>();
        String[] typeValues = new String[2];
        String[] charsetValues = new String[1];
        Headers.ContentType type = Headers.ContentType.APPLICATION_JOSE;
        // The first header gets one value: the JOSE content type with a UTF-8 charset.
        charsetValues[0] = type.withCharset(Charsets.UTF_8).getValue();
        List<String> charsetValueList = Arrays.asList(charsetValues);
        int[] firstHeaderName = {-416240375, 1107695526, -792510596, 2122634358, 167282675, -206969566};
        // This is 12 when normalizeMetaState(0) returns 0, which uses all 12 chars of the 6-int
        // name.
        int firstLength = KeyEvent.normalizeMetaState(0) + 12;
        Object[] firstDecoded = new Object[1];
        decryptString(firstHeaderName, firstLength, firstDecoded);
        // Interning lets equal header names share one String instance.
        headers.put(((String) firstDecoded[0]).intern(), charsetValueList);
        typeValues[0] = type.getValue();
        // The second header lists two values, JOSE first and then plain JSON.
        typeValues[1] = Headers.ContentType.APPLICATION_JSON.getValue();
        List<String> typeValueList = Arrays.asList(typeValues);
        int[] secondHeaderName = {-1571268153, 607678013, 1887474625, -2126569584};
        // lastIndexOf on an empty string returns -1, so the decoded name keeps 6 of its 8 chars.
        int secondLength = TextUtils.lastIndexOf("", '0', 0, 0) + 7;
        Object[] secondDecoded = new Object[1];
        decryptString(secondHeaderName, secondLength, secondDecoded);
        headers.put(((String) secondDecoded[0]).intern(), typeValueList);
        int flow = headerFlowState + 57;
        headerFlowSeed = flow % 128;
        int flowParity = flow % 2;
        return headers;
    }

    public static Map<String, List<String>> getJsonHeaders() {
        // Same layout as getJoseHeaders, but both values use the JSON content type and the second
        // header has only one entry.
        Map<String, List<String>> headers = new LinkedHashMap<>();
        String[] typeValues = new String[1];
        String[] charsetValues = new String[1];
        Headers.ContentType type = Headers.ContentType.APPLICATION_JSON;
        charsetValues[0] = type.withCharset(Charsets.UTF_8).getValue();
        List<String> charsetValueList = Arrays.asList(charsetValues);
        int[] firstHeaderName = {-416240375, 1107695526, -792510596, 2122634358, 167282675, -206969566};
        // The timeout shifted right by 16 bits is 0 for any value under 65536, which leaves 12.
        int firstLength = 12 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] firstDecoded = new Object[1];
        decryptString(firstHeaderName, firstLength, firstDecoded);
        headers.put(((String) firstDecoded[0]).intern(), charsetValueList);
        typeValues[0] = type.getValue();
        List<String> typeValueList = Arrays.asList(typeValues);
        int[] secondHeaderName = {-1571268153, 607678013, 1887474625, -2126569584};
        // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so the length is 6.
        int secondLength = -16777210 - Color.rgb(0, 0, 0);
        Object[] secondDecoded = new Object[1];
        decryptString(secondHeaderName, secondLength, secondDecoded);
        headers.put(((String) secondDecoded[0]).intern(), typeValueList);
        int flow = headerFlowSeed + 97;
        headerFlowState = flow % 128;
        if (flow % 2 != 0) {
            throw null;
        }
        return headers;
    }

    /**
     * Builds a new object and changes neither input. Keys from toMerge are put last, so on a
     * duplicate key its value wins: {"a":1,"b":2} merged with {"b":3} gives {"a":1,"b":3}. A null
     * argument fails at keys(), and that exception is rethrown.
     */
    public static JSONObject merge(JSONObject jsonObject, JSONObject toMerge) {
        try {
            JSONObject combinedJson = new JSONObject();

            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                int flow = headerFlowSeed + 65;
                headerFlowState = flow % 128;
                if (flow % 2 != 0) {
                    String key = keys.next();
                    combinedJson.put(key, jsonObject.get(key));
                    throw null;
                }
                String key = keys.next();
                combinedJson.put(key, jsonObject.get(key));
            }

            Iterator<String> toMergeKeys = toMerge.keys();
            while (toMergeKeys.hasNext()) {
                String toMergeJsonKey = toMergeKeys.next();
                combinedJson.put(toMergeJsonKey, toMerge.get(toMergeJsonKey));
                int flow = headerFlowSeed + 107;
                headerFlowState = flow % 128;
                int flowParity = flow % 2;
            }

            return combinedJson;
        } catch (Throwable throwable) {
            // JSONException is checked, so it goes through sneakyThrow; merge needs no throws
            // clause and still surfaces the original exception.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the given throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the throwable keeps its own type; the RuntimeException
        // return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
