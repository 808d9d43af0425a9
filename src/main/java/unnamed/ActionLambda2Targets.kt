package unnamed

import android.content.Context
import android.content.Intent
import com.kafka.data.entities.Item
import java.io.File
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonNamingStrategy

/** Starts an activity for a result (the document tree picker, the speech recognizer, the sign-in's intent). */
fun interface ActivityLauncher {
    fun launch(input: Any?)
}

/** A dialog's optional confirm and cancel actions. */
interface OptionalAction {
    fun onConfirm()

    fun onCancel()
}

/** An item shown in a list (ActionLambda2 4 opens it). */
class ItemWrapper(@JvmField val item: Item)

/** An item's id as the share link compares it. */
data class ItemIdentifier(val id: String)

object HomeMarker {
    /** The id that stands for the homepage rather than an item. */
    @JvmField val HOME = ItemIdentifier("homepage")
}

/** The activity's own view model (ActionLambda2 18 only checks that it is there): the navigation bar's. */
interface MainViewModel

object ShareIntentBuilder {
    /** A plain-text send of the text. */
    @JvmStatic
    fun buildShareIntent(text: String): Intent = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, text).setType("text/plain")
}

object PreferenceFiles {
    /** The file of a preferences store of the app: `datastore/<name>` in its files folder. */
    @JvmStatic
    fun fileFor(context: Context, name: String): File = File(context.applicationContext.filesDir, "datastore/$name")
}

/** An enum's serializer as its descriptor lambda reads it: the constants. */
class EnumTypeInfo(@JvmField val constants: Array<out Enum<*>>)

/** An object's serializer as its descriptor lambda reads it: the class's annotations. */
class MapTypeEncoded(@JvmField val classAnnotations: List<Annotation>)

/** The JSON names of a descriptor's elements (ActionLambda2 13 builds the map of names to indices). */
object JsonNamesSupport {
    /** The naming strategy the format gives a class's element names (none unless configured). */
    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    @JvmStatic
    fun validateDescriptor(json: Json, descriptor: SerialDescriptor): JsonNamingStrategy? =
        if (descriptor.kind == StructureKind.CLASS) json.configuration.namingStrategy else null

    /** Puts name for the element at index; a name already taken by another element is an error. */
    @JvmStatic
    fun registerName(map: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
        val taken = map[name]
        if (taken != null) {
            throw SerializationException(
                "The suggested name '$name' for property ${descriptor.getElementName(index)} is already one of the names for property " +
                    "${descriptor.getElementName(taken)} in $descriptor"
            )
        }
        map[name] = index
    }
}
