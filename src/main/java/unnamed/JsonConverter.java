/*
 * Converts string lists and lists of two enum types to and from JSON text, and parses offset
 * date-time strings. All JSON work shares one Json instance, built by JsonInitializer on first use
 * through the lazy field. Each enum list uses an EnumSerializer over that enum's values, so each
 * decode method reads back what the matching encode method wrote.
 */
package unnamed;

import kotlinx.serialization.internal.EnumSerializer;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import com.kafka.data.model.MediaType;
import com.kafka.data.model.SearchFilter;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

public final class JsonConverter {
    public final Lazy json = LazyKt.lazy(new JsonInitializer(0));
    public final DateTimeFormatter dateFormat = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

    public final Json getJson() {
        return (Json) json.getValue();
    }

    public final String toJsonList(List<String> data) {
        Json format = getJson();
        format.getClass();
        // The nullable wrapper lets a null list encode as JSON null, and lets fromJsonList read
        // JSON null back as a null list.
        return format.encodeToString(BuiltinSerializersKt.getNullable(new ArrayListSerializer(StringSerializer.INSTANCE)), data);
    }

    public final String toMediaTypeJson(List<MediaType> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Json format = getJson();
        format.getClass();
        // The enum serializer is rebuilt on each call from the enum's full values array.
        return format.encodeToString(new ArrayListSerializer(new EnumSerializer("com.kafka.data.model.MediaType", MediaType.values())), data);
    }

    public final String toSearchFilterJson(List<SearchFilter> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Json format = getJson();
        format.getClass();
        return format.encodeToString(new ArrayListSerializer(new EnumSerializer("com.kafka.data.model.SearchFilter", SearchFilter.values())), data);
    }

    public final List<MediaType> fromMediaTypeJson(String data) {
        // Text naming a value outside MediaType makes the enum serializer throw a
        // SerializationException.
        return (List<MediaType>) getJson().decodeFromString(new ArrayListSerializer(new EnumSerializer("com.kafka.data.model.MediaType", MediaType.values())), data);
    }

    public final List<SearchFilter> fromSearchFilterJson(String data) {
        return (List<SearchFilter>) getJson().decodeFromString(new ArrayListSerializer(new EnumSerializer("com.kafka.data.model.SearchFilter", SearchFilter.values())), data);
    }

    public final List<String> fromJsonList(String data) {
        Json format = getJson();
        format.getClass();
        return (List<String>) format.decodeFromString(BuiltinSerializersKt.getNullable(new ArrayListSerializer(StringSerializer.INSTANCE)), data);
    }

    public final OffsetDateTime parseDateTime(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        OffsetDateTime dateTime;
        // A blank or whitespace-only string yields the current time instead of a parse error; any
        // other text must match ISO_OFFSET_DATE_TIME, or parse throws DateTimeParseException.
        if (StringsKt.isBlank(value)) {
            dateTime = OffsetDateTime.now();
        } else {
            dateTime = OffsetDateTime.parse(value, dateFormat);
            Intrinsics.checkNotNullExpressionValue(dateTime, "parse(...)");
        }

        return dateTime;
    }
}
