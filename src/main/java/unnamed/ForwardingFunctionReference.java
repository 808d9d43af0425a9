/*
 * A two-argument Kotlin function reference whose invoke switches on kind to reach a method of the
 * bound receiver. The branches cover a focus request, exact or case-insensitive string comparison,
 * analytics plus navigation to an item detail screen, a serialization read decision, and email
 * login or registration. The general constructor takes kind and reflection metadata explicitly,
 * while two convenience constructors fix kinds 0 and 6 with their own name and signature.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.kafka.user.R;

import org.kafka.navigation.graph.Screen;

public final class ForwardingFunctionReference extends FunctionReferenceBase implements Function2 {
    // Selects which bound function invoke() forwards to.
    public final int kind;

    /**
     * The superclass expects flags before owner, so the arguments are reordered on the way up.
     */
    public ForwardingFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts both arguments and the receiver to its own types; calling getClass()
        // on the receiver throws NullPointerException if the receiver is null.
        switch (this.kind) {
            case 0: {
                FocusMove focusMove = (FocusMove) obj;
                LayoutRect layoutRect = (LayoutRect) obj2;
                return FocusOwnerHost.onRequestFocusForOwner((FocusOwnerHost) this.receiver, focusMove, layoutRect);
            }
            // Kinds 1 and 4 both call compareExact, and kinds 2 and 3 both call
            // compareIgnoringCase.
            case 1: {
                String first = (String) obj;
                String second = (String) obj2;
                ((StringComparator) this.receiver).getClass();
                return StringComparator.compareExact(first, second);
            }
            case 2: {
                String first = (String) obj;
                String second = (String) obj2;
                ((StringComparator) this.receiver).getClass();
                return StringComparator.compareIgnoringCase(first, second);
            }
            case 3: {
                String first = (String) obj;
                String second = (String) obj2;
                ((StringComparator) this.receiver).getClass();
                return StringComparator.compareIgnoringCase(first, second);
            }
            case 4: {
                String first = (String) obj;
                String second = (String) obj2;
                ((StringComparator) this.receiver).getClass();
                return StringComparator.compareExact(first, second);
            }
            case 5: {
                String first = (String) obj;
                String second = (String) obj2;
                Intrinsics.checkParameterIsNotNull(first, "p0");
                Intrinsics.checkParameterIsNotNull(second, "p1");
                // Both strings go into one tracked analytics event before the item detail screen,
                // keyed by the first string, is opened.
                ItemDetailViewModel2 itemDetailViewModel2 = (ItemDetailViewModel2) this.receiver;
                itemDetailViewModel2.getClass();
                AnalyticsTracker analyticsTracker = itemDetailViewModel2.analytics;
                LogBuilder eventContext = analyticsTracker.eventContext;
                analyticsTracker.trackEvent(LogBuilder.buildEvent(first, second, null));
                Screen.ItemDetail detail = new Screen.ItemDetail(first);
                itemDetailViewModel2.navigator.navigate(detail, null);
                return Unit.INSTANCE;
            }
            case 6: {
                SerialDescriptor keyedSemantics = (SerialDescriptor) obj;
                int intValue = ((Number) obj2).intValue();
                Intrinsics.checkParameterIsNotNull(keyedSemantics, "p0");
                ReadState readState = (ReadState) this.receiver;
                readState.getClass();
                // The result is true only for a required element whose descriptor is nullable; an
                // optional element gives false whatever its nullability. It is also stored on
                // readState.
                boolean shouldRead = !keyedSemantics.isElementOptional(intValue) && keyedSemantics.getElementDescriptor(intValue).isNullable();
                readState.shouldRead = shouldRead;
                return shouldRead;
            }
            case 7: {
                String email = (String) obj;
                String password = (String) obj2;
                Intrinsics.checkParameterIsNotNull(email, "p0");
                Intrinsics.checkParameterIsNotNull(password, "p1");
                EmailViewModel emailViewModel = (EmailViewModel) this.receiver;
                emailViewModel.getClass();
                // An invalid email shows the email message and skips the password check. A valid
                // email needs a password of at least five characters: "abcd" shows the password
                // message, while "abcde" starts the login coroutine.
                if (!EmailViewModel.isValidEmail(email)) {
                    emailViewModel.snackbarManager.send(new MessageEvent(R.string.invalid_email_message));
                } else if (password.length() > 4) {
                    CoroutineLauncher.launch(CoroutineScopeProvider.getScope(emailViewModel), null, null, new LoginCoroutine(emailViewModel, email, password, null), 3);
                } else {
                    emailViewModel.snackbarManager.send(new MessageEvent(R.string.invalid_password_message));
                }
                return Unit.INSTANCE;
            }
            default: {
                String email = (String) obj;
                String password = (String) obj2;
                Intrinsics.checkParameterIsNotNull(email, "p0");
                Intrinsics.checkParameterIsNotNull(password, "p1");
                EmailViewModel emailViewModel = (EmailViewModel) this.receiver;
                emailViewModel.getClass();
                // Registration launches without the email and password checks that kind 7 applies.
                CoroutineLauncher.launch(CoroutineScopeProvider.getScope(emailViewModel), null, null, new RegisterCoroutine(emailViewModel, email, password, null), 3);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Reference of kind 0 bound to a focus owner, carrying that method's JVM name and signature.
     */
    public ForwardingFunctionReference(FocusOwnerHost focusOwnerHost) {
        super(2, 0, FocusOwnerHost.class, focusOwnerHost, "onRequestFocusForOwner",
                "onRequestFocusForOwner-7o62pno(Landroidx/compose/ui/focus/FocusDirection;Landroidx/compose/ui/geometry/Rect;)Z");
        this.kind = 0;
    }

    /**
     * Reference of kind 6 bound to a read state.
     */
    public ForwardingFunctionReference(ReadState readState) {
        super(2, 0, ReadState.class, readState, "readIfAbsent",
                "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z");
        this.kind = 6;
    }
}
