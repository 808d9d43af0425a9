/*
 * One callback class serves several fields, and fieldId chooses the behavior. Cases 0 and 1 store
 * a string as given, and cases 2 and 3 wrap a string in a TextFieldValue with the cursor at its
 * end. Cases 4 and 5 store a TextFieldValue as given, and any other id stores a Boolean. Those
 * cases return Unit, while case 6 only reads the state and returns a label.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TextFieldCallback implements Function1 {
   public final int fieldId;
   public final MutableState stateHolder;

   /**
    * fieldId fixes the branch for the instance's lifetime, and the argument's type must match it
    * or the cast throws ClassCastException.
    */
   public TextFieldCallback(MutableState stateHolder, int fieldId) {
      this.fieldId = fieldId;
      this.stateHolder = stateHolder;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.fieldId) {
         case 0: {
            String email = (String)arg;
            MutableState emailState = this.stateHolder;
            Intrinsics.checkParameterIsNotNull(emailState, "$email$delegate");
            Intrinsics.checkParameterIsNotNull(email, "it");
            emailState.setValue(email);
            return Unit.INSTANCE;
         }
         case 1: {
            String feedback = (String)arg;
            MutableState feedbackState = this.stateHolder;
            Intrinsics.checkParameterIsNotNull(feedbackState, "$feedback$delegate");
            Intrinsics.checkParameterIsNotNull(feedback, "it");
            feedbackState.setValue(feedback);
            return Unit.INSTANCE;
         }
         case 2: {
            String username = (String)arg;
            MutableState usernameState = this.stateHolder;
            Intrinsics.checkParameterIsNotNull(usernameState, "$username$delegate");
            Intrinsics.checkParameterIsNotNull(username, "it");
            // Selection start and end both equal the length, a collapsed cursor after the last
            // char; "abc" gives selection 3 to 3.
            usernameState.setValue(new TextFieldValue(username, WriterFactory.selectionAt(username.length(), username.length()), 4));
            return Unit.INSTANCE;
         }
         case 3: {
            String password = (String)arg;
            MutableState passwordState = this.stateHolder;
            Intrinsics.checkParameterIsNotNull(passwordState, "$password$delegate");
            Intrinsics.checkParameterIsNotNull(password, "it");
            passwordState.setValue(new TextFieldValue(password, WriterFactory.selectionAt(password.length(), password.length()), 4));
            return Unit.INSTANCE;
         }
         case 4: {
            TextFieldValue username = (TextFieldValue)arg;
            MutableState usernameState = this.stateHolder;
            Intrinsics.checkParameterIsNotNull(usernameState, "$username$delegate");
            Intrinsics.checkParameterIsNotNull(username, "it");
            usernameState.setValue(username);
            return Unit.INSTANCE;
         }
         case 5: {
            TextFieldValue password = (TextFieldValue)arg;
            MutableState passwordState = this.stateHolder;
            Intrinsics.checkParameterIsNotNull(passwordState, "$password$delegate");
            Intrinsics.checkParameterIsNotNull(password, "it");
            passwordState.setValue(password);
            return Unit.INSTANCE;
         }
         case 6: {
            // Here stateHolder's value is read as a QueueState, and the result is a label instead
            // of Unit.
            Integer index = (Integer)arg;
            Object label = index;
            // Falls back to the boxed index when getOrNullAt yields null or the entry's label is
            // null. An index with no entry therefore returns the index itself.
            LabelEntry entry = (LabelEntry)CollectionsKtSorter.getOrNullAt(index, (QueueState)this.stateHolder.getValue());
            if (entry != null) {
               label = entry.label;
               if (label == null) {
                  label = index;
               }
            }

            return label;
         }
         // Every id outside 0 to 6 lands here.
         default: {
            Boolean confirmation = (Boolean)arg;
            // Unboxing first makes a null argument throw NullPointerException before anything is
            // stored.
            confirmation.booleanValue();
            MutableState confirmationState = this.stateHolder;
            Intrinsics.checkParameterIsNotNull(confirmationState, "$clearRecentItemsConfirmation$delegate");
            confirmationState.setValue(confirmation);
            return Unit.INSTANCE;
         }
      }
   }
}
