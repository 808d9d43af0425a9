/*
 * Loads a typeface for every font in a registry from the app's assets and stores it on the font
 * entry, choosing bold or italic from the entry's style text. The lambda is run through invoke,
 * which builds a fresh copy with create and calls invokeSuspend at once with Unit. The body has no
 * suspension point, so it finishes within that call. Fonts are processed one by one, and a failure
 * on one font leaves that entry's typeface unset before moving on to the next.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Collection;

public final class FontAssetLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FontRegistry registry;
   public final Context context;
   public final String prefix;
   public final String suffix;

   public FontAssetLoader(FontRegistry registry, Context context, String prefix, String suffix, Continuation completion) {
      super(2, completion);
      this.registry = registry;
      this.context = context;
      this.prefix = prefix;
      this.suffix = suffix;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      String prefix = this.prefix;
      String suffix = this.suffix;
      return new FontAssetLoader(this.registry, this.context, prefix, suffix, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      FontAssetLoader loader = (FontAssetLoader) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      loader.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows the failure if the coroutine was resumed with one, before any font is touched.
      ResultKt.throwOnFailure(result);
      for (FontEntry font : (Collection<FontEntry>) this.registry.fonts.values()) {
         Context context = this.context;
         String style = font.style;
         // The asset path is prefix, name and suffix joined with nothing between them; prefix
         // fonts/, name Sans and suffix .ttf give fonts/Sans.ttf.
         String path = this.prefix + font.name + this.suffix;
         Typeface typeface;
         try {
            typeface = Typeface.createFromAsset(context.getAssets(), path);
         } catch (Exception e) {
            // Fonts that cannot be loaded from the assets are skipped.
            continue;
         }
         try {
            // Typeface styles: 1 bold, 2 italic, 3 bold italic.
            int typefaceStyle = 0;
            boolean italic = StringExtensions.contains(style, "Italic", false);
            boolean bold = StringExtensions.contains(style, "Bold", false);
            if (italic && bold) {
               typefaceStyle = 3;
            } else if (italic) {
               typefaceStyle = 2;
            } else if (bold) {
               typefaceStyle = 1;
            }
            // A new typeface is derived only when the loaded one reports a different style; style
            // text Bold Italic gives 3, so a face reporting 0 is re-created with style 3.
            if (typeface.getStyle() != typefaceStyle) {
               typeface = Typeface.create(typeface, typefaceStyle);
            }
            font.typeface = typeface;
         } catch (Exception e) {
            // The font keeps no typeface when its style cannot be applied.
         }
      }
      return Unit.INSTANCE;
   }
}
