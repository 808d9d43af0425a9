/*
 * Gathers unrelated helpers and interface implementations behind one class. Static methods read a
 * system property through reflection, convert between JSON text and string maps, build a search
 * query string from grouped query items, and map integers to enqueue policies. Each instance
 * carries a kind that picks behaviour in arrange, write and toString; every other instance method
 * ignores it. The shared KIND_ instances and alignment and bias constants are created once at
 * class load and read elsewhere, for example by TextCache. encode and decode form a pair: decode
 * turns the escapes encode writes back into a string.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;
import com.kafka.data.model.ArchiveQuery;
import com.kafka.data.model.QueryItem;
import com.tonyodev.fetch2core.Extras;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class AppUtils implements ByteCopier, Configurator, DensityProvider, IntArrangement, SnapshotRecord, ObjectProvider, LayoutDirectionProvider, SizeCalculator, InteractionSource, StringCodec, OutlineFactory, BufferWriter {
    /**
     * Shared instances that differ only in kind. KIND_7 prints as "NeverEqualPolicy", matching
     * areEquivalent, which returns false for every pair.
     */
    public static final AppUtils KIND_0 = new AppUtils(0);
    /**
     * Alignment pairs use -1, 0 and 1 on each axis for start, center and end. TextCache builds its
     * cache entries from exactly these nine.
     */
    public static final Alignment ALIGN_TOP_START = new Alignment(-1.0f, -1.0f);
    public static final Alignment ALIGN_TOP_CENTER = new Alignment(0.0f, -1.0f);
    public static final Alignment ALIGN_TOP_END = new Alignment(1.0f, -1.0f);
    public static final Alignment ALIGN_CENTER_START = new Alignment(-1.0f, 0.0f);
    public static final Alignment ALIGN_CENTER = new Alignment(0.0f, 0.0f);
    public static final Alignment ALIGN_CENTER_END = new Alignment(1.0f, 0.0f);
    public static final Alignment ALIGN_BOTTOM_START = new Alignment(-1.0f, 1.0f);
    public static final Alignment ALIGN_BOTTOM_CENTER = new Alignment(0.0f, 1.0f);
    public static final Alignment ALIGN_BOTTOM_END = new Alignment(1.0f, 1.0f);
    public static final HorizontalBias BIAS_START = new HorizontalBias(-1.0f);
    public static final HorizontalBias BIAS_CENTER = new HorizontalBias(0.0f);
    public static final HorizontalBias BIAS_END = new HorizontalBias(1.0f);
    public static final VerticalBias BIAS_TOP = new VerticalBias(-1.0f);
    public static final VerticalBias BIAS_CENTER_VERTICAL = new VerticalBias(0.0f);
    public static final VerticalBias BIAS_BOTTOM = new VerticalBias(1.0f);
    public static final AppUtils KIND_2 = new AppUtils(2);
    public static final AppUtils KIND_3 = new AppUtils(3);
    public static final AppUtils KIND_4 = new AppUtils(4);
    public static final ScaleFactor ONE_SCALE = new ScaleFactor(1.0f, 1.0f);
    public static final AppUtils KIND_5 = new AppUtils(5);
    public static final AppUtils KIND_6 = new AppUtils(6);
    public static final AppUtils KIND_7 = new AppUtils(7);
    public static final AppUtils KIND_8 = new AppUtils(8);
    public static final byte[] HEX_DIGITS = new byte[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 65, 66, 67, 68, 69, 70};
    public static final AppUtils KIND_10 = new AppUtils(10);

    /**
     * Chooses the branch in arrange (12), write (17) and toString (7, 12, 13). Other values fall
     * to the default branch in each.
     */
    public final int kind;

    public AppUtils(int kind) {
        this.kind = kind;
    }

    /**
     * The class and its getBoolean method are looked up once and stored in FocusOwner's static
     * fields, so later calls skip the reflective lookup. Any failure returns false: a missing
     * class, a missing method, or an invocation error. A null or non-Boolean result leaves the
     * default false.
     */
    public static final boolean isLayoutDebugEnabled() {
        Class systemPropertiesClass = FocusOwner.systemPropertiesClass;
        boolean getBoolean = false;

        try {
            // The check is on the class field only, so the method field is filled in the same
            // step. A failure between the two assignments leaves the class set while the method
            // stays unset, and later calls then return false.
            if (FocusOwner.systemPropertiesClass == null) {
                systemPropertiesClass = Class.forName("android.os.SystemProperties");
                FocusOwner.systemPropertiesClass = systemPropertiesClass;
                FocusOwner.getBooleanMethod = systemPropertiesClass.getDeclaredMethod("getBoolean", String.class, Boolean.TYPE);
            }

            Method method = FocusOwner.getBooleanMethod;
            Boolean obj = null;
            Object result;
            if (method != null) {
                result = method.invoke((Object) null, "debug.layout", false);
            } else {
                result = null;
            }

            if (result instanceof Boolean) {
                obj = (Boolean) result;
            }

            if (obj != null) {
                getBoolean = obj.booleanValue();
            }
        } catch (Exception ignored) {
            return false;
        }

        return getBoolean;
    }

    /**
     * Each JSON key maps to its value read with getString, kept in the iteration order of keys().
     * Malformed JSON escapes as the original checked exception through sneakyThrow, not wrapped.
     */
    public static Extras parseExtras(String jsonString) {
        try {
            Intrinsics.checkNotNullParameter(jsonString, "jsonString");
            Map map = (Map) (new LinkedHashMap());
            JSONObject jsonObject = new JSONObject(jsonString);
            Iterator keys = jsonObject.keys();
            Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
            Iterator iterator = keys;

            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                Intrinsics.checkNotNull(key);
                String value = jsonObject.getString(key);
                Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
                map.put(key, value);
            }

            return new Extras(map);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String extrasToJson(Extras extras) {
        try {
            Intrinsics.checkNotNullParameter(extras, "extras");
            String json;
            // When extras.b() is true the result is "{}" without building a JSONObject. Otherwise
            // each entry of the map returned by extras.a() becomes a JSON property.
            if (extras.b()) {
                json = "{}";
            } else {
                JSONObject jsonObject = new JSONObject();
                for (Map.Entry entry : (Set<Map.Entry>) extras.a().entrySet()) {
                    jsonObject.put((String) entry.getKey(), entry.getValue());
                }

                String text = jsonObject.toString();
                Intrinsics.checkNotNull(text);
                json = text;
            }

            return json;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same parsing as parseExtras, but it returns the raw LinkedHashMap instead of wrapping it in
     * Extras.
     */
    public static LinkedHashMap parseJsonToMap(String jsonString) {
        try {
            Intrinsics.checkNotNullParameter(jsonString, "jsonString");
            Map rawMap = (Map) (new LinkedHashMap());
            JSONObject jsonObject = new JSONObject(jsonString);
            Iterator keys = jsonObject.keys();
            Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
            Iterator iterator = keys;

            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                Intrinsics.checkNotNull(key);
                String value = jsonObject.getString(key);
                Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
                rawMap.put(key, value);
            }

            return (LinkedHashMap) rawMap;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Items are grouped by key in first-seen order. Each group becomes "key:(v1 op1 v2 ... vN)",
     * followed by the last item's operator when that is non-empty. For example, items (title,
     * cats, OR) and (title, dogs, AND) build "title:(cats OR dogs AND ". The trailing " AND " is
     * then removed and ")" appended, giving "title:(cats OR dogs)", and finally "AND" is passed to
     * ErrorUtil.surround with "+" on each side.
     */
    public static String buildSearchQuery(ArchiveQuery query) {
        Iterable queryItems = (Iterable) query.getQueries();
        Map destination = (Map) (new LinkedHashMap());
        Iterator iterator = queryItems.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            String key = ((QueryItem) element).getKey();
            Object answer = destination.get(key);
            if (answer == null) {
                answer = new ArrayList();
                destination.put(key, answer);
            }

            ((List) answer).add(element);
        }

        String result = "";

        for (String key2 : (Set<String>) destination.keySet()) {
            List items = (List) destination.get(key2);
            if (items == null) {
                throw new IllegalStateException("");
            }

            // The creator_name key is written out as creator. A mediaType group gets "+AND+"
            // before it, so it joins to the group before it.
            if (Intrinsics.areEqual(key2, "creator_name")) {
                key2 = "creator";
            }

            String prefix = Intrinsics.areEqual(key2, "mediaType") ? "+AND+" : "";
            String answer2 = String.valueOf(prefix) + key2 + ":(";

            for (QueryItem item : (Iterable<QueryItem>) items) {
                String name = item.getValue();
                String conjunction = item.getOperator();
                answer2 += name + " " + conjunction + " ";
            }

            // The loop always ends with the last item's " op " piece, so this suffix always
            // matches and strips exactly that piece.
            answer2 = StringsKt.removeSuffix(answer2, " " + ((QueryItem) CollectionsKt.last(items)).getOperator() + " ");
            answer2 += ")";
            result += answer2;

            String rawQuery = ((QueryItem) CollectionsKt.last(items)).getOperator();
            String processed;
            if (rawQuery.length() == 0) {
                processed = "";
            } else {
                processed = ErrorUtil.surround("+", rawQuery, "+");
            }

            result += processed;
        }

        LogSink logSink = AppLogger.logger;
        logSink.getClass();
        LogLevel level = LogLevel.Debug;
        // The message is built and logged only when the configured state orders at or below Debug.
        if (logSink.config().getState().compareTo(level) <= 0) {
            logSink.log(level, "Remote query is " + result, null);
        }

        return result;
    }

    /**
     * Mirrors extrasToJson for a plain map: an empty map gives "{}", otherwise each entry becomes
     * a JSON property.
     */
    public static String headersToJson(Map headerMap) {
        try {
            Intrinsics.checkNotNullParameter(headerMap, "headerMap");
            String json;
            if (headerMap.isEmpty()) {
                json = "{}";
            } else {
                JSONObject jsonObject = new JSONObject();
                for (Map.Entry entry : (Set<Map.Entry>) headerMap.entrySet()) {
                    jsonObject.put((String) entry.getKey(), entry.getValue());
                }

                String text = jsonObject.toString();
                Intrinsics.checkNotNull(text);
                json = text;
            }

            return json;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only 1, 2 and 3 have their own policy. Any other value, including 0 and negatives, gives
     * REPLACE_EXISTING.
     */
    public static EnqueuePolicy toEnqueuePolicy(int enId) {
        EnqueuePolicy action;
        switch (enId) {
            case 1:
                action = EnqueuePolicy.INCREMENT_FILE_NAME;
                break;
            case 2:
                action = EnqueuePolicy.DO_NOT_ENQUEUE_IF_EXISTING;
                break;
            case 3:
                action = EnqueuePolicy.UPDATE_ACCORDINGLY;
                break;
            default:
                action = EnqueuePolicy.REPLACE_EXISTING;
        }

        return action;
    }

    @Override
    public byte[] copyRange(byte[] src, int srcOffset, int len) {
        byte[] copy = new byte[len];
        System.arraycopy(src, srcOffset, copy, 0, len);
        return copy;
    }

    @Override
    public DensityScope getDensity() {
        return ONE_SCALE;
    }

    @Override
    public void arrange(DensityScope totalSize, int size, int[] outPosition, int[] reverseInput) {
        switch (kind) {
            case 12:
                ArrangementHelper.placeAtEnd(size, outPosition, reverseInput, false);
                break;
            default:
                ArrangementHelper.placeAtStart(outPosition, reverseInput, false);
        }
    }

    @Override
    public void configure(EncoderConfig configurator) {
        configurator.registerEncoder(ClientMetrics.class, ClientMetricsEncoder.instance);
        configurator.registerEncoder(DroppedEventsResult.class, DroppedEventsResultEncoder.INSTANCE);
        configurator.registerEncoder(TimeRange.class, TimeRangeEncoder.INSTANCE);
        configurator.registerEncoder(ReportEvent.class, ReportEventEncoder.INSTANCE);
        configurator.registerEncoder(DroppedEventsInfo.class, LogEventDroppedEncoder.INSTANCE);
        configurator.registerEncoder(ClientInfo.class, ClientInfoEncoder.INSTANCE);
        configurator.registerEncoder(MetricsEntry.class, MetricsEntryEncoder.INSTANCE);
    }

    @Override
    public Object convert(Object v) {
        // A null argument throws NullPointerException.
        return v.toString();
    }

    // Percent-encodes every byte outside printable ASCII, and '%' itself.
    @Override
    public byte[] encode(Object content) {
        String text = (String) content;
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        int i = 0;

        int j = bytes.length;
        while (i < j) {
            byte current = bytes[i];
            if (current >= 32 && current < 126 && current != 37) {
                i += 1;
            } else {
                // Worst case: every byte from i on grows to three. For "a b%" (4 bytes, escape
                // found at i=3) that is (4-3)*3+3 = 6 bytes. The first three are copied over and
                // the escape fills the other three.
                byte[] encoded = new byte[(j - i) * 3 + i];
                if (i != 0) {
                    System.arraycopy(bytes, 0, encoded, 0, i);
                }

                int length = i;
                while (i < j) {
                    byte b = bytes[i];
                    if (b >= 32 && b < 126 && b != 37) {
                        encoded[length] = b;
                        length += 1;
                    } else {
                        encoded[length] = 37;
                        // The masks pick the high and low nibble even for negative bytes. Byte -61
                        // gives (-61 >> 4) & 15 = 12 and -61 & 15 = 3.
                        encoded[length + 1] = HEX_DIGITS[b >> 4 & 15];
                        encoded[length + 2] = HEX_DIGITS[b & 15];
                        length += 3;
                    }

                    i += 1;
                }

                // Trims the worst-case buffer to the bytes actually written.
                bytes = Arrays.copyOf(encoded, length);
                break;
            }
        }

        return bytes;
    }

    @Override
    public long ratio(long x, long y) {
        // The factor is the PackedSize.getHeight value of y divided by that of x, used for both
        // axes. A zero x height gives an infinite or NaN factor rather than an exception.
        float rx = PackedSize.getHeight(y) / PackedSize.getHeight(x);
        return SizePacking.packSize(rx, rx);
    }

    @Override
    public long unspecifiedSize() {
        return 9205357640488583168L;
    }

    @Override
    public Object get() {
        // Each call returns a new DefaultBox; nothing is shared between callers.
        return new DefaultBox();
    }

    @Override
    public LayoutDirection3 getLayoutDirection() {
        return LayoutDirection3.Ltr;
    }

    public FontLoader createFontLoader(FontLoaderParams dao) {
        // The three fields are cast without checks, so a params object holding other types throws
        // ClassCastException.
        String cache = (String) dao.cache;
        LoaderCallback lock = (LoaderCallback) dao.lock;
        Context database = (Context) dao.database;
        return new FontLoaderImpl(database, cache, lock);
    }

    @Override
    public Outline createOutline(long persistentList, LayoutDirection3 block, DensityScope size) {
        // The outline is widened by the rounded expansion on both horizontal sides and keeps the
        // full height. A width of 100 with an expansion of 4 spans -4 to 104.
        float expand = size.toRoundedPx(ShapeDefaults.HORIZONTAL_EXPANSION);
        LayoutRect rect = new LayoutRect(-expand, 0f, PackedSize.getWidth(persistentList) + expand, PackedSize.getHeight(persistentList));
        return new RectOutline(rect);
    }

    @Override
    public boolean areEquivalent(Object a, Object b) {
        // Returns false even when a and b are the same object.
        return false;
    }

    // Reverses encode(); malformed escapes are kept as literal bytes.
    @Override
    public Object decode(byte[] input) {
        int i = 0;
        int j = input.length;
        Object output;
        while (i < j) {
            byte current = input[i];
            // A 37 in one of the last two positions cannot start an escape, so it is treated like
            // any printable byte.
            if (current >= 32 && current < 126 && (current != 37 || i + 2 >= input.length)) {
                i += 1;
            } else {
                // Decoded output is never longer than the input, since an escape turns three bytes
                // into one. A buffer of input.length therefore cannot overflow.
                ByteBuffer buffer = ByteBuffer.allocate(input.length);
                int index = 0;
                int decodeJ = input.length;
                while (index < decodeJ) {
                    byte b = input[index];
                    // Two bytes that do not parse in base 16 make parseInt throw. The 37 is then
                    // copied as is and decoding continues from the next byte.
                    if (b == 37 && index + 2 < input.length) {
                        try {
                            byte decodedByte = (byte) Integer.parseInt(
                                new String(input, index + 1, 2, Charsets.US_ASCII), 16
                            );
                            buffer.put(decodedByte);
                            index += 3;
                            continue;
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    buffer.put(input[index]);
                    index += 1;
                }
                // Only the filled part of the buffer, up to its position, is decoded as UTF-8.
                output = new String(buffer.array(), 0, buffer.position(), Charsets.UTF_8);
                return output;
            }
        }
        output = new String(input, 0);
        return output;
    }

    @Override
    public int write(WriteSink sink, int data, Object size, int offset) {
        // Kind 17 writes nothing: it expects no payload and reports the sink's size. Every other
        // kind returns 0.
        switch (kind) {
            case 17:
                Void unused = (Void) size;
                return sink.size();
            default:
                ByteBuffer buffer = (ByteBuffer) size;
                int limit = buffer.limit();

                // The limit is narrowed to position plus data so the sink sees at most data bytes,
                // then restored so the caller's view of the buffer is unchanged apart from what
                // the sink consumed. A position plus data beyond the capacity makes limit throw
                // IllegalArgumentException.
                buffer.limit(buffer.position() + data);
                sink.write(buffer);
                buffer.limit(limit);
                break;
        }
        return 0;
    }

    public Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        // An unknown package name propagates NameNotFoundException to the caller.
        return pm.getPackageInfo(packageName, 64).signatures;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 7:
                return "NeverEqualPolicy";
            case 12:
                return "Arrangement#Bottom";
            case 13:
                return "Arrangement#Top";
            default:
                return super.toString();
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so no runtime check occurs and the original throwable
        // is rethrown unchanged. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(t)"; the method never returns.
        throw (T) thrown;
    }

    /** A preference section: its content with the data; a click on it runs onClick. */
    public static void ListSection(PreferenceSectionData data, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function3 content, ComposeComposer composer, int changed) {
        // The clickable modifier is built from onClick and attached to the opened node before
        // content runs. composer.end(true) then closes that node after the content has been
        // emitted into it.
        SearchContentKt.node(composer, null, androidx.compose.foundation.a.e(7, onClick, ModifierCompanion.INSTANCE, null, false));
        content.invoke(data, composer, 0);
        composer.end(true);
    }
}
