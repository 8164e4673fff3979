/*
 * Decodes protocol-buffer wire data from byte arrays and also gathers unrelated helpers: argument
 * and index checks, map builders, color math, an ELF build-ID reader, plugin channel registration,
 * a coroutine start helper and a keyset parser. Each decoder takes an array and a position,
 * returns the position just past what it consumed, and leaves the value in the shared
 * DecoderRegisters, so callers must read intValue, longValue or objectValue before the next decode
 * overwrites it. There are two parallel decoder families. ParserSchema code fails through
 * throwInvalidProtocol and checkRecursionDepth, and LiteSchema code fails through
 * throwParseFailure and checkDepth; both count nesting in registers.recursionDepth.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.telephony.sim.tcUjReSegNSQZ;
import android.util.Log;

import com.google.firebase.components.VWZy.SkpvWb;
import com.google.firebase.provider.resources.JjUXlFqzBTn;

import io.flutter.embedding.engine.Kbrt.BwoMmUlHY;
import io.flutter.plugins.sharedpreferences.xbzF.GKyzxmLvVJ;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.MD.UmISr;
import kotlin.Unit;

public abstract class ProtoWireUtil implements UtilityContract {

    public static final int ZERO = 0;
    /**
     * Row-major 3x3 matrix; multiplying it by inverseCatMatrix gives approximately the identity,
     * e.g. first row times first column is 0.7472 + 0.2520 + 0.0008, about 1.0.
     */
    public static final float[][] catMatrix = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F}, {-0.002079F, 0.048952F, 0.953127F}};
    public static final float[][] inverseCatMatrix = {{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F}, {-0.0158415F, -0.03412294F, 1.0499644F}};
    /**
     * Per-axis scale used by labToArgb: entries 0, 1 and 2 multiply the X, Y and Z terms before
     * conversion to ARGB.
     */
    public static final float[] whitePoint = {95.047F, 100.0F, 108.883F};
    /**
     * Row-major matrix whose middle row sums to 1.0 (0.2126 + 0.7152 + 0.0722), so three equal
     * inputs give a Y equal to that input.
     */
    public static final float[][] rgbToXyzMatrix = {{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F}, {0.01932141F, 0.11916382F, 0.9503448F}};
    public static final IndexedOperation typeTwo = new IndexedOperation(2);
    public static final IndexedOperation typeZero = new IndexedOperation(0);
    public static final IndexedOperation typeOne = new IndexedOperation(1);

    /**
     * Each of these wraps one fully qualified Android class name exactly as written.
     */
    public static final ClassNameRef listViewClass = new ClassNameRef("android.widget.ListView");
    public static final ClassNameRef radioGroupClass = new ClassNameRef("android.widget.RadioGroup");
    public static final ClassNameRef menuItemClass = new ClassNameRef("android.view.MenuItem");

    public static final TripleFactory tripleFactory = new TripleFactory(3);
    public static final SingleFactory singleFactory = new SingleFactory(1);
    public static final PooledFactory pooledFactory19 = new PooledFactory(19);
    public static final ReflectFactory reflectFactory19 = new ReflectFactory(19);

    /**
     * Throws th unchanged, even when it is a checked exception: the cast to the type variable T is
     * erased at run time, so callers need no throws clause. It never returns; the RuntimeException
     * return type only lets callers write throw rethrowUnchecked(e) so the compiler sees the
     * branch end, as callSuspend and parseKeyset do.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }


    /**
     * Returns quietly when condition holds; otherwise the failure and its thrown type are left to
     * Preconditions.failCheck, and no message is built.
     */
    public static void checkTrue(boolean condition) {
        if (condition) return;
        Preconditions.failCheck();
    }

    /**
     * Feature codes 7 and 8 are reported on every API level; 26 and 27 need SDK_INT of at least
     * 31, and 30 needs at least 33. Any other code gives false, e.g. 30 on API 31 returns false
     * because the last check fails.
     */
    public static boolean isFeatureAvailable(int feature) {
        if (feature == 8 || feature == 7) return true;
        if (Build.VERSION.SDK_INT >= 31) {
            if (feature == 26 || feature == 27) return true;
        }
        return Build.VERSION.SDK_INT >= 33 && feature == 30;
    }


    /**
     * Reads a varint length and then that many bytes, storing a copy as a ByteSequence in
     * registers.objectValue and returning the position after the payload. The length is checked
     * against the whole array, not a caller's limit. Example: data {0x03, 'a', 'b', 'c'} at pos 0
     * gives start 1, length 3 and return value 4.
     */
    public static int readBytes(byte[] data, int pos, DecoderRegisters registers) throws ProtocolParseException {
        int start = readVarint32(data, pos, registers);
        int length = registers.intValue;
        // A length varint with bit 31 set decodes as a negative int; it is rejected here before it
        // can reach array indexing.
        if (length < 0) {
            ConfigError.throwInvalidProtocol("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
            return 0;
        }
        // Written as length <= data.length - start rather than start + length <= data.length so
        // that a length near Integer.MAX_VALUE cannot overflow the addition and pass the check.
        if (length <= data.length - start) {
            if (length == 0) {
                // A zero length returns the shared empty instance without copying, and the
                // position stays just after the prefix.
                registers.objectValue = ByteSequence.EMPTY;
                return start;
            }
            registers.objectValue = ByteSequence.copyFrom(data, start, length);
            return start + length;
        }
        ConfigError.throwInvalidProtocol("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
        return 0;
    }

    /**
     * Finishes a 32-bit varint whose first byte, already read and passed as firstByte, had its
     * continuation bit set; pos indexes the second byte. Each byte adds its low 7 bits at the next
     * shift, and the first byte with its top bit clear (b >= 0) ends the value. Example: 0xAC 0x02
     * gives 44 | 2 << 7 = 300 and returns pos + 1.
     */
    public static int readVarint32Tail(int firstByte, int pos, DecoderRegisters registers, byte[] data) {
        byte b = data[pos];
        int result = firstByte & 0x7f;
        if (b >= 0) {
            registers.intValue = result | b << 7;
            return pos + 1;
        }
        result |= (b & 0x7f) << 7;
        b = data[pos + 1];
        if (b >= 0) {
            registers.intValue = result | b << 14;
            return pos + 2;
        }
        result |= (b & 0x7f) << 14;
        b = data[pos + 2];
        if (b >= 0) {
            registers.intValue = result | b << 21;
            return pos + 3;
        }
        result |= (b & 0x7f) << 21;
        b = data[pos + 3];
        if (b >= 0) {
            registers.intValue = result | b << 28;
            return pos + 4;
        }
        // Only the low 4 bits of this fifth byte fit in an int; higher bits shift out and are
        // dropped, as are all later bytes, so a 10-byte encoding of a negative int32 still yields
        // its low 32 bits.
        result |= (b & 0x7f) << 28;
        // skip the remaining bytes of an over-long varint
        int next = pos + 4;
        while (data[next++] < 0) {
        }
        registers.intValue = result;
        return next;
    }

    /**
     * Assembles four bytes, least significant first; masking each with 255 stops a negative byte's
     * sign extension from filling the higher bits. Example: bytes 0x01 0x00 0x00 0x80 give
     * 0x80000001, which is -2147483647. The caller must make sure pos + 3 is inside data.
     */
    public static int readLittleEndian32(int pos, byte[] data) {
        return (data[pos] & 255) | ((data[pos + 1] & 255) << 8) | ((data[pos + 2] & 255) << 16) | ((data[pos + 3] & 255) << 24);
    }

    /**
     * A false condition goes to Preconditions.throwIllegalArgument with message passed as is, not
     * formatted.
     */
    public static void checkCondition(String message, boolean condition) {
        if (condition) return;
        Preconditions.throwIllegalArgument(message);
    }

    /**
     * Reads a varint length at pos and checks it against the bound passed as length, returning the
     * position just after the prefix with the size in state.intValue; the payload itself is not
     * consumed. Example: bound 10 and a one-byte prefix 5 at pos 4 give rawVarint 5; 5 <= 10 - 5
     * passes and 5 is returned, so the payload spans [5, 10). Callers add state.intValue to find
     * the end.
     */
    public static int readLengthPrefix(int pos, int length, DecoderRegisters state, byte[] data) {
        int rawVarint = readRawVarint32(data, pos, state);
        int size = state.intValue;
        // Negative sizes come from a varint with bit 31 set; rejecting them first keeps the
        // subtraction check below meaningful.
        if (size < 0) {
            ConfigError.throwParseFailure("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
            return 0;
        }
        if (size <= length - rawVarint) {
            return rawVarint;
        }
        ConfigError.throwParseFailure("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
        return 0;
    }

    /**
     * Decodes a varint of up to 64 bits into state.longValue and returns the position after its
     * last byte. A non-negative first byte, widened from a signed byte, is the whole value.
     * Example: 0x96 0x01 gives (0x96 & 0x7f) | 1 << 7 = 22 + 128 = 150 and returns pos + 2.
     */
    public static int readVarint64(byte[] data, int pos, DecoderRegisters state) {
        long first = data[pos];
        int next = pos + 1;
        if (first >= 0) {
            state.longValue = first;
            return next;
        }
        int cursor = pos + 2;
        byte b = data[next];
        long result = (first & 0x7fL) | ((long) (b & 0x7f) << 7);
        int shift = 7;
        while (b < 0) {
            b = data[cursor];
            shift += 7;
            result |= (long) (b & 0x7f) << shift;
            cursor++;
        }
        state.longValue = result;
        return cursor;
    }

    /**
     * The message is built with SharedUtils.formatMessage only on failure, so the passing path
     * allocates nothing; the int is boxed into the %s template.
     */
    public static void checkArgumentWithInt(int value, String template, boolean condition) {
        if (condition) return;
        Preconditions.throwIllegalArgument(SharedUtils.formatMessage(template, value));
    }

    public static int readFixed32(int pos, byte[] data) {
        return (data[pos] & 255) | ((data[pos + 1] & 255) << 8) | ((data[pos + 2] & 255) << 16) | ((data[pos + 3] & 255) << 24);
    }

    /**
     * Parses one or more consecutive length-delimited messages that share tag, appending each
     * immutable instance to list. pos must point at the first element's length prefix, since the
     * caller has already read its tag. After each element the next tag is decoded, and the loop
     * continues only while it equals tag and the input is below limit.
     */
    public static int parseRepeatedMessage(ParserSchema schema, int tag, byte[] data, int pos, int limit, ParsedList list, DecoderRegisters state) throws ProtocolParseException {
        ParsedMessage message = schema.newInstance();
        int length = parseLengthDelimited(message, schema, data, pos, limit, state);
        // Each message is frozen before it is added, so list holds only immutable messages, and
        // objectValue points at the last one parsed.
        schema.makeImmutable(message);
        state.objectValue = message;
        list.add(message);
        while (length < limit) {
            int varint32 = readVarint32(data, length, state);
            // On a different tag, length (the position before that tag) is returned rather than
            // varint32, leaving the foreign tag unconsumed for the caller to read again.
            if (tag != state.intValue) {
                break;
            }
            ParsedMessage nextMessage = schema.newInstance();
            length = parseLengthDelimited(nextMessage, schema, data, varint32, limit, state);
            schema.makeImmutable(nextMessage);
            state.objectValue = nextMessage;
            list.add(nextMessage);
        }
        return length;
    }

    /**
     * Long counterpart of checkArgumentWithInt: value is boxed into template and formatted only
     * when condition is false.
     */
    public static void checkLongArg(long value, String template, boolean condition) {
        if (condition) return;
        Preconditions.throwIllegalArgument(SharedUtils.formatMessage(template, value));
    }

    /**
     * Decodes a packed field: a length prefix followed by back-to-back varints, each appended to
     * list, which must be a ParsedIntList or the cast fails. The length is bounded by the array
     * end, not a message limit. Example: 0x03 0x01 0x96 0x01 at pos 0 gives end 4, appends 1 and
     * then 150, and returns 4.
     */
    public static int readPackedVarint32(byte[] data, int pos, ParsedList list, DecoderRegisters registers) throws ProtocolParseException {
        ParsedIntList intList = (ParsedIntList) list;
        int next = readVarint32(data, pos, registers);
        int length = registers.intValue;
        if (length < 0) {
            ConfigError.throwInvalidProtocol("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
            return 0;
        }
        if (length <= data.length - next) {
            int end = next + length;
            while (next < end) {
                next = readVarint32(data, next, registers);
                intList.addInt(registers.intValue);
            }
            // A last varint that runs past end leaves next greater than end; that mismatch is
            // reported as truncated input instead of being accepted.
            if (next == end) {
                return next;
            }
            ConfigError.throwInvalidProtocol("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
            return 0;
        }
        ConfigError.throwInvalidProtocol("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
        return 0;
    }

    /**
     * Eight bytes, least significant first; masking with 0xffL widens each byte to long before
     * shifting, since an int shift by 32 or more would wrap. Example: 0x01 followed by seven 0x00
     * bytes gives 1.
     */
    public static long readLittleEndian64(int pos, byte[] data) {
        return (data[pos] & 0xffL) | ((data[pos + 1] & 0xffL) << 8) | ((data[pos + 2] & 0xffL) << 16) | ((data[pos + 3] & 0xffL) << 24) | ((data[pos + 4] & 0xffL) << 32) | ((data[pos + 5] & 0xffL) << 40) | ((data[pos + 6] & 0xffL) << 48) | ((data[pos + 7] & 0xffL) << 56);
    }

    public static void checkObjectArg(boolean condition, String template, Object value) {
        if (condition) return;
        Preconditions.throwIllegalArgument(SharedUtils.formatMessage(template, value));
    }

    /**
     * Decodes a length-prefixed UTF-8 string into state.objectValue and returns the position after
     * it. A leading run of ASCII is copied directly, then multibyte sequences are decoded one at a
     * time. Truncated sequences, bad continuation bytes, overlong forms, surrogate code points and
     * values above U+10FFFF are rejected. Characters go into a char array, and one String is built
     * at the end.
     */
    public static int readStringUtf8(byte[] data, int pos, DecoderRegisters state) throws ProtocolParseException {
        int start = readVarint32(data, pos, state);
        int size = state.intValue;
        if (size < 0) {
            ConfigError.throwInvalidProtocol("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
            return 0;
        }
        // An empty string needs neither a bounds check nor a buffer and yields the "" literal.
        if (size == 0) {
            state.objectValue = "";
            return start;
        }
        int utf8Mode = Utf8Support.mode;
        int length = data.length;
        // One OR tests three values at once: a negative size, a negative start, or a payload
        // running past the array each set the sign bit of the combined int. Example: array length
        // 10, start 8 and size 5 give 10 - 8 - 5 = -3, so the exception is thrown.
        if ((size | start | (length - start - size)) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", Integer.valueOf(length), Integer.valueOf(start), Integer.valueOf(size)));
        }
        int end = size + start;
        // size chars always suffice, because no UTF-8 sequence produces more UTF-16 chars than it
        // has bytes; a 4-byte sequence gives 2.
        char[] chars = new char[size];
        int count = 0;
        int index = start;
        // ASCII fast path: bytes are copied until the first one with its top bit set (negative as
        // a signed byte), which leaves index at that byte for the general loop.
        while (true) {
            if (index >= end) {
                break;
            }
            byte b = data[index];
            if (b < 0) {
                break;
            }
            index++;
            chars[count] = (char) b;
            count++;
        }
        while (index < end) {
            int next = index + 1;
            byte first = data[index];
            // An ASCII byte inside the general loop restarts a tight ASCII run, so long plain
            // stretches after a multibyte character skip the branch-heavy path.
            if (first >= 0) {
                chars[count] = (char) first;
                index = next;
                count++;
                while (index < end) {
                    byte ascii = data[index];
                    if (ascii < 0) {
                        break;
                    }
                    index++;
                    chars[count] = (char) ascii;
                    count++;
                }
            } else if (first < -32) {
                if (next >= end) {
                    ConfigError.throwInvalidProtocol("Protocol message had invalid UTF-8.");
                    return 0;
                }
                int nextCount = count + 1;
                index += 2;
                byte second = data[next];
                if (first < -62 || Utf8Bytes.isNotTrailingByte(second)) {
                    ConfigError.throwInvalidProtocol("Protocol message had invalid UTF-8.");
                    return 0;
                }
                chars[count] = (char) (((first & 31) << 6) | (second & 63));
                count = nextCount;
            } else if (first < -16) {
                if (next >= end - 1) {
                    ConfigError.throwInvalidProtocol("Protocol message had invalid UTF-8.");
                    return 0;
                }
                int nextCount = count + 1;
                int thirdIndex = index + 2;
                byte second = data[next];
                index += 3;
                byte third = data[thirdIndex];
                if (Utf8Bytes.isNotTrailingByte(second)) {
                    ConfigError.throwInvalidProtocol("Protocol message had invalid UTF-8.");
                    return 0;
                }
                // Lead 0xE0 with a second byte below 0xA0 (signed -96) would encode a value under
                // U+0800, an overlong form.
                if (first == -32 && second < -96) {
                    ConfigError.throwInvalidProtocol("Protocol message had invalid UTF-8.");
                    return 0;
                }
                // Lead 0xED with a second byte of 0xA0 or more would encode U+D800..U+DFFF,
                // surrogate code points that UTF-8 may not carry.
                if (first == -19 && second >= -96) {
                    ConfigError.throwInvalidProtocol("Protocol message had invalid UTF-8.");
                    return 0;
                }
                if (Utf8Bytes.isNotTrailingByte(third)) {
                    ConfigError.throwInvalidProtocol("Protocol message had invalid UTF-8.");
                    return 0;
                }
                chars[count] = (char) (((second & 63) << 6) | ((first & 15) << 12) | (third & 63));
                count = nextCount;
            } else {
                if (next >= end - 2) {
                    ConfigError.throwInvalidProtocol("Protocol message had invalid UTF-8.");
                    return 0;
                }
                byte second = data[next];
                int fourthIndex = index + 3;
                byte third = data[index + 2];
                index += 4;
                byte fourth = data[fourthIndex];
                // The shift test puts the lead's low bits into bits 28-31 and offsets the second
                // byte by 112, so the sum's top two bits are zero only for U+10000..U+10FFFF.
                // Example: 0xF0 0x8F gives -1 >> 30 = -1 (overlong, rejected), 0xF4 0x8F gives
                // 0x3FFFFFFF >> 30 = 0 (accepted) and 0xF4 0x90 gives 1 (above U+10FFFF,
                // rejected).
                if (Utf8Bytes.isNotTrailingByte(second) || ((second + 112) + (first << 28)) >> 30 != 0 || Utf8Bytes.isNotTrailingByte(third) || Utf8Bytes.isNotTrailingByte(fourth)) {
                    ConfigError.throwInvalidProtocol("Protocol message had invalid UTF-8.");
                    return 0;
                }
                // Example: 0xF0 0x9F 0x98 0x80 gives codePoint 128512 (U+1F600). 55232 below is
                // 0xD7C0, which is 0xD800 minus 0x10000 >> 10, so subtracting 0x10000 is folded
                // into the high-surrogate constant: (128512 >>> 10) + 55232 = 55357 (0xD83D). The
                // low half adds 56320 (0xDC00) to the bottom 10 bits: 512 + 56320 = 56832
                // (0xDE00).
                int codePoint = ((second & 63) << 12) | ((first & 7) << 18) | ((third & 63) << 6) | (fourth & 63);
                // split the supplementary code point into a surrogate pair
                chars[count] = (char) ((codePoint >>> 10) + 55232);
                chars[count + 1] = (char) ((codePoint & 1023) + 56320);
                count += 2;
            }
        }
        // count is smaller than size whenever multibyte sequences occurred, so only the filled
        // prefix becomes the string; the returned position is the payload end either way.
        state.objectValue = new String(chars, 0, count);
        return end;
    }

    /**
     * Stores one field, whose tag the caller has already read, into target under the full tag, and
     * returns the position after it. The wire type in the low 3 bits chooses the layout: 0 varint,
     * 1 eight fixed bytes, 2 length-delimited bytes, 3 a group of nested fields read recursively
     * into a fresh store, and 5 four fixed bytes. Example: tag 8 is field 1 with wire type 0.
     */
    public static int parseUnknownField(int tag, byte[] data, int pos, int limit, UnknownFieldStore target, DecoderRegisters state) throws ProtocolParseException {
        // Field number zero (tag >>> 3 == 0) is invalid whatever the wire-type bits are.
        if (tag >>> 3 == 0) {
            ConfigError.throwInvalidProtocol("Protocol message contained an invalid tag (zero).");
            return 0;
        }
        int wireType = tag & 7;
        if (wireType == 0) {
            // The varint is stored as a full long, so values beyond 32 bits survive.
            int next = readRawVarint64(data, pos, state);
            target.storeField(tag, state.longValue);
            return next;
        }
        if (wireType == 1) {
            target.storeField(tag, readFixed64(pos, data));
            return pos + 8;
        }
        if (wireType == 2) {
            int start = readVarint32(data, pos, state);
            int length = state.intValue;
            if (length < 0) {
                ConfigError.throwInvalidProtocol("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
                return 0;
            }
            // As in readBytes, comparing with data.length - start avoids int overflow of start +
            // length.
            if (length > data.length - start) {
                ConfigError.throwInvalidProtocol("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
                return 0;
            }
            if (length == 0) {
                target.storeField(tag, ByteSequence.EMPTY);
            } else {
                target.storeField(tag, ByteSequence.copyFrom(data, start, length));
            }
            return start + length;
        }
        if (wireType == 3) {
            // Clearing the wire-type bits and setting 4 gives the matching end-group tag. Example:
            // tag 11 (field 1, type 3) gives 8 | 4 = 12.
            int endGroupTag = (tag & (-8)) | 4;
            UnknownFieldStore group = UnknownFieldStore.newInstance();
            // Nesting is counted before recursing, so deeply nested groups fail in
            // checkRecursionDepth rather than exhausting the stack.
            int recursionDepth = state.recursionDepth + 1;
            state.recursionDepth = recursionDepth;
            checkRecursionDepth(recursionDepth);
            int groupTag = 0;
            while (pos < limit) {
                pos = readVarint32(data, pos, state);
                groupTag = state.intValue;
                if (groupTag == endGroupTag) {
                    break;
                }
                pos = parseUnknownField(groupTag, data, pos, limit, group, state);
            }
            state.recursionDepth--;
            // Reaching limit without seeing the end tag, or an inner field running past limit,
            // means the group is malformed; the depth has already been restored above.
            if (pos > limit || groupTag != endGroupTag) {
                ConfigError.throwInvalidProtocol("Failed to parse the message.");
                return 0;
            }
            target.storeField(tag, group);
            return pos;
        }
        // Wire type 4 (an end-group tag with no open group) and types 6 and 7 all fail here.
        if (wireType != 5) {
            ConfigError.throwInvalidProtocol("Protocol message contained an invalid tag (zero).");
            return 0;
        }
        target.storeField(tag, readLittleEndian32(pos, data));
        return pos + 4;
    }

    /**
     * LiteSchema counterpart of readBytes. A length prefix is checked against the array end
     * through readLengthPrefix, then the payload is copied into a LiteByteSequence in
     * state.objectValue and the position after it is returned. A zero length gives the shared
     * empty instance and returns the position just after the prefix.
     */
    public static int readByteString(byte[] data, int pos, DecoderRegisters state) {
        int lengthPrefix = readLengthPrefix(pos, data.length, state, data);
        int length = state.intValue;
        if (length == 0) {
            state.objectValue = LiteByteSequence.EMPTY;
            return lengthPrefix;
        }
        state.objectValue = LiteByteSequence.copyFrom(data, lengthPrefix, length);
        return lengthPrefix + length;
    }

    /**
     * Like checkTrue, but a false condition fails through Preconditions.failRequirement.
     */
    public static void requireTrue(boolean condition) {
        if (condition) return;
        Preconditions.failRequirement();
    }

    /**
     * Fast path for a one-byte varint (0..127): the byte is the value and pos + 1 is returned.
     * Longer encodings go to readVarint32Slow with the first byte and the position after it.
     */
    public static int readVarint32(byte[] data, int pos, DecoderRegisters registers) {
        int next = pos + 1;
        byte b = data[pos];
        if (b >= 0) {
            registers.intValue = b;
            return next;
        }
        return readVarint32Slow(b, next, registers, data);
    }

    /**
     * A false condition raises through Preconditions.throwIllegalState with value as the message.
     */
    public static void checkStringArg(String value, boolean condition) {
        if (condition) return;
        Preconditions.throwIllegalState(value);
    }

    /**
     * Same algorithm as readVarint32Tail; readVarint32 uses it, and so does parseLengthDelimited
     * for lengths of two or more bytes. Example: first byte 0xE8 and next byte 0x07 give 104 | 7
     * << 7 = 1000, returning pos + 1.
     */
    public static int readVarint32Slow(int firstByte, int pos, DecoderRegisters registers, byte[] data) {
        byte b = data[pos];
        int result = firstByte & 0x7f;
        if (b >= 0) {
            registers.intValue = result | b << 7;
            return pos + 1;
        }
        result |= (b & 0x7f) << 7;
        b = data[pos + 1];
        if (b >= 0) {
            registers.intValue = result | b << 14;
            return pos + 2;
        }
        result |= (b & 0x7f) << 14;
        b = data[pos + 2];
        if (b >= 0) {
            registers.intValue = result | b << 21;
            return pos + 3;
        }
        result |= (b & 0x7f) << 21;
        b = data[pos + 3];
        if (b >= 0) {
            registers.intValue = result | b << 28;
            return pos + 4;
        }
        result |= (b & 0x7f) << 28;
        // skip the remaining bytes of an over-long varint
        int next = pos + 4;
        while (data[next++] < 0) {
        }
        registers.intValue = result;
        return next;
    }

    /**
     * Returns when obj is non-null; otherwise message goes to NullChecks.throwNullPointer.
     */
    public static void requireNonNull(Object obj, String message) {
        if (obj != null) return;
        NullChecks.throwNullPointer(message);
    }

    /**
     * Reads repeated non-packed varint elements that share tag; pos points at the first value,
     * whose tag was already read. A further element is taken only while the next decoded tag
     * equals tag and next is below limit. Example: values 1 and 2 under tag 8 encode as 0x01 0x08
     * 0x02; starting at 0x01 with limit 3, this appends 1 and 2 and returns 3.
     */
    public static int readRepeatedInt32(int tag, byte[] data, int pos, int limit, ParsedList list, DecoderRegisters state) {
        ParsedIntList intList = (ParsedIntList) list;
        int next = readVarint32(data, pos, state);
        intList.addInt(state.intValue);
        while (next < limit) {
            int afterTag = readVarint32(data, next, state);
            if (tag != state.intValue) {
                break;
            }
            next = readVarint32(data, afterTag, state);
            intList.addInt(state.intValue);
        }
        return next;
    }

    /**
     * Reads a length prefix bounded by limit, then has schema merge the bytes [start, start +
     * length) into message, with recursionDepth raised by one for the call. The position after the
     * payload is returned and message is left in registers.objectValue.
     */
    public static int parseNestedMessage(Object message, LiteSchema schema, byte[] data, int pos, int limit, DecoderRegisters registers) {
        int start = readLengthPrefix(pos, limit, registers, data);
        int length = registers.intValue;
        int depth = registers.recursionDepth + 1;
        registers.recursionDepth = depth;
        checkDepth(depth);
        int end = length + start;
        schema.mergeFrom(message, data, start, end, registers);
        registers.recursionDepth--;
        registers.objectValue = message;
        return end;
    }

    /**
     * Parses a message whose extent is given by limit and an end-group tag rather than a length
     * prefix, through LiteSchemaImpl.parseMessage; schema must be that implementation or the cast
     * fails. Depth is raised around the call, and the position that parseMessage reports is
     * returned.
     */
    public static int parseMessageWithLimit(Object message, LiteSchema schema, byte[] data, int pos, int limit, int endGroup, DecoderRegisters registers) {
        LiteSchemaImpl schemaImpl = (LiteSchemaImpl) schema;
        int depth = registers.recursionDepth + 1;
        registers.recursionDepth = depth;
        checkDepth(depth);
        int next = schemaImpl.parseMessage(message, data, pos, limit, endGroup, registers);
        registers.recursionDepth--;
        registers.objectValue = message;
        return next;
    }

    /**
     * Same decoding as readVarint64; parseUnknownField and skipField call this entry point.
     */
    public static int readRawVarint64(byte[] data, int pos, DecoderRegisters state) {
        long first = data[pos];
        int next = pos + 1;
        if (first >= 0) {
            state.longValue = first;
            return next;
        }
        int cursor = pos + 2;
        byte b = data[next];
        long result = (first & 0x7fL) | ((long) (b & 0x7f) << 7);
        int shift = 7;
        while (b < 0) {
            b = data[cursor];
            shift += 7;
            result |= (long) (b & 0x7f) << shift;
            cursor++;
        }
        state.longValue = result;
        return cursor;
    }


    /**
     * Returns the build ID of libapp.so, cached in BuildIdCache after the first successful read.
     * The unsynchronized check of loaded avoids taking the lock after that success, and the second
     * check inside the lock stops two threads from both reading the library. A null ID found
     * without error is cached too, so later calls return null without reading again.
     */
    public static String readBuildId(Context context) {
        // getClass() is called only to raise a NullPointerException at once when context is null.
        context.getClass();
        if (!BuildIdCache.loaded) {
            synchronized (BuildIdCache.LOCK) {
                if (!BuildIdCache.loaded) {
                    try {
                        BuildIdCache.value = readBuildIdFromContext(context);
                        BuildIdCache.loaded = true;
                    } catch (Exception e) {
                        Log.d("FLTFirebaseCrashlytics", "Could not read ELF build ID from libapp.so", e);
                        return null;
                    } catch (OutOfMemoryError e) {
                        Log.d("FLTFirebaseCrashlytics", "Could not read ELF build ID from libapp.so", e);
                        return null;
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        return BuildIdCache.value;
    }

    /**
     * Accepts 0 <= index < size. A negative index reports "must not be negative", an index at or
     * past a non-negative size reports "must be less than size", and both throw
     * IndexOutOfBoundsException. A negative size with a non-negative index goes to
     * throwIllegalArgument instead. Example: index 5 and size 5 give "index (5) must be less than
     * size (5)".
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                Preconditions.throwIllegalArgument(StringUtil.appendAndBuild(new StringBuilder(String.valueOf(size).length() + 15), "negative size: ", size));
                return;
            }
            message = SharedUtils.formatMessage("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = SharedUtils.formatMessage("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * LiteList counterpart of readRepeatedInt32, with the same tag-matching and return rules; list
     * must be a LiteIntList.
     */
    public static int readRepeatedUint32(int tag, byte[] data, int pos, int limit, LiteList list, DecoderRegisters state) {
        LiteIntList intList = (LiteIntList) list;
        int next = readRawVarint32(data, pos, state);
        intList.addInt(state.intValue);
        while (next < limit) {
            int afterTag = readRawVarint32(data, next, state);
            if (tag != state.intValue) {
                break;
            }
            next = readRawVarint32(data, afterTag, state);
            intList.addInt(state.intValue);
        }
        return next;
    }

    /**
     * Builds a dynamic proxy that implements only type and forwards every call to handler, defined
     * in this class's class loader. A null handler returns null instead of a proxy.
     */
    public static Object newProxy(Class type, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return type.cast(Proxy.newProxyInstance(ProtoWireUtil.class.getClassLoader(), new Class[]{type}, handler));
    }

    /**
     * ParserSchema counterpart of parseMessageWithLimit: schema must be a ParserSchemaImpl, depth
     * is checked with checkRecursionDepth, and message ends up in registers.objectValue.
     */
    public static int parseNestedWithDepth(Object message, ParserSchema schema, byte[] data, int pos, int limit, int endGroup, DecoderRegisters registers) throws ProtocolParseException {
        ParserSchemaImpl schemaImpl = (ParserSchemaImpl) schema;
        int depth = registers.recursionDepth + 1;
        registers.recursionDepth = depth;
        checkRecursionDepth(depth);
        int next = schemaImpl.parseMessage(message, data, pos, limit, endGroup, registers);
        registers.recursionDepth--;
        registers.objectValue = message;
        return next;
    }

    /**
     * Orders null before any non-null value and treats two nulls as equal; otherwise
     * a.compareTo(b) decides. Example: (null, "x") gives -1 and ("x", null) gives 1.
     */
    public static int compareNullable(Comparable a, Comparable b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }


    /**
     * Unlike checkElementIndex, index may equal size, as for an end or insertion position; 0 <=
     * index <= size passes.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            Preconditions.throwIndexOutOfBounds(outOfBoundsMessage(index, "index", size));
        }
    }

    /**
     * Returns segment cast to Segment unless it is the SegmentMarkers.CLOSED marker, which is sent
     * to throwIllegalState instead.
     */
    public static final Segment castSegment(Object segment) {
        if (segment != SegmentMarkers.CLOSED) {
            return (Segment) segment;
        }
        Preconditions.throwIllegalState("Does not contain segment");
        return null;
    }

    /**
     * Parses one length-delimited message into message and returns the position after it. The
     * length is read inline: a non-negative first byte is the whole length, and only a set top bit
     * goes to readVarint32Slow. The length is checked against limit, the enclosing message's end.
     * Example: pos 10 holding 0x05 with limit 20 merges [11, 16) and returns 16.
     */
    public static int parseLengthDelimited(Object message, ParserSchema schema, byte[] data, int pos, int limit, DecoderRegisters state) throws ProtocolParseException {
        int start = pos + 1;
        int length = data[pos];
        if (length < 0) {
            start = readVarint32Slow(length, start, state, data);
            length = state.intValue;
        }
        // A negative decoded length and a length reaching past limit are rejected with the same
        // failure before any nested parsing starts.
        if (length < 0 || length > limit - start) {
            ConfigError.throwInvalidProtocol(BwoMmUlHY.iqDyR);
            return 0;
        }
        int recursionDepth = state.recursionDepth + 1;
        state.recursionDepth = recursionDepth;
        checkRecursionDepth(recursionDepth);
        int messageLimit = start + length;
        schema.mergeFrom(message, data, start, messageLimit, state);
        state.recursionDepth--;
        state.objectValue = message;
        return messageLimit;
    }

    /**
     * Tells a key mapped to null apart from a missing key: a null from get is returned only when
     * containsKey confirms the key; otherwise NoSuchElementException names the key. map.getClass()
     * makes a null map fail at once.
     */
    public static Object getOrThrow(Object key, Map map) {
        map.getClass();
        Object value = map.get(key);
        if (value != null || map.containsKey(key)) {
            return value;
        }
        throw new NoSuchElementException("Key " + key + " is missing in the map.");
    }

    /**
     * Lite packed-varint reader: the length prefix is checked against data.length, then varints
     * are appended until end is reached. A last varint running past end leaves next > end and is
     * reported as truncated input.
     */
    public static int readPackedUint32(byte[] data, int pos, LiteList list, DecoderRegisters state) {
        LiteIntList intList = (LiteIntList) list;
        int next = readLengthPrefix(pos, data.length, state, data);
        int end = state.intValue + next;
        while (next < end) {
            next = readRawVarint32(data, next, state);
            intList.addInt(state.intValue);
        }
        if (next == end) {
            return next;
        }
        ConfigError.throwParseFailure("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
        return 0;
    }

    /**
     * Maps a lightness value to an opaque ARGB color through XYZ. Values below 1 return -16777216
     * (0xFF000000, opaque black) and values above 99 return -1 (0xFFFFFFFF, opaque white).
     * Example: l = 50 gives l_ = 66 / 116 = 0.5690 with cube 0.1842, so a_, x_ and y_ are all
     * 0.1842, and x, y and z are about 17.51, 18.42 and 20.06 before ColorConversions.argbFromXyz.
     */
    public static int labToArgb(float l) {
        if (l < 1.0F) return -16777216;
        if (l > 99.0F) return -1;

        float l_ = (l + 16.0F) / 116.0F;
        // Above lightness 8 the cube of l_ is used; at or below 8 the linear form l / 903.2963
        // applies instead, e.g. l = 5 gives 0.00554.
        float a_ = (l > 8.0F ? (l_ * l_ * l_) : (l / 903.2963F));
        float b_ = (l_ * l_ * l_);
        // When the cube is at or below 0.008856452 the linear form (116 l_ - 16) / 903.2963 is
        // used; since 116 l_ - 16 equals l, this matches the linear branch of a_.
        float x_ = ((b_ > 0.008856452F) ? b_ : (l_ * 116.0F - 16.0F) / 903.2963F);
        float y_ = ((b_ > 0.008856452F) ? b_ : (l_ * 116.0F - 16.0F) / 903.2963F);

        float x = x_ * whitePoint[0];
        float y = a_ * whitePoint[1];
        float z = y_ * whitePoint[2];
        return ColorConversions.argbFromXyz(x, y, z);
    }

    /**
     * Accepts 0 <= from <= to <= size. The message reports the first problem in this order: start
     * index outside [0, size], end index outside [0, size], then end before start. Example: from
     * 3, to 2 and size 5 give "end index (2) must not be less than start index (3)".
     */
    public static void checkFromToIndex(int from, int to, int size) {
        if (from < 0 || to < from || to > size) {
            String lowerBoundMessage = (from < 0 || from > size) ? outOfBoundsMessage(from, "start index", size) : (to < 0 || to > size) ? outOfBoundsMessage(to, "end index", size) : SharedUtils.formatMessage("end index (%s) must not be less than start index (%s)", Integer.valueOf(to), Integer.valueOf(from));
            throw new IndexOutOfBoundsException(lowerBoundMessage);
        }
    }


    /**
     * True only for the identical SegmentMarkers.CLOSED object; reference equality is used, not
     * equals.
     */
    public static final boolean isEmptySegment(Object obj) {
        return obj == SegmentMarkers.CLOSED;
    }

    /**
     * Skips one field without storing it and returns the position after it, using the same
     * wire-type layouts as parseUnknownField. For type 2 the decoded length is added to the
     * position after the prefix. Groups are skipped recursively until the matching end tag.
     * Example: tag 13 (field 1, type 5) returns pos + 4.
     */
    public static int skipField(int tag, byte[] data, int pos, int limit, DecoderRegisters state) throws ProtocolParseException {
        if (tag >>> 3 == 0) {
            ConfigError.throwInvalidProtocol("Protocol message contained an invalid tag (zero).");
            return 0;
        }
        int wireType = tag & 7;
        if (wireType == 0) {
            return readRawVarint64(data, pos, state);
        }
        if (wireType == 1) {
            return pos + 8;
        }
        if (wireType == 2) {
            return readVarint32(data, pos, state) + state.intValue;
        }
        if (wireType != 3) {
            if (wireType == 5) {
                return pos + 4;
            }
            ConfigError.throwInvalidProtocol("Protocol message contained an invalid tag (zero).");
            return 0;
        }
        // Same end-tag derivation as in parseUnknownField: tag 19 (field 2, type 3) gives 16 | 4 =
        // 20.
        int endGroupTag = (tag & (-8)) | 4;
        int recursionDepth = state.recursionDepth + 1;
        state.recursionDepth = recursionDepth;
        checkRecursionDepth(recursionDepth);
        int groupTag = 0;
        while (pos < limit) {
            pos = readVarint32(data, pos, state);
            groupTag = state.intValue;
            if (groupTag == endGroupTag) {
                break;
            }
            pos = skipField(groupTag, data, pos, limit, state);
        }
        state.recursionDepth--;
        if (pos > limit || groupTag != endGroupTag) {
            ConfigError.throwInvalidProtocol("Failed to parse the message.");
            return 0;
        }
        return pos;
    }

    /**
     * Converts an 8-bit sRGB channel to linear light scaled to 0..100; small inputs use the linear
     * segment and larger ones the power curve. Example: 10 gives 10 / 255 = 0.0392, which is below
     * 0.04045, so 0.0392 / 12.92 * 100 = 0.304; 255 gives 1.0 through the power curve and returns
     * 100.
     */
    public static float gammaToLinear(int gamma) {
        float normalized = gamma / 255.0F;
        if (normalized <= 0.04045F) {
            normalized /= 12.92F;
        } else {
            normalized = (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4000000953674316);
        }
        return normalized * 100.0F;
    }

    /**
     * Lite counterpart of parseRepeatedMessage, reading each length-delimited element through
     * parseNestedMessage. Every message is made immutable and appended. The loop stops at limit or
     * at the first tag that differs from tag, and then returns the position before that tag so the
     * caller can read it.
     */
    public static int parseRepeatedGroup(LiteSchema schema, int tag, byte[] data, int pos, int limit, LiteList list, DecoderRegisters state) {
        LiteMessage message = schema.newInstance();
        int nestedMessage = parseNestedMessage(message, schema, data, pos, limit, state);
        schema.makeImmutable(message);
        state.objectValue = message;
        list.add(message);
        while (nestedMessage < limit) {
            int rawVarint32 = readRawVarint32(data, nestedMessage, state);
            if (tag != state.intValue) {
                return nestedMessage;
            }
            LiteMessage nextMessage = schema.newInstance();
            nestedMessage = parseNestedMessage(nextMessage, schema, data, rawVarint32, limit, state);
            schema.makeImmutable(nextMessage);
            state.objectValue = nextMessage;
            list.add(nextMessage);
        }
        return nestedMessage;
    }


    /**
     * Returns a hash-map capacity that holds expectedSize entries under the default 0.75 load
     * factor without rehashing. Sizes 0..2 get size + 1; sizes below 2^30 are divided by 0.75 with
     * 1 added, e.g. 10 gives (int) 14.33 = 14; larger sizes give Integer.MAX_VALUE. A negative
     * size is returned unchanged.
     */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize >= 0) {
            if (expectedSize < 3) {
                return expectedSize + 1;
            }
            if (expectedSize < 1073741824) {
                return (int) ((expectedSize / 0.75f) + 1.0f);
            }
            return Integer.MAX_VALUE;
        }
        return expectedSize;
    }

    /**
     * A negative index gives "must not be negative", otherwise the message is "must not be greater
     * than size". A negative size fails through throwIllegalArgument instead of producing a
     * message.
     */
    public static String outOfBoundsMessage(int index, String desc, int size) {
        if (index < 0) {
            return SharedUtils.formatMessage("%s (%s) must not be negative", desc, index);
        }
        if (size >= 0) {
            return SharedUtils.formatMessage("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
        Preconditions.throwIllegalArgument(StringUtil.appendAndBuild(new StringBuilder(String.valueOf(size).length() + 15), "negative size: ", size));
        return null;
    }


    /**
     * Builds an insertion-ordered map from pairs; a later duplicate key replaces the value but
     * keeps the key's first position. No pairs return the shared EmptyMapHolder.INSTANCE;
     * otherwise a LinkedHashMap is presized by mapCapacity, e.g. 3 pairs give capacity 5.
     */
    public static Map mapOf(KeyValuePair... pairs) {
        if (pairs.length <= 0) {
            return EmptyMapHolder.INSTANCE;
        }
        Map linkedHashMap = new LinkedHashMap(mapCapacity(pairs.length));
        for (KeyValuePair pair : pairs) {
            linkedHashMap.put(pair.first, pair.second);
        }
        return linkedHashMap;
    }

    /**
     * LiteUnknownFieldStore counterpart of parseUnknownField, with the same wire-type layouts and
     * end-group handling, but with LiteByteSequence payloads, the Lite failure path and
     * checkDepth. Length-delimited payloads are bounded against the whole buffer through
     * readLengthPrefix.
     */
    public static int parseUnknownFieldInto(int tag, byte[] buffer, int pos, int limit, LiteUnknownFieldStore unknownBuilder, DecoderRegisters state) {
        String errorText = SkpvWb.zzzVZGJtEyOIQCa;
        if (tag >>> 3 == 0) {
            ConfigError.throwParseFailure(errorText);
            return 0;
        }
        int fieldWireType = tag & 7;
        if (fieldWireType == 0) {
            int next = readVarint64(buffer, pos, state);
            unknownBuilder.storeField(tag, state.longValue);
            return next;
        }
        if (fieldWireType == 1) {
            unknownBuilder.storeField(tag, readLittleEndian64(pos, buffer));
            return pos + 8;
        }
        if (fieldWireType == 2) {
            int lengthPrefixPos = readLengthPrefix(pos, buffer.length, state, buffer);
            int length = state.intValue;
            if (length == 0) {
                unknownBuilder.storeField(tag, LiteByteSequence.EMPTY);
            } else {
                unknownBuilder.storeField(tag, LiteByteSequence.copyFrom(buffer, lengthPrefixPos, length));
            }
            return lengthPrefixPos + length;
        }
        if (fieldWireType == 3) {
            // ~7 here equals the -8 mask used elsewhere: tag 27 (field 3, type 3) gives 24 | 4 =
            // 28.
            int endGroupTag = (tag & (~7)) | 4;
            LiteUnknownFieldStore newBuilder = LiteUnknownFieldStore.newInstance();
            int depth = state.recursionDepth + 1;
            state.recursionDepth = depth;
            checkDepth(depth);
            int groupTag = 0;
            while (pos < limit) {
                pos = readRawVarint32(buffer, pos, state);
                groupTag = state.intValue;
                if (groupTag == endGroupTag) {
                    break;
                }
                pos = parseUnknownFieldInto(groupTag, buffer, pos, limit, newBuilder, state);
            }
            state.recursionDepth--;
            if (pos > limit || groupTag != endGroupTag) {
                ConfigError.throwParseFailure(tcUjReSegNSQZ.ryZvQRBikcRbTtX);
                return 0;
            }
            unknownBuilder.storeField(tag, newBuilder);
            return pos;
        }
        if (fieldWireType != 5) {
            ConfigError.throwParseFailure(errorText);
            return 0;
        }
        unknownBuilder.storeField(tag, readFixed32(pos, buffer));
        return pos + 4;
    }

    /**
     * Extracts the GNU build ID from an ELF image read from source and returns it as lowercase
     * hex, or null. The first scanWindow bytes are read, starting with 4096, and the ELF header,
     * the program headers and the PT_NOTE notes inside them are parsed. When needed data lies past
     * those bytes, the result carries the required length and the stream is reopened to read that
     * many bytes, up to 262144. source must therefore support openStream more than once.
     */
    public static String readElfBuildId(StreamSource source) throws IOException {
        int scanWindow = 4096;
        while (true) {
            InputStream stream = source.openStream();
            byte[] header;
            try {
                header = new byte[scanWindow];
                int total;
                int read;
                // read may return fewer bytes than requested, so reading continues until the
                // window is full or the stream ends (read < 0).
                for (total = 0; total < scanWindow; total += read) {
                    read = stream.read(header, total, scanWindow - total);
                    if (read < 0) {
                        break;
                    }
                }
                // A short stream leaves header trimmed to the bytes actually read, so
                // header.length later shows whether the file was shorter than the window.
                if (total != scanWindow) {
                    header = Arrays.copyOf(header, total);
                }
            } catch (Throwable e) {
                // On any failure the stream is closed through closeFinally and the original
                // exception is rethrown; on success it is closed just below.
                try {
                    throw e;
                } finally {
                    SavedStateHandleFactory.closeFinally(stream, e);
                }
            }
            stream.close();
            BuildIdResult result;
            // 52 bytes is the size of a 32-bit ELF header. Fewer bytes produce a request for 52,
            // which the outer loop turns into null because so short a read means the file has
            // ended.
            if (header.length >= 52) {
                int magicIndex = 0;
                // One pass per magic byte compares header against BuildIdCache.ELF_MAGIC, and any
                // mismatch leaves NOT_FOUND. Once all four match, the header is parsed and a final
                // break leaves the loop.
                while (true) {
                    result = BuildIdResult.NOT_FOUND;
                    if (magicIndex >= 4) {
                        // Byte 4 is the ELF class: 1 for 32-bit and 2 for 64-bit, while anything
                        // else leaves NOT_FOUND. A 64-bit header is 64 bytes long, so a shorter
                        // read requests 64.
                        int elfClass = header[4] & 0xff;
                        boolean is64Bit;
                        if (elfClass != 1) {
                            if (elfClass != 2) {
                                break;
                            }
                            if (header.length < 64) {
                                result = new BuildIdResult(null, 64);
                                break;
                            }
                            is64Bit = true;
                        } else {
                            is64Bit = false;
                        }
                        // Byte 5 sets the byte order for every multi-byte field read through
                        // buffer: 1 little-endian, 2 big-endian.
                        int dataEncoding = header[5] & 0xff;
                        ByteOrder order;
                        if (dataEncoding != 1) {
                            if (dataEncoding != 2) {
                                break;
                            }
                            order = ByteOrder.BIG_ENDIAN;
                        } else {
                            order = ByteOrder.LITTLE_ENDIAN;
                        }
                        ByteBuffer buffer = ByteBuffer.wrap(header).order(order);
                        long programHeaderOffset;
                        int entrySize;
                        int minEntrySize;
                        int entryCount;
                        // The program-header table offset, entry size and entry count sit at
                        // header offsets 32, 54 and 56 in 64-bit files and 28, 42 and 44 in 32-bit
                        // ones; the masks read them as unsigned values. minEntrySize is one
                        // program header's size in each class, so every field read later lies
                        // inside its entry.
                        if (is64Bit) {
                            programHeaderOffset = buffer.getLong(32);
                            entrySize = buffer.getShort(54) & 0xffff;
                            minEntrySize = 56;
                            entryCount = buffer.getShort(56) & 0xffff;
                        } else {
                            programHeaderOffset = buffer.getInt(28) & 0xffffffffL;
                            entrySize = buffer.getShort(42) & 0xffff;
                            entryCount = 0xffff & buffer.getShort(44);
                            minEntrySize = 32;
                        }
                        // A zero offset, undersized entries or no entries leave no usable table,
                        // and the result stays NOT_FOUND.
                        if (programHeaderOffset > 0L && entrySize >= minEntrySize && entryCount > 0) {
                            long entryLength = entrySize;
                            long tableLength = entryCount * entryLength;
                            // Guards the addition below against long overflow from a corrupt
                            // offset.
                            if (programHeaderOffset > Long.MAX_VALUE - tableLength) {
                                break;
                            }
                            long tableEnd = tableLength + programHeaderOffset;
                            // The whole table must lie inside header; otherwise its end, capped to
                            // int range, becomes the length the next read must cover. Example:
                            // offset 4000 with 10 entries of 56 bytes gives 4560, so a 4096-byte
                            // window is reread as 4560 bytes.
                            if (tableEnd > header.length) {
                                result = new BuildIdResult(null, (int) Math.min(tableEnd, 2147483647L));
                                break;
                            }
                            // neededLength keeps the smallest end among PT_NOTE segments that lie
                            // past header; it is reported only when no build ID turned up in the
                            // segments that fit.
                            int entryIndex = 0;
                            int neededLength = 0;
                            while (true) {
                                if (entryIndex >= entryCount) {
                                    if (neededLength == 0) {
                                        break;
                                    }
                                    result = new BuildIdResult(null, neededLength);
                                    break;
                                }
                                // An entry offset beyond int range cannot index the array, so
                                // parsing stops with NOT_FOUND.
                                long entryOffset = entryIndex * entryLength + programHeaderOffset;
                                if (entryOffset > 2147483647L) {
                                    break;
                                }
                                int entry = (int) entryOffset;
                                // program header of type PT_NOTE
                                if (buffer.getInt(entry) == 4) {
                                    long segmentOffset;
                                    long segmentSize;
                                    // p_offset and p_filesz are read at entry + 8 and + 32 for
                                    // 64-bit entries, and at + 4 and + 16 for 32-bit ones, where
                                    // the values are masked as unsigned.
                                    if (is64Bit) {
                                        segmentOffset = buffer.getLong(entry + 8);
                                        segmentSize = buffer.getLong(entry + 32);
                                    } else {
                                        segmentOffset = buffer.getInt(entry + 4) & 0xffffffffL;
                                        segmentSize = buffer.getInt(entry + 16) & 0xffffffffL;
                                    }
                                    // Negative offsets, empty segments and sums that would
                                    // overflow long are rejected before the segment end is
                                    // computed.
                                    if (segmentOffset >= 0L && segmentSize > 0L && segmentOffset <= Long.MAX_VALUE - segmentSize) {
                                        long segmentEnd = segmentOffset + segmentSize;
                                        if (segmentEnd <= header.length) {
                                            int noteOffset = (int) segmentOffset;
                                            int notesEnd = (int) segmentSize + noteOffset;
                                            String buildId;
                                            while (true) {
                                                // Each note starts with a 12-byte header of name
                                                // size, descriptor size and type; with fewer than 12
                                                // bytes left, the scan of this segment ends with no
                                                // ID.
                                                if (noteOffset <= notesEnd - 12) {
                                                    int nameSize = buffer.getInt(noteOffset);
                                                    int descSize = buffer.getInt(noteOffset + 4);
                                                    int noteType = buffer.getInt(noteOffset + 8);
                                                    // Negative sizes, or name and descriptor sizes above
                                                    // 256 and 1024 bytes, end this segment's scan
                                                    // instead of reading far past it.
                                                    if (nameSize >= 0 && descSize >= 0 && nameSize <= 256 && descSize <= 1024) {
                                                        noteOffset += 12;
                                                        // The name is padded to a multiple of 4 bytes: a
                                                        // size of 4 ("GNU" plus its terminator) stays 4, and
                                                        // a size of 5 becomes 8. The descriptor starts after
                                                        // that padding.
                                                        int descOffset = noteOffset + (nameSize + 3 & ~3);
                                                        // NT_GNU_BUILD_ID note
                                                        if (nameSize > 0 && noteType == 3 && descOffset + descSize <= notesEnd) {
                                                            byte[] nameBytes = new byte[nameSize];
                                                            for (int k = 0; k < nameSize; k++) {
                                                                nameBytes[k] = buffer.get(noteOffset + k);
                                                            }
                                                            // The last name byte is the terminator and is
                                                            // dropped, so a 4-byte name compares as "GNU";
                                                            // Math.max keeps a zero size from giving a negative
                                                            // length.
                                                            String name = new String(nameBytes, 0, Math.max(0, nameSize - 1), StandardCharsets.US_ASCII);
                                                            if (name.equals("GNU") && descSize > 0) {
                                                                byte[] descBytes = new byte[descSize];
                                                                for (int k = 0; k < descSize; k++) {
                                                                    descBytes[k] = buffer.get(descOffset + k);
                                                                }
                                                                StringBuilder builder = new StringBuilder(descSize * 2);
                                                                for (int k = 0; k < descSize; k++) {
                                                                    // Each descriptor byte becomes two lowercase hex
                                                                    // digits, e.g. bytes 0xAB 0x01 give "ab01"; the &
                                                                    // 0xff stops a negative byte from printing as
                                                                    // ffffffab.
                                                                    builder.append(String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(descBytes[k] & 0xff)}, 1)));
                                                                }
                                                                buildId = builder.toString();
                                                                break;
                                                            }
                                                        }
                                                        // Moves past the padded descriptor to the next note,
                                                        // which is how notes other than a GNU build ID are
                                                        // skipped.
                                                        noteOffset = (descSize + 3 & ~3) + descOffset;
                                                        continue;
                                                    }
                                                }
                                                // Reached when fewer than 12 bytes remain or a
                                                // note's sizes fall outside the limits; this segment
                                                // yields no ID and the next program header is tried.
                                                buildId = null;
                                                break;
                                            }
                                            if (buildId != null) {
                                                result = new BuildIdResult(buildId, 0);
                                                break;
                                            }
                                        } else {
                                            // A note segment that ends past header records its end
                                            // so the caller can reread enough bytes; among
                                            // several, the smallest end is kept.
                                            int needed = (int) Math.min(segmentEnd, 2147483647L);
                                            if (neededLength == 0 || needed < neededLength) {
                                                neededLength = needed;
                                            }
                                        }
                                    }
                                }
                                entryIndex++;
                            }
                        }
                        break;
                    }
                    if (header[magicIndex] != BuildIdCache.ELF_MAGIC[magicIndex]) {
                        break;
                    }
                    magicIndex++;
                }
            } else {
                result = new BuildIdResult(null, 52);
            }
            String foundId = result.buildId;
            if (foundId != null) {
                return foundId;
            }
            int requiredLength = result.requiredLength;
            // No retry happens when the required length is already covered or the stream ended
            // inside the window, since rereading could not give more bytes. Example: a 3000-byte
            // file read into a 4096-byte window returns null whatever length was requested.
            if (requiredLength <= header.length || header.length < scanWindow) {
                return null;
            }
            // Retries are capped at 262144 bytes; past that a warning is logged and null is
            // returned.
            if (requiredLength > 262144) {
                Log.w("FLTFirebaseCrashlytics", "The ELF build ID of libapp.so lies beyond the first 262144 bytes; Crashlytics may not match symbols for this build.");
                return null;
            }
            // The next pass reopens the source and reads requiredLength bytes. A retry happens
            // only when that length exceeds a fully read window, so the window grows on every
            // pass.
            scanWindow = requiredLength;
        }
    }

    /**
     * Same little-endian 8-byte assembly as readLittleEndian64; parseUnknownField uses it for wire
     * type 1.
     */
    public static long readFixed64(int pos, byte[] data) {
        return (data[pos] & 0xffL) | ((data[pos + 1] & 0xffL) << 8) | ((data[pos + 2] & 0xffL) << 16) | ((data[pos + 3] & 0xffL) << 24) | ((data[pos + 4] & 0xffL) << 32) | ((data[pos + 5] & 0xffL) << 40) | ((data[pos + 6] & 0xffL) << 48) | ((data[pos + 7] & 0xffL) << 56);
    }

    /**
     * Looks for lib/<abi>/libapp.so inside the zip at path, trying the ABIs the device supports
     * for this process's bitness in the platform's preference order. The build ID is read from the
     * first entry found. The zip is closed on every path, and an exception is rethrown after
     * closeFinally.
     */
    public static String findBuildIdInApk(String path) throws IOException {

        String[] abis;
        if (android.os.Process.is64Bit()) {
            abis = Build.SUPPORTED_64_BIT_ABIS;
        } else {
            abis = Build.SUPPORTED_32_BIT_ABIS;
        }
        // A null ABI array is treated as empty, so no entry is searched and null is returned.
        if (abis == null) {
            abis = new String[0];
        }

        ZipFile zipFile = new ZipFile(path);

        String s;
        label:
        {
            try {
                int length = abis.length;
                for (int i = 0; i < length; i++) {
                    ZipEntry entry = zipFile.getEntry("lib/" + abis[i] + "/libapp.so");
                    // The first ABI with an entry ends the search even if its build ID is null;
                    // later ABIs are not tried.
                    if (entry != null) {
                        s = readElfBuildId(new PurchaseResponder(zipFile, 1, entry));
                        break label;
                    }
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    SavedStateHandleFactory.closeFinally(zipFile, e);
                }
            }
            zipFile.close();
            return null;
        }
        zipFile.close();
        return s;
    }

    /**
     * Lite counterpart of skipField: it returns the position after one field, not a size, and
     * stores nothing. Type 2 lengths are bounded against data.length through readLengthPrefix.
     * Groups recurse under checkDepth until the matching end tag, and result holds the last tag
     * read inside the group.
     */
    public static int computeFieldSize(int tag, byte[] data, int offset, int limit, DecoderRegisters state) {
        if (tag >>> 3 == 0) {
            ConfigError.throwParseFailure("Protocol message contained an invalid tag (zero).");
            return 0;
        }
        int wireType = tag & 7;
        if (wireType == 0) {
            return readVarint64(data, offset, state);
        }
        if (wireType == 1) {
            return offset + 8;
        }
        if (wireType == 2) {
            return readLengthPrefix(offset, data.length, state, data) + state.intValue;
        }
        if (wireType != 3) {
            if (wireType == 5) {
                return offset + 4;
            }
            ConfigError.throwParseFailure("Protocol message contained an invalid tag (zero).");
            return 0;
        }
        int endGroupTag = (tag & (-8)) | 4;
        int depth = state.recursionDepth + 1;
        state.recursionDepth = depth;
        checkDepth(depth);
        int result = 0;
        while (offset < limit) {
            offset = readRawVarint32(data, offset, state);
            result = state.intValue;
            if (result == endGroupTag) {
                break;
            }
            offset = computeFieldSize(result, data, offset, limit, state);
        }
        state.recursionDepth--;
        if (offset > limit || result != endGroupTag) {
            ConfigError.throwParseFailure("Failed to parse the message.");
            return 0;
        }
        return offset;
    }

    /**
     * Tries three places in order and returns the first non-null ID: libapp.so in the extracted
     * native-library directory, then the base APK at sourceDir, then each split APK. Exceptions
     * from reading propagate to readBuildId, which logs them.
     */
    public static String readBuildIdFromContext(Context context) throws IOException {
        File libFile = new File(context.getApplicationInfo().nativeLibraryDir, "libapp.so");
        if (libFile.exists()) {
            return readElfBuildId(new FileSource(12, libFile));
        }
        String sourceDir = context.getApplicationInfo().sourceDir;
        // getClass() fails at once with a NullPointerException if sourceDir is null; each split
        // path gets the same check.
        sourceDir.getClass();
        String id = findBuildIdInApk(sourceDir);
        if (id != null) return id;
        String[] splitDirs = context.getApplicationInfo().splitSourceDirs;
        if (splitDirs != null) {
            for (String splitDir : splitDirs) {
                splitDir.getClass();
                String splitId = findBuildIdInApk(splitDir);
                if (splitId != null) return splitId;
            }
        }
        return null;
    }


    /**
     * Depths up to 99 pass, and 100 or more fail. Callers increment registers.recursionDepth
     * before calling this and decrement it after the nested parse returns.
     */
    public static void checkRecursionDepth(int depth) throws ProtocolParseException {
        if (depth < 100) return;
        ConfigError.throwInvalidProtocol("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
    }

    /**
     * Creates one channel per WebView API method on messenger, each bound to a
     * WebViewMessageHandler whose int argument selects the operation on api. With a null api,
     * every channel is given a null handler instead. The codec comes from api.registrar when there
     * is one.
     */
    public static void setUpWebViewMessageChannels(Messenger messenger, WebViewApi api) {
        messenger.getClass();
        ApiRegistrar registrar;
        MessageCodec codec;
        if (api != null && (registrar = api.registrar) != null) {
            codec = registrar.getCodec();
        } else {
            // Without api or a registrar, a new FallbackCodec(1) is used, so every channel still
            // has a codec.
            codec = new FallbackCodec(1);
        }

        // The first channel's name comes from a constant rather than a literal, and its handler
        // selector is 0.
        MessageChannel channel = new MessageChannel(5, messenger, JjUXlFqzBTn.RFviSrJ, codec);
        if (api != null) {
            channel.setMessageHandler(new WebViewMessageHandler(api, 0));
        } else {
            channel.setMessageHandler(null);
        }

        channel = new MessageChannel(5, messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.settings", codec);
        if (api != null) {
            channel.setMessageHandler(new WebViewMessageHandler(api, 2));
        } else {
            channel.setMessageHandler(null);
        }

        channel = new MessageChannel(5, messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.loadData", codec);
        if (api != null) {
            channel.setMessageHandler(new WebViewMessageHandler(api, 6));
        } else {
            channel.setMessageHandler(null);
        }

        channel = new MessageChannel(5, messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.loadDataWithBaseUrl", codec);
        if (api != null) {
            channel.setMessageHandler(new WebViewMessageHandler(api, 7));
        } else {
            channel.setMessageHandler(null);
        }

        channel = new MessageChannel(5, messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.loadUrl", codec);
        if (api != null) {
            channel.setMessageHandler(new WebViewMessageHandler(api, 8));
        } else {
            channel.setMessageHandler(null);
        }

        channel = new MessageChannel(5, messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.postUrl", codec);
        if (api != null) {
            channel.setMessageHandler(new WebViewMessageHandler(api, 9));
        } else {
            channel.setMessageHandler(null);
        }

        channel = new MessageChannel(5, messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.getUrl", codec);
        if (api != null) {
            channel.setMessageHandler(new WebViewMessageHandler(api, 10));
        } else {
            channel.setMessageHandler(null);
        }

        channel = new MessageChannel(5, messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.canGoBack", codec);
        if (api != null) {
            channel.setMessageHandler(new WebViewMessageHandler(api, 12));
        } else {
            channel.setMessageHandler(null);
        }

        channel = new MessageChannel(5, messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.canGoForward", codec);
        if (api != null) {
            channel.setMessageHandler(new WebViewMessageHandler(api, 13));
        } else {
            channel.setMessageHandler(null);
        }

        channel = new MessageChannel(5, messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.goBack", codec);
        if (api != null) {
            channel.setMessageHandler(new WebViewMessageHandler(api, 14));
        } else {
            channel.setMessageHandler(null);
        }

        channel = new MessageChannel(5, messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.goForward", codec);
        if (api != null) {
            channel.setMessageHandler(new WebViewMessageHandler(api, 11));
        } else {
            channel.setMessageHandler(null);
        }

        channel = new MessageChannel(5, messenger, UmISr.AfFsYlMEN, codec);
        if (api != null) {
            channel.setMessageHandler(new WebViewMessageHandler(api, 15));
        } else {
            channel.setMessageHandler(null);
        }

        channel = new MessageChannel(5, messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.clearCache", codec);
        if (api != null) {
            channel.setMessageHandler(new WebViewMessageHandler(api, 16));
        } else {
            channel.setMessageHandler(null);
        }

        channel = new MessageChannel(5, messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.evaluateJavascript", codec);
        if (api != null) {
            channel.setMessageHandler(new WebViewMessageHandler(api, 17));
        } else {
            channel.setMessageHandler(null);
        }

        channel = new MessageChannel(5, messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.getTitle", codec);
        if (api != null) {
            channel.setMessageHandler(new WebViewMessageHandler(api, 18));
        } else {
            channel.setMessageHandler(null);
        }

        channel = new MessageChannel(5, messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.setWebContentsDebuggingEnabled", codec);
        if (api != null) {
            channel.setMessageHandler(new WebViewMessageHandler(api, 19));
        } else {
            channel.setMessageHandler(null);
        }

        channel = new MessageChannel(5, messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.setWebViewClient", codec);
        if (api != null) {
            channel.setMessageHandler(new WebViewMessageHandler(api, 20));
        } else {
            channel.setMessageHandler(null);
        }

        channel = new MessageChannel(5, messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.addJavaScriptChannel", codec);
        if (api != null) {
            channel.setMessageHandler(new WebViewMessageHandler(api, 21));
        } else {
            channel.setMessageHandler(null);
        }

        channel = new MessageChannel(5, messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.removeJavaScriptChannel", codec);
        if (api != null) {
            channel.setMessageHandler(new WebViewMessageHandler(api, 22));
        } else {
            channel.setMessageHandler(null);
        }

        channel = new MessageChannel(5, messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.setDownloadListener", codec);
        if (api != null) {
            channel.setMessageHandler(new WebViewMessageHandler(api, 1));
        } else {
            channel.setMessageHandler(null);
        }

        channel = new MessageChannel(5, messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.setWebChromeClient", codec);
        if (api != null) {
            channel.setMessageHandler(new WebViewMessageHandler(api, 3));
        } else {
            channel.setMessageHandler(null);
        }

        channel = new MessageChannel(5, messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.setBackgroundColor", codec);
        if (api != null) {
            channel.setMessageHandler(new WebViewMessageHandler(api, 4));
        } else {
            channel.setMessageHandler(null);
        }

        // The last registration returns early when api is present, so the final null-handler line
        // runs only without api.
        channel = new MessageChannel(5, messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.destroy", codec);
        if (api != null) {
            channel.setMessageHandler(new WebViewMessageHandler(api, 5));
            return;
        }
        channel.setMessageHandler(null);
    }

    /**
     * Lite-family twin of checkRecursionDepth: depths of 100 and above fail through
     * throwParseFailure.
     */
    public static void checkDepth(int depth) {
        if (depth < 100) return;
        ConfigError.throwParseFailure("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
    }

    /**
     * Creates two channels on messenger that share the lazily built InstanceManagerCodec.codec,
     * with handler selectors 0 and 1; a null api gives both a null handler.
     */
    public static void setUpInstanceManagerChannels(Messenger messenger, InstanceManagerApi api) {
        messenger.getClass();
        LazyValue codec = InstanceManagerCodec.codec;
        MessageChannel channel = new MessageChannel(5, messenger, "dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference", (MessageCodec) codec.getValue());
        if (api != null) {
            channel.setMessageHandler(new InstanceManagerMessageHandler(api, 0));
        } else {
            channel.setMessageHandler(null);
        }

        channel = new MessageChannel(5, messenger, "dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.clear", (MessageCodec) codec.getValue());
        if (api != null) {
            channel.setMessageHandler(new InstanceManagerMessageHandler(api, 1));
            return;
        }
        channel.setMessageHandler(null);
    }

    /**
     * Scrambles k with a multiply, a left rotation by 15 and a second multiply, each wrapping on
     * int overflow, so nearby integers land far apart. Example: k = 0 returns 0, since every step
     * keeps zero at zero.
     */
    public static int hashInt(int k) {
        int mixed = k * -862048943;
        int rotated = Integer.rotateLeft(mixed, 15);
        return rotated * 461845907;
    }

    /**
     * Runs block on receiver with coroutine as its continuation, without dispatching, and turns
     * the outcome into a return value. A block that suspends yields the suspended marker.
     * Otherwise the result, or a thrown exception wrapped as a FailedResult, goes to
     * coroutine.makeCompletingOnce. If children are still running, the marker is returned;
     * otherwise the final state is unboxed or its failure thrown.
     */
    public static final Object callSuspend(ScopedCoroutine coroutine, boolean alwaysRethrow, ScopedCoroutine receiver, SuspendFunction block) {
        try {
            Object result;
            try {
                if (false) {
                    throw (DispatchFailure) null;
                }
                // Blocks that are not ContinuationBase instances are wrapped by
                // ContinuationWrapping before running; others are checked for an arity of two and
                // invoked directly.
                if (!(block instanceof ContinuationBase)) {
                    result = ContinuationWrapping.wrapWithContinuationImpl(block, receiver, coroutine);
                } else {
                    TypeChecks.checkFunctionArity(2, block);
                    result = block.invoke(receiver, coroutine);
                }
            } catch (DispatchFailure failure) {
                Throwable cause = failure.cause;
                coroutine.completeWithDispatchFailure(new FailedResult(cause, false));
                throw cause;
            } catch (Throwable e) {
                result = new FailedResult(e, false);
            }
            if (result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
                return CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
            }
            Object state = coroutine.makeCompletingOnce(result);
            if (state == WebViewSupport.COMPLETING_WAITING_CHILDREN) {
                return CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
            }
            coroutine.afterCompletionUndispatched();
            // When alwaysRethrow is true, or the failure is anything other than a TimeoutFailure
            // owned by this coroutine, the cause stored in the state is thrown.
            if (state instanceof FailedResult) {
                if (!alwaysRethrow) {
                    Throwable cause = ((FailedResult) state).cause;
                    // a timeout raised by this coroutine itself yields the block's own result
                    if (cause instanceof TimeoutFailure && ((TimeoutFailure) cause).coroutine == coroutine) {
                        if (result instanceof FailedResult) {
                            throw ((FailedResult) result).cause;
                        }
                        return result;
                    }
                }
                throw ((FailedResult) state).cause;
            }
            return WebViewSupport.unboxState(state);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Converts a list of KeyValuePair into a map. An empty list gives the shared
     * EmptyMapHolder.INSTANCE and one pair gives an immutable singleton map. More pairs give an
     * insertion-ordered LinkedHashMap in which a later duplicate key replaces the value. Any
     * element that is not a KeyValuePair fails with ClassCastException.
     */
    public static Map listToMap(ArrayList pairs) {
        int size = pairs.size();
        if (size != 0) {
            int index = 0;
            if (size != 1) {
                Map map = new LinkedHashMap(mapCapacity(pairs.size()));
                int count = pairs.size();
                while (index < count) {
                    Object element = pairs.get(index);
                    index++;
                    KeyValuePair pair = (KeyValuePair) element;
                    map.put(pair.first, pair.second);
                }
                return map;
            }
            KeyValuePair pair = (KeyValuePair) pairs.get(0);
            return Collections.singletonMap(pair.first, pair.second);
        }
        return EmptyMapHolder.INSTANCE;
    }

    /**
     * Copies map and keeps its order: an empty map gives the shared empty instance, one entry
     * gives an immutable singleton, and larger maps give a new LinkedHashMap. A null map fails at
     * getClass.
     */
    public static Map copyMap(LinkedHashMap map) {
        map.getClass();
        int size = map.size();
        if (size != 0) {
            if (size != 1) {
                return new LinkedHashMap(map);
            }
            Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
            return Collections.singletonMap(entry.getKey(), entry.getValue());
        }
        return EmptyMapHolder.INSTANCE;
    }

    /**
     * The cube is computed in double, narrowed to float and then multiplied by 100, giving about
     * 18.42 on each call.
     */
    public static float cubedThreshold() {
        return (float) Math.pow(0.5689655172413793, 3) * 100.0f;
    }

    /**
     * Lite-family one-byte fast path, the same as readVarint32 except that longer varints are
     * finished by readVarint32Tail.
     */
    public static int readRawVarint32(byte[] data, int pos, DecoderRegisters state) {
        int next = pos + 1;
        byte b = data[pos];
        if (b >= 0) {
            state.intValue = b;
            return next;
        }
        return readVarint32Tail(b, next, state, data);
    }

    /**
     * Reads a keyset from text with KeysetReader, parses the bytes as a Keyset and wraps it in a
     * KeysetHolder. Any key whose material type value is 2, 3 or 4 fails the whole keyset with a
     * GeneralSecurityException naming the type and its type URL. A protobuf parse failure becomes
     * "invalid keyset", an IOException goes to throwSecurityFailure, and checked exceptions escape
     * through rethrowUnchecked.
     */
    public static KeysetHolder parseKeyset(String keyset) {
        try {
            try {
                byte[] bytes = new KeysetReader(new ByteArrayInputStream(keyset.getBytes(KeysetReader.CHARSET))).read().toByteArray();
                try {
                    if (false) {
                        throw (KeysetProtoException) null;
                    }
                    ProtoSchema schema = ProtoSchema.INSTANCE;
                    int version = ProtoVersion.value;
                    Keyset parsed = Keyset.parseFrom(bytes, ProtoSchema.EMPTY_REGISTRY);
                    for (KeysetKey key : (List<KeysetKey>) parsed.getKeyList()) {
                        // Every key is checked before the holder is built, so one rejected key
                        // fails the whole keyset; the message labels type 2 UNKNOWN_KEYMATERIAL
                        // and type 4 ASYMMETRIC_PRIVATE.
                        if (key.getKeyData().getKeyMaterialTypeValue() == 2 || key.getKeyData().getKeyMaterialTypeValue() == 3 || key.getKeyData().getKeyMaterialTypeValue() == 4) {
                            int type;
                            throw new GeneralSecurityException("keyset contains key material of type " + ((type = key.getKeyData().getKeyMaterialTypeValue()) != 2
                                    ? type != 3
                                    ? type != 4 ? type != 5 ? type != 6 ? "UNRECOGNIZED" : "REMOTE" : BwoMmUlHY.oaGXjZHzmvj
                                    : "ASYMMETRIC_PRIVATE" : GKyzxmLvVJ.TsMnsuxAtmjcjk : "UNKNOWN_KEYMATERIAL")
                                    + " for type url " + key.getKeyData().getTypeUrl());
                        }
                    }
                    return KeysetHolder.fromKeyset(parsed);
                } catch (KeysetProtoException e) {
                    throw new GeneralSecurityException("invalid keyset");
                }
            } catch (IOException e) {
                ConfigError.throwSecurityFailure("Parse keyset failed");
                return null;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Returns the list field stored at offset in target, first replacing it with a mutable copy if
     * the stored list is not mutable. The copy's capacity is 10 for an empty list and twice the
     * size otherwise, e.g. a 4-element list gets 8. The copy is written back, so later calls find
     * it mutable. The cast assumes each stored list extends AbstractProtoList.
     */
    public static final ProtoListField getMutableListField(long offset, Object target) {
        ProtoListField list = (ProtoListField) UnsafeAccess.getObject(offset, target);
        if (((AbstractProtoList) list).isMutable) {
            return list;
        }
        int size = list.size();
        ProtoListField grown = list.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
        UnsafeAccess.putObject(offset, target, grown);
        return grown;
    }

    /**
     * Unwraps context, looks up its ServiceConnectionManager and reports error with message and
     * the current errorSampleRate flag, converted from Double to float.
     */
    public static void recordError(WrappedObject context, Throwable error, String message) {
        ServiceConnectionManager.getInstance((Context) ObjectUnwrapper.unwrap(context)).report(error, message, ((Double) Flags.errorSampleRate.get()).floatValue());
    }
}
