package unnamed

/** The player sheet's speed slider and the sleep timer's stop button (ComposeContentLambda 8 and its default case). */
object SliderComposables {
    /** The speeds offered: the speed picker's range (DropdownArrowHelper: 5 to 50 tenths). */
    @JvmField val SPEEDS: ClosedFloatingPointRange<Float> = 0.5f..5.0f

    /** A slider over the range at the value; where a drag ends (kept in the range) goes to onValueChange. */
    @JvmStatic
    fun Slider(range: ClosedFloatingPointRange<Float>, value: Float, modifier: Modifier?, onValueChange: (Any?) -> Any?, composer: Composer, changed: Int) {
        Sliders.slider(value, { onValueChange((it as Float).coerceIn(range)) }, modifier ?: ModifierCompanion.INSTANCE, true, range, 0, null, null, 0f,
            SliderColors(0L, 0L, 0L), composer, 0)
    }

    /** The timer's stop button: its label; the click is in the modifier. */
    @JvmStatic
    fun TimerButton(modifier: Modifier, composer: Composer, changed: Int) {
        SearchContentKt.text(composer as ComposeComposer, StringResources.stringResource(com.kafka.user.R.string.cd_stop_timer, composer), modifier)
    }
}
