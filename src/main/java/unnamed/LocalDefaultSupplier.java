/*
 * Gives a default value or failure for each index. Indices 1, 2, 5, 6, 7, 8 and every value past
 * 12 or below 0 throw IllegalStateException naming a missing provider. The others return a lazy
 * value, Unit, a sealed serializer, two repeating animation specs, a configured remote-config
 * instance or zero insets.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.SealedClassSerializer;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;
import com.kafka.data.model.homepage.HomepageCollectionResponse;
import com.kafka.user.R;

import java.lang.annotation.Annotation;

public final class LocalDefaultSupplier implements Function0 {
    public final int writeField;

    public LocalDefaultSupplier(int writeField) {
        this.writeField = writeField;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        int i = this.writeField;
        switch (i) {
            case 0:
                // A new lazy value around a fresh ItemMapper is created on every call.
                return LazyValues.create(new ItemMapper(2));
            case 1:
                throw new IllegalStateException("No LocalAudioActionHandler provided");
            case 2:
                throw new IllegalStateException("No LocalThemeColor given");
            case 3:
                return Unit.INSTANCE;
            case 4:
                HomepageCollectionResponse.Companion companion = HomepageCollectionResponse.Companion;
                KClass k = Reflection.getOrCreateKotlinClass(HomepageCollectionResponse.class);
                // The subclass array and the serializer array must be in the same order, because
                // each class is paired with the serializer at the same position.
                KClass[] kSerializerArr = {Reflection.getOrCreateKotlinClass(HomepageCollectionResponse.Column.class), Reflection.getOrCreateKotlinClass(HomepageCollectionResponse.FeaturedItem.class), Reflection.getOrCreateKotlinClass(HomepageCollectionResponse.Grid.class), Reflection.getOrCreateKotlinClass(HomepageCollectionResponse.PersonRow.class), Reflection.getOrCreateKotlinClass(HomepageCollectionResponse.RecentItems.class), Reflection.getOrCreateKotlinClass(HomepageCollectionResponse.Recommendation.class), Reflection.getOrCreateKotlinClass(HomepageCollectionResponse.Row.class), Reflection.getOrCreateKotlinClass(HomepageCollectionResponse.Subjects.class), Reflection.getOrCreateKotlinClass(HomepageCollectionResponse.Unknown.class)};
                KSerializer[] pfSArr = {HomepageCollectionResponse.Column.$serializer.INSTANCE, HomepageCollectionResponse.FeaturedItem.$serializer.INSTANCE, HomepageCollectionResponse.Grid.$serializer.INSTANCE, HomepageCollectionResponse.PersonRow.$serializer.INSTANCE, HomepageCollectionResponse.RecentItems.$serializer.INSTANCE, HomepageCollectionResponse.Recommendation.$serializer.INSTANCE, HomepageCollectionResponse.Row.$serializer.INSTANCE, HomepageCollectionResponse.Subjects.$serializer.INSTANCE, HomepageCollectionResponse.Unknown.$serializer.INSTANCE};
                // The serial name, nine subclasses and no annotations define the polymorphic
                // serializer. A subclass missing from these arrays cannot be serialized through
                // it.
                return new SealedClassSerializer("com.kafka.data.model.homepage.HomepageCollectionResponse", k, kSerializerArr, pfSArr, new Annotation[]{});
            case 5:
                throw new IllegalStateException("LocalDownloader not provided");
            case 6:
                throw new IllegalStateException("No LocalPlaybackConnection provided");
            case 7:
                throw new IllegalStateException("No LocalSnackbarHostState provided");
            case 8:
                throw new IllegalStateException("No LocalNavigator given");
            case 9:
                // Both animation specs are rebuilt on every call. Cases 9 and 10 differ in the
                // first tween argument (800 vs 1700) and in the second infiniteRepeatable argument
                // (2 vs 1).
                return Lists.infiniteRepeatable(Lists.tween(800, 200, null, 4), 2, 0L, 4);
            case 10:
                return Lists.infiniteRepeatable(Lists.tween(1700, 200, null, 4), 1, 0L, 4);
            case 11:
                FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
                // Both setters are asynchronous, so the returned instance may not yet have these
                // settings or defaults applied.
                remoteConfig.setConfigSettingsAsync(RemoteConfigKt.remoteConfigSettings(new ConfigBlockAction(0)));
                remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
                return remoteConfig;
            case 12:
                // All four inset values are 0.
                return new InsetValues(0, 0, 0, 0);
            default:
                throw new IllegalStateException("LocalTheme not provided");

        }
    }
}
