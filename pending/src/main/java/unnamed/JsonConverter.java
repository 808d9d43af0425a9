package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.kafka.data.model.MediaType;
import com.kafka.data.model.SearchFilter;

import java.util.List;

public final class JsonConverter {
    public final LazyValue json = ComposeUtilKt.lazy(new JsonInitializer(0));
    public final DateTimeFormats dateFormat = DateTimeFormats.DEFAULT_FORMAT;

    public final JsonFormat getJson() {
        return (JsonFormat) json.getValue();
    }

    public final String toJsonList(List<String> data) {
        JsonFormat format = getJson();
        format.getClass();
        return format.encodeToString(ComposeUtilKt.listSerializer(new SerializerTypeAdapter(TextSerializer.INSTANCE)), data);
    }

    public final String toMediaTypeJson(List<MediaType> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        JsonFormat format = getJson();
        format.getClass();
        return format.encodeToString(new SerializerTypeAdapter(new EnumTypeInfo("com.kafka.data.model.MediaType", MediaType.values())), data);
    }

    public final String toSearchFilterJson(List<SearchFilter> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        JsonFormat format = getJson();
        format.getClass();
        return format.encodeToString(new SerializerTypeAdapter(new EnumTypeInfo("com.kafka.data.model.SearchFilter", SearchFilter.values())), data);
    }

    public final List<String> fromJsonList(String data) {
        JsonFormat format = getJson();
        format.getClass();
        return (List<String>) format.decodeFromString(ComposeUtilKt.listSerializer(new SerializerTypeAdapter(TextSerializer.INSTANCE)), data);
    }

    public final OffsetDateTimeValue parseDateTime(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        OffsetDateTimeValue dateTime;
        if (StringHelpers.isBlank(value)) {
            dateTime = OffsetDateTimeValue.now();
        } else {
            dateTime = OffsetDateTimeValue.parse(value, dateFormat);
            Intrinsics.checkNotNullExpressionValue(dateTime, "parse(...)");
        }

        return dateTime;
    }
}
