/*
 * A single callable type whose behaviour is chosen by id: invoke casts its one argument to the
 * type that branch expects and returns a converted value, a constant, Unit or null. Each companion
 * constant fixes one id from 0 to 29, so callers pick a conversion by picking a constant.
 * Field-key maps, Firestore references and geo points go through paired branches that convert in
 * both directions, and the deserialising branches throw j51 on input of the wrong kind. An
 * argument of an unexpected type fails the cast with ClassCastException.
 */
package unnamed

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.GeoPoint

internal class ValueConverter(
    arity: Int,
    @JvmField val id: Int
) : LambdaBase(arity), Callback1 {

    override fun invoke(arg: Any?): Any? {
        // Only id selects the branch; the arity passed to LambdaBase plays no part in it.
        return when (id) {
            0 -> {
                val entry = arg as Map.Entry<*, *>
                // Turns a map entry into a pair of the key's name and the value, so an entry whose
                // FieldKey is named "a" with value 5 becomes ("a", 5).
                Pair((entry.key as FieldKey).name, entry.value)
            }

            1 -> {
                val entry2 = arg as Map.Entry<*, *>
                // The reverse of branch 0: the String key goes through ErrorWrapper.fieldKey and
                // the value is kept as it is.
                Pair(ErrorWrapper.fieldKey(entry2.key as String), entry2.value)
            }

            2 -> (arg as FieldKey).name
            3 -> ErrorWrapper.fieldKey(arg as String)
            4 -> {
                val logger3 = arg as Logger3
                val seq = HopByHopHeaders.hopByHopHeaders
                // Sets two fixed headers on the Logger3 argument and returns Unit.
                logger3.header("Cache-Control", "no-cache")
                logger3.header("Connection", "keep-alive")
                Unit
            }

            5 -> {
                (arg as Number).toLong()
                Unit
            }

            // Returns true for any argument that is not a SkippedEntry, null included.
            6 -> arg !is SkippedEntry
            7 -> (arg as ValueHolder).value.toString()
            8 -> {
                val event = arg as EventArgs
                Unit
            }

            9 -> {
                (arg as FloatMatrix).values
                Unit
            }

            10 -> {
                val persistentList = arg as List<*>
                val x = Stop.DEFAULT
                // Builds a Stop from a list: element 0 as an int, element 1 as a float, and a
                // ListSupplier over the whole list with id 11. A list with fewer than two elements
                // throws IndexOutOfBoundsException.
                Stop(
                    (persistentList[0] as Integer).toInt(),
                    (persistentList[1] as Float).toFloat(),
                    ListSupplier(persistentList, 11)
                )
            }

            // The reverse of branch 12: takes the DocumentReference back out of the holder's
            // parser.
            11 -> (arg as ReferenceHolder).parser.reference
            12 -> {
                // Anything that is not a DocumentReference, null included, throws j51 with the
                // value in the message.
                if (arg !is DocumentReference) {
                    throw j51("Cannot deserialize $arg")
                }
                ReferenceHolder(
                    ReferenceParser(arg as DocumentReference)
                )
            }

            13 -> {
                val marker = arg as NullableMarker
                true
            }

            14 -> {
                val args = arg as AnimationArgs
                // The arguments are ignored, and every call returns a new
                // AnimationSpecBuilder.create(0f, null, 7).
                AnimationSpecBuilder.create(0f, null, 7)
            }

            15 -> {
                (arg as Number).toInt()
                0
            }

            16 -> {
                (arg as Number).toInt()
                0
            }

            17 -> {
                val args2 = arg as AnimationArgs
                Marker.DEFAULT
            }

            18 -> {
                // Branches 18 and 19 both return null for any Throwable.
                arg as Throwable
                null
            }

            19 -> {
                arg as Throwable
                null
            }

            20 -> {
                // Null is rejected, and any non-null value is wrapped in Present as it is.
                if (arg == null) {
                    throw j51("Cannot deserialize $arg")
                }
                Present(arg)
            }

            21 -> {
                val event2 = arg as EventArgs
                Unit
            }

            22 -> {
                val event3 = arg as EventArgs
                Unit
            }

            23 -> (
                    arg as XW
                    ).a
                .let { i2 ->
                    FocusResult.DEFAULT
                }

            24 -> (
                    arg as XW
                    ).a
                .let { i3 ->
                    FocusResult.DEFAULT
                }

            // Branches 25 and 26 are the same: both hand the DocumentData to DocumentMapper.map.
            25 -> DocumentMapper.map(arg as DocumentData)
            26 -> DocumentMapper.map(arg as DocumentData)
            27 -> {
                // Same guard as branch 12: only a GeoPoint gets through to the wrapper.
                if (arg !is GeoPoint) {
                    throw j51("Cannot deserialize $arg")
                }
                GeoPointValue(arg as GeoPoint)
            }

            28 -> {
                val m = arg as cM
                Unit
            }

            else -> {
                // Only id 29 (PAINT_DEFAULT) ends up here, because ids 0 to 28 each have their own
                // branch; it calls cM.Z with the argument and fixed values, then returns Unit.
                cM.Z(
                    arg as cM,
                    Rr.f,
                    0L,
                    0L,
                    0f,
                    126
                )
                Unit
            }
        }
    }

    /**
     * Every constant has arity 1 and its own id; what it does comes from the branch for that id,
     * not from its name.
     */
    companion object {
        @JvmField
        val ENTRY_KEY_TO_NAME: ValueConverter =
            ValueConverter(
                1,
                0
            )

        @JvmField
        val ENTRY_FIELD_PATH: ValueConverter =
            ValueConverter(
                1,
                1
            )

        @JvmField
        val NAME_TO_STRING: ValueConverter =
            ValueConverter(
                1,
                2
            )

        @JvmField
        val STRING_TO_FIELD_PATH: ValueConverter =
            ValueConverter(
                1,
                3
            )

        @JvmField
        val HEADERS_SETUP: ValueConverter =
            ValueConverter(
                1,
                4
            )

        @JvmField
        val DISCARD_LONG: ValueConverter =
            ValueConverter(
                1,
                5
            )

        @JvmField
        val NOT_INSTANCE_CHECK: ValueConverter =
            ValueConverter(
                1,
                6
            )

        @JvmField
        val REFERENCE_TO_STRING: ValueConverter =
            ValueConverter(
                1,
                7
            )

        @JvmField
        val OBJECT_TO_UNIT: ValueConverter =
            ValueConverter(
                1,
                8
            )

        @JvmField
        val FLOAT_ARRAY_TO_UNIT: ValueConverter =
            ValueConverter(
                1,
                9
            )

        @JvmField
        val LIST_TO_VALUE: ValueConverter =
            ValueConverter(
                1,
                10
            )

        @JvmField
        val UNWRAP_VALUE: ValueConverter =
            ValueConverter(
                1,
                11
            )

        @JvmField
        val REFERENCE_TO_VALUE: ValueConverter =
            ValueConverter(
                1,
                12
            )

        @JvmField
        val BOOLEAN_TRUE: ValueConverter =
            ValueConverter(
                1,
                13
            )

        /**
         * Id 14: returns the AnimationSpecBuilder.create result for any AnimationArgs.
         */
        @JvmField
        val FLOAT_ZERO: ValueConverter =
            ValueConverter(
                1,
                14
            )

        /**
         * Id 15: returns 0 for any Number, as does INT_ZERO_ALT with id 16.
         */
        @JvmField
        val INT_ZERO: ValueConverter =
            ValueConverter(
                1,
                15
            )

        @JvmField
        val INT_ZERO_ALT: ValueConverter =
            ValueConverter(
                1,
                16
            )

        @JvmField
        val CONSTANT_MARKER: ValueConverter =
            ValueConverter(
                1,
                17
            )

        @JvmField
        val IGNORE_THROWABLE: ValueConverter =
            ValueConverter(
                1,
                18
            )

        @JvmField
        val IGNORE_THROWABLE_ALT: ValueConverter =
            ValueConverter(
                1,
                19
            )

        @JvmField
        val NULL_TO_VALUE: ValueConverter =
            ValueConverter(
                1,
                20
            )

        @JvmField
        val EVENT_UNIT: ValueConverter =
            ValueConverter(
                1,
                21
            )

        @JvmField
        val EVENT_UNIT_ALT: ValueConverter =
            ValueConverter(
                1,
                22
            )

        @JvmField
        val DIRECTION_TO_RESULT: ValueConverter =
            ValueConverter(
                1,
                23
            )

        @JvmField
        val DIRECTION_TO_RESULT_ALT: ValueConverter =
            ValueConverter(
                1,
                24
            )

        @JvmField
        val DOCUMENT_TO_KEY: ValueConverter =
            ValueConverter(
                1,
                25
            )

        @JvmField
        val DOCUMENT_TO_KEY_ALT: ValueConverter =
            ValueConverter(
                1,
                26
            )

        @JvmField
        val GEOPOINT_TO_VALUE: ValueConverter =
            ValueConverter(
                1,
                27
            )

        @JvmField
        val PAINT_UNIT: ValueConverter =
            ValueConverter(
                1,
                28
            )

        /**
         * Id 29 has no branch of its own, so it runs the else branch.
         */
        @JvmField
        val PAINT_DEFAULT: ValueConverter =
            ValueConverter(
                1,
                29
            )
    }
}
