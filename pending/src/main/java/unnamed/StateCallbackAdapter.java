/*
 * Routes callbacks from several event sources into one shared StateHolder, and the constructor's
 * kind picks the branch that invoke runs. Kinds 1 to 3 act on an item id only when the timeline's
 * current set contains it or when it matches a selection marker. Kind 4 swaps the time source and
 * resyncs the current position, kind 5 follows focus, kind 7 handles one key code, and any other
 * kind replaces the selection. Kind 0 returns a new StateAction, kind 7 returns whether the key
 * was handled, and every other branch returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;

public final class StateCallbackAdapter extends Lambda implements Function1 {
   public final StateHolder state;
   public final int kind;

   public StateCallbackAdapter(StateHolder state, int kind) {
      // Arity 1: invoke takes exactly one argument, and its type depends on kind.
      super(1);
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      StateHolder state = this.state;
      switch (kind) {
         case 0: {
            Event event = (Event)value;
            // The event is not read; the action is built from the state alone.
            return new StateAction(state, 8);
         }
         case 1: {
            long id = ((Number)value).longValue();
            // An id outside the current timeline leaves the state untouched.
            if (state.timeline.current().contains(id)) {
               state.reset();
               state.notifyChanged();
            }

            return Unit.INSTANCE;
         }
         case 2: {
            long id = ((Number)value).longValue();
            if (state.timeline.current().contains(id)) {
               state.clearAll();
               state.setSelection((Selection)null);
            }

            return Unit.INSTANCE;
         }
         case 3: {
            long id = ((Number)value).longValue();
            Selection selection = state.getSelection();
            if (selection != null) {
               Marker start = selection.start;
               // Each marker is checked on its own, so an id that matches both the start and the
               // end position clears both.
               if (start != null && id == start.position) {
                  state.startMarker.setValue((Marker)null);
               }
            }

            Selection current = state.getSelection();
            if (current != null) {
               Marker end = current.end;
               if (end != null && id == end.position) {
                  state.endMarker.setValue((Marker)null);
               }
            }

            if (state.timeline.current().contains(id)) {
               state.notifyChanged();
            }

            return Unit.INSTANCE;
         }
         case 4: {
            TimeSource source = (TimeSource)value;
            state.source = source;
            // While the state is inactive or has no selection, the new source is stored but the
            // position is not recomputed.
            if (state.isActive() && state.getSelection() != null) {
               Position position;
               if (source != null) {
                  long offset = source.read(0L);
                  position = new Position(offset);
               } else {
                  position = null;
               }

               // areEqual treats two nulls as equal, so a null source when current is already null
               // causes no reset and no notification.
               if (!Intrinsics.areEqual(state.current, position)) {
                  state.current = position;
                  state.reset();
                  state.notifyChanged();
               }
            }

            return Unit.INSTANCE;
         }
         case 5: {
            FocusInfo focus = (FocusInfo)value;
            boolean focused = focus.isFocused();
            // Losing focus while active clears everything before the new focus value is stored.
            if (!focused && state.isActive()) {
               state.clearAll();
            }

            Boolean focusedValue = focus.isFocused();
            state.focused.setValue(focusedValue);
            return Unit.INSTANCE;
         }
         case 6: {
            boolean active = (Boolean)value;
            state.setActive(active);
            return Unit.INSTANCE;
         }
         case 7: {
            KeyEvent keyEvent = ((KeyEventWrapper)value).keyEvent;
            boolean handled;
            if (KeyMappers.DEFAULT.keyCodeOf(keyEvent) == 17) {
               state.dismiss();
               handled = true;
            } else {
               handled = false;
            }

            // true tells the caller the key event was consumed; other keys are passed on.
            return handled;
         }
         default: {
            Selection selection = (Selection)value;
            state.setSelection(selection);
            return Unit.INSTANCE;
         }
      }
   }
}
