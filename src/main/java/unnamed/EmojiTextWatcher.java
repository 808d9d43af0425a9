/*
 * A TextWatcher runs emoji processing over just the text inserted into an EmojiInputView, and
 * restoreSelection reprocesses a whole EditText while keeping its selection. When EmojiManager is
 * in load state 0 or 3, the watcher registers one lazily built EmojiInitCallback instead of
 * processing.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EmojiTextWatcher implements TextWatcher {
   /**
    * When false, onTextChanged does nothing.
    */
   public boolean enabled;
   public final EmojiInputView view;
   public EmojiInitCallback spanWatcher;

   public EmojiTextWatcher(EmojiInputView view2) {
      this.view = view2;
      this.enabled = true;
   }

   @Override
   public final void afterTextChanged(Editable s) {
   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      EmojiInputView view = this.view;
      if (!view.isInEditMode()) {
         if (this.enabled) {
            // Runs only when the text grew or kept its length (before <= count), such as typing 2
            // characters over 1 selected; pure deletions are skipped.
            if (EmojiManager.isConfigured() && before <= count) {
               if (charSequence instanceof Spannable) {
                  int loadState = EmojiManager.get().getLoadState();
                  switch (loadState) {
                     case 1:
                        Spannable spannable = (Spannable)charSequence;
                        // Processes only the changed range, from start to start + count.
                        EmojiManager.get().process(start, start + count, 0, spannable);
                        return;
                     case 2:
                     default:
                        return;
                     case 0:
                     case 3:
                        break;
                  }

                  // Not loaded yet (or failed): process once loading finishes.
                  EmojiManager emojiManager = EmojiManager.get();
                  // The callback is built once and reused for later registrations.
                  if (this.spanWatcher == null) {
                     this.spanWatcher = new EmojiInitCallback(view);
                  }

                  emojiManager.registerInitCallback(this.spanWatcher);
               }
            }
         }
      }
   }

   public static void restoreSelection(EditText editText, int emojiReplaceStrategy) {
      // Only strategy 1 acts, and a null or detached view is left alone.
      if (emojiReplaceStrategy == 1) {
         if (editText != null) {
            if (editText.isAttachedToWindow()) {
               Editable editable = editText.getEditableText();
               int start = Selection.getSelectionStart(editable);
               int end = Selection.getSelectionEnd(editable);
               EmojiManager emojiManager = EmojiManager.get();
               int length = editable == null ? 0 : editable.length();
               // Processing the full text may move the selection, so the saved bounds are put back
               // and a negative bound (-1 when there is none) is dropped; start 3 with end -1
               // gives a cursor at 3.
               emojiManager.process(0, length, 0, editable);
               if (start >= 0 && end >= 0) {
                  Selection.setSelection(editable, start, end);
               } else if (start >= 0) {
                  Selection.setSelection(editable, start);
               } else if (end >= 0) {
                  Selection.setSelection(editable, end);
               }
            }
         }
      }
   }
}
