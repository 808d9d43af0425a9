/*
 * Maps one input to a value chosen by kind, as a single Function1 shared by many small lambdas.
 * Kinds 0 to 17 read a SchemeState and return a palette or a tone number chosen by isDark,
 * monochrome state or contrast level. Kinds 18 to 28 halve integers, set flags, build ranges and
 * read item ids, and any other kind returns true.
 */
package unnamed

import android.webkit.WebView
import com.kafka.data.entities.RecentItem

class SettingsValueSelector(
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * This constructor does not use provider and fixes kind at 5, which resolves the input through
     * RangeProvider.resolve.
     */
    constructor(provider: RangeProvider) : this(5)

    override fun invoke(input: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val predicate = input as SchemeState
                if (predicate.isDark) 80.0 else 40.0
            }
            1 -> {
                val predicate = input as SchemeState
                predicate.neutralPalette
            }
            2 -> {
                val predicate = input as SchemeState
                val isDark = predicate.isDark
                val contrastLevel = predicate.contrastLevel
                if (isDark) {
                    // ContrastCurve holds four numbers, and get returns the value for
                    // contrastLevel; the dark and light curves differ, so the same level yields
                    // different tones per mode.
                    ContrastCurve(12.0, 12.0, 16.0, 20.0).get(contrastLevel)
                } else {
                    ContrastCurve(94.0, 94.0, 92.0, 90.0).get(contrastLevel)
                }
            }
            3 -> {
                val predicate = input as SchemeState
                predicate.neutralPalette
            }
            4 -> {
                val predicate = input as SchemeState
                val isDark = predicate.isDark
                if (isDark) 90.0 else 10.0
            }
            5 -> {
                val predicate = input as SchemeState
                RangeProvider.resolve(predicate)
            }
            6 -> {
                val predicate = input as SchemeState
                predicate.errorPalette
            }
            7 -> {
                val predicate = input as SchemeState
                if (predicate.isDark) 80.0 else 40.0
            }
            8 -> {
                val predicate = input as SchemeState
                val isDark = predicate.isDark
                val contrastLevel = predicate.contrastLevel
                if (isDark) {
                    ContrastCurve(10.0, 10.0, 11.0, 12.0).get(contrastLevel)
                } else {
                    ContrastCurve(96.0, 96.0, 96.0, 95.0).get(contrastLevel)
                }
            }
            9 -> {
                val predicate = input as SchemeState
                predicate.tertiaryPalette
            }
            10 -> {
                val predicate = input as SchemeState
                // Monochrome schemes get 10 or 90 here and others 20 or 100; for example, a dark
                // non-monochrome scheme yields 20.0.
                if (SchemeUtils.isMonochrome(predicate)) {
                    if (predicate.isDark) 10.0 else 90.0
                } else {
                    if (predicate.isDark) 20.0 else 100.0
                }
            }
            11 -> {
                val predicate = input as SchemeState
                predicate.neutralPalette
            }
            12 -> {
                val predicate = input as SchemeState
                if (predicate.isDark) 90.0 else 20.0
            }
            13 -> {
                val predicate = input as SchemeState
                predicate.secondaryPalette
            }
            14 -> {
                val predicate = input as SchemeState
                // Unlike kind 10, a light monochrome scheme gives 100.0 here, the same as a light
                // non-monochrome one.
                if (SchemeUtils.isMonochrome(predicate)) {
                    if (predicate.isDark) 10.0 else 100.0
                } else {
                    if (predicate.isDark) 20.0 else 100.0
                }
            }
            15 -> {
                val predicate = input as SchemeState
                predicate.neutralPalette
            }
            16 -> {
                val predicate = input as SchemeState
                val isDark = predicate.isDark
                val contrastLevel = predicate.contrastLevel
                if (isDark) {
                    ContrastCurve(22.0, 22.0, 26.0, 30.0).get(contrastLevel)
                } else {
                    ContrastCurve(90.0, 90.0, 84.0, 80.0).get(contrastLevel)
                }
            }
            17 -> {
                val predicate = input as SchemeState
                predicate.neutralPalette
            }
            // Integer division rounds toward zero, so 7 gives 3 and -7 gives -3.
            18 -> (input as Int) / 2
            19 -> (input as Int) / 2
            20 -> Unit
            // Changes the WebView's settings and returns Unit rather than the view.
            21 -> {
                (input as WebView).settings.javaScriptEnabled = true
                Unit
            }
            // Returns the input unchanged, cast to Int.
            22 -> input as Int
            23 -> Unit
            24 -> Unit
            25 -> {
                // Sets a global flag on BiometricState and does not read input.
                BiometricState.enabled = true
                Unit
            }
            26 -> {
                // Expects a Float and two Ints, so [45f, 0, 10] gives ValueWithRange(45f,
                // IntSpan(0, 10, 1)); a shorter list or other element types throw.
                val params = input as List<*>
                val degrees = params[0] as Float
                val start = params[1] as Int
                val end = params[2] as Int
                val newRange = IntSpan(start, end, 1)
                ValueWithRange(degrees, newRange)
            }
            27 -> {
                // Pairs a fixed key with an empty map and does not read input.
                ValuePair("open_notifications_settings", EmptyItemMap.INSTANCE)
            }
            28 -> {
                val predicate = input as RecentItem
                predicate.itemId
            }
            else -> true
        }
    }
}
