// Stand-in: the fragment library's DialogFragment with the fields the tree reads (the dismiss
// listener and the dialog). The app shows no fragments (its screens are composed).
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class DialogFragment {
    public DialogInterface.OnDismissListener mOnDismissListener;
    public Dialog mDialog;
}
