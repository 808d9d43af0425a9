/*
 * Bundles unrelated one-argument blocks into a single Function1 and picks the body by the kind
 * fixed at construction. Blocks used for their effect return Unit, while the SearchFilter,
 * serializer and log cases return a value to the caller. Several kinds only null-check the
 * receiver and return Unit, so they act as empty configuration blocks.
 */
package unnamed;

import kotlin.Pair;
import kotlin.reflect.KClass;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.PolymorphicSerializer;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.webkit.WebView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.kafka.data.model.SearchFilter;

public final class ConfigBlockAction implements Function1 {
    public final int kind;

    public ConfigBlockAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FirebaseRemoteConfigSettings.Builder builder = (FirebaseRemoteConfigSettings.Builder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$remoteConfigSettings");
                // Remote config may be fetched again only after 3600 seconds, which is one hour.
                builder.setMinimumFetchIntervalInSeconds(3600L);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((android.support.v4.media.session.g) obj, "<this>");
                return Unit.INSTANCE;
            case 2:
                android.support.v4.media.session.g stateBuilder = (android.support.v4.media.session.g) obj;
                Intrinsics.checkNotNullParameter(stateBuilder, "$this$updatePlaybackState");
                stateBuilder.b(1.0F, 7, 0L);
                return Unit.INSTANCE;
            case 3:
                android.support.v4.media.session.g stateBuilder2 = (android.support.v4.media.session.g) obj;
                Intrinsics.checkNotNullParameter(stateBuilder2, "$this$updatePlaybackState");
                // Builds a one-entry bundle that maps shuffle_mode to 0 and assigns it to the
                // builder's field, replacing any earlier value.
                Pair[] pairs = new Pair[1];
                Integer integer = 0;
                pairs[0] = new Pair("shuffle_mode", integer);
                stateBuilder2.h = BundleHelpers.bundleOf(pairs);
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter((PlaybackState2) obj, "<this>");
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter((PlaybackState2) obj, "<this>");
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter((PlaybackState2) obj, "<this>");
                return Unit.INSTANCE;
            case 7:
                // Kinds 7 and 8 have the same body, and each returns the filter's name() string.
                Intrinsics.checkNotNullParameter((SearchFilter) obj, "it");
                return ((SearchFilter) obj).name();
            case 8:
                Intrinsics.checkNotNullParameter((SearchFilter) obj, "it");
                return ((SearchFilter) obj).name();
            case 9:
                Intrinsics.checkNotNullParameter((ClassSerialDescriptorBuilder) obj, "<this>");
                return Unit.INSTANCE;
            case 10:
                Intrinsics.checkNotNullParameter((MediaSessionReceiver) obj, "<this>");
                return Unit.INSTANCE;
            case 11:
                KClass it = (KClass) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // A serializer found by serializerOrNull is used first. Failing that, a class
                // accepted by ThreadLocalPool.isSerializable gets a PolymorphicSerializer, and
                // otherwise the result is null.
                KSerializer serializerOrNull = TypeBuilder.serializerOrNull(it);
                if (serializerOrNull == null) {
                    return ThreadLocalPool.isSerializable(it) ? new PolymorphicSerializer(it) : null;
                }
                return serializerOrNull;
            case 12:
                KClass it2 = (KClass) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                KSerializer it3 = TypeBuilder.serializerOrNull(it2);
                // Uses the same lookup as kind 11, but a found serializer is wrapped with
                // getNullable so it also accepts null values. When none is found, the result stays
                // null rather than becoming a nullable wrapper.
                if (it3 == null) {
                    it3 = ThreadLocalPool.isSerializable(it2) ? new PolymorphicSerializer(it2) : null;
                }
                if (it3 != null) {
                    return BuiltinSerializersKt.getNullable(it3);
                }
                return null;
            case 13:
                Intrinsics.checkNotNullParameter((LogBuilder) obj, "$this$log");
                // Returns what LogBuilder.text builds from the fixed text, not Unit.
                return LogBuilder.text("summary");
            default:
                // The default case covers every kind not listed, including negative ones, and
                // turns on JavaScript in the given WebView's settings.
                Intrinsics.checkNotNullParameter((WebView) obj, "it");
                ((WebView) obj).getSettings().setJavaScriptEnabled(true);
                return Unit.INSTANCE;
        }
    }
}
