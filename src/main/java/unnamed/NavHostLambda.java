/*
 * Acts as a Function1 whose behaviour is picked by the integer id passed to its constructor. Ids 0
 * to 3 build enter and exit transitions from a NavTransitionScope. Ids 0 and 3 compare the routes
 * of the initial and target entries and, when they match, combine a spring-driven slide with a
 * fade. Ids 4 to 7 only check their argument and return Unit. Ids 8 to 11 map Item and
 * HomepageCollectionResponse values, and any other id sets two flags on a JsonConfigBuilder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.kafka.data.entities.Item;
import com.kafka.data.model.homepage.HomepageCollectionResponse;

import java.util.List;

public final class NavHostLambda implements Function1 {
    /**
     * Fixed at construction and read on every invoke call. Each id expects a different argument
     * type, so a mismatched object fails with ClassCastException.
     */
    public final int id;

    public NavHostLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        // Stays null for case 11 when the collection matches none of the four handled subtypes.
        List list = null;
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                NavTransitionScope enterScope = (NavTransitionScope) obj;
                Intrinsics.checkNotNullParameter(enterScope, "$this$NavHost");
                // Route strings are taken from the initial and target entries. An entry without a
                // destination yields null.
                TransitionDestination enterInitial = ((TransitionEntry) enterScope.getInitialState()).b.b;
                String enterInitialRoute = enterInitial != null ? enterInitial.route : null;
                TransitionDestination enterTarget = ((TransitionEntry) enterScope.getTargetState()).b.b;
                // Only entries whose routes compare equal through Ub0.F get a directional branch;
                // otherwise the plain EnterExitTransitions.fadeIn(null, 3) is returned. An entry with no TransitionDestination contributes
                // a null route.
                if (!Intrinsics.areEqual(enterInitialRoute, enterTarget != null ? enterTarget.route : null)) {
                    return EnterExitTransitions.fadeIn(null, 3);
                }
                // The enter side builds FullSlideOffset(0), and the exit side builds
                // FullSlideOffset(1).
                FullSlideOffset enterOffset = new FullSlideOffset(0);
                Object enterShared = IntOffsetCompanion.INSTANCE;
                // All four directional branches below share this spring. They differ only in the
                // SlideOffsetLambda tag (0 to 3) and in whether HorizontalSlideOffset or VerticalSlideOffset wraps it.
                long enterPacked = RoomFlows.intOffset(1, 1);
                SpringAnimationSpec enterSpring = yo.l0(0.0f, new IntOffsetBox(enterPacked), 3);
                // The checks run in a fixed order: f, then g, then the two SlideDirection
                // comparisons. The first match decides the slide.
                if (enterScope.f(4)) {
                    SlideOffsetLambda offsetLambda = new SlideOffsetLambda(enterOffset, enterScope, 0);
                    Wo1 transitions = EnterExitTransitions.OFFSET_CONVERTER;
                    HorizontalSlideOffset offsetMapping = new HorizontalSlideOffset(2, offsetLambda);
                    // The slide is joined with fadeIn through plus, so the entering content both
                    // slides and fades.
                    return new EnterTransition(new TransitionData(null, new SlideTransition(offsetMapping, enterSpring), null, null, false, null, 61)).plus(EnterExitTransitions.fadeIn(null, 3));
                } else if (enterScope.g(4)) {
                    SlideOffsetLambda offsetLambda = new SlideOffsetLambda(enterOffset, enterScope, 1);
                    Wo1 transitions = EnterExitTransitions.OFFSET_CONVERTER;
                    HorizontalSlideOffset offsetMapping = new HorizontalSlideOffset(2, offsetLambda);
                    return new EnterTransition(new TransitionData(null, new SlideTransition(offsetMapping, enterSpring), null, null, false, null, 61)).plus(EnterExitTransitions.fadeIn(null, 3));
                } else {
                    boolean secondDirection = SlideDirection.areEqual(4, 2);
                    EnterTransition none = EnterTransition.NONE;
                    if (secondDirection) {
                        SlideOffsetLambda offsetLambda = new SlideOffsetLambda(enterOffset, enterScope, 2);
                        Wo1 transitions = EnterExitTransitions.OFFSET_CONVERTER;
                        VerticalSlideOffset offsetMapping = new VerticalSlideOffset(0, offsetLambda);
                        return new EnterTransition(new TransitionData(null, new SlideTransition(offsetMapping, enterSpring), null, null, false, null, 61)).plus(EnterExitTransitions.fadeIn(null, 3));
                    } else if (!SlideDirection.areEqual(4, 3)) {
                        // When no direction matches, EnterTransition.NONE is still combined with
                        // the fade, so the result carries a fade but no slide.
                        return none.plus(EnterExitTransitions.fadeIn(null, 3));
                    } else {
                        SlideOffsetLambda offsetLambda = new SlideOffsetLambda(enterOffset, enterScope, 3);
                        Wo1 transitions = EnterExitTransitions.OFFSET_CONVERTER;
                        VerticalSlideOffset offsetMapping = new VerticalSlideOffset(0, offsetLambda);
                        return new EnterTransition(new TransitionData(null, new SlideTransition(offsetMapping, enterSpring), null, null, false, null, 61)).plus(EnterExitTransitions.fadeIn(null, 3));
                    }
                }
            case 1:
                // The scope is only null-checked. Every exit in this case fades out, regardless of
                // the routes.
                Intrinsics.checkNotNullParameter((NavTransitionScope) obj, "$this$NavHost");
                return EnterExitTransitions.fadeOut(null, 3);
            case 2:
                // Like case 1, but returns a plain fade-in.
                Intrinsics.checkNotNullParameter((NavTransitionScope) obj, "$this$NavHost");
                return EnterExitTransitions.fadeIn(null, 3);
            case 3:
                NavTransitionScope exitScope = (NavTransitionScope) obj;
                Intrinsics.checkNotNullParameter(exitScope, "$this$NavHost");
                TransitionDestination exitInitial = ((TransitionEntry) exitScope.getInitialState()).b.b;
                String exitInitialRoute = exitInitial != null ? exitInitial.route : null;
                TransitionDestination exitTarget = ((TransitionEntry) exitScope.getTargetState()).b.b;
                // Mirror of case 0 for the exit side: argument 5 instead of 4, SlideOffsetLambda tags 4 to 7, ExitTransition
                // instead of EnterTransition, and EnterExitTransitions.fadeOut instead of EnterExitTransitions.fadeIn.
                if (!Intrinsics.areEqual(exitInitialRoute, exitTarget != null ? exitTarget.route : null)) {
                    return EnterExitTransitions.fadeOut(null, 3);
                }
                FullSlideOffset exitOffset = new FullSlideOffset(1);
                Object exitShared = IntOffsetCompanion.INSTANCE;
                long exitPacked = RoomFlows.intOffset(1, 1);
                SpringAnimationSpec exitSpring = yo.l0(0.0f, new IntOffsetBox(exitPacked), 3);
                if (exitScope.f(5)) {
                    // Here the scope is passed first and the offset second, the reverse of case 0.
                    // Tags 4 to 7 are used with this order.
                    SlideOffsetLambda offsetLambda = new SlideOffsetLambda(exitScope, exitOffset, 4);
                    Wo1 transitions = EnterExitTransitions.OFFSET_CONVERTER;
                    HorizontalSlideOffset offsetMapping = new HorizontalSlideOffset(3, offsetLambda);
                    return new ExitTransition(new TransitionData(null, new SlideTransition(offsetMapping, exitSpring), null, null, false, null, 61)).plus(EnterExitTransitions.fadeOut(null, 3));
                } else if (exitScope.g(5)) {
                    SlideOffsetLambda offsetLambda = new SlideOffsetLambda(exitScope, exitOffset, 5);
                    Wo1 transitions = EnterExitTransitions.OFFSET_CONVERTER;
                    HorizontalSlideOffset offsetMapping = new HorizontalSlideOffset(3, offsetLambda);
                    return new ExitTransition(new TransitionData(null, new SlideTransition(offsetMapping, exitSpring), null, null, false, null, 61)).plus(EnterExitTransitions.fadeOut(null, 3));
                } else {
                    boolean secondDirection = SlideDirection.areEqual(5, 2);
                    ExitTransition none = ExitTransition.NONE;
                    if (secondDirection) {
                        SlideOffsetLambda offsetLambda = new SlideOffsetLambda(exitScope, exitOffset, 6);
                        Wo1 transitions = EnterExitTransitions.OFFSET_CONVERTER;
                        VerticalSlideOffset offsetMapping = new VerticalSlideOffset(1, offsetLambda);
                        return new ExitTransition(new TransitionData(null, new SlideTransition(offsetMapping, exitSpring), null, null, false, null, 61)).plus(EnterExitTransitions.fadeOut(null, 3));
                    } else if (!SlideDirection.areEqual(5, 3)) {
                        // Exit-side fallback: ExitTransition.NONE combined with fadeOut.
                        return none.plus(EnterExitTransitions.fadeOut(null, 3));
                    } else {
                        SlideOffsetLambda offsetLambda = new SlideOffsetLambda(exitScope, exitOffset, 7);
                        Wo1 transitions = EnterExitTransitions.OFFSET_CONVERTER;
                        VerticalSlideOffset offsetMapping = new VerticalSlideOffset(1, offsetLambda);
                        return new ExitTransition(new TransitionData(null, new SlideTransition(offsetMapping, exitSpring), null, null, false, null, 61)).plus(EnterExitTransitions.fadeOut(null, 3));
                    }
                }
            case 4:
                // Cases 4 to 7 do nothing beyond the null check and return Unit.
                Intrinsics.checkNotNullParameter((ne) obj, "<this>");
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter((ne) obj, "<this>");
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter((ne) obj, "<this>");
                return unit;
            case 7:
                Intrinsics.checkNotNullParameter((ne) obj, "<this>");
                return unit;
            case 8:
                Item item = (Item) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                // Returns the item's id, for example to serve as a key for the item.
                return item.getItemId();
            case 9:
                Intrinsics.checkNotNullParameter((Item) obj, "it");
                // Returns the Item class object for every item, so all items share one value.
                return Item.class;
            case 10:
                HomepageCollectionResponse homepageCollectionResponse = (HomepageCollectionResponse) obj;
                Intrinsics.checkNotNullParameter(homepageCollectionResponse, "it");
                // Returns the boxed result of isEnabled for the collection.
                return homepageCollectionResponse.isEnabled();
            case 11:
                HomepageCollectionResponse homepageCollectionResponse2 = (HomepageCollectionResponse) obj;
                Intrinsics.checkNotNullParameter(homepageCollectionResponse2, "collection");
                if (homepageCollectionResponse2 instanceof HomepageCollectionResponse.Column) {
                    // Each handled subtype passes its item-id string to TextFunctions.split with
                    // the two-character separator comma plus space.
                    list = TextFunctions.split(((HomepageCollectionResponse.Column) homepageCollectionResponse2).getItemIds(), new String[]{", "});
                } else if (homepageCollectionResponse2 instanceof HomepageCollectionResponse.FeaturedItem) {
                    list = TextFunctions.split(((HomepageCollectionResponse.FeaturedItem) homepageCollectionResponse2).getItemIds(), new String[]{", "});
                } else if (homepageCollectionResponse2 instanceof HomepageCollectionResponse.Row) {
                    list = TextFunctions.split(((HomepageCollectionResponse.Row) homepageCollectionResponse2).getItemIds(), new String[]{", "});
                } else if (homepageCollectionResponse2 instanceof HomepageCollectionResponse.Grid) {
                    list = TextFunctions.split(((HomepageCollectionResponse.Grid) homepageCollectionResponse2).getItemIds(), new String[]{", "});
                }
                return list;
            default:
                // Any id outside 0 to 11 lands here and must receive a JsonConfigBuilder. It sets
                // c and g to true and returns Unit.
                JsonConfigBuilder builder = (JsonConfigBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$Json");
                builder.c = true;
                builder.g = true;
                return unit;
        }
    }
}
