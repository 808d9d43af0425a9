/*
 * Picks the text classifier for a TextView from its context's classification service, and uses the
 * no-op classifier when that service is unavailable.
 */
package unnamed;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public abstract class TextClassifierHelper {
    public static TextClassifier getTextClassifier(TextView textView) {
        TextClassifier textClassifier;
        TextClassificationManager textClassificationManager = textView.getContext().getSystemService(TextClassificationManager.class);
        // getSystemService can return null, for example where the service is absent.
        if (textClassificationManager != null) {
            textClassifier = textClassificationManager.getTextClassifier();
        } else {
            textClassifier = TextClassifier.NO_OP;
        }
        return textClassifier;
    }
}
