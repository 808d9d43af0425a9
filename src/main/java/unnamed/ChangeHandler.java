package unnamed;

/** What runs once the speed sheet's speed is set or the sleep timer is stopped (the sheet's callback). */
public interface ChangeHandler extends SpeedChangeCallback, TimerStoppedCallback {
}
