/*
 * Wraps an InputConnection so the wrapper can outlive its delegate. Each call reads the delegate
 * field once into a local, forwards the call if a delegate is present, and otherwise gives the
 * closed answer. closeConnection is the only path that also fires onConnectionClosed, and it fires
 * at most once per delegate because the field is null afterwards. disposeDelegate lets the owner
 * drop the delegate without notice, after which closeConnection does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

/**
 * An input connection that forwards every call to its delegate until the connection is closed.
 * Closing closes the delegate once, drops it and tells onConnectionClosed; afterwards the calls
 * answer as a closed connection does (false, null or 0).
 */
public class InputConnectionBridge implements InputConnection {
    /**
     * Public and mutable; null means closed for every method below.
     */
    public InputConnection delegate;
    /**
     * Invoked with this bridge as its argument.
     */
    public final Function1 onConnectionClosed;

    public InputConnectionBridge(InputConnection delegate, Function1 onConnectionClosed) {
        this.delegate = delegate;
        this.onConnectionClosed = onConnectionClosed;
    }

    /** Closes and drops the delegate without telling the listener. */
    public final void disposeDelegate() {
        InputConnection target = this.delegate;
        if (target != null) {
            // The delegate is closed before the field is cleared, and a second call finds null and
            // closes nothing.
            target.closeConnection();
            this.delegate = null;
        }
    }

    @Override
    public final void closeConnection() {
        // A repeated close, or a close after disposeDelegate, finds null and neither closes nor
        // notifies.
        if (this.delegate != null) {
            disposeDelegate();
            // The listener runs after the delegate is cleared, so any call it makes on this bridge
            // gets the closed answer.
            this.onConnectionClosed.invoke(this);
        }
    }

    @Override
    public CharSequence getTextBeforeCursor(int n, int flags) {
        // Reading the field once means the null check and the forwarded call use the same
        // delegate.
        InputConnection target = this.delegate;
        return target != null ? target.getTextBeforeCursor(n, flags) : null;
    }

    @Override
    public CharSequence getTextAfterCursor(int n, int flags) {
        InputConnection target = this.delegate;
        return target != null ? target.getTextAfterCursor(n, flags) : null;
    }

    @Override
    public CharSequence getSelectedText(int flags) {
        InputConnection target = this.delegate;
        return target != null ? target.getSelectedText(flags) : null;
    }

    @Override
    public int getCursorCapsMode(int reqModes) {
        InputConnection target = this.delegate;
        // Closed, it reports 0, no caps modes.
        return target != null ? target.getCursorCapsMode(reqModes) : 0;
    }

    @Override
    public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
        InputConnection target = this.delegate;
        return target != null ? target.getExtractedText(request, flags) : null;
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        InputConnection target = this.delegate;
        // A closed bridge and a delegate that refuses both give false, so callers cannot tell them
        // apart.
        return target != null && target.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        InputConnection target = this.delegate;
        return target != null && target.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }

    @Override
    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        InputConnection target = this.delegate;
        // Composing text sent after close is dropped and reported as false.
        return target != null && target.setComposingText(text, newCursorPosition);
    }

    @Override
    public boolean setComposingRegion(int start, int end) {
        InputConnection target = this.delegate;
        return target != null && target.setComposingRegion(start, end);
    }

    @Override
    public boolean finishComposingText() {
        InputConnection target = this.delegate;
        return target != null && target.finishComposingText();
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        InputConnection target = this.delegate;
        // Committed text after close is dropped, not buffered for a later delegate.
        return target != null && target.commitText(text, newCursorPosition);
    }

    @Override
    public boolean commitCompletion(CompletionInfo text) {
        InputConnection target = this.delegate;
        return target != null && target.commitCompletion(text);
    }

    @Override
    public boolean commitCorrection(CorrectionInfo correctionInfo) {
        InputConnection target = this.delegate;
        return target != null && target.commitCorrection(correctionInfo);
    }

    @Override
    public boolean setSelection(int start, int end) {
        InputConnection target = this.delegate;
        return target != null && target.setSelection(start, end);
    }

    @Override
    public boolean performEditorAction(int editorAction) {
        InputConnection target = this.delegate;
        return target != null && target.performEditorAction(editorAction);
    }

    @Override
    public boolean performContextMenuAction(int id) {
        InputConnection target = this.delegate;
        return target != null && target.performContextMenuAction(id);
    }

    @Override
    public boolean beginBatchEdit() {
        InputConnection target = this.delegate;
        // After close, batch edits neither begin nor end, and both report false.
        return target != null && target.beginBatchEdit();
    }

    @Override
    public boolean endBatchEdit() {
        InputConnection target = this.delegate;
        return target != null && target.endBatchEdit();
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        InputConnection target = this.delegate;
        // Key events after close are dropped and reported as false.
        return target != null && target.sendKeyEvent(event);
    }

    @Override
    public boolean clearMetaKeyStates(int states) {
        InputConnection target = this.delegate;
        return target != null && target.clearMetaKeyStates(states);
    }

    @Override
    public boolean reportFullscreenMode(boolean enabled) {
        InputConnection target = this.delegate;
        return target != null && target.reportFullscreenMode(enabled);
    }

    @Override
    public boolean performPrivateCommand(String action, Bundle data) {
        InputConnection target = this.delegate;
        // Private commands and their data are dropped once closed.
        return target != null && target.performPrivateCommand(action, data);
    }

    @Override
    public boolean requestCursorUpdates(int cursorUpdateMode) {
        InputConnection target = this.delegate;
        return target != null && target.requestCursorUpdates(cursorUpdateMode);
    }

    @Override
    public Handler getHandler() {
        InputConnection target = this.delegate;
        // Closed, there is no handler, so callers get null.
        return target != null ? target.getHandler() : null;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        InputConnection target = this.delegate;
        // Content after close is not committed, and its flags and options are ignored.
        return target != null && target.commitContent(inputContentInfo, flags, opts);
    }
}
